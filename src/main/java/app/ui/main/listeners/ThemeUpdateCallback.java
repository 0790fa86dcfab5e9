/*
 * Runs after a theme update and refreshes cached copies of that theme by id. If the theme matches
 * the session's current theme, it replaces it and broadcasts "actionChangeWindowManager". If it
 * matches the saved theme, it replaces that and, while this app's wallpaper is set, broadcasts
 * "actionchangelivewallpaper". It then reloads the theme list from 0. The Boolean result does not
 * change any of these steps.
 */
package app.ui.main.listeners;

import android.content.Intent;

import com.privobex.s10edge.App;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.ui.main.MainViewModel;

import app.util.AppUtils;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class ThemeUpdateCallback implements SingleObserver {
    public final MainViewModel viewModel;
    public final ThemeModel theme;

    public ThemeUpdateCallback(MainViewModel viewModel, ThemeModel theme) {
        this.viewModel = viewModel;
        this.theme = theme;
    }

    @Override
    public void onSubscribe(Disposable info) {
        this.viewModel.disposables.add(info);
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onSuccess(Object data) {
        Boolean success = (Boolean) data;
        ThemeModel currentActiveTheme = App.instance.sessionHelper.currentTheme;
        
        // 1. Cập nhật nếu đang là Theme đang hoạt động (Active Theme)
        if (currentActiveTheme != null && this.theme.getId() == currentActiveTheme.getId()) {
            App.instance.sessionHelper.setCurrentTheme(this.theme);
            // Both checks compare ids rather than object references, so the edited copy replaces
            // the cached object even when the two are different instances.
            Intent broadcastIntent = new Intent("actionChangeWindowManager");
            App.instance.sendBroadcast(broadcastIntent);
        }
        
        // 2. Cập nhật nếu đang là Theme đã lưu (Saved Theme)
        ThemeModel savedTheme = App.instance.sessionHelper.savedTheme;
        if (savedTheme != null && this.theme.getId() == savedTheme.getId()) {
            App.instance.sessionHelper.savedTheme = this.theme;
            if (AppUtils.isMyWallpaperSet()) {
                Intent liveIntent = new Intent("actionchangelivewallpaper");
                App.instance.sendBroadcast(liveIntent);
            }
        }
        
        // 3. Load lại toàn bộ danh sách
        this.viewModel.loadThemesAndSplit(0);
    }
}
