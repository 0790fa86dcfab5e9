/*
 * Holds typed references to the views of a card item layout, so callers reach them without looking
 * views up. A subclass passes the views into the constructor, which stores them in final fields.
 * Every stored view is marked non-null, so callers need no null checks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.views.CustomImage;
import com.privobex.s10edge.views.EdgeLightView;

public abstract class CardItemBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final CustomImage background;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EdgeLightView lightingView;

  @NonNull
  public final TextView itemUseText;

  @NonNull
  public final TextView lineText;

  static {
    NONE = 0;
  }

  /**
   * Arguments arrive in the order the subclass passes them, not in field order. The two TextView
   * arguments share a type, so swapping them at the call site would swap itemUseText and lineText
   * without any error.
   */
  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImage background, CardView card, ConstraintLayout cstl, ConstraintLayout rootLayout,
      EdgeLightView lightingView, TextView itemUseText, TextView lineText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.rootLayout = rootLayout;
    this.lightingView = lightingView;
    this.itemUseText = itemUseText;
    this.lineText = lineText;
  }
}
