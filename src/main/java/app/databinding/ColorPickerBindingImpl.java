/*
 * Binds the colour section layout. sViewsWithIds gives each of fifteen ids a slot from 1 to 15,
 * and mapBindings fills a 16-entry array with the root at 0. The private constructor casts the
 * slots into ColorPickerBinding's fields, then tags the root and requests a first rebind. There
 * are no variables or observed fields, so rebinding only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.privobex.s10edge.R;

public class ColorPickerBindingImpl extends ColorPickerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into bindings. txt_done at 8 becomes gradientText, rc_gradient
        // at 15 becomes recyclerView, and img_add_color at 10 becomes addColorButton.
        sViewsWithIds.put(R.id.icon_first, 1);
        sViewsWithIds.put(R.id.icon_second, 2);
        sViewsWithIds.put(R.id.view_choose_color, 3);
        sViewsWithIds.put(R.id.view_color_header, 4);
        sViewsWithIds.put(R.id.txt_color_title, 5);
        sViewsWithIds.put(R.id.view_normal_mode, 6);
        sViewsWithIds.put(R.id.ln_edit_mode, 7);
        sViewsWithIds.put(R.id.txt_done, 8);
        sViewsWithIds.put(R.id.view_gradient, 9);
        sViewsWithIds.put(R.id.img_add_color, 10);
        sViewsWithIds.put(R.id.rc_color, 11);
        sViewsWithIds.put(R.id.view_color_count_header, 12);
        sViewsWithIds.put(R.id.txt_color_count, 13);
        sViewsWithIds.put(R.id.rc_color_count, 14);
        sViewsWithIds.put(R.id.rc_gradient, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ColorPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: root 0, plus the ids 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ColorPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are by position, in the base's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        // The root at slot 0 is kept here, because the base has no root field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and asks for a rebind, which later runs executeBindings.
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
            // Only this binding's own flag counts; it has no included bindings to ask.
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
        // No observed fields exist, so changes never mark this binding dirty.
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
