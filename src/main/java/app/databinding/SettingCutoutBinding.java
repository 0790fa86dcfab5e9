/*
 * Combines a cutout settings screen's own views with three nested child bindings, one per cutout
 * shape, and keeps parent and children in step. mapBindings fills fifteen slots, and the
 * constructor passes views and child bindings to CutoutBaseBinding, then registers each child as
 * contained. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all fan out
 * to notchLayout, infinityLayout and holeLayout. onFieldChange records in pendingFlags which child
 * reported a whole-binding change. The flags are guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privobex.s10edge.R;

/**
 * Cutout binding that nests three included layouts. Its own state is bit 8; bits 1, 2 and 4 track
 * the hole, infinity and notch children.
 */
public class SettingCutoutBinding extends CutoutBaseBinding {
    /**
     * Shared by every instance and not changed after the static block.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 15 must equal the slot count given to mapBindings. Slots 1 to 3 hold includes and slots
        // 4 to 14 hold ids.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        // Assigned before setIncludes so the shared field already holds the object being filled.
        sIncludes = includedLayouts;
        // The includes sit directly under slot 0. Entries at the same array position pair up, so
        // layout_notch goes to slot 1, layout_infinity to 2 and layout_hole to 3.
        includedLayouts.setIncludes(0, new String[]{"layout_notch", "layout_infinity", "layout_hole"}, new int[]{1, 2, 3}, new int[]{R.layout.layout_notch, R.layout.layout_infinity, R.layout.layout_hole});
    }

    /**
     * Each id's value is the slot the constructor casts from; for example, img_hole at 9 becomes
     * the hole image argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 has all 64 bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 8.
     */
    public long pendingFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The first put goes through the local name and the rest through sViewsWithIds; both refer
        // to the same array.
        sparseIntArray.put(R.id.txt_default, 4);
        sViewsWithIds.put(R.id.img_default, 5);
        sViewsWithIds.put(R.id.txt_notch, 6);
        sViewsWithIds.put(R.id.img_notch, 7);
        sViewsWithIds.put(R.id.txt_hole, 8);
        sViewsWithIds.put(R.id.img_hole, 9);
        sViewsWithIds.put(R.id.txt_infinity, 10);
        sViewsWithIds.put(R.id.img_infinity, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.clCutout, 13);
        sViewsWithIds.put(R.id.rc_cutout, 14);
    }

    public SettingCutoutBinding(@Nullable DataBindingComponent root, @NonNull View view) {
        // Passing sIncludes makes slots 1 to 3 hold child bindings instead of views.
        this(root, view, mapBindings(root, view, 15, sIncludes, sViewsWithIds));
    }

    private SettingCutoutBinding(@Nullable DataBindingComponent root, @NonNull View view, Object[] bindings) {
        // 3 is the number of local observable fields, matching localFieldId 0 to 2 in
        // onFieldChange. Casts must follow the include slots: 3 is hole, 2 is infinity, 1 is
        // notch.
        super(root, view, 3,
                (FrameLayout) bindings[13],
                (ImageView) bindings[5],
                (ImageView) bindings[9],
                (ImageView) bindings[11],
                (ImageView) bindings[7],
                (HoleSettingsBinding) bindings[3],
                (InfinityBaseBinding) bindings[2],
                (SizeSettingsBaseBinding) bindings[1],
                (RecyclerView) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[6],
                (View) bindings[12]);
        // Runs after super has assigned the child fields; until then they are null.
        setContainedBinding(holeLayout);
        setContainedBinding(infinityLayout);
        setContainedBinding(notchLayout);
        // Declared here because the base keeps no root field.
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag tags it with this binding.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Overwrites any bits onFieldChange had set; executeBindings ignores which bits are set and
     * runs all three children every time.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 1 << 3, above the child bits 1, 2 and 4; with every bit set the value is 15.
            pendingFlags = 8L;
        }
        ((ViewDataBinding) notchLayout).invalidateAll();
        ((ViewDataBinding) infinityLayout).invalidateAll();
        ((ViewDataBinding) holeLayout).invalidateAll();
        // The children are invalidated first, so each already has work pending when the scheduled
        // rebind runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The parent's own bits are read under the same lock that onFieldChange and
            // executeBindings use when writing them.
            if (pendingFlags != 0) {
                return true;
            }
        }
        // The children are queried after the lock is released; any child with pending work makes
        // this binding report pending.
        if (notchLayout.hasPendingBindings()) {
            return true;
        }
        if (infinityLayout.hasPendingBindings()) {
            return true;
        }
        if (holeLayout.hasPendingBindings()) {
            return true;
        }
        // False only when the parent's bits are zero and none of the three children reports
        // pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and dropped; no variable field exists to store it.
        return true;
    }

    // fieldId 0 means the whole included binding changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast runs before the fieldId check, so a wrong object type throws even when the
        // change is ignored. Ids above 2 return false.
        if (localFieldId == 0) {
            HoleSettingsBinding changedHole = (HoleSettingsBinding) object;
            // Only fieldId 0 counts; a change to a single property inside the hole binding does
            // not mark this parent.
            if (fieldId == 0) {
                synchronized (this) {
                    // The hole change sets bit 1; after invalidateAll this gives 8 | 1 = 9.
                    pendingFlags |= 1L;
                }
                return true;
            }
            // A non-zero fieldId on the hole slot is ignored and leaves the flags as they are.
            return false;
        } else if (localFieldId == 1) {
            // Infinity changes set bit 2, so after invalidateAll a hole change and an infinity
            // change give 8 | 1 | 2 = 11.
            InfinityBaseBinding changedInfinity = (InfinityBaseBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    pendingFlags |= 2L;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 2) {
            // Notch changes set bit 4; a notch change alone on cleared flags gives 4.
            SizeSettingsBaseBinding changedNotch = (SizeSettingsBaseBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    pendingFlags |= 4L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner reaches each child, so LiveData in the included layouts follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        // The child fields were filled from slots 1 to 3 during construction, so all three are set
        // here.
        notchLayout.setLifecycleOwner(lifecycleOwner);
        infinityLayout.setLifecycleOwner(lifecycleOwner);
        holeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The bits are cleared before the children run, so a change raised during their execution
        // sets a fresh bit instead of being wiped.
        synchronized (this) {
            pendingFlags = 0L;
        }
        // Runs the children in slot order: notch, infinity, hole.
        ViewDataBinding.executeBindingsOn(notchLayout);
        ViewDataBinding.executeBindingsOn(infinityLayout);
        ViewDataBinding.executeBindingsOn(holeLayout);
    }
}
