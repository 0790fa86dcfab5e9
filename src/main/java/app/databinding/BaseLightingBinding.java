/*
 * Keeps final typed references to the theme detail screen's views, set once when a subclass passes
 * in the views it found in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.views.CustomImage;
import com.privobex.s10edge.views.EdgeLightView;

/**
 * Holder for the theme detail screen. Parameters are filled by position, in the order of
 * LightingBinding's casts.
 */
public abstract class BaseLightingBinding extends ViewDataBinding {
  @NonNull
  public final CustomImage previewImage;

  @NonNull
  public final ImageView lightingButton;

  @NonNull
  public final ImageView bottomPanel;

  @NonNull
  public final ImageView themeUpdateButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView opacityButton;

  @NonNull
  public final EdgeLightView animatedBackground;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameter names differ from the fields they fill: background goes to previewImage, bgApply to
   * lightingButton, bgBack to bottomPanel, bgEdit to themeUpdateButton, imgBack to backButton,
   * imgRemove to opacityButton, lighting to animatedBackground, textApply to titleText and
   * textEdit to subtitleText.
   */
  public BaseLightingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImage background, ImageView bgApply, ImageView bgBack, ImageView bgEdit,
      ImageView imgBack, ImageView imgRemove, EdgeLightView lighting, ConstraintLayout root,
      TextView textApply, TextView textEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = background;
    this.lightingButton = bgApply;
    this.bottomPanel = bgBack;
    this.themeUpdateButton = bgEdit;
    this.backButton = imgBack;
    this.opacityButton = imgRemove;
    this.animatedBackground = lighting;
    this.root = root;
    this.titleText = textApply;
    this.subtitleText = textEdit;
  }
}
