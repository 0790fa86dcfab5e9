/*
 * Abstract data-binding base for a small layout with a preview check box inside a constraint
 * layout root, both kept as final fields set by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BasePreviewCheckBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkPreview;

  @NonNull
  public final ConstraintLayout root;

  public BasePreviewCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkPreview, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPreview = checkPreview;
    this.root = root;
  }
}
