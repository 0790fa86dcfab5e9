/*
 * Abstract holder for a layout with one text view: inflate resolves
 * R.layout.item_name_border_style through the data binding library with the default component, and
 * a subclass such as SingleTextBindingImpl passes the view in through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.R;

/**
 * Binding of one name row; the layout is a single text view.
 */
public abstract class ItemNameBorderStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public ItemNameBorderStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemNameBorderStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<ItemNameBorderStyleBinding>inflateInternal(inflater,
        R.layout.item_name_border_style, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
