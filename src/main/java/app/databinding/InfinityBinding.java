/*
 * Binds a 17-slot view tree whose inner ConstraintLayout includes four copies of
 * layout_increase_value, each exposed through InfinityBaseBinding as its own child binding. The
 * public constructor maps the tree once. The private one passes the slots to the base, registers
 * each include as contained and marks everything dirty. Rebinds, pending checks and the lifecycle
 * owner all fan out to the four children. Changes on local fields 0 to 3 each set their own bit in
 * dirtyFlags, and bit 0x10 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.privobex.s10edge.R;

public class InfinityBinding extends InfinityBaseBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // Sized to match the 17 slots. setIncludes says the view in slot 1 contains four includes,
        // each inflated from layout_increase_value, whose bindings fill slots 2 to 5.
        includedLayouts = new IncludedLayouts(17);
        includedLayouts.setIncludes(1, new String[]{"layout_increase_value", "layout_increase_value"
                , "layout_increase_value", "layout_increase_value"}, new int[]{2, 3, 4, 5},
                new int[]{R.layout.layout_increase_value, R.layout.layout_increase_value,
                        R.layout.layout_increase_value, R.layout.layout_increase_value});
        viewIndexMap = new SparseIntArray();
        // Views matched by id take slots 6 to 16, after the root (0), the inner layout (1) and the
        // includes (2 to 5).
        viewIndexMap.put(R.id.rd_group_infinity, 6);
        viewIndexMap.put(R.id.rd_infinity_u, 7);
        viewIndexMap.put(R.id.rd_infinity_v, 8);
        viewIndexMap.put(R.id.name_infinity_u_screen, 9);
        viewIndexMap.put(R.id.seekbar_infinity_u_width, 10);
        viewIndexMap.put(R.id.name_infinity_u_bottom, 11);
        viewIndexMap.put(R.id.seekbar_infinity_u_height, 12);
        viewIndexMap.put(R.id.name_infinity_u_height, 13);
        viewIndexMap.put(R.id.seekbar_infinity_u_radius_top, 14);
        viewIndexMap.put(R.id.name_radius_infinity_v_bottom, 15);
        viewIndexMap.put(R.id.seekbar_radius_infinity_v_bottom, 16);

    }


    @NonNull
    public final ConstraintLayout rootLayout2;
    /**
     * Bits 0x1 to 0x8 record changes on local fields 0 to 3, and bit 0x10 is set by invalidateAll;
     * executeBindings clears them all.
     */
    public long dirtyFlags = -1L;

    public InfinityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIndexMap));
    }

    // Takes the views found once by mapBindings, indexed as in viewIndexMap and includedLayouts
    private InfinityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count 4 reserves local field ids 0 to 3, which onFieldChange handles. Slot 3
        // becomes widthControl, 4 heightControl, 2 radiusTopControl and 5 radiusBottomControl.
        super(bindingComponent, root, 4,
                (IncreaseValueBinding) bindings[3],
                (IncreaseValueBinding) bindings[4],
                (IncreaseValueBinding) bindings[2],
                (IncreaseValueBinding) bindings[5],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[11],
                (TextView) bindings[13],
                (TextView) bindings[9],
                (TextView) bindings[15],
                (RadioGroup) bindings[6],
                (RadioButton) bindings[7],
                (RadioButton) bindings[8],
                (SeekBar) bindings[12],
                (SeekBar) bindings[14],
                (SeekBar) bindings[10],
                (SeekBar) bindings[16]);
        // Makes this binding the parent of each include, so their rebinds are driven from here
        // instead of being scheduled on their own.
        this.setContainedBinding(this.widthControl);
        this.setContainedBinding(this.heightControl);
        this.setContainedBinding(this.radiusTopControl);
        this.setContainedBinding(this.radiusBottomControl);
        this.rootLayout.setTag(null);
        // Slot 0 is the outer root; it and the inner layout at slot 1 both lose the tags
        // mapBindings matched.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any per-field bits are replaced by the single
            // full-invalidation bit 0x10.
            this.dirtyFlags = 16L;
        }

        // Each include is invalidated as well, so the next pass rebinds all four.
        this.radiusTopControl.invalidateAll();
        this.widthControl.invalidateAll();
        this.heightControl.invalidateAll();
        this.radiusBottomControl.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock. The children are asked
            // afterwards, outside it, and the first one with pending work ends the search.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.radiusTopControl.hasPendingBindings()) {
            return true;
        } else if (this.widthControl.hasPendingBindings()) {
            return true;
        } else if (this.heightControl.hasPendingBindings()) {
            return true;
        } else {
            return this.radiusBottomControl.hasPendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before the children run, so a change reported during their rebind
        // sets a bit that survives for the next pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending bindings right away, in this fixed order.
        executeBindingsOn(this.radiusTopControl);
        executeBindingsOn(this.widthControl);
        executeBindingsOn(this.heightControl);
        executeBindingsOn(this.radiusBottomControl);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0:
                return onChangeRadiusControl((IncreaseValueBinding) object, fieldId);
            case 1:
                return onChangeWidthControl((IncreaseValueBinding) object, fieldId);
            case 2:
                return onChangeHeightControl((IncreaseValueBinding) object, fieldId);
            case 3:
                return onChangeBottomControl((IncreaseValueBinding) object, fieldId);
        }
        return false;
    }

    // Field id 0 stands for a change of the whole included binding
    private boolean onChangeRadiusControl(IncreaseValueBinding viewModel, int fieldId) {
        // Other field ids are ignored. For example, fieldId 0 turns dirtyFlags 0x0 into 0x1 and
        // returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWidthControl(IncreaseValueBinding viewModel, int fieldId) {
        // Same rule as onChangeRadiusControl, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeightControl(IncreaseValueBinding viewModel, int fieldId) {
        // Same rule again, using bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomControl(IncreaseValueBinding viewModel, int fieldId) {
        // Bit 0x8 is the last of the four per-field bits below 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so observers inside them follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.radiusTopControl.setLifecycleOwner(lifecycleOwner);
        this.widthControl.setLifecycleOwner(lifecycleOwner);
        this.heightControl.setLifecycleOwner(lifecycleOwner);
        this.radiusBottomControl.setLifecycleOwner(lifecycleOwner);
    }
}
