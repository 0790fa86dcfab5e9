/*
 * Binds the main activity layout, which includes the full-screen ad loading layout. mapBindings
 * fills three slots: the root at 0, the included binding at 1 and the navigation host at 2. The
 * constructor registers the included binding as a contained child. Invalidation, pending checks,
 * the lifecycle owner and executeBindings are all forwarded to that child, and a change signalled
 * by the child sets this binding's bit 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.R;

/**
 * Binding for the main activity: the navigation host with the ad loading overlay on top.
 */
public class HostAdsBindingImpl extends HostAdsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. Index 0 is the root that holds the include, and the layout_loading_ads_full
        // binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_ads_full"},
            new int[] {1},
            new int[] {R.layout.layout_loading_ads_full});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navHostFragment, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HostAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HostAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, observed as field 0.
        super(bindingComponent, root, 1
            , (LoadingAdsBinding) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        // Registers adsLayout as a child, so its changes reach onFieldChange as field 0.
        setContainedBinding(this.adsLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means invalidate all; bit 0 is left for changes in the child.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it also rebinds on the next pass.
        adsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the whole binding.
        if (adsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the child observes with the same lifecycle owner.
        adsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdsLayout((LoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdsLayout(LoadingAdsBinding AdsLayout, int fieldId) {
        // Only a whole-object change, BR._all, marks bit 0; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == com.privobex.s10edge.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(adsLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adsLayout
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
