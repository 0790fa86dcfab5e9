/*
 * Builds the theme screen binding. mapBindings fills eleven slots, with the title layout included
 * inside the view at slot 1 and its binding placed in slot 2. The constructor casts the slots into
 * the parent, registers the title binding as contained, and keeps the two outer layouts.
 * Invalidation, pending checks, lifecycle owner and execution pass through to the title binding.
 * onFieldChange sets bit 0x1 when that binding reports a whole-binding change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.R;

public class ThemeFragmentBindingImpl extends ThemeFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the layout holding the include, 2 the title binding, and
        // 3 to 10 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_fragment"},
            new int[] {2},
            new int[] {R.layout.layout_title_fragment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.img_arrow_light, 4);
        sViewsWithIds.put(R.id.img_arrow_edg, 5);
        sViewsWithIds.put(R.id.swEnableWallpaper, 6);
        sViewsWithIds.put(R.id.rclTheme_light, 7);
        sViewsWithIds.put(R.id.rclTheme_edg, 8);
        sViewsWithIds.put(R.id.txtShowThemeFail, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ThemeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ThemeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single include, observed as localFieldId 0. Slot 5
        // feeds imgArrowEdg and slot 4 imgArrowLight, while slot 8 feeds rclThemeEdg and slot 7
        // rclThemeLight, so each slot must stay with its parameter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (TitleFragmentBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.privobex.s10edge.views.MyNestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Ties the title binding to this one, so its rebind requests go through this parent.
        setContainedBinding(this.titleInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Both outer layouts have their tags cleared once mapped; setRootTag then attaches this
        // binding to the root view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind, separate from bit 0, which tracks the include.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated as well, so a full rebind reaches it.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts, even when this binding's own flags are
        // zero.
        if (titleInclude.hasPendingBindings()) {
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
        // Hands the same owner to the title binding so both observe one lifecycle.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 exists; any other id returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((TitleFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(TitleFragmentBinding TitleInclude, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0 and leaves any full-rebind bit in place until executeBindings
                    // clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the title binding runs its own pending bindings, so a change
        // reported during that run sets a fresh bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
