/*
 * Binds a five-slot view tree to FeedbackBaseBinding. The public constructor maps the tree once,
 * and the private one passes the root and the four views matched by id in the base's parameter
 * order, then marks the binding dirty. No variables or observables are wired, so a rebind only
 * clears dirtyFlags. hasPendingBindings is true from construction until executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.R;

public class FeedbackBinding extends FeedbackBaseBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // The ids fill slots 1 to 4. Slot 0 is the tagged root, which is why mapBindings gets a
        // count of 5.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.imgFeedBack, 1);
        viewIndexMap.put(R.id.edtFeedback, 2);
        viewIndexMap.put(R.id.txtNO0, 3);
        viewIndexMap.put(R.id.txtYess, 4);
    }

    public long dirtyFlags = -1L;

    public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    // Takes the views found once by mapBindings, indexed as in viewIndexMap
    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (EditText) bindings[2], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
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
        // Returns true for any id and value yet keeps nothing, so callers see every variable as
        // accepted.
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
