/*
 * Binds a five-slot view tree: the root ConstraintLayout is kept here, and the four TextViews
 * found by id go up to TextQuadBaseBinding. After mapBindings fills the array, the private
 * constructor clears the root's tag, tags the root with this binding and invalidates. dirtyFlags
 * is the only state: invalidateAll sets it to 1 and schedules a rebind, and executeBindings sets
 * it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.R;

public class CancelDeleteBinding extends TextQuadBaseBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public CancelDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    // Takes the views found once by mapBindings, indexed as in viewIndexMap
    private CancelDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // This clears the tag mapBindings used to find slot 0, and setRootTag then stores this
        // binding on the root for later lookups.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Runs at class load, before any constructor reads viewIndexMap, even though it sits below
        // them. Slots 1 to 4 follow these ids and slot 0 is the root, so mapBindings is given a
        // count of 5.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.attention, 1);
        viewIndexMap.put(R.id.query, 2);
        viewIndexMap.put(R.id.txtCancelTheme, 3);
        viewIndexMap.put(R.id.txtDelete, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
