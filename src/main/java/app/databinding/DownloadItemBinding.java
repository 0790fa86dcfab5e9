/*
 * Binds one download item layout. mapBindings fills a five-slot array from the static id table,
 * and the constructor casts each slot into the matching base field. pendingFlags marks a rebind as
 * due, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.privobex.s10edge.R;

public class DownloadItemBinding extends DownloadItemBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; invalidateAll in the constructor sets it to 1.
     */
    public long pendingFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgThumStoreBg, 1);
        sViewsWithIds.put(R.id.imgNoDownload, 2);
        sViewsWithIds.put(R.id.imgLoadingDownload, 3);
        sViewsWithIds.put(R.id.txtItemUse, 4);
    }

    public DownloadItemBinding(@Nullable DataBindingComponent root, @NonNull View view) {
        // Five slots are the root plus four ids. For example, R.id.imgThumStoreBg maps to 1.
        this(root, view, mapBindings(root, view, 5, null, sViewsWithIds));
    }

    private DownloadItemBinding(@Nullable DataBindingComponent root, @NonNull View view, Object[] bindings) {
        // Slot order differs from parameter order: bindings[3] is the ProgressBar, bindings[2] the
        // no-download image and bindings[1] the thumbnail.
        super(root, view, 0, (ConstraintLayout) bindings[0], (ProgressBar) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[4]);
        // Clears the root's inflation tag; setRootTag then links this binding to the view.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by this binding's lock, matching the reads in hasPendingBindings.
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
        // Accepts any variable id and keeps nothing.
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
