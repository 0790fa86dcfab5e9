/*
 * Declares the views a preview screen exposes: a root ConstraintLayout, a background image, a
 * scroll view, three plain views and an edge-light view. It also holds two included layout
 * bindings and six ViewStubProxy wrappers for sections inflated later. A subclass builds every
 * object and passes it in. The constructor forwards the first three arguments to ViewDataBinding
 * and assigns the final fields declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewStubProxy;

import com.privobex.s10edge.views.CustomImage;
import com.privobex.s10edge.views.EdgeLightView;
import com.privobex.s10edge.views.MyNestedScrollView;

public abstract class PreviewBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ViewStubProxy adNativeContainerStub;

  @NonNull
  public final ViewStubProxy backgroundStub;

  @NonNull
  public final CustomImage backgroundImage;

  @NonNull
  public final ViewStubProxy borderColorStub;

  @NonNull
  public final ApplyBackBaseBinding bottomLayout;

  @NonNull
  public final BasePreviewCheckBinding previewLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final View viewBotCenter;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final EdgeLightView visualizerView;

  /**
   * The subclass's argument list must match this positional order. Swapping two parameters of the
   * same type, such as two of the ViewStubProxy ones, still compiles but binds the wrong stubs.
   */
  public PreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ViewStubProxy adNativeContainerStub, Guideline guidelineBottom,
      Guideline guidelinePreview, CustomImage backgroundImage, ViewStubProxy borderColorStub,
      ViewStubProxy directionEdgeStub, ViewStubProxy edgeStyleStub,
      ViewStubProxy styleEdgeSettingStub, ViewStubProxy backgroundStub,
      ApplyBackBaseBinding bottomLayout, BasePreviewCheckBinding previewLayout,
      MyNestedScrollView scrollView, View viewBotCenter, View viewBottom, View viewCenter,
      EdgeLightView visualizerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.adNativeContainerStub = adNativeContainerStub;
    this.backgroundImage = backgroundImage;
    this.borderColorStub = borderColorStub;
    this.directionEdgeStub = directionEdgeStub;
    this.edgeStyleStub = edgeStyleStub;
    this.styleEdgeSettingStub = styleEdgeSettingStub;
    this.backgroundStub = backgroundStub;
    this.bottomLayout = bottomLayout;
    this.previewLayout = previewLayout;
    this.scrollView = scrollView;
    this.viewBotCenter = viewBotCenter;
    this.viewBottom = viewBottom;
    this.viewCenter = viewCenter;
    this.visualizerView = visualizerView;
  }
  /**
   * These fields are declared after the constructor but are still final, so the constructor body
   * assigns each of the three exactly once.
   */
  @NonNull
  public final ViewStubProxy directionEdgeStub;

  @NonNull
  public final ViewStubProxy edgeStyleStub;

  @NonNull
  public final ViewStubProxy styleEdgeSettingStub;
}
