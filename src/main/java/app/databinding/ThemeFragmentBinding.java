/*
 * Holds the views of a theme screen: an included title binding, a progress bar, two recycler
 * views, a nested scroll view and a failure text. The constructor stores them in final fields
 * whose names differ from its parameter names; for example, rclThemeEdg becomes edgeRecycler and
 * scroll becomes scrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privobex.s10edge.views.MyNestedScrollView;

public abstract class ThemeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TitleFragmentBinding titleInclude;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView edgeRecycler;

  @NonNull
  public final RecyclerView lightRecycler;

  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final TextView showThemeFailText;

  /**
   * Both recycler views share a type, so swapping rclThemeEdg and rclThemeLight at the call site
   * would swap edgeRecycler and lightRecycler.
   */
  public ThemeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrowEdg, ImageView imgArrowLight, TitleFragmentBinding titleInclude,
      ProgressBar progressBar, RecyclerView rclThemeEdg, RecyclerView rclThemeLight,
      MyNestedScrollView scroll, ImageView swEnableWallpaper, TextView txtShowThemeFail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInclude = titleInclude;
    this.progressBar = progressBar;
    this.edgeRecycler = rclThemeEdg;
    this.lightRecycler = rclThemeLight;
    this.scrollView = scroll;
    this.showThemeFailText = txtShowThemeFail;
  }
}
