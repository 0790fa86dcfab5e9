/*
 * Binds a native ad layout whose root is itself a Google Mobile Ads NativeAdView. Seven child
 * views are mapped to slots 1 to 7: a media view, an icon, a headline, a body, a second TextView,
 * a rating bar and an action button. They are cast to their types and passed, with the root, to
 * NativeAdBaseBinding. One dirty bit marks a pending rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privobex.s10edge.R;

public class NativeAdBinding2 extends NativeAdBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_media, 1);
        sViewsWithIds.put(R.id.ad_app_icon, 2);
        sViewsWithIds.put(R.id.ad_headline, 3);
        sViewsWithIds.put(R.id.ad_body, 4);
        sViewsWithIds.put(R.id.tvAds, 5);
        sViewsWithIds.put(R.id.ad_stars, 6);
        sViewsWithIds.put(R.id.ad_call_to_action, 7);
    }

    public NativeAdBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root NativeAdView at slot 0 and the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private NativeAdBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The NativeAdView from slot 0 is passed as an argument rather than kept in a separate
        // root field. The next statement reaches it through the base class's nativeAdView field.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[1]
            , (android.widget.RatingBar) bindings[6]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.nativeAdView.setTag(null);
        setRootTag(root);
        // Sets the dirty state to 0x1 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
