/*
 * Gathers the views of a hole settings screen: a shape radio group with two choices, five seek
 * bars, their titles, and five included increase-value controls. A subclass passes every view into
 * the constructor, which stores each one in a final non-null field. The included controls arrive
 * as their own bindings, each exposing plus and minus buttons.
 */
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

public abstract class HoleSettingsBinding extends ViewDataBinding {
  /**
   * This is one of five included controls. Each is an IncreaseValueBinding with its own plus
   * button, minus button and layout.
   */
  @NonNull
  public final IncreaseValueBinding positionXControl;

  @NonNull
  public final IncreaseValueBinding cornerControl;

  @NonNull
  public final IncreaseValueBinding positionYControl;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView cornerTitle;

  @NonNull
  public final TextView radiusYTitle;

  @NonNull
  public final TextView radiusXTitle;

  @NonNull
  public final TextView sizeTitle;

  @NonNull
  public final IncreaseValueBinding radiusYControl;

  @NonNull
  public final IncreaseValueBinding radiusXControl;

  /**
   * radioCircle and radioRound are the two buttons of this group. They differ in type:
   * AppCompatRadioButton versus RadioButton.
   */
  @NonNull
  public final RadioGroup shapeGroup;

  @NonNull
  public final AppCompatRadioButton radioCircle;

  @NonNull
  public final RadioButton radioRound;

  @NonNull
  public final SeekBar positionXSeekBar;

  @NonNull
  public final SeekBar cornerSeekBar;

  @NonNull
  public final SeekBar positionYSeekBar;

  @NonNull
  public final SeekBar radiusYSeekBar;

  @NonNull
  public final SeekBar radiusXSeekBar;

  /**
   * Parameter order differs from field declaration order. Many parameters also share a type (five
   * includes, five seek bars, several TextViews). The call site must therefore list them in
   * exactly this order, or views land in the wrong fields without an error.
   */
  public HoleSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncreaseValueBinding positionXControl, IncreaseValueBinding cornerControl,
      IncreaseValueBinding positionYControl, IncreaseValueBinding radiusYControl,
      IncreaseValueBinding radiusXControl, ConstraintLayout innerLayout,
      TextView nameCircleBottom, TextView cornerTitle, TextView sizeTitle,
      TextView radiusYTitle, TextView radiusXTitle, RadioGroup shapeGroup,
      AppCompatRadioButton radioCircle, RadioButton radioRound, SeekBar positionXSeekBar,
      SeekBar cornerSeekBar, SeekBar positionYSeekBar, SeekBar radiusYSeekBar,
      SeekBar radiusXSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionXControl = positionXControl;
    this.cornerControl = cornerControl;
    this.positionYControl = positionYControl;
    this.radiusYControl = radiusYControl;
    this.radiusXControl = radiusXControl;
    this.innerLayout = innerLayout;
    this.cornerTitle = cornerTitle;
    this.radiusYTitle = radiusYTitle;
    this.radiusXTitle = radiusXTitle;
    this.sizeTitle = sizeTitle;
    this.shapeGroup = shapeGroup;
    this.radioCircle = radioCircle;
    this.radioRound = radioRound;
    this.positionXSeekBar = positionXSeekBar;
    this.cornerSeekBar = cornerSeekBar;
    this.positionYSeekBar = positionYSeekBar;
    this.radiusYSeekBar = radiusYSeekBar;
    this.radiusXSeekBar = radiusXSeekBar;
  }
}
