/*
 * Binds the main screen layout. The static id table lets mapBindings place four views in slots 1
 * to 4, with the root in slot 0, and the constructor casts them into the base fields. pendingFlags
 * holds whether a rebind is due, and executeBindings just clears it because no expressions exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.custom.view.CustomBottomNavigationBar;

public class MainBinding extends MainBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at first; the constructor's invalidateAll then sets it to 1.
     */
    public long pendingFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgStatusbar, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.customBottomBar, 3);
        sViewsWithIds.put(R.id.addTheme, 4);
    }

    public MainBinding(@Nullable DataBindingComponent root, @NonNull View view) {
        // Five slots: the root plus four ids. For example, R.id.customBottomBar maps to 3 and
        // becomes bottomBar.
        this(root, view, mapBindings(root, view, 5, null, sViewsWithIds));
    }

    private MainBinding(@Nullable DataBindingComponent root, @NonNull View view, Object[] bindings) {
        // Slots are read out of order to match the base signature: 4 is addTheme, 3 the bar, 1 the
        // status bar image, 0 the root and 2 the pager.
        super(root, view, 0, (ImageView) bindings[4], (CustomBottomNavigationBar) bindings[3], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (ViewPager2) bindings[2]);
        // Clears the inflation tag on the root; setRootTag then attaches this binding to the view.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock, then requestRebind schedules executeBindings.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flag to 0.
            return this.pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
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
