/*
 * Holds typed references to the views of one layout: three buttons, a divider view and two
 * RecyclerViews. A subclass looks the views up and passes them into the constructor. The
 * constructor hands the binding component, root view and listener-slot count to ViewDataBinding,
 * then keeps the six views as final fields that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BackgroundBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button colorButton;

  @NonNull
  public final Button photoButton;

  @NonNull
  public final Button wallpaperButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvBackground;

  @NonNull
  public final RecyclerView tabList;

  public BackgroundBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button colorButton, Button photoButton, Button wallpaperButton,
      RecyclerView rvBackground, RecyclerView tabList, TextView backgroundStoreTitle,
      TextView backgroundTitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorButton = colorButton;
    this.photoButton = photoButton;
    this.wallpaperButton = wallpaperButton;
    this.rvBackground = rvBackground;
    this.tabList = tabList;
    this.divider = divider;
  }
}
