/*
 * Exposes the accept and cancel texts of a confirm dialog layout as final fields, which a
 * subclass's constructor fills once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public static final int defaultIndex;

  @NonNull
  public final TextView acceptText;

  @NonNull
  public final TextView cancelText;

  static {
    defaultIndex = 0;
  }

  /**
   * Both stored arguments are TextViews, so their order alone decides which field each view lands
   * in.
   */
  public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptText, TextView cancelText, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptText = acceptText;
    this.cancelText = cancelText;
  }
}
