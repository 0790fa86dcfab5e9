/*
 * Concrete binding for the lighting layout, built on BaseLightingBinding. mapBindings collects the
 * tagged root and nine views from viewIdMap into a ten-slot array. The private constructor casts
 * each slot, passes them in the base constructor's parameter order, then clears the root tag and
 * requests the first rebind. With no variables or observed fields, executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.privobex.s10edge.R;
import com.privobex.s10edge.views.CustomImage;
import com.privobex.s10edge.views.EdgeLightView;

public class LightingBinding extends BaseLightingBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.background, 1);
    viewIdMap.put(R.id.lighting, 2);
    viewIdMap.put(R.id.img_back, 3);
    viewIdMap.put(R.id.bg_back, 4);
    viewIdMap.put(R.id.img_remove, 5);
    viewIdMap.put(R.id.text_apply, 6);
    viewIdMap.put(R.id.text_edit, 7);
    viewIdMap.put(R.id.bg_apply, 8);
    viewIdMap.put(R.id.bg_edit, 9);
  }

  public LightingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  private LightingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slots are not passed in order: slot 8 (bg_apply) is the second argument and slot 0, the
    // root, is the eighth, so any change to viewIdMap means rechecking every cast here.
    super(bindingComponent, root, 0, (CustomImage) bindings[1], (ImageView) bindings[8], (ImageView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[3], (ImageView) bindings[5], (EdgeLightView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[7]);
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
    // No observed fields exist, so every change notice is reported as unhandled.
    return false;
  }

  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
