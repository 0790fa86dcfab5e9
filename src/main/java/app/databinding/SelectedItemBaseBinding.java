/*
 * Holds the two views of a selectable item: a root ConstraintLayout and an ImageView. The
 * constructor passes the binding component, root and listener-slot count to ViewDataBinding and
 * keeps both views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SelectedItemBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView selectedImage;

  public SelectedItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView selectedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.selectedImage = selectedImage;
  }
}
