/*
 * Declares the views of a size-settings panel: five included IncreaseValueBinding controls, five
 * SeekBars and their root ConstraintLayout. A subclass resolves every object and passes it in. The
 * constructor forwards the binding component, root and listener-slot count to ViewDataBinding,
 * then stores the controls, seek bars and root in the final fields declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SizeSettingsBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final IncreaseValueBinding topControl;

  @NonNull
  public final IncreaseValueBinding bottomControl;

  @NonNull
  public final IncreaseValueBinding radiusTopControl;

  @NonNull
  public final IncreaseValueBinding radiusBottomControl;

  @NonNull
  public final IncreaseValueBinding heightControl;

  @NonNull
  public final ConstraintLayout notchContent;

  @NonNull
  public final SeekBar heightSeekBar;

  @NonNull
  public final SeekBar radiusBottomSeekBar;

  @NonNull
  public final SeekBar radiusTopSeekBar;

  @NonNull
  public final SeekBar bottomSeekBar;

  @NonNull
  public final SeekBar topSeekBar;

  /**
   * Parameters of the same type are told apart only by position. The subclass must pass the five
   * controls, five name labels and five seek bars in exactly this order; a swap compiles but ties
   * a view to the wrong field.
   */
  public SizeSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncreaseValueBinding heightControl, IncreaseValueBinding radiusBottomControl,
      IncreaseValueBinding radiusTopControl, IncreaseValueBinding bottomControl,
      IncreaseValueBinding topControl, ConstraintLayout notchContent, TextView nameBottom,
      TextView nameHeight, TextView nameRadiusBottom, TextView nameRadiusTop, TextView nameScreen,
      SeekBar heightSeekBar, SeekBar radiusBottomSeekBar, SeekBar radiusTopSeekBar,
      SeekBar bottomSeekBar, SeekBar topSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topControl = topControl;
    this.bottomControl = bottomControl;
    this.radiusTopControl = radiusTopControl;
    this.radiusBottomControl = radiusBottomControl;
    this.heightControl = heightControl;
    this.notchContent = notchContent;
    this.heightSeekBar = heightSeekBar;
    this.radiusBottomSeekBar = radiusBottomSeekBar;
    this.radiusTopSeekBar = radiusTopSeekBar;
    this.bottomSeekBar = bottomSeekBar;
    this.topSeekBar = topSeekBar;
  }
}
