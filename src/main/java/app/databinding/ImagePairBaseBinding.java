package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding two image views. The subclass constructor decides which view goes to each
 * field.
 */
public abstract class ImagePairBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;

    public ImagePairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView firstImage, ImageView secondImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
