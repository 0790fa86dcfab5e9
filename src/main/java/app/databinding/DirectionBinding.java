/*
 * Exposes the two direction images as final fields assigned in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for the edge direction section: one image each for normal and reverse direction.
 */
public abstract class DirectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView normalDirection;

  @NonNull
  public final ImageView reverseDirection;

  /**
   * The title view arrives as txtDirectionEdge but gets no field of its own.
   */
  public DirectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView normalDirection, ImageView reverseDirection, TextView txtDirectionEdge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalDirection = normalDirection;
    this.reverseDirection = reverseDirection;
  }
}
