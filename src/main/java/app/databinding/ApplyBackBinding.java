/*
 * Binds the apply/back layout. A static id table tells mapBindings which array slot each view
 * fills, the constructor passes those slots to the base fields, and pendingFlags records whether a
 * rebind is due. Nothing here depends on a variable, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.privobex.s10edge.R;

public class ApplyBackBinding extends ApplyBackBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    public long pendingFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lnApply, 1);
        sViewsWithIds.put(R.id.lnBack, 2);
    }

    public ApplyBackBinding(@Nullable DataBindingComponent root, @NonNull View view) {
        // Three slots: 0 for the root, 1 and 2 from sViewsWithIds. For example, the view with
        // R.id.lnBack lands in bindings[2] and becomes backText.
        this(root, view, mapBindings(root, view, 3, null, sViewsWithIds));
    }

    private ApplyBackBinding(@Nullable DataBindingComponent root, @NonNull View view, Object[] bindings) {
        super(root, view, 0, (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        // Removes the tag the root carried from inflation; setRootTag then links this binding to
        // the view.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
