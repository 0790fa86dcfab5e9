/*
 * Abstract holder that exposes the layout's Lottie animation view; a subclass maps the view and
 * passes it to the constructor, which stores it in the final lottieView field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the splash screen and its animation.
 */
public abstract class LottieBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  public LottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }
}
