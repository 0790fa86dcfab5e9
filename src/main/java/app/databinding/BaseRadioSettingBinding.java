/*
 * Abstract data-binding base for the run-style settings section, keeping one check box, two radio
 * groups and eight radio buttons as final fields. Subclasses hand the views to the constructor,
 * which stores each once; the last text view parameter is accepted but not kept.
 */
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
 * parameter order: radioBotLeftToTopRight and radioBotRightToTopLeft come first, and each group comes before its own
 * buttons.
 */
public abstract class BaseRadioSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox directionCheckBox;

  @NonNull
  public final RadioButton radioTopRightToBotLeft;

  @NonNull
  public final RadioButton radioNormal;

  @NonNull
  public final RadioButton radioBotToTop;

  @NonNull
  public final RadioButton radioTopToBot;

  /**
   * As a RadioGroup, checking one RadioButton inside it unchecks the others it contains.
   */
  @NonNull
  public final RadioGroup linearDirectionLayout;

  /**
   * Also a RadioGroup, with the same one-checked-at-a-time behaviour for the buttons it contains.
   */
  @NonNull
  public final RadioGroup runStyleGroup;

  @NonNull
  public final RadioButton radioTopLeftToBotRight;

  @NonNull
  public final RadioButton radioBotLeftToTopRight;

  @NonNull
  public final RadioButton radioLinear;

  @NonNull
  public final RadioButton radioBotRightToTopLeft;

  /**
   * No view is checked or cast here; callers supply views already typed, and whatever is passed is
   * stored unchanged.
   */
  public BaseRadioSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioBotLeftToTopRight, RadioButton radioBotRightToTopLeft, CheckBox directionCheckBox, RadioGroup runStyleGroup,
      RadioButton radioLinear, RadioButton radioNormal, RadioButton radioBotToTop,
      RadioButton radioTopToBot, RadioGroup linearDirectionLayout, RadioButton radioTopLeftToBotRight, RadioButton radioTopRightToBotLeft,
      TextView textView9) {
    // The base class records the component, root and field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBotLeftToTopRight = radioBotLeftToTopRight;
    this.radioBotRightToTopLeft = radioBotRightToTopLeft;
    this.directionCheckBox = directionCheckBox;
    this.runStyleGroup = runStyleGroup;
    this.radioLinear = radioLinear;
    this.radioNormal = radioNormal;
    this.radioBotToTop = radioBotToTop;
    this.radioTopToBot = radioTopToBot;
    this.linearDirectionLayout = linearDirectionLayout;
    this.radioTopLeftToBotRight = radioTopLeftToBotRight;
    this.radioTopRightToBotLeft = radioTopRightToBotLeft;
  }
}
