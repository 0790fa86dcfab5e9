/*
 * Concrete binding for the preview screen that ties together two included child bindings and seven
 * view-stub sections. mapBindings fills a 21-slot array from includedLayouts and viewIdMap. The
 * private constructor wraps each ViewStub in a ViewStubProxy, passes everything to the base, links
 * the proxies and children to this binding, and requests the first rebind. Invalidation, the
 * pending check and the lifecycle owner then go to the two children, while executeBindings also
 * runs any stub binding already inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.privobex.s10edge.R;
import com.privobex.s10edge.views.CustomImage;
import com.privobex.s10edge.views.EdgeLightView;
import com.privobex.s10edge.views.MyNestedScrollView;

public class PreviewBinding2 extends BasePreviewBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts = new IncludedLayouts(21);

  @Nullable
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    // Includes under the root in slot 0: layout_preview fills slot 1 and layout_bottom fills slot
    // 2, later cast to BasePreviewCheckBinding and ApplyBackBaseBinding.
    includedLayouts.setIncludes(0, new String[]{"layout_preview", "layout_bottom"}, new int[]{1, 2},
        new int[]{R.layout.layout_preview, R.layout.layout_bottom});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.imgBackground, 3);
    viewIdMap.put(R.id.svControl, 4);
    viewIdMap.put(R.id.constrain, 5);
    viewIdMap.put(R.id.fl_ad_native_activity_preview, 6);
    viewIdMap.put(R.id.layout_border_color, 7);
    viewIdMap.put(R.id.layout_border_style, 8);
    viewIdMap.put(R.id.layout_run_style, 9);
    viewIdMap.put(R.id.lnBackGround, 10);
    viewIdMap.put(R.id.layout_border_setting, 11);
    viewIdMap.put(R.id.layout_setting_screen, 12);
    viewIdMap.put(R.id.bottom, 13);
    viewIdMap.put(R.id.viewCenter, 14);
    viewIdMap.put(R.id.viewBotCenter, 15);
    viewIdMap.put(R.id.guideline_preview, 16);
    viewIdMap.put(R.id.view_distance, 17);
    viewIdMap.put(R.id.viewBottom, 18);
    viewIdMap.put(R.id.guideline_bottom, 19);
    viewIdMap.put(R.id.elvColorLight, 20);
  }

  public PreviewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
  }

  // bindings holds the views found once by mapBindings, indexed as in viewIdMap and includedLayouts
  private PreviewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Local field count 2 covers the two children, field 0 the preview check and field 1 the
    // bottom bar, as onFieldChange routes them. Each ViewStub slot is wrapped in a new
    // ViewStubProxy so its later inflation can be tracked.
    super(bindingComponent, root, 2, (View) bindings[13], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0], (EdgeLightView) bindings[20], new ViewStubProxy((ViewStub) bindings[6]), (Guideline) bindings[19], (Guideline) bindings[16], (CustomImage) bindings[3], new ViewStubProxy((ViewStub) bindings[7]), new ViewStubProxy((ViewStub) bindings[11]), new ViewStubProxy((ViewStub) bindings[8]), new ViewStubProxy((ViewStub) bindings[9]), new ViewStubProxy((ViewStub) bindings[12]), new ViewStubProxy((ViewStub) bindings[10]), (ApplyBackBaseBinding) bindings[2], (BasePreviewCheckBinding) bindings[1], (MyNestedScrollView) bindings[4], (View) bindings[15], (View) bindings[18], (View) bindings[14], (View) bindings[17]);
    this.root.setTag(null);
    // Each proxy needs this binding as its container, so that when its stub inflates, the new
    // binding is created with this binding's component.
    this.adNativeContainer.setContainingBinding(this);
    this.borderColorLayout.setContainingBinding(this);
    this.borderSettingLayout.setContainingBinding(this);
    this.borderStyleLayout.setContainingBinding(this);
    this.runStyleLayout.setContainingBinding(this);
    this.settingScreenLayout.setContainingBinding(this);
    this.backgroundLayout.setContainingBinding(this);
    // A rebind that either linked child requests is then handled through this binding.
    setContainedBinding(this.bottomLayout);
    setContainedBinding(this.previewLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    executeBindingsOn(this.previewLayout);
    executeBindingsOn(this.bottomLayout);
    // A stub binding exists only after its stub is inflated, so each one is checked for null and
    // sections not yet shown are skipped.
    if (this.adNativeContainer.getBinding() != null)
      executeBindingsOn(this.adNativeContainer.getBinding());
    if (this.borderColorLayout.getBinding() != null)
      executeBindingsOn(this.borderColorLayout.getBinding());
    if (this.borderSettingLayout.getBinding() != null)
      executeBindingsOn(this.borderSettingLayout.getBinding());
    if (this.borderStyleLayout.getBinding() != null)
      executeBindingsOn(this.borderStyleLayout.getBinding());
    if (this.runStyleLayout.getBinding() != null)
      executeBindingsOn(this.runStyleLayout.getBinding());
    if (this.settingScreenLayout.getBinding() != null)
      executeBindingsOn(this.settingScreenLayout.getBinding());
    if (this.backgroundLayout.getBinding() != null)
      executeBindingsOn(this.backgroundLayout.getBinding());
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true;
    }
    // Only the two included children are asked here; the stub bindings are not consulted.
    return (this.previewLayout.hasPendingBindings()) ? true : this.bottomLayout.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 is the full-invalidation bit, above the child-change bits 0x1 (preview check) and
      // 0x2 (bottom bar).
      this.dirtyFlags = 4L;
    } 
    // Only the two children are invalidated; the stub bindings are left as they are.
    this.previewLayout.invalidateAll();
    this.bottomLayout.invalidateAll();
    requestRebind();
  }

  private boolean onFieldChange1(BasePreviewCheckBinding paramBasePreviewCheckBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        // Set when the preview-check child reports field id 0; any other id returns false.
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }

  private boolean onFieldChange2(ApplyBackBaseBinding paramApplyBackBaseBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Index 1 goes to the bottom bar handler, index 0 falls through to the preview-check handler,
    // and any other index is unhandled.
    switch (paramInt1) {
      
      default:
        return false;
      case 1:
        return onFieldChange2((ApplyBackBaseBinding)paramObject, paramInt2);
      case 0:
        break;
    } 
    return onFieldChange1((BasePreviewCheckBinding)paramObject, paramInt2);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    // Both children share the owner passed here; the stub bindings do not receive it.
    this.previewLayout.setLifecycleOwner(paramLifecycleOwner);
    this.bottomLayout.setLifecycleOwner(paramLifecycleOwner);
  }

  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
