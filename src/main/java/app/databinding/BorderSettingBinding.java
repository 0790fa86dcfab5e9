/*
 * Concrete binding for the border settings layout that also owns an included corner-radius
 * binding. mapBindings fills a seven-slot array from includedLayouts and viewIdMap, and the
 * private constructor passes those slots to the base, links the child and starts a rebind.
 * Invalidation, execution, the pending check and the lifecycle owner are then forwarded to the
 * child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.privobex.s10edge.R;

public class BorderSettingBinding extends BaseBorderSettingBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts = new IncludedLayouts(7);

  @Nullable
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout root;

  static {
    // The include found under slot 0, the root, fills slot 1 with a binding of
    // layout_conner_radius, which the constructor casts to BorderRadiusBinding.
    includedLayouts.setIncludes(0, new String[]{"layout_conner_radius"}, new int[]{1},
        new int[]{R.layout.layout_conner_radius});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.txt_border_setting, 2);
    viewIdMap.put(R.id.txt_anim_speed, 3);
    viewIdMap.put(R.id.sbSpeed, 4);
    viewIdMap.put(R.id.txt_border_size, 5);
    viewIdMap.put(R.id.sbSize, 6);
  }

  public BorderSettingBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  private BorderSettingBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Local field count 1: field 0 is connerRadiusLayout, matching onFieldChange. Slots 6 and 4 go
    // to sizeSeekBar and speedSeekBar in the base's parameter order.
    super(bindingComponent, root, 1, (BorderRadiusBinding) bindings[1], (SeekBar) bindings[6], (SeekBar) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
    // Makes this binding the child's container, so a rebind that the child requests is handled
    // through this binding.
    setContainedBinding(this.connerRadiusLayout);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
    executeBindingsOn(this.connerRadiusLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Own flags are checked first under the lock; the child is asked only when they are clear,
      // and outside the lock.
      if (this.dirtyFlags != 0L)
        return true;
    }
    return this.connerRadiusLayout.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full invalidation, separate from the 0x1 bit that onFieldChange1 sets when
      // the child changes.
      this.dirtyFlags = 2L;
    } 
    this.connerRadiusLayout.invalidateAll();
    requestRebind();
  }

  private boolean onFieldChange1(BorderRadiusBinding paramBorderRadiusBinding, int paramInt) {
    // Only field id 0 on the child counts as a change; any other id returns false and leaves the
    // flags as they are.
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    switch (paramInt1) {
      
      default:
        return false;
      case 0:
        break;
    } 
    return onFieldChange1((BorderRadiusBinding)paramObject, paramInt2);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    // The child gets the same owner, so both bindings observe data against one lifecycle.
    this.connerRadiusLayout.setLifecycleOwner(paramLifecycleOwner);
  }

  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
