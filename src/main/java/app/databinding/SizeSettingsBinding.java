/*
 * Binds the size-settings layout, which includes layout_increase_value five times and maps ten
 * more views by id. mapBindings fills a 16-slot array. The constructor hands the five included
 * bindings, the labels and the seek bars to SizeSettingsBaseBinding, and registers each include as
 * a child. Six dirty bits are used: 0x1 to 0x10 for the five controls and 0x20 for this binding
 * itself. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass
 * through to the five includes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.privobex.s10edge.R;

public class SizeSettingsBinding extends SizeSettingsBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 under the root are each filled with a binding of the same included layout,
        // so only slot position tells the five controls apart.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0
            , new String[] {"layout_increase_value", "layout_increase_value", "layout_increase_value", "layout_increase_value", "layout_increase_value"}
            , new int[] {1, 2, 3, 4, 5}
            , new int[] {R.layout.layout_increase_value, R.layout.layout_increase_value, R.layout.layout_increase_value, R.layout.layout_increase_value, R.layout.layout_increase_value});
        sViewsWithIds = new android.util.SparseIntArray();
        // Labels and seek bars alternate from slot 6 to slot 15. For example, seekbar_width_top
        // lands in slot 7 and becomes topSeekBar.
        sViewsWithIds.put(R.id.name_screen, 6);
        sViewsWithIds.put(R.id.seekbar_width_top, 7);
        sViewsWithIds.put(R.id.name_bottom, 8);
        sViewsWithIds.put(R.id.seekbar_width_bottom, 9);
        sViewsWithIds.put(R.id.name_height, 10);
        sViewsWithIds.put(R.id.seekbar_height, 11);
        sViewsWithIds.put(R.id.name_radius_top, 12);
        sViewsWithIds.put(R.id.seekbar_radius_top, 13);
        sViewsWithIds.put(R.id.name_radius_bottom, 14);
        sViewsWithIds.put(R.id.seekbar_radius_bottom, 15);
    }

    public SizeSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SizeSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves one observer slot per include, matching local field ids 0 to 4 in
        // onFieldChange. Array slots are topControl 1, bottomControl 2, heightControl 3,
        // radiusTopControl 4 and radiusBottomControl 5.
        super(bindingComponent, root, 5
            , (app.databinding.IncreaseValueBinding) bindings[3]
            , (app.databinding.IncreaseValueBinding) bindings[5]
            , (app.databinding.IncreaseValueBinding) bindings[4]
            , (app.databinding.IncreaseValueBinding) bindings[2]
            , (app.databinding.IncreaseValueBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.SeekBar) bindings[7]
            );
        // Each include records this binding as its container, so any rebind it requests is routed
        // up here.
        setContainedBinding(this.heightControl);
        setContainedBinding(this.radiusBottomControl);
        setContainedBinding(this.radiusTopControl);
        setContainedBinding(this.bottomControl);
        setContainedBinding(this.topControl);
        this.notchContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is this binding's own bit. The five control bits stay clear because each
                // control is invalidated directly.
                mDirtyFlags = 0x20L;
        }
        this.topControl.invalidateAll();
        this.bottomControl.invalidateAll();
        this.heightControl.invalidateAll();
        this.radiusTopControl.invalidateAll();
        this.radiusBottomControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in order after this binding's own bits; the first control with pending work
        // short-circuits to true.
        if (topControl.hasPendingBindings()) {
            return true;
        }
        if (bottomControl.hasPendingBindings()) {
            return true;
        }
        if (heightControl.hasPendingBindings()) {
            return true;
        }
        if (radiusTopControl.hasPendingBindings()) {
            return true;
        }
        if (radiusBottomControl.hasPendingBindings()) {
            return true;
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
        // Local field ids map to controls as 0 top, 1 bottom, 2 height, 3 radiusTop and 4
        // radiusBottom; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWidthTopValue((app.databinding.IncreaseValueBinding) object, fieldId);
            case 1 :
                return onChangeWidthBottomValue((app.databinding.IncreaseValueBinding) object, fieldId);
            case 2 :
                return onChangeHeightValue((app.databinding.IncreaseValueBinding) object, fieldId);
            case 3 :
                return onChangeRadiusTopValue((app.databinding.IncreaseValueBinding) object, fieldId);
            case 4 :
                return onChangeRadiusBottomValue((app.databinding.IncreaseValueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWidthTopValue(app.databinding.IncreaseValueBinding WidthTopValue, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the topControl bit 0x1; any other field id leaves the flags
            // unchanged and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWidthBottomValue(app.databinding.IncreaseValueBinding WidthBottomValue, int fieldId) {
        switch (fieldId) {
            // bottomControl's bit is 0x2: with 0x1 already set, the flags become 0x3.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRadiusTopValue(app.databinding.IncreaseValueBinding RadiusTopValue, int fieldId) {
        switch (fieldId) {
            // radiusTopControl uses 0x8, not 0x4. For example, onFieldChange(3, control, 0) turns
            // 0x0 into 0x8.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRadiusBottomValue(app.databinding.IncreaseValueBinding RadiusBottomValue, int fieldId) {
        switch (fieldId) {
            // radiusBottomControl uses 0x10, the last control bit before this binding's own 0x20.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeightValue(app.databinding.IncreaseValueBinding HeightValue, int fieldId) {
        switch (fieldId) {
            // heightControl uses 0x4 and is reached from local field id 2, even though this method
            // is declared last.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes one owner to all five includes so their observable data shares this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topControl.setLifecycleOwner(lifecycleOwner);
        bottomControl.setLifecycleOwner(lifecycleOwner);
        heightControl.setLifecycleOwner(lifecycleOwner);
        radiusTopControl.setLifecycleOwner(lifecycleOwner);
        radiusBottomControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the controls run. A change reported during their execution
            // therefore sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // Controls run in the order top, bottom, height, radiusTop, radiusBottom, the same order
        // used by invalidateAll and hasPendingBindings.
        executeBindingsOn(topControl);
        executeBindingsOn(bottomControl);
        executeBindingsOn(heightControl);
        executeBindingsOn(radiusTopControl);
        executeBindingsOn(radiusBottomControl);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topControl
        flag 1 (0x2L): bottomControl
        flag 2 (0x4L): heightControl
        flag 3 (0x8L): radiusTopControl
        flag 4 (0x10L): radiusBottomControl
        flag 5 (0x20L): null
    flag mapping end*/
}
