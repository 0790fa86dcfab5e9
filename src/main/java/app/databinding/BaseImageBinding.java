/*
 * Abstract data-binding base for a layout whose one bound view is an ImageView, stored once in the
 * final image field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding extends ViewDataBinding {
  public static final int defaultState = 0;

  @NonNull
  public final ImageView image;

  public BaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
