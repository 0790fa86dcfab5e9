package com.privobex.s10edge.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.core.PrefsHelper;
import app.core.ThemeCallback;

import com.privobex.s10edge.App;

/**
 * After a device boot, applies the theme saved under id_theme again in the mode saved under
 * type_theme_start_service_when_restart_device (96, 69, 200 or 201; -1 means the lights were off).
 * 201 is the video wallpaper, which has no theme (id_theme is -1): its window service is started.
 */
public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int code = PrefsHelper.getInt2("type_theme_start_service_when_restart_device", context);
        if (code == 201) {
            Intent start = new Intent(context, MyWallpaperWindowMService.class);
            start.setAction("test.action.start");
            start.putExtra("is_overlay", false);
            start.putExtra("width", PrefsHelper.getInt2("width", context));
            start.putExtra("height", PrefsHelper.getInt2("height", context));
            start.putExtra("type_settings", "type_setting_video_live_wallpaper");
            try {
                context.startService(start);
            } catch (Exception ex) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(start);
                }
            }
        } else if (code != -1) {
            App.instance.sessionHelper.loadTheme(PrefsHelper.getInt2("id_theme", context))
                    .subscribe(new ThemeCallback(code, context.getApplicationContext()));
        }
    }
}
