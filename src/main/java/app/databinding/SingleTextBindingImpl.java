/*
 * Concrete binding for a layout whose root is the text view. It maps one slot and passes it to
 * ItemNameBorderStyleBinding as textView. It keeps a single dirty flag that invalidateAll sets and
 * executeBindings clears without touching the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding whose layout is a single text view, with no ids and no includes.
 */
public class SingleTextBindingImpl extends ItemNameBorderStyleBinding {
  public long dirtyFlags = -1L;

  public SingleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root text view itself.
    super(bindingComponent, root, 0, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    // textView is also the root here, so clearing its tag and then calling setRootTag both act on
    // the same view.
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
