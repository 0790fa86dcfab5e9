/*
 * Abstract holder for the edge style section that exposes the styles RecyclerView; a subclass
 * finds the views and passes them to the constructor in the declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the edge style section: the list of visualizer styles.
 */
public abstract class StyleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectTypeList;

  public StyleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectTypeList, TextView txtEdgeStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectTypeList = selectTypeList;
  }
}
