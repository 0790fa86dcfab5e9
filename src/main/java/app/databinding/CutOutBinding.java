/*
 * Concrete binding for the cut-out item layout, with no variables or observed fields. mapBindings
 * collects the tagged root and the four views named in viewIdMap into a five-slot array. The
 * private constructor casts each slot to the type the base constructor expects, then clears the
 * root tag and requests a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.privobex.s10edge.R;

public class CutOutBinding extends BaseCutOutBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.img_cut_out, 1);
    viewIdMap.put(R.id.gd_bot, 2);
    viewIdMap.put(R.id.txt_name_cut_out, 3);
    viewIdMap.put(R.id.img_clicked, 4);
  }

  public CutOutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private CutOutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slot 4 (img_clicked) goes to clickedImage and slot 1 (img_cut_out) to cutOutImage, following
    // the base parameter order rather than slot order.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[2], (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3]);
    this.root.setTag(null);
    setRootTag(root);
    // invalidateAll sets dirtyFlags to 1 and asks for a rebind, so the first executeBindings
    // brings it to 0.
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
