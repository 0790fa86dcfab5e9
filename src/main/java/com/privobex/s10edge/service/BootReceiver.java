package com.privobex.s10edge.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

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
        int code = PrefsHelper.getInt("type_theme_start_service_when_restart_device", context);
        if (code == 201) {
            MyWallpaperWindowMService.startVideoWallpaper(context);
        } else if (code != -1) {
            App.instance.sessionHelper.loadTheme(PrefsHelper.getInt("id_theme", context))
                    .subscribe(new ThemeCallback(code, context.getApplicationContext()));
        }
    }
}
