/*
 * Binds a six-slot view tree whose root includes layout_title_fragment as a child binding, and
 * passes the mapped views to VideoStoreBaseBinding. The private constructor registers the include
 * as contained, clears the root's tag, tags the root with this binding and marks everything dirty.
 * Invalidation, pending checks, executeBindings and the lifecycle owner are all forwarded to the
 * child. A change on local field 0 sets bit 0x1 of dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.privobex.s10edge.R;
import com.privobex.s10edge.views.MyRecyclerView;

public class VideoStoreBinding extends VideoStoreBaseBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // Slot 0, the root, holds one include, which is bound into slot 1; the views matched by id
        // then take slots 2 to 5.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"layout_title_fragment"}, new int[]{1},
                new int[]{R.layout.layout_title_fragment});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.rcListVideoStore, 2);
        viewIndexMap.put(R.id.imgDisConected, 3);
        viewIndexMap.put(R.id.tvDisConected, 4);
        viewIndexMap.put(R.id.lnProgress, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a change reported for the title include, and 0x2 marks a full invalidation.
     */
    public long dirtyFlags = -1L;

    public VideoStoreBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexMap));
    }

    // Takes the views found once by mapBindings, indexed as in viewIndexMap and includedLayouts
    private VideoStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 gives the single local field id 0 that onFieldChange handles.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (TitleFragmentBinding) bindings[1], (LinearLayout) bindings[5], (MyRecyclerView) bindings[2], (TextView) bindings[4]);
        this.setContainedBinding(this.titleInclude);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with 2, so a pending 0x1 is replaced by the full-invalidation bit.
            this.dirtyFlags = 2L;
        }
        this.titleInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if either this binding or the title include still has work.
        return this.titleInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so a change it reports during the pass stays set for
            // the next one.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.titleInclude);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleInclude((TitleFragmentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleInclude(TitleFragmentBinding titleInclude, int fieldId) {
        // Field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Observers inside the include then use the same owner.
        this.titleInclude.setLifecycleOwner(lifecycleOwner);
    }
}
