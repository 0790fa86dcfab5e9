/*
 * Resolves the views of activity_main into the fields of ActivityMainBinding and keeps the
 * included loading layout's binding in step with this one. A static table gives each view with an
 * id a slot in a 69-entry array, with slot 0 for the root RelativeLayout and slot 1 for the
 * included layout; mapBindings fills the array from the view tree and the private constructor
 * passes the slots to the superclass. The only state is a dirty-flag mask, guarded by
 * synchronizing on this, where bit 0 marks a change reported by the included binding and bit 1 a
 * full invalidation. executeBindings sets no view values itself, so each pass clears the mask and
 * runs the included binding's pending work.
 */
package com.privobex.s10edge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.privobex.s10edge.BR;
import com.privobex.s10edge.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * One included layout: inside the root at slot 0, layout_loading_ads_full goes into slot 1.
     * The 69 passed here is the total slot count and has to match the count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because the
     * root and the include are placed by other means.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        sIncludes.setIncludes(0,
                new String[] {"layout_loading_ads_full"},
                new int[] {1},
                new int[] {R.layout.layout_loading_ads_full});
        // Example: R.id.checkCircle maps to 38, so mapBindings stores that CheckBox at
        // bindings[38], which the constructor passes as the first view argument and the superclass
        // assigns to checkCircle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackground, 2);
        sViewsWithIds.put(R.id.lnControl, 3);
        sViewsWithIds.put(R.id.svControl, 4);
        sViewsWithIds.put(R.id.fl_ad_native_activity_preview, 5);
        sViewsWithIds.put(R.id.progress_bar_ads_preview_save, 6);
        sViewsWithIds.put(R.id.imgColor1, 7);
        sViewsWithIds.put(R.id.imgColor2, 8);
        sViewsWithIds.put(R.id.imgColor3, 9);
        sViewsWithIds.put(R.id.imgColor4, 10);
        sViewsWithIds.put(R.id.imgColor5, 11);
        sViewsWithIds.put(R.id.imgColor6, 12);
        sViewsWithIds.put(R.id.txtMoreType, 13);
        sViewsWithIds.put(R.id.imgTypeLine, 14);
        sViewsWithIds.put(R.id.imgTypeDot, 15);
        sViewsWithIds.put(R.id.imgTypeHeart, 16);
        sViewsWithIds.put(R.id.imgTypeSun, 17);
        sViewsWithIds.put(R.id.imgTypeMoon, 18);
        sViewsWithIds.put(R.id.imgTypeSnow, 19);
        sViewsWithIds.put(R.id.imgColorBg, 20);
        sViewsWithIds.put(R.id.imgWallpaperBG, 21);
        sViewsWithIds.put(R.id.imgPhotoBg, 22);
        sViewsWithIds.put(R.id.sbSpeed, 23);
        sViewsWithIds.put(R.id.sbSize, 24);
        sViewsWithIds.put(R.id.sbRadiusTop, 25);
        sViewsWithIds.put(R.id.sbRadiusBottom, 26);
        sViewsWithIds.put(R.id.lnNotch, 27);
        sViewsWithIds.put(R.id.swNotch, 28);
        sViewsWithIds.put(R.id.lnControlNotch, 29);
        sViewsWithIds.put(R.id.sbWidthTop, 30);
        sViewsWithIds.put(R.id.sbWidthBottom, 31);
        sViewsWithIds.put(R.id.sbHeightNotch, 32);
        sViewsWithIds.put(R.id.sbNotchRadiusTop, 33);
        sViewsWithIds.put(R.id.sbNotchRadiusBottom, 34);
        sViewsWithIds.put(R.id.lnHole, 35);
        sViewsWithIds.put(R.id.swHole, 36);
        sViewsWithIds.put(R.id.lnControlHole, 37);
        sViewsWithIds.put(R.id.checkCircle, 38);
        sViewsWithIds.put(R.id.checkRound, 39);
        sViewsWithIds.put(R.id.sbCenterX, 40);
        sViewsWithIds.put(R.id.sbCenterY, 41);
        sViewsWithIds.put(R.id.txtRadiusX, 42);
        sViewsWithIds.put(R.id.sbHoleRadius, 43);
        sViewsWithIds.put(R.id.lnRound, 44);
        sViewsWithIds.put(R.id.sbHoleRadiusY, 45);
        sViewsWithIds.put(R.id.txtCorner, 46);
        sViewsWithIds.put(R.id.sbHoleCorner, 47);
        sViewsWithIds.put(R.id.lnInfility, 48);
        sViewsWithIds.put(R.id.swInfility, 49);
        sViewsWithIds.put(R.id.lnControlInfility, 50);
        sViewsWithIds.put(R.id.checkInfilityU, 51);
        sViewsWithIds.put(R.id.checkInfilityV, 52);
        sViewsWithIds.put(R.id.sbInfilityWidth, 53);
        sViewsWithIds.put(R.id.sbInfilityHeight, 54);
        sViewsWithIds.put(R.id.sbInfilityRadius, 55);
        sViewsWithIds.put(R.id.txtInfilityRadiusB, 56);
        sViewsWithIds.put(R.id.sbInfilityRadiusB, 57);
        sViewsWithIds.put(R.id.lnPreview, 58);
        sViewsWithIds.put(R.id.checkPreview, 59);
        sViewsWithIds.put(R.id.lnBottom, 60);
        sViewsWithIds.put(R.id.lnBack, 61);
        sViewsWithIds.put(R.id.lnApply, 62);
        sViewsWithIds.put(R.id.txtApply, 63);
        sViewsWithIds.put(R.id.lnCrop, 64);
        sViewsWithIds.put(R.id.imgCrop, 65);
        sViewsWithIds.put(R.id.txtNoCrop, 66);
        sViewsWithIds.put(R.id.txtYesCrop, 67);
        sViewsWithIds.put(R.id.elvColorLight, 68);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the tree under root once and returns the 69 slots; a view absent from the
     * tree leaves its slot null.
     */
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means only one observed field, the included binding as local field 0. The casts
        // reorder slots into the superclass's alphabetical parameter order, so these slot numbers
        // must stay in line with sViewsWithIds.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[38]
                , (android.widget.CheckBox) bindings[51]
                , (android.widget.CheckBox) bindings[52]
                , (android.widget.CheckBox) bindings[59]
                , (android.widget.CheckBox) bindings[39]
                , (com.privobex.s10edge.views.EdgeLightView) bindings[68]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (com.privobex.s10edge.views.CustomImage) bindings[2]
                , (com.privobex.s10edge.views.SquareImageView) bindings[7]
                , (com.privobex.s10edge.views.SquareImageView) bindings[8]
                , (com.privobex.s10edge.views.SquareImageView) bindings[9]
                , (com.privobex.s10edge.views.SquareImageView) bindings[10]
                , (com.privobex.s10edge.views.SquareImageView) bindings[11]
                , (com.privobex.s10edge.views.SquareImageView) bindings[12]
                , (android.widget.ImageView) bindings[20]
                , (com.theartofdev.edmodo.cropper.CropImageView) bindings[65]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[21]
                , (com.privobex.s10edge.databinding.LayoutLoadingAdsFullBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[62]
                , (android.widget.LinearLayout) bindings[61]
                , (android.widget.LinearLayout) bindings[60]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[64]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[58]
                , (android.widget.LinearLayout) bindings[44]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (android.widget.SeekBar) bindings[40]
                , (android.widget.SeekBar) bindings[41]
                , (android.widget.SeekBar) bindings[32]
                , (android.widget.SeekBar) bindings[47]
                , (android.widget.SeekBar) bindings[43]
                , (android.widget.SeekBar) bindings[45]
                , (android.widget.SeekBar) bindings[54]
                , (android.widget.SeekBar) bindings[55]
                , (android.widget.SeekBar) bindings[57]
                , (android.widget.SeekBar) bindings[53]
                , (android.widget.SeekBar) bindings[34]
                , (android.widget.SeekBar) bindings[33]
                , (android.widget.SeekBar) bindings[26]
                , (android.widget.SeekBar) bindings[25]
                , (android.widget.SeekBar) bindings[24]
                , (android.widget.SeekBar) bindings[23]
                , (android.widget.SeekBar) bindings[31]
                , (android.widget.SeekBar) bindings[30]
                , (android.widget.ScrollView) bindings[4]
                , (android.widget.Switch) bindings[36]
                , (android.widget.Switch) bindings[49]
                , (android.widget.Switch) bindings[28]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[67]
        );
        // Marks the included binding as contained in this one, so its rebinds run inside this
        // binding's pass instead of being scheduled on their own.
        setContainedBinding(this.layoutLoadingWrap);
        // The root RelativeLayout has no entry in sViewsWithIds, so it is held privately rather
        // than exposed as a field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Runs last, once every field is set: it marks everything dirty and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is replaced rather than ORed, so only bit 1 stays set; the included binding
            // is invalidated directly on the next line instead of through bit 0.
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own mask, so a full rebind here does not reach its views
        // unless it is invalidated too.
        layoutLoadingWrap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the mask read, so the included binding is queried without holding
        // this monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLoadingWrap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the result is true for any variable id, since no field here receives
        // a layout variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The superclass call comes first, then the same owner is forwarded so the included
        // binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLoadingWrap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoadingWrap((com.privobex.s10edge.databinding.LayoutLoadingAdsFullBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoadingWrap(LayoutLoadingAdsFullBinding LayoutLoadingWrap, int fieldId) {
        // Only BR._all, meaning the whole child changed, sets bit 0 and returns true to ask for a
        // rebind; specific property ids are ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the work, so a change arriving during the pass sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view values are set here; the only work is running the included binding's pending
        // bindings.
        executeBindingsOn(layoutLoadingWrap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoadingWrap
        flag 1 (0x2L): null
    flag mapping end*/
}
