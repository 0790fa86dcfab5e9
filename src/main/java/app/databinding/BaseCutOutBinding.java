/*
 * Abstract data-binding base for one cut-out item view, holding its root layout, two images and a
 * name label as final fields. The static inflate method builds a binding from the item_cutout
 * layout through ViewDataBinding with the default binding component, so callers get a ready
 * binding without finding views by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.R;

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

  @NonNull
  public static BaseCutOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning, and root may be null, in which case the
    // new view is not attached.
    return ViewDataBinding.<BaseCutOutBinding>inflateInternal(inflater, R.layout.item_cutout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
