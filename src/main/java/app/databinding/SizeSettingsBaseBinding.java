package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds five included IncreaseValueBinding children and five SeekBars. The subclass registers the
 * children as contained bindings.
 */
public abstract class SizeSettingsBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final IncreaseValueBinding widthTopValue;

  @NonNull
  public final IncreaseValueBinding widthBottomValue;

  @NonNull
  public final IncreaseValueBinding radiusTopValue;

  @NonNull
  public final IncreaseValueBinding radiusBottomValue;

  @NonNull
  public final IncreaseValueBinding heightValue;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SeekBar seekBarHeight;

  @NonNull
  public final SeekBar seekBarRadiusBottom;

  @NonNull
  public final SeekBar seekBarRadiusTop;

  @NonNull
  public final SeekBar seekBarWidthBottom;

  @NonNull
  public final SeekBar seekBarWidthTop;

  /**
   * The subclass passes arguments by position. The value bindings come first in the order height,
   * radiusBottom, radiusTop, widthBottom, widthTop, which differs from field order. The five name
   * TextViews are kept in no field.
   */
  public SizeSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncreaseValueBinding heightValue, IncreaseValueBinding radiusBottomValue,
      IncreaseValueBinding radiusTopValue, IncreaseValueBinding widthBottomValue,
      IncreaseValueBinding widthTopValue, ConstraintLayout rootLayout, TextView nameBottom,
      TextView nameHeight, TextView nameRadiusBottom, TextView nameRadiusTop, TextView nameScreen,
      SeekBar seekBarHeight, SeekBar seekBarRadiusBottom, SeekBar seekBarRadiusTop,
      SeekBar seekBarWidthBottom, SeekBar seekBarWidthTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widthTopValue = widthTopValue;
    this.widthBottomValue = widthBottomValue;
    this.radiusTopValue = radiusTopValue;
    this.radiusBottomValue = radiusBottomValue;
    this.heightValue = heightValue;
    this.rootLayout = rootLayout;
    this.seekBarHeight = seekBarHeight;
    this.seekBarRadiusBottom = seekBarRadiusBottom;
    this.seekBarRadiusTop = seekBarRadiusTop;
    this.seekBarWidthBottom = seekBarWidthBottom;
    this.seekBarWidthTop = seekBarWidthTop;
  }
}
