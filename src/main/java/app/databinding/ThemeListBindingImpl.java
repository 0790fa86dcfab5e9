/*
 * Wires the tab layout and owns the included title bar's binding as a child. The child is observed
 * as local field 0, so its change notices arrive through onFieldChange and set bit 0x1.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * child as well.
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
 * Binding for the My Themes tab: title, list and the empty-list text.
 */
public class ThemeListBindingImpl extends ThemeListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots in all. The include sits under the root (index 0), is inflated from
        // layout_title_fragment and lands in slot 1, which is why the ids below start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_fragment"},
            new int[] {1},
            new int[] {R.layout.layout_title_fragment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.themeList, 2);
        sViewsWithIds.put(R.id.emptyText, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ThemeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ThemeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for titleLayout. The casts put
        // emptyText in slot 3, themeList in slot 2 and the title binding in slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (TitleFragmentBinding) bindings[1]
            );
        // Makes this binding the container of the title bar's binding, so rebinds that the child
        // requests are routed through this one.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all. The child is invalidated too, so both bindings
                // rebind.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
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
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((TitleFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(TitleFragmentBinding TitleLayout, int fieldId) {
        // Only a notice for all fields (BR._all) marks bit 0x1. Any other field id returns false
        // and leaves the flags alone.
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
        // The flags are cleared first, then the child runs its own pending bindings.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
