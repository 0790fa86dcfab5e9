/*
 * Links the custom bottom bar to the view pager: the selected tab index is saved in
 * fragment.currentPosition and becomes the pager's current page.
 */
package app.ui.main.handlers;

import com.privobex.s10edge.ui.custom.view.CustomBottomNavigationBar;
import com.privobex.s10edge.ui.main.mainfragment.MainFragment;

public final class BottomNavTabListener implements CustomBottomNavigationBar.NavigationListener {
    public final MainFragment fragment;

    public BottomNavTabListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(int n) {
        fragment.currentPosition = n;
        // Passing false jumps straight to the page instead of smooth scrolling to it.
        fragment.binding.viewPager.setCurrentItem(n, false);
    }
}
