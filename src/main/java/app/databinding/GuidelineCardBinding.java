/*
 * Gives typed access to a card layout's background image, card, content area, two texts and
 * lighting view, which a subclass's constructor stores once. Every stored view is non-null, and
 * the fields are final, so they stay tied to the same views for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.views.CustomImage;
import com.privobex.s10edge.views.EdgeLightView;

public abstract class GuidelineCardBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final CustomImage background;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EdgeLightView lightingView;

  static {
    NONE = 0;
  }

  /**
   * titleText and subtitleText share a type, so the order of their arguments decides which view
   * each field points at.
   */
  public GuidelineCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImage background, CardView cardView, ConstraintLayout rootLayout, Guideline guideline,
      ConstraintLayout contentLayout, TextView titleText, TextView subtitleText,
      EdgeLightView lightingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.lightingView = lightingView;
  }
}
