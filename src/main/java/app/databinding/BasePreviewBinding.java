/*
 * Abstract data-binding base for the preview screen, holding its views as final fields set once in
 * the constructor. Sections inflated later sit behind ViewStubProxy fields: ad container, border
 * color, border setting, border style, run style, setting screen and background. The preview check
 * box and the bottom bar arrive as already inflated child bindings. The constructor also takes a
 * second constraint layout and two guidelines that it does not keep.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.privobex.s10edge.views.CustomImage;
import com.privobex.s10edge.views.EdgeLightView;
import com.privobex.s10edge.views.MyNestedScrollView;

public abstract class BasePreviewBinding extends ViewDataBinding {
  @NonNull
  public final View bottom;

  /**
   * Child binding for the included bottom bar, present from construction on.
   */
  @NonNull
  public final ApplyBackBaseBinding bottomLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EdgeLightView colorLight;

  /**
   * A ViewStubProxy wraps a ViewStub, and its view and binding exist only after the stub is
   * inflated, so callers must check them for null first.
   */
  @NonNull
  public final ViewStubProxy adNativeContainer;

  @NonNull
  public final CustomImage background;

  @NonNull
  public final ViewStubProxy borderColorLayout;

  @NonNull
  public final ViewStubProxy borderSettingLayout;

  @NonNull
  public final ViewStubProxy borderStyleLayout;

  @NonNull
  public final ViewStubProxy runStyleLayout;

  @NonNull
  public final ViewStubProxy settingScreenLayout;

  @NonNull
  public final ViewStubProxy backgroundLayout;

  /**
   * Child binding for the included preview-check layout; unlike the stub fields, it exists from
   * construction on.
   */
  @NonNull
  public final BasePreviewCheckBinding previewLayout;

  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final View viewBotCenter;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewDistance;

  public BasePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom, ConstraintLayout constrain, ConstraintLayout root,
      EdgeLightView colorLight, ViewStubProxy adNativeContainer, Guideline guidelineBottom,
      Guideline guidelinePreview, CustomImage background, ViewStubProxy borderColorLayout,
      ViewStubProxy borderSettingLayout, ViewStubProxy borderStyleLayout,
      ViewStubProxy runStyleLayout, ViewStubProxy settingScreenLayout,
      ViewStubProxy backgroundLayout, ApplyBackBaseBinding bottomLayout,
      BasePreviewCheckBinding previewLayout, MyNestedScrollView scrollView, View viewBotCenter,
      View viewBottom, View viewCenter, View viewDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    // The order of these assignments does not matter; only the constructor's parameter order must
    // match what subclasses pass.
    this.bottom = bottom;
    this.root = root;
    this.colorLight = colorLight;
    this.adNativeContainer = adNativeContainer;
    this.background = background;
    this.borderColorLayout = borderColorLayout;
    this.borderSettingLayout = borderSettingLayout;
    this.borderStyleLayout = borderStyleLayout;
    this.runStyleLayout = runStyleLayout;
    this.settingScreenLayout = settingScreenLayout;
    this.backgroundLayout = backgroundLayout;
    this.bottomLayout = bottomLayout;
    this.previewLayout = previewLayout;
    this.scrollView = scrollView;
    this.viewBotCenter = viewBotCenter;
    this.viewBottom = viewBottom;
    this.viewCenter = viewCenter;
    this.viewDistance = viewDistance;
  }
}
