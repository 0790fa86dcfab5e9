/*
 * Abstract data-binding base for the border settings section. It keeps three views as final
 * fields: an included corner-radius binding and two seek bars. The three text views passed to the
 * constructor are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBorderSettingBinding extends ViewDataBinding {
  @NonNull
  public final BorderRadiusBinding connerRadiusLayout;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final SeekBar sizeSeekBar;

  /**
   * sizeSeekBar comes before speedSeekBar here, and callers must keep that order.
   */
  public BaseBorderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderRadiusBinding connerRadiusLayout, SeekBar sizeSeekBar, SeekBar speedSeekBar, TextView txtAnimSpeed,
      TextView txtBorderSetting, TextView txtBorderSize) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each is set exactly once here, and subclasses read them after super
    // returns.
    this.connerRadiusLayout = connerRadiusLayout;
    this.sizeSeekBar = sizeSeekBar;
    this.speedSeekBar = speedSeekBar;
  }
}
