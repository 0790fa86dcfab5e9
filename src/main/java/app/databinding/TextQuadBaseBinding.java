/*
 * Abstract ViewDataBinding base whose constructor accepts four TextViews and forwards only the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextQuadBaseBinding extends ViewDataBinding {

    public TextQuadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView attention, TextView query, TextView txtCancelTheme,
                               TextView txtDelete) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
