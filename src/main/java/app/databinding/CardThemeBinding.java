/*
 * Exposes a theme card's views as final fields: the background image, the edge-light preview, two
 * text labels and the card's root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.views.CustomImage;
import com.privobex.s10edge.views.EdgeLightView;

/**
 * Binding for one saved theme card of the My Themes list.
 */
public abstract class CardThemeBinding extends ViewDataBinding {
  @NonNull
  public final CustomImage backgroundImage;

  @NonNull
  public final TextView itemUseText;

  @NonNull
  public final EdgeLightView lightingView;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * rootLayout receives the same view as the binding's root, so both refer to one
   * ConstraintLayout.
   */
  public CardThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImage backgroundImage, TextView itemUseText, EdgeLightView lightingView, TextView lineText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.itemUseText = itemUseText;
    this.lightingView = lightingView;
    this.lineText = lineText;
    this.rootLayout = rootLayout;
  }
}
