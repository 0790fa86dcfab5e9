/*
 * Binds the border style layout. mapBindings uses the static id table to fill a four-slot array,
 * and the constructor casts each slot into its base field and keeps the root here. pendingFlags
 * tracks a due rebind, but with no variables executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.privobex.s10edge.R;

public class BorderStyleBinding extends BorderStyleBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root taken from bindings[0]; it is kept here because the base class holds only the lists.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    public long pendingFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_border_style, 1);
        sViewsWithIds.put(R.id.rc_border_style, 2);
        sViewsWithIds.put(R.id.rc_name_text_style, 3);
    }

    public BorderStyleBinding(@Nullable DataBindingComponent root, @NonNull View view) {
        // Four slots are the root plus three ids. For example, R.id.rc_name_text_style maps to 3
        // and is cast to RecyclerView for nameTextStyleList.
        this(root, view, mapBindings(root, view, 4, null, sViewsWithIds));
    }

    private BorderStyleBinding(@Nullable DataBindingComponent root, @NonNull View view, Object[] bindings) {
        super(root, view, 0, (RecyclerView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the inflation tag on the root before setRootTag attaches this binding to the
        // view.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the binding's lock so hasPendingBindings sees a consistent value;
            // requestRebind then schedules executeBindings.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every id; no field here depends on a variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }
}
