/*
 * Binds one theme item layout. mapBindings places the root in slot 0 and two images in slots 1 and
 * 2 using the static table. The constructor casts these into the base fields, and pendingFlags
 * only records whether a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.privobex.s10edge.R;

public class ThemeItemBinding2 extends ThemeItemBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    public long pendingFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgThumStoreBg, 1);
        sViewsWithIds.put(R.id.chooseBg, 2);
    }

    public ThemeItemBinding2(@Nullable DataBindingComponent root, @NonNull View view) {
        // Three slots: root plus two ids. For example, R.id.chooseBg maps to 2.
        this(root, view, mapBindings(root, view, 3, null, sViewsWithIds));
    }

    private ThemeItemBinding2(@Nullable DataBindingComponent root, @NonNull View view, Object[] bindings) {
        // Slot 2 goes first as chooseBg, slot 0 is the root and slot 1 the thumbnail.
        super(root, view, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        // Clears the inflation tag on the root before setRootTag links this binding to the view.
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
            // True until executeBindings sets the flag to 0.
            return this.pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view values are set.
            this.pendingFlags = 0L;
        }
    }
}
