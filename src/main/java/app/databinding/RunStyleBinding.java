/*
 * Binds the run style settings layout: a title, two radio groups, direction radio buttons and a
 * checkbox. mapBindings fills thirteen slots from the id table, and the constructor casts twelve
 * of them into the base class's arguments and keeps the root here. pendingFlags tracks whether a
 * rebind is due, but executeBindings only clears it since no view depends on a variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.privobex.s10edge.R;

public class RunStyleBinding extends BaseRadioSettingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root from bindings[0]; kept in this class rather than passed to the base constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 1.
     */
    public long pendingFlags = -1;

    public RunStyleBinding(@Nullable DataBindingComponent root, @NonNull View view) {
        // Thirteen slots: the root plus twelve ids numbered 1 to 12 in the static table.
        this(root, view, mapBindings(root, view, 13, null, sViewsWithIds));
    }

    private RunStyleBinding(@Nullable DataBindingComponent root, @NonNull View view, Object[] bindings) {
        // Arguments follow the base signature, not slot order. For example, bindings[11]
        // (R.id.bot_left_top_right) is first, bindings[5] (R.id.checkbox_sweep) is the CheckBox,
        // and bindings[1] (R.id.txt_run_style) is the final TextView.
        super(root, view, 0, (RadioButton) bindings[11], (RadioButton) bindings[12], (CheckBox) bindings[5], (RadioGroup) bindings[2], (RadioButton) bindings[4], (RadioButton) bindings[3], (RadioButton) bindings[8], (RadioButton) bindings[7], (RadioGroup) bindings[6], (RadioButton) bindings[9], (RadioButton) bindings[10], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag links this binding to the view.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so hasPendingBindings reads a consistent value.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and reports every id as accepted.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view values are set here.
            this.pendingFlags = 0L;
        }
    }

    static {
        // Runs when the class loads, before any constructor reads sViewsWithIds, so its place
        // after the methods does not matter.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_run_style, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.radio_sweep, 3);
        sViewsWithIds.put(R.id.radio_linear, 4);
        sViewsWithIds.put(R.id.checkbox_sweep, 5);
        sViewsWithIds.put(R.id.rdg_linear, 6);
        sViewsWithIds.put(R.id.rd_top_bottom, 7);
        sViewsWithIds.put(R.id.rd_bottom_top, 8);
        sViewsWithIds.put(R.id.top_left_bot_right, 9);
        sViewsWithIds.put(R.id.top_right_bot_left, 10);
        sViewsWithIds.put(R.id.bot_left_top_right, 11);
        sViewsWithIds.put(R.id.bot_right_top_left, 12);
    }
}
