/*
 * Exposes the border style and name text style recycler lists of one layout as final fields set
 * once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BorderStyleBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView borderStyleList;
    @NonNull
    public final RecyclerView nameTextStyleList;


    /**
     * The first list argument becomes borderStyleList and the second nameTextStyleList, so
     * swapping them swaps the fields.
     */
    public BorderStyleBaseBinding(Object component, View view, int index, RecyclerView rcBorderStyle, RecyclerView rcNameTextStyle, TextView textView) {
        super(component, view, index);
        this.borderStyleList = rcBorderStyle;
        this.nameTextStyleList = rcNameTextStyle;
    }


}
