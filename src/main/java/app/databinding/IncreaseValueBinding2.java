/*
 * Binds a three-slot control row for IncreaseValueBinding. The root LinearLayout and two
 * ImageViews found by id are passed up; then the root tag is cleared, the root is tagged with this
 * binding and everything is marked dirty. Only dirtyFlags changes after that: invalidateAll sets
 * it to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.R;

public class IncreaseValueBinding2 extends IncreaseValueBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.btnSubtractValue, 1);
        viewIndexMap.put(R.id.btnAddValue, 2);
    }

    public long dirtyFlags = -1L;

    public IncreaseValueBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    // Takes the views found once by mapBindings, indexed as in viewIndexMap
    private IncreaseValueBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes btnAddValue's slot 2 before btnSubtractValue's slot 1, then the root from
        // slot 0.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (LinearLayout) bindings[0]);
        this.controlLayout.setTag(null);
        this.setRootTag(root);
        // Runs last so that the fields and tags are all in place before a rebind is requested.
        this.invalidateAll();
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
