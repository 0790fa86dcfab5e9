package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the radio settings section, each final and set once. Callers pass the views in
 * parameter order: radioEnd and radioStart come first, and each group comes before its own
 * buttons.
 */
public abstract class BaseRadioSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkEnabled;

  @NonNull
  public final RadioButton radioBlue;

  @NonNull
  public final RadioButton radioDashed;

  @NonNull
  public final RadioButton radioDotted;

  @NonNull
  public final RadioButton radioDouble;

  @NonNull
  public final RadioGroup groupColor;

  @NonNull
  public final RadioGroup groupStyle;

  @NonNull
  public final RadioButton radioRed;

  @NonNull
  public final RadioButton radioEnd;

  @NonNull
  public final RadioButton radioSolid;

  @NonNull
  public final RadioButton radioStart;

  public BaseRadioSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioEnd, RadioButton radioStart, CheckBox checkEnabled, RadioGroup groupStyle,
      RadioButton radioSolid, RadioButton radioDashed, RadioButton radioDotted,
      RadioButton radioDouble, RadioGroup groupColor, RadioButton radioRed, RadioButton radioBlue,
      TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioEnd = radioEnd;
    this.radioStart = radioStart;
    this.checkEnabled = checkEnabled;
    this.groupStyle = groupStyle;
    this.radioSolid = radioSolid;
    this.radioDashed = radioDashed;
    this.radioDotted = radioDotted;
    this.radioDouble = radioDouble;
    this.groupColor = groupColor;
    this.radioRed = radioRed;
    this.radioBlue = radioBlue;
  }
}
