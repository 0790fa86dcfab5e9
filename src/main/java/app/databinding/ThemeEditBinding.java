/*
 * Exposes the three views of an edge style row as final public fields, set once by the constructor
 * that ThemeEditBindingImpl calls. The field names follow that constructor's parameter order, not
 * the layout's ids.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for one edge style row: its image, its name and the mark shown on the selected row.
 */
public abstract class ThemeEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editImage;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final ImageView themeImage;

  public ThemeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editImage, TextView lineText, ImageView themeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editImage = editImage;
    this.lineText = lineText;
    this.themeImage = themeImage;
  }
}
