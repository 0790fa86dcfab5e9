/*
 * Delayed task that stops whichever wallpaper services are running and clears the theme selection
 * in both of the fragment's adapters. It does nothing once the fragment is detached, because
 * requireContext would throw without a host.
 */
package app.ui.main.themes.observers;

import app.util.AppUtils;

import com.privobex.s10edge.service.MyWallpaperService;
import com.privobex.s10edge.service.MyWallpaperWindowMService;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.themes.ThemeFragment;

public final class ServiceStatusChecker implements Runnable {
    public final ThemeFragment fragment;

    public ServiceStatusChecker(ThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ThemeFragment fragment = this.fragment;
        if (fragment.isAdded()) {
            // The two checks are independent: if both services are running, both stop paths run
            // and the selections are cleared twice.
            if (AppUtils.isServiceRunning(MyWallpaperWindowMService.class, fragment.requireContext())) {
                ((MainActivity) fragment.hostActivity).stopWindowService();
                fragment.adapter.clearSelection();
                fragment.adapterVisualizer.clearSelection();
            }
            if (AppUtils.isServiceRunning(MyWallpaperService.class, fragment.requireContext())) {
                ((MainActivity) fragment.hostActivity).clearSystemWallpaper();
                fragment.adapter.clearSelection();
                fragment.adapterVisualizer.clearSelection();
            }
        }
    }
}
