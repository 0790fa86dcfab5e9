/*
 * Holds typed references to the apply and back labels and the constraint root of one layout, so
 * callers reach them without view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ApplyBackBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView applyText;
    @NonNull
    public final TextView backText;
    @NonNull
    public final ConstraintLayout rootLayout;


    /**
     * Hands component, root view and index to ViewDataBinding, then stores the three views exactly
     * as passed.
     */
    public ApplyBackBaseBinding(Object component, View view, int index, TextView lnApply, TextView lnBack, ConstraintLayout cl) {
        super(component, view, index);
        this.applyText = lnApply;
        this.backText = lnBack;
        this.rootLayout = cl;
    }


}
