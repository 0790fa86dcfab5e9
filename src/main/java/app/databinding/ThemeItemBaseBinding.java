/*
 * Holds the selection background image, root layout and thumbnail of a theme item as final fields
 * assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThemeItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView chooseBgImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView thumbnailImage;


    /**
     * Arguments map by position: chooseBg becomes chooseBgImage and imgStoreBg becomes
     * thumbnailImage.
     */
    public ThemeItemBaseBinding(Object component, View view, int index, ImageView chooseBg, ConstraintLayout cl, ImageView imgStoreBg) {
        super(component, view, index);
        this.chooseBgImage = chooseBg;
        this.rootLayout = cl;
        this.thumbnailImage = imgStoreBg;
    }


}
