package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one cut-out item, each set once here. Callers pass views that are already cast, so this
 * constructor checks no types.
 */
public abstract class BaseCutOutBinding extends ViewDataBinding {
  public static final int defaultState = 0;

  @NonNull
  public final ImageView clickedImage;

  @NonNull
  public final ImageView cutOutImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout root;

  public BaseCutOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, Guideline guiBot, ImageView clickedImage, ImageView cutOutImage,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.clickedImage = clickedImage;
    this.cutOutImage = cutOutImage;
    this.nameText = nameText;
  }
}
