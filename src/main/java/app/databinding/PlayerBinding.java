/*
 * Gives typed access to a player screen: a video PlayerView, a progress bar, apply, edit and
 * no-apply texts with their background images, and the root layout. A subclass passes each view
 * into the constructor, which keeps them in final non-null fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.views.EdgeLightView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView applyBackground;

  @NonNull
  public final ImageView backBackground;

  @NonNull
  public final ImageView editBackground;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView noApplyText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameters follow a different order from the fields. The image arguments share one type and
   * the text arguments another, so a shifted argument would bind the wrong view without any error.
   */
  public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView applyBackground, ImageView backBackground, ImageView editBackground,
      ImageView backImage, EdgeLightView lightingView, ConstraintLayout rootLayout,
      PlayerView playerView, ProgressBar progressBar, TextView applyText, TextView editText,
      TextView noApplyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBackground = applyBackground;
    this.backBackground = backBackground;
    this.editBackground = editBackground;
    this.rootLayout = rootLayout;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.applyText = applyText;
    this.editText = editText;
    this.noApplyText = noApplyText;
  }
}
