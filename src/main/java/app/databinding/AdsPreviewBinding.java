/*
 * Binds a two-slot view tree to AdsPreviewBaseBinding. The public constructor maps the tree once.
 * The private one hands the root card and the view matched by id to the base, clears the root's
 * tag, tags the root with this binding and marks it dirty. dirtyFlags is the only state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. No values are ever written to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privobex.s10edge.R;

public class AdsPreviewBinding extends AdsPreviewBaseBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // Slot 0 is the root, which mapBindings finds by its binding tag, so only the view matched
        // by id needs an entry here.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.progress_bar_ads_preview_save, 1);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public AdsPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    // Takes the views found once by mapBindings, indexed as in viewIndexMap
    private AdsPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (LottieAnimationView) bindings[1]);
        this.cardRoot.setTag(null);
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
