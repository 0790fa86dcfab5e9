package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBorderSettingBinding extends ViewDataBinding {
  /**
   * Included binding. The owner must register it with setContainedBinding so that rebinds reach
   * it.
   */
  @NonNull
  public final BorderRadiusBinding connerRadiusLayout;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final SeekBar sbSize;

  /**
   * sbSize comes before sbSpeed here, and callers must keep that order.
   */
  public BaseBorderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderRadiusBinding connerRadiusLayout, SeekBar sbSize, SeekBar sbSpeed, TextView txtAnimSpeed,
      TextView txtBorderSetting, TextView txtBorderSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connerRadiusLayout = connerRadiusLayout;
    this.sbSize = sbSize;
    this.sbSpeed = sbSpeed;
  }
}
