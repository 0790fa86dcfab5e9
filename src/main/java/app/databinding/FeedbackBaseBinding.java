/*
 * Abstract ViewDataBinding base that receives five views from its subclass and keeps the root
 * ConstraintLayout as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The parameter order is fixed by FeedbackBinding's super call. It passes slot 0 first, then
     * the EditText from slot 2 before the ImageView from slot 1.
     */
    public FeedbackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout rootLayout, EditText edtFeedback,
                               ImageView imgFeedBack, TextView txtNO0, TextView txtYess) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;

    }

}
