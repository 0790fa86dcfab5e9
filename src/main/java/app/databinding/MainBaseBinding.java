/*
 * Exposes the main screen's add-theme button, bottom navigation bar, constraint root and
 * ViewPager2 as final fields assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.privobex.s10edge.ui.custom.view.CustomBottomNavigationBar;

public abstract class MainBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addThemeButton;
    @NonNull
    public final CustomBottomNavigationBar bottomBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewPager2 viewPager;


    /**
     * Assigns by position: addTheme becomes addThemeButton and main becomes rootLayout, so
     * argument order must follow this signature.
     */
    public MainBaseBinding(Object component, View view, int index, ImageView addTheme, CustomBottomNavigationBar bottomBar, ImageView imgStatusbar, ConstraintLayout main, ViewPager2 viewPager) {
        super(component, view, index);
        this.addThemeButton = addTheme;
        this.bottomBar = bottomBar;
        this.rootLayout = main;
        this.viewPager = viewPager;
    }


}
