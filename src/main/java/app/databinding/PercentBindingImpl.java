/*
 * Binds the threshold popup's root row and four option text views, found once by id and exposed as
 * final fields. The constructor gives mapBindings a five-slot array size, casts slots 1 to 4 in
 * the order the ids were registered, tags the root and marks the binding dirty. Rebinding sets no
 * view values: executeBindings only clears the flag, so the binding acts as a view lookup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.R;

/**
 * Binding for the battery threshold popup.
 */
public class PercentBindingImpl extends ViewDataBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: txt10_percent to
        // percent10Text at 1 through txt_never to neverText at 4.
        sViewsWithIds.put(R.id.txt10_percent, 1);
        sViewsWithIds.put(R.id.txt15_percent, 2);
        sViewsWithIds.put(R.id.txt20_percent, 3);
        sViewsWithIds.put(R.id.txt_never, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView percent10Text;
    @NonNull
    public final android.widget.TextView percent15Text;
    @NonNull
    public final android.widget.TextView percent20Text;
    @NonNull
    public final android.widget.TextView neverText;

    public PercentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus ids 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PercentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.percent10Text = (android.widget.TextView) bindings[1];
        this.percent15Text = (android.widget.TextView) bindings[2];
        this.percent20Text = (android.widget.TextView) bindings[3];
        this.neverText = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the dirty flag replaces the all-ones initial value with 0x1 and a rebind
        // is requested once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending from construction until executeBindings clears the flag.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
