/*
 * Exposes the title bar's single TextView as a final field, set once by the constructor that
 * TitleFragmentBindingImpl calls. ThemeListBinding reaches it through titleLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the title bar included at the top of the tab screens.
 */
public abstract class TitleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  public TitleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
