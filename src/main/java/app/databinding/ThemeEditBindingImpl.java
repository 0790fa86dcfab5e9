/*
 * Looks up an edge style row's views by id, passes them to ThemeEditBinding and tracks whether a
 * rebind is pending. Nothing is bound from data, since there are no variables or observed fields.
 * The cycle is: set the dirty flag, request a rebind, clear the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.privobex.s10edge.R;

public class ThemeEditBindingImpl extends ThemeEditBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots follow these ids: img_style_edge 1, txt_style_edge 2 and img_style_selected 3.
        // Each must be unique and below the slot count that mapBindings is given.
        sViewsWithIds.put(R.id.img_style_edge, 1);
        sViewsWithIds.put(R.id.txt_style_edge, 2);
        sViewsWithIds.put(R.id.img_style_selected, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ThemeEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, plus the ids 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Traced through the casts, editImage is the img_style_selected view (slot 3), lineText is the
     * txt_style_edge view (slot 2) and themeImage is the img_style_edge view (slot 1).
     */
    private ThemeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are by position, in the base's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Only clears the flags. With nothing to bind, a pending rebind leaves every view as the
     * layout set it.
     */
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
