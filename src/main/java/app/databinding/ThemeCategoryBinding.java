/*
 * Holds the three views of a category row as final public fields. The constructor fills them once
 * with views that ThemeCategoryBindingImpl has looked up, so none of them changes after
 * construction and callers read them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for one video category row: its name and its horizontal wallpaper list.
 */
public abstract class ThemeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadFailedText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView wallpaperList;

  public ThemeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadFailedText, TextView titleText, RecyclerView wallpaperList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadFailedText = loadFailedText;
    this.titleText = titleText;
    this.wallpaperList = wallpaperList;
  }
}
