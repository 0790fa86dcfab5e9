/*
 * Abstract holder for the Settings tab layout: it stores the scroll container, the row container
 * for each setting, some text and image views inside them, and the child binding of the included
 * title bar. The constructor hands the component, root and local field count to ViewDataBinding,
 * then only assigns the passed objects to final fields. Finding the views is left to the subclass,
 * which in SettingsBindingImpl casts them from the mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the Settings tab: one clickable row per setting.
 */
public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout batteryView;

  @NonNull
  public final ConstraintLayout feedBackView;

  @NonNull
  public final TextView percentPinText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ConstraintLayout privacyView;

  @NonNull
  public final ImageView rateAppImage;

  @NonNull
  public final ConstraintLayout rateAppView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout shareAppView;

  /**
   * A child binding rather than a view, so the subclass forwards invalidation, pending checks, the
   * lifecycle owner and rebinds to it.
   */
  @NonNull
  public final TitleFragmentBinding titleFragment;

  @NonNull
  public final ConstraintLayout turnOffLightView;

  @NonNull
  public final ImageView wallpaperSwitch;

  /**
   * Arguments are matched by position, so swapping two views of the same type still compiles but
   * stores each in the other's field.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout batteryView, ConstraintLayout feedBackView, TextView percentPinText, TextView privacyText, ConstraintLayout privacyView, ImageView rateAppImage, ConstraintLayout rateAppView, NestedScrollView scrollView, ConstraintLayout shareAppView, TitleFragmentBinding titleFragment, ConstraintLayout turnOffLightView, ImageView wallpaperSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryView = batteryView;
    this.feedBackView = feedBackView;
    this.percentPinText = percentPinText;
    this.privacyText = privacyText;
    this.privacyView = privacyView;
    this.rateAppImage = rateAppImage;
    this.rateAppView = rateAppView;
    this.scrollView = scrollView;
    this.shareAppView = shareAppView;
    this.titleFragment = titleFragment;
    this.turnOffLightView = turnOffLightView;
    this.wallpaperSwitch = wallpaperSwitch;
  }
}
