/*
 * Handles a click on a category position by storing the wallpaper category at that index as
 * linkText and loading its background JSON.
 */
package app.theme.fragment;

import app.ui.adapter.NameListAdapter;
import app.util.AppUtils;

public class ThemeSelectListener implements NameListAdapter.PositionClickListener {

    public final BaseThemeFragment fragment;

    public ThemeSelectListener(BaseThemeFragment f) {
        this.fragment = f;
    }

    @Override
    public void onPositionClick(int position) {
        // Clicking the category already shown does nothing, and position must be a valid index
        // into the categories array.
        if(!fragment.linkText.equals(AppUtils.getWallpaperCategories()[position])) {
            fragment.linkText = AppUtils.getWallpaperCategories()[position];
            fragment.loadBackgroundJson(AppUtils.getWallpaperCategories()[position]);
        }
    }
}
