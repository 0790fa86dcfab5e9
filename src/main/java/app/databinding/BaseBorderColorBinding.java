/*
 * Abstract data-binding base for a border color section; its constructor hands only the component,
 * root view and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseBorderColorBinding extends ViewDataBinding {

  public BaseBorderColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcBorderColor, TextView txtBorderColor) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
