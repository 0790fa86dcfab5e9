/*
 * Concrete binding for the border color layout, with no variables or observed fields. The public
 * constructor lets mapBindings collect the tagged root plus the views listed in viewIdMap into a
 * three-slot array, then passes them to the base. dirtyFlags only tracks whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.privobex.s10edge.R;

public class BorderColorBinding extends BaseBorderColorBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1, so every bit is set and hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout root;

  static {
    // Slot numbers must stay below the array size 3 given to mapBindings, because slot 0 is the
    // root.
    viewIdMap.put(R.id.txt_border_color, 1);
    viewIdMap.put(R.id.rc_border_color, 2);
  }

  public BorderColorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private BorderColorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root.
    this.root.setTag(null);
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
