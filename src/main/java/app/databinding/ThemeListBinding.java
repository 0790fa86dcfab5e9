/*
 * Carries the tab's views as final fields: the empty-list text, the RecyclerView and the nested
 * binding of the included title bar. The title bar's own titleText is reached through titleLayout.
 * ThemeListBindingImpl supplies all three.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the My Themes tab: title, list and the empty-list text.
 */
public abstract class ThemeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final TitleFragmentBinding titleLayout;

  public ThemeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, RecyclerView themeList, TitleFragmentBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.themeList = themeList;
    this.titleLayout = titleLayout;
  }
}
