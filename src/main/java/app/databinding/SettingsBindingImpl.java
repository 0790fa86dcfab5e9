/*
 * Finds the Settings tab's views in a thirteen-slot array, including one nested title binding, and
 * keeps that child in step with this parent. The constructor casts the slots into
 * SettingsBinding's fields, registers the title binding as contained, tags the root and
 * invalidates. Two dirty bits exist: 0x2 for invalidate all and 0x1 for a change of the whole
 * title binding. executeBindings clears both and then runs the title binding's own bindings, so no
 * view of this layout is written here.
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
 * Binding for the Settings tab: one clickable row per setting.
 */
public class SettingsBindingImpl extends SettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: root at 0, the title include at 1 and eleven ids at 2 to 12; this must equal
        // the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The title include sits directly under slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_fragment"},
            new int[] {1},
            new int[] {R.layout.layout_title_fragment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.turnOffLightView, 3);
        sViewsWithIds.put(R.id.wallpaperSwitch, 4);
        sViewsWithIds.put(R.id.batteryView, 5);
        sViewsWithIds.put(R.id.percentPinText, 6);
        sViewsWithIds.put(R.id.rateAppView, 7);
        sViewsWithIds.put(R.id.rateAppImage, 8);
        sViewsWithIds.put(R.id.privacyText, 9);
        sViewsWithIds.put(R.id.feedBackView, 10);
        sViewsWithIds.put(R.id.shareAppView, 11);
        sViewsWithIds.put(R.id.privacyView, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable field, used as localFieldId 0 for the title binding in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (TitleFragmentBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Must follow super, which is where titleFragment is assigned; before that the field is
        // null.
        setContainedBinding(this.titleFragment);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the title bit 0x1 is set only by
                // onChangeTitleFragment.
                mDirtyFlags = 0x2L;
        }
        // Invalidated before the parent's rebind is requested, so the child already has pending
        // work when it runs.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; a pending title binding makes the whole screen report pending.
        if (titleFragment.hasPendingBindings()) {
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
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((TitleFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(TitleFragmentBinding TitleFragment, int fieldId) {
        // BR._all is the id for a change of the whole child; other field ids are ignored and
        // return false.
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
        // Runs after the flags are cleared, so a change raised by the child during its rebind sets
        // a fresh bit.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
