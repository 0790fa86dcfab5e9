/*
 * Gathers the root, loading spinner, two images and usage label of a download item layout into
 * final fields assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final ImageView noDownloadImage;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView itemUseText;


    /**
     * Arguments map by position: imgLoadingDownload becomes loadingProgress and imgStoreBg becomes
     * thumbnailImage. Callers must pass views in this order.
     */
    public DownloadItemBaseBinding(Object component, View view, int index, ConstraintLayout cl, ProgressBar imgLoadingDownload, ImageView imgNoDownload, ImageView imgStoreBg, TextView txtItemUse) {
        super(component, view, index);
        this.rootLayout = cl;
        this.loadingProgress = imgLoadingDownload;
        this.noDownloadImage = imgNoDownload;
        this.thumbnailImage = imgStoreBg;
        this.itemUseText = txtItemUse;
    }


}
