/*
 * Exposes the plus and minus image buttons of a small value stepper, together with their linear
 * layout. HoleSettingsBinding includes five of these.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncreaseValueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final ImageView buttonPlus;

  @NonNull
  public final ImageView buttonMinus;

  /**
   * The two ImageView arguments share a type, so swapping them would swap buttonPlus and
   * buttonMinus without an error.
   */
  public IncreaseValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonPlus, ImageView buttonMinus, LinearLayout controlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlus = buttonPlus;
    this.buttonMinus = buttonMinus;
    this.controlLayout = controlLayout;
  }
}
