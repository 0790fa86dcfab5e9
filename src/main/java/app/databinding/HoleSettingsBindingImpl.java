/*
 * Builds the hole settings binding from an inflated root. mapBindings fills twenty slots, five of
 * which hold included increase-value bindings created from one shared layout inside the view at
 * slot 1. The constructor casts the slots into the parent's fields and registers the five includes
 * as contained bindings. Invalidation, pending-state checks, lifecycle owner and execution all fan
 * out from this binding to the five includes. onFieldChange sets one bit per include when that
 * include reports a whole-binding change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.R;

public class HoleSettingsBindingImpl extends HoleSettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: slot 0 for the root, slot 1 for the layout holding the includes, slots 2
        // to 6 for the five includes, and slots 7 to 19 for the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The first argument, 1, is the slot of the view that contains the includes. All five use
        // the same layout and fill slots 2, 3, 4, 5 and 6 in array order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_increase_value", "layout_increase_value", "layout_increase_value", "layout_increase_value", "layout_increase_value"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.layout_increase_value, R.layout.layout_increase_value, R.layout.layout_increase_value,
                R.layout.layout_increase_value, R.layout.layout_increase_value});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rd_group_hole, 7);
        sViewsWithIds.put(R.id.rdg_circle_hole, 8);
        sViewsWithIds.put(R.id.rdg_round_hole, 9);
        sViewsWithIds.put(R.id.name_circle_screen, 10);
        sViewsWithIds.put(R.id.seekbar_circle_left_right, 11);
        sViewsWithIds.put(R.id.name_circle_bottom, 12);
        sViewsWithIds.put(R.id.seekbar_circle_top_bottom, 13);
        sViewsWithIds.put(R.id.name_circle_radius, 14);
        sViewsWithIds.put(R.id.seekbar_circle_radius, 15);
        sViewsWithIds.put(R.id.name_round_height, 16);
        sViewsWithIds.put(R.id.seekbar_round_weight, 17);
        sViewsWithIds.put(R.id.name_radius_round_top, 18);
        sViewsWithIds.put(R.id.seekbar_round_height, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HoleSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HoleSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives one observed field per include, so onFieldChange receives
        // localFieldId 0 to 4. Slots map unevenly onto parameters: slot 2 is positionXControl, 4
        // is cornerControl, 3 is positionYControl, 6 is radiusYControl and 5 is radiusXControl.
        // Edits here must keep each slot with its parameter.
        super(bindingComponent, root, 5
            , (IncreaseValueBinding) bindings[2]
            , (IncreaseValueBinding) bindings[4]
            , (IncreaseValueBinding) bindings[3]
            , (IncreaseValueBinding) bindings[6]
            , (IncreaseValueBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.SeekBar) bindings[17]
            );
        // Registers each include as contained in this binding, so an include's rebind requests go
        // through this parent.
        setContainedBinding(this.positionXControl);
        setContainedBinding(this.cornerControl);
        setContainedBinding(this.positionYControl);
        setContainedBinding(this.radiusYControl);
        setContainedBinding(this.radiusXControl);
        // The inner layout and the root are bound views, and their tags are cleared once they have
        // been mapped.
        this.innerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) lies above the per-include bits 0x1 to 0x10 and marks a full rebind
                // rather than a change in one include.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated too, so a full rebind reaches all five before requestRebind
        // schedules the work.
        positionXControl.invalidateAll();
        positionYControl.invalidateAll();
        cornerControl.invalidateAll();
        radiusXControl.invalidateAll();
        radiusYControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first. After that, the first include with pending
        // work makes the answer true, and false is returned only when all five are idle.
        if (positionXControl.hasPendingBindings()) {
            return true;
        }
        if (positionYControl.hasPendingBindings()) {
            return true;
        }
        if (cornerControl.hasPendingBindings()) {
            return true;
        }
        if (radiusXControl.hasPendingBindings()) {
            return true;
        }
        if (radiusYControl.hasPendingBindings()) {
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
        // Passes the same owner to every include, so all five observe one lifecycle together with
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        positionXControl.setLifecycleOwner(lifecycleOwner);
        positionYControl.setLifecycleOwner(lifecycleOwner);
        cornerControl.setLifecycleOwner(lifecycleOwner);
        radiusXControl.setLifecycleOwner(lifecycleOwner);
        radiusYControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n selects the handler that sets bit 1<<n; for example, id 3 sets 0x8. Ids
        // outside 0 to 4 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCircleLeftRightControl((IncreaseValueBinding) object, fieldId);
            case 1 :
                return onChangeCircleTopBottomControl((IncreaseValueBinding) object, fieldId);
            case 2 :
                return onChangeCircleRadiusControl((IncreaseValueBinding) object, fieldId);
            case 3 :
                return onChangeRoundWeightControl((IncreaseValueBinding) object, fieldId);
            case 4 :
                return onChangeRoundHeightControl((IncreaseValueBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeCircleLeftRightControl(IncreaseValueBinding CircleLeftRightControl, int fieldId) {
        // Any other field id leaves the flags untouched and returns false, so that change is not
        // treated as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in this include's bit, keeping bits already set by other includes until
                    // executeBindings clears them all.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCircleTopBottomControl(IncreaseValueBinding CircleTopBottomControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCircleRadiusControl(IncreaseValueBinding CircleRadiusControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoundWeightControl(IncreaseValueBinding RoundWeightControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoundHeightControl(IncreaseValueBinding RoundHeightControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the includes run, so a change reported while they run sets a
        // fresh bit and keeps hasPendingBindings true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's own pending bindings in turn, after this binding's flags are reset.
        executeBindingsOn(positionXControl);
        executeBindingsOn(positionYControl);
        executeBindingsOn(cornerControl);
        executeBindingsOn(radiusXControl);
        executeBindingsOn(radiusYControl);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): positionXControl
        flag 1 (0x2L): positionYControl
        flag 2 (0x4L): cornerControl
        flag 3 (0x8L): radiusXControl
        flag 4 (0x10L): radiusYControl
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
