/*
 * Exposes the corner radius section's titles, sliders and mode buttons as final fields, each
 * assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for the corner radius section: one common corner slider, or separate top and bottom
 * sliders, switched by two buttons. Parameters are filled by position and must match the
 * implementation's casts.
 */
public abstract class BorderRadiusBinding extends ViewDataBinding {
  @NonNull
  public final TextView commonCornerButton;

  @NonNull
  public final SeekBar cornerAllSeekBar;

  @NonNull
  public final SeekBar cornerBottomSeekBar;

  @NonNull
  public final TextView cornerBottomTitle;

  @NonNull
  public final SeekBar cornerTopSeekBar;

  @NonNull
  public final TextView cornerTopTitle;

  /**
   * The implementation fills this field with the txt_corner_all text view.
   */
  @NonNull
  public final TextView edgeSeekStub;

  @NonNull
  public final TextView separateCornerButton;

  /**
   * _localFieldCount is forwarded unchanged. The implementation passes 0, because none of these
   * views is observed.
   */
  public BorderRadiusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commonCornerButton, SeekBar cornerAllSeekBar, SeekBar cornerBottomSeekBar,
      TextView cornerBottomTitle, SeekBar cornerTopSeekBar, TextView cornerTopTitle,
      TextView edgeSeekStub, TextView separateCornerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonCornerButton = commonCornerButton;
    this.cornerAllSeekBar = cornerAllSeekBar;
    this.cornerBottomSeekBar = cornerBottomSeekBar;
    this.cornerBottomTitle = cornerBottomTitle;
    this.cornerTopSeekBar = cornerTopSeekBar;
    this.cornerTopTitle = cornerTopTitle;
    this.edgeSeekStub = edgeSeekStub;
    this.separateCornerButton = separateCornerButton;
  }
}
