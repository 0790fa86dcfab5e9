/*
 * Binds an eight-slot view tree to GuidelineCardBinding: the root ConstraintLayout plus seven
 * views found by id, among them a CustomImage and an EdgeLightView. The public constructor maps
 * the tree once, and the private one passes the slots in the base's parameter order, then marks
 * the binding dirty. There are no variables or observed fields, so dirtyFlags only goes from 1
 * after invalidateAll to 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.R;
import com.privobex.s10edge.views.CustomImage;
import com.privobex.s10edge.views.EdgeLightView;

public class VisualizerItemBinding extends GuidelineCardBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // Slots 1 to 7 follow these ids. Slot 0 is left for the tagged root, which makes the
        // mapBindings count 8.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.gd_line, 1);
        viewIndexMap.put(R.id.card, 2);
        viewIndexMap.put(R.id.cstl, 3);
        viewIndexMap.put(R.id.background, 4);
        viewIndexMap.put(R.id.visualizerView, 5);
        viewIndexMap.put(R.id.txtItemUse, 6);
        viewIndexMap.put(R.id.txtLine, 7);
    }

    public long dirtyFlags = -1L;

    public VisualizerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    // Takes the views found once by mapBindings, indexed as in viewIndexMap
    private VisualizerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 4 first, then 2, 3, 1, the root at 0, 6, 7 and finally 5. Each
        // cast must match the view type found at its slot.
        super(bindingComponent, root, 0,
                (CustomImage) bindings[4],
                (CardView) bindings[2],
                (ConstraintLayout) bindings[3],
                (Guideline) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (EdgeLightView) bindings[5]);
        this.contentLayout.setTag(null);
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

    /**
     * Returns false for every id, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
