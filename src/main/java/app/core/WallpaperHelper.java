/*
 * Applies a chosen theme. It records the theme id in preferences and clears the wallpaper when
 * this app owns it and the code is not 200. It then starts the wallpaper window service with the
 * theme and a settings type, or, if that service already runs, broadcasts
 * actionChangeWindowManager with ControlWindow set to All. The response code picks the
 * type_settings extra and is saved under "wallpaper".
 */
package app.core;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.privobex.s10edge.App;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.service.MyWallpaperWindowMService;

import app.util.AppUtils;

public class WallpaperHelper {

    public static void applyTheme(ThemeModel themeModel, int responseCode, Context context, boolean isOverlay) {
        // A null model makes the whole call do nothing.
        if (themeModel != null) {
            // Resets id_video_using to -1, the same value PrefsHelper.getInt returns for a missing
            // key.
            PrefsHelper.putInt("id_video_using", -1, context);
            PrefsHelper.putInt("id_theme", themeModel.getId(), context);
            PrefsHelper.putBoolean("is_switch_edge", true, context);

            // Example: code 69 with this app's live wallpaper active clears it, while code 200
            // keeps it.
            if (isOwnWallpaperSet() && responseCode != 200) {
                try {
                    WallpaperManager.getInstance(App.appContext).clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The "wallpaper" and "ChangeWindowManager" preferences are written only on this start
            // path, not when the service is already running.
            if (!AppUtils.isServiceRunning(MyWallpaperWindowMService.class, context)) {
                Intent intent = new Intent(context, MyWallpaperWindowMService.class);
                intent.setAction("test.action.start");
                intent.putExtra("is_overlay", isOverlay);
                Bundle bundle = new Bundle();
                bundle.putParcelable("send_theme_model", themeModel);
                intent.putExtra("send_theme_model", bundle);
                // Width and height are -1 when they were never stored.
                intent.putExtra("width", PrefsHelper.getInt("width", context));
                intent.putExtra("height", PrefsHelper.getInt("height", context));
                // Codes other than 96, 69, 200 and 201 leave type_settings unset.
                if (responseCode == 96) {
                    intent.putExtra("type_settings", "type_settings_notification");
                } else if (responseCode == 69) {
                    intent.putExtra("type_settings", "type_settings_overlay");
                } else if (responseCode == 200) {
                    intent.putExtra("type_settings", "type_settings_wallpaper");
                } else if (responseCode == 201) {
                    intent.putExtra("type_settings", "type_setting_video_live_wallpaper");
                }
                MyWallpaperWindowMService.start(context, intent);

                PrefsHelper.putInt("wallpaper", responseCode, context);
                PrefsHelper.putBoolean("ChangeWindowManager", isOverlay, context);
            } else {
                Intent intent = new Intent("actionChangeWindowManager");
                intent.putExtra("ControlWindow", "All");
                context.sendBroadcast(intent);
            }
        }
    }

    /**
     * True only when a live wallpaper is set and its package is this app's; a static wallpaper has
     * null WallpaperInfo and gives false.
     */
    public static boolean isOwnWallpaperSet() {
        boolean result = false;
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(App.appContext);
        if (wallpaperManager != null) {
            WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
            if (wallpaperInfo != null) {
                String packageName = wallpaperInfo.getPackageName();
                if (packageName.equals(App.appContext.getPackageName())) {
                    result = true;
                }
            }
        }
        return result;

    }

}
