/*
 * Binds a four-slot view tree for IconTextBinding. The root ConstraintLayout, two TextViews and an
 * ImageView are passed up in the order the base expects, which differs from the slot order. After
 * mapping, the private constructor clears the root's tag, tags the root with this binding and
 * marks it dirty. executeBindings only clears that flag, because no values are bound to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.R;

public class EdgeLightingBinding extends IconTextBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.txt_lighting, 1);
        viewIndexMap.put(R.id.txt_edge, 2);
        viewIndexMap.put(R.id.closeTheme, 3);
    }

    public long dirtyFlags = -1L;

    public EdgeLightingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    // Takes the views found once by mapBindings, indexed as in viewIndexMap
    private EdgeLightingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 3 (closeTheme's ImageView) first, then the root at slot 0, then
        // slot 2 before slot 1. Renumbering viewIndexMap therefore changes which argument each
        // view lands in.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // The tag cleared here is the one mapBindings matched to place the root in slot 0.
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
