/*
 * Data binding for a settings screen whose root ConstraintLayout holds an included corner-radius
 * layout, three seek bars and four text views. The static tables give each view a slot in a
 * nine-entry array filled by mapBindings, and the constructor passes those slots to
 * SeekBarBaseBinding. The binding has no expressions of its own: dirtyFlags only tracks
 * invalidation and changes in the included sizeSettings binding, and executeBindings simply pushes
 * pending work to that child.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.BR;

public class EdgeSettingsBinding extends SeekBarBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0 marks a change in sizeSettings and bit 1 a full invalidation. Starting at -1 sets
     * every bit, so the binding counts as pending from the start.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1 holds the included layout, the view ids below take slots 2 to 8, and slot 0 is
        // the root.
        sIncludes.setIncludes(0, new String[]{"layout_conner_radius"}, new int[]{1}, new int[]{com.privobex.s10edge.R.layout.layout_conner_radius});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privobex.s10edge.R.id.txt_setting_edge, 2);
        sViewsWithIds.put(com.privobex.s10edge.R.id.txt_thinkness, 3);
        sViewsWithIds.put(com.privobex.s10edge.R.id.sb_thinkness, 4);
        sViewsWithIds.put(com.privobex.s10edge.R.id.txt_length, 5);
        sViewsWithIds.put(com.privobex.s10edge.R.id.sb_length, 6);
        sViewsWithIds.put(com.privobex.s10edge.R.id.txt_speed, 7);
        sViewsWithIds.put(com.privobex.s10edge.R.id.sb_speed, 8);
    }

    public EdgeSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private EdgeSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is sizeSettings, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
                , (BorderRadiusBinding) bindings[1]
                , (android.widget.SeekBar) bindings[6]
                , (android.widget.SeekBar) bindings[8]
                , (android.widget.SeekBar) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        // Registering the include lets this binding drive its rebinding.
        this.setContainedBinding(this.sizeSettings);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits with just the
                // full-invalidation bit; for example, flags of 0x1 become 0x2.
                dirtyFlags = 0x2L;
        }
        sizeSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // 0.
        if (sizeSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sizeSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSizeSettings((app.databinding.BorderRadiusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSizeSettings(app.databinding.BorderRadiusBinding SizeSettings, int fieldId) {
        // Only a whole-object change sets bit 0 and requests a rebind; any other field id returns
        // false. For example, flags of 0x2 become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return  true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // during execution sets bits again for the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(sizeSettings);
    }
/* flag mapping
        flag 0 (0x1L): sizeSettings
        flag 1 (0x2L): null
        flag mapping end*/
}
