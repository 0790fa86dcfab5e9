/*
 * Keeps only the scroll view of the theme layout as a final field, set in the constructor from
 * scrollView2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ThemeBaseBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;


    /**
     * Only scrollView2 is kept.
     */
    public ThemeBaseBinding(Object component, View view, int index, RecyclerView rclTheme, RecyclerView rclThemeEdge, NestedScrollView scrollView2, TextView txtEdge, TextView txtLight) {
        super(component, view, index);
        this.scrollView = scrollView2;
    }


}
