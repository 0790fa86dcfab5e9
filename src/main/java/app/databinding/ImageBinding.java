/*
 * Concrete binding for a layout whose root is the single ImageView; with no viewIdMap, mapBindings
 * returns a one-slot array holding just the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ImageBinding extends BaseImageBinding {
  public long dirtyFlags = -1L;

  public ImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root view cast to ImageView, so the layout root must be an ImageView or the
    // cast fails.
    super(bindingComponent, root, 0, (ImageView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.image.setTag(null);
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
      // A single bit is enough, since this binding only tracks whether a rebind is pending.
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
