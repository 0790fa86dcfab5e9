/*
 * Abstract binding base holding two ImageViews. Its static inflate builds the item_color_border
 * layout through the data-binding runtime and returns the result typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.R;

public abstract class ImagePairBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ImageView colorImage;
    @NonNull
    public final ImageView deleteImage;

    public ImagePairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView colorImage, ImageView deleteImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorImage = colorImage;
        this.deleteImage = deleteImage;
    }

  @NonNull
  public static ImagePairBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true.
    // It uses DataBindingUtil's default component, so any DataBindingComponent set app-wide is
    // applied to the returned binding.
    return ViewDataBinding.<ImagePairBaseBinding>inflateInternal(inflater, R.layout.item_color_border, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
