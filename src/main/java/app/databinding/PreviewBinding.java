/*
 * Binds the preview layout, which nests two included layouts and six ViewStubs. mapBindings fills
 * a 17-slot array from both the include table and the id map. The constructor wraps each stub in a
 * ViewStubProxy, links the stubs and includes back to this binding, and hands everything to
 * PreviewBaseBinding. Dirty bits track this binding and each include. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings pass through to both includes, and
 * executeBindings also reaches any stub that has been inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.privobex.s10edge.R;

public class PreviewBinding extends PreviewBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 17 slots. It says that, under the root at slot 0,
        // layout_preview fills slot 1 and layout_bottom fills slot 2 with their own bindings
        // instead of views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0
            , new String[] {"layout_preview", "layout_bottom"}
            , new int[] {1, 2}
            , new int[] {R.layout.layout_preview, R.layout.layout_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 3 to 16, after the root and the two includes.
        sViewsWithIds.put(R.id.imgBackground, 3);
        sViewsWithIds.put(R.id.svControl, 4);
        sViewsWithIds.put(R.id.fl_ad_native_activity_preview, 5);
        sViewsWithIds.put(R.id.layout_border_color, 6);
        sViewsWithIds.put(R.id.layout_edge_style, 7);
        sViewsWithIds.put(R.id.layout_direction_edge, 8);
        sViewsWithIds.put(R.id.lnBackGround, 9);
        sViewsWithIds.put(R.id.layout_style_edge_setting, 10);
        sViewsWithIds.put(R.id.guideline_preview, 11);
        sViewsWithIds.put(R.id.viewBottom, 12);
        sViewsWithIds.put(R.id.guideline_bottom, 13);
        sViewsWithIds.put(R.id.viewCenter, 14);
        sViewsWithIds.put(R.id.viewBotCenter, 15);
        sViewsWithIds.put(R.id.visualizerView, 16);
    }

    public PreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves one observer slot per include, matching local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.privobex.s10edge.views.CustomImage) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , (app.databinding.ApplyBackBaseBinding) bindings[2]
            , (app.databinding.BasePreviewCheckBinding) bindings[1]
            , (com.privobex.s10edge.views.MyNestedScrollView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (com.privobex.s10edge.views.EdgeLightView) bindings[16]
            );
        // Each proxy gets this binding as its parent, so a stub inflated later has its binding
        // built with this binding's component and reachable through getBinding.
        this.adNativeContainerStub.setContainingBinding(this);

        this.borderColorStub.setContainingBinding(this);

        this.directionEdgeStub.setContainingBinding(this);

        this.edgeStyleStub.setContainingBinding(this);

        this.styleEdgeSettingStub.setContainingBinding(this);

        this.backgroundStub.setContainingBinding(this);

        // Registers this binding as the container of each include, so their rebind requests are
        // routed up through this binding.
        setContainedBinding(this.bottomLayout);
        setContainedBinding(this.previewLayout);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own bit. The include bits 0x1 and 0x2 are not set here
                // because each include is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        previewLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first. After that, either include having work makes
        // the whole tree pending, even with mDirtyFlags at 0.
        if (previewLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is previewLayout and slot 1 is bottomLayout; any other slot returns false and
        // leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangePreviewLayout((app.databinding.BasePreviewCheckBinding) object, fieldId);
            case 1 :
                return onChangeBottomLayout((app.databinding.ApplyBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviewLayout(app.databinding.BasePreviewCheckBinding PreviewLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 (BR._all, meaning the whole object changed) sets the previewLayout bit
            // 0x1. For example, flags of 0x0 become 0x1 and hasPendingBindings turns true. Other
            // field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBottomLayout(app.databinding.ApplyBackBaseBinding BottomLayout, int fieldId) {
        switch (fieldId) {
            // The same rule applies to bottomLayout with bit 0x2: flags of 0x1 become 0x3.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so observable data in them follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        previewLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run. A change reported while
            // they execute therefore sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(previewLayout);
        executeBindingsOn(bottomLayout);
        // getBinding stays null until the stub inflates, so sections that were never shown are
        // skipped.
        if (this.adNativeContainerStub.getBinding() != null) {
            executeBindingsOn(this.adNativeContainerStub.getBinding());
        }
        if (this.borderColorStub.getBinding() != null) {
            executeBindingsOn(this.borderColorStub.getBinding());
        }
        if (this.directionEdgeStub.getBinding() != null) {
            executeBindingsOn(this.directionEdgeStub.getBinding());
        }
        if (this.edgeStyleStub.getBinding() != null) {
            executeBindingsOn(this.edgeStyleStub.getBinding());
        }
        if (this.styleEdgeSettingStub.getBinding() != null) {
            executeBindingsOn(this.styleEdgeSettingStub.getBinding());
        }
        if (this.backgroundStub.getBinding() != null) {
            executeBindingsOn(this.backgroundStub.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previewLayout
        flag 1 (0x2L): bottomLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
