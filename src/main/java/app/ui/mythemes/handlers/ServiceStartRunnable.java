/*
 * Runnable that, if the theme fragment is still attached, stops whichever wallpaper service is
 * running and clears the theme adapter's selection. The two services are checked one after the
 * other, so when both run, both are handled and the selection is cleared twice.
 */
package app.ui.mythemes.handlers;

import app.util.AppUtils;

import com.privobex.s10edge.service.MyWallpaperService;
import com.privobex.s10edge.service.MyWallpaperWindowMService;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.mythemes.MyThemeFragment;

public final class ServiceStartRunnable implements Runnable {
    public final MyThemeFragment themeFragment;

    public ServiceStartRunnable(MyThemeFragment themeFragment) {
        this.themeFragment = themeFragment;
    }

    @Override
    public final void run() {
        MyThemeFragment fragment = themeFragment;
        // isAdded is checked first because requireContext throws if the fragment was detached
        // while this runnable waited.
        if (fragment.isAdded()) {
            if (AppUtils.isServiceRunning(MyWallpaperWindowMService.class, fragment.requireContext())) {
                ((MainActivity) fragment.hostActivity).stopWindowService();
                fragment.themeAdapter.clearSelection();
            }
            if (AppUtils.isServiceRunning(MyWallpaperService.class, fragment.requireContext())) {
                ((MainActivity) fragment.hostActivity).clearSystemWallpaper();
                fragment.themeAdapter.clearSelection();
            }
        }
    }
}
