package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for the hole settings panel: a radio group choosing circle or round hole, one seek bar
 * per dimension, and five included step controls. Parameters are filled by position and must match
 * the implementation's casts.
 */
public abstract class HoleSettingsBinding extends ViewDataBinding {
  @NonNull
  public final IncreaseValueBinding circleLeftRightControl;

  @NonNull
  public final IncreaseValueBinding circleRadiusControl;

  @NonNull
  public final IncreaseValueBinding circleTopBottomControl;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView nameCircleRadius;

  @NonNull
  public final TextView nameRadiusRoundTop;

  @NonNull
  public final TextView nameRoundHeight;

  @NonNull
  public final IncreaseValueBinding roundHeightControl;

  @NonNull
  public final IncreaseValueBinding roundWeightControl;

  @NonNull
  public final RadioGroup rdGroupHole;

  /**
   * One button is an AppCompatRadioButton and the other a plain RadioButton. The implementation
   * casts to exactly these types, so changing a view class in the layout needs this side changed
   * too.
   */
  @NonNull
  public final AppCompatRadioButton rdgCircleHole;

  @NonNull
  public final RadioButton rdgRoundHole;

  @NonNull
  public final SeekBar seekbarCircleLeftRight;

  @NonNull
  public final SeekBar seekbarCircleRadius;

  @NonNull
  public final SeekBar seekbarCircleTopBottom;

  @NonNull
  public final SeekBar seekbarRoundHeight;

  @NonNull
  public final SeekBar seekbarRoundWeight;

  public HoleSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncreaseValueBinding circleLeftRightControl, IncreaseValueBinding circleRadiusControl,
      IncreaseValueBinding circleTopBottomControl, IncreaseValueBinding roundHeightControl,
      IncreaseValueBinding roundWeightControl, ConstraintLayout innerLayout,
      TextView nameCircleBottom, TextView nameCircleRadius, TextView nameCircleScreen,
      TextView nameRadiusRoundTop, TextView nameRoundHeight, RadioGroup rdGroupHole,
      AppCompatRadioButton rdgCircleHole, RadioButton rdgRoundHole, SeekBar seekbarCircleLeftRight,
      SeekBar seekbarCircleRadius, SeekBar seekbarCircleTopBottom, SeekBar seekbarRoundHeight,
      SeekBar seekbarRoundWeight) {
    // The implementation passes 5 here, one observed slot per included step control.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleLeftRightControl = circleLeftRightControl;
    this.circleRadiusControl = circleRadiusControl;
    this.circleTopBottomControl = circleTopBottomControl;
    this.roundHeightControl = roundHeightControl;
    this.roundWeightControl = roundWeightControl;
    this.innerLayout = innerLayout;
    this.nameCircleRadius = nameCircleRadius;
    this.nameRadiusRoundTop = nameRadiusRoundTop;
    this.nameRoundHeight = nameRoundHeight;
    this.rdGroupHole = rdGroupHole;
    this.rdgCircleHole = rdgCircleHole;
    this.rdgRoundHole = rdgRoundHole;
    this.seekbarCircleLeftRight = seekbarCircleLeftRight;
    this.seekbarCircleRadius = seekbarCircleRadius;
    this.seekbarCircleTopBottom = seekbarCircleTopBottom;
    this.seekbarRoundHeight = seekbarRoundHeight;
    this.seekbarRoundWeight = seekbarRoundWeight;
  }
}
