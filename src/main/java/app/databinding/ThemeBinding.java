/*
 * Binds the theme layout, whose root is a NestedScrollView. mapBindings fills five slots from the
 * static id table, and the constructor passes them to the base class, which keeps the scroll view.
 * pendingFlags marks a due rebind, and executeBindings clears it without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.privobex.s10edge.R;

public class ThemeBinding extends ThemeBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until invalidateAll in the constructor sets it to 1.
     */
    public long pendingFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txtLight, 1);
        sViewsWithIds.put(R.id.rclTheme, 2);
        sViewsWithIds.put(R.id.txtEdge, 3);
        sViewsWithIds.put(R.id.rclThemeEdge, 4);
    }

    public ThemeBinding(@Nullable DataBindingComponent root, @NonNull View view) {
        // Five slots: root plus four ids. For example, R.id.rclThemeEdge maps to 4.
        this(root, view, mapBindings(root, view, 5, null, sViewsWithIds));
    }

    private ThemeBinding(@Nullable DataBindingComponent root, @NonNull View view, Object[] bindings) {
        // bindings[0], the root, is the NestedScrollView stored as scrollView; the recycler lists
        // come from slots 2 and 4.
        super(root, view, 0, (RecyclerView) bindings[2], (RecyclerView) bindings[4], (NestedScrollView) bindings[0], (TextView) bindings[3], (TextView) bindings[1]);
        // Clears the root's inflation tag; setRootTag then attaches this binding to the view.
        this.scrollView.setTag((Object) null);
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
            return this.pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id and stores nothing.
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
