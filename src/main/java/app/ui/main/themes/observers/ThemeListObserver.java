/*
 * Receives the loaded theme list, optionally re-applies the saved theme, and binds the list to the
 * main adapter. The fragment's themes list is emptied first, so the size check at the end always
 * passes and the adapter is rebound with a fresh copy on every delivery.
 */
package app.ui.main.themes.observers;

import androidx.lifecycle.Observer;

import app.core.PrefsHelper;
import app.util.AppUtils;

import com.privobex.s10edge.App;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.service.MyWallpaperWindowMService;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.themes.ThemeFragment;

import java.util.ArrayList;
import java.util.List;

public final class ThemeListObserver implements Observer {
    public final ThemeFragment fragment;

    public ThemeListObserver(ThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ThemeFragment fragment = this.fragment;
        List list = (List) obj;
        fragment.themes.clear();
        for (int i = 0; i < list.size(); i++) {
            // On the first load after a window manager change, re-apply the saved theme once.
            if (!PrefsHelper.getBoolean("FirstLoadOverlay", fragment.hostActivity) && PrefsHelper.getBoolean("ChangeWindowManager", fragment.hostActivity)) {
                // Both prefs are re-read on each iteration, so once a match writes
                // FirstLoadOverlay as true, the remaining items skip this block.
                int savedThemeId = PrefsHelper.getInt("id_theme", fragment.hostActivity);
                if (((ThemeModel) list.get(i)).getId() == savedThemeId) {
                    // The wallpaper is applied in mode 69 only when the window service isn't
                    // running, but the selection is marked and the flag is set either way.
                    if (!AppUtils.isServiceRunning(MyWallpaperWindowMService.class, App.appContext)) {
                        ((MainActivity) fragment.hostActivity).applyThemeWallpaper(69, (ThemeModel) list.get(i));
                    }
                    fragment.updateWallpaperSelection(savedThemeId);
                    PrefsHelper.putBoolean("FirstLoadOverlay", true, fragment.hostActivity);
                }
            }
        }
        ArrayList<ThemeModel> arrayList = fragment.themes;
        if (arrayList == null || arrayList.size() == 0) {
            ArrayList arrayList2 = new ArrayList(list);
            fragment.themes = arrayList2;
            fragment.bindThemes(fragment.adapter, arrayList2);
        }
    }
}
