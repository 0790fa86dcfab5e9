/*
 * Keeps one transparent overlay window that ignores focus and touch, holding an EdgeLightView, and
 * drives a theme renderer into it. The overlay is attached or detached according to the chosen
 * settings type, the battery level and a handful of broadcasts. onCreate builds the view and its
 * layout parameters once and registers WallpaperReceiver. onStartCommand then reads the type,
 * theme and size from the intent, or rebuilds them from preferences after a sticky restart, saves
 * them back, and applies them. The receiver and onStartCommand share settingsType, themeModel,
 * wallpaperAnimation and the overlay fields, and both swap renderers from the session's current
 * theme in the same way.
 */
package com.privobex.s10edge.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.player.RemoveViewRunnable;
import app.edge.render.BaseVisualizer;
import app.edge.render.EdgeLightRenderer;
import app.edge.render.ParticleVisualizer;
import app.core.PrefsHelper;
import app.util.AppUtils;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.views.EdgeLightView;
import com.google.gson.Gson;

/**
 * Every field is public and mutable. The lifecycle callbacks and the registered receiver all run
 * on the main thread, so the flags below are read and written without locking.
 */
public class MyWallpaperWindowMService extends Service {
    public static final int NO_VALUE = 0;

    /**
     * Inflated once in onCreate and reused for the service's whole life. Throughout the class,
     * getParent() != null is the test for "currently added to the window manager", and each
     * addView is guarded by getParent() == null so the view is never added twice.
     */
    public View overlayView;
    public EdgeLightView edgeLightView;

    public WindowManager windowManager;
    public WindowManager.LayoutParams overlayLayoutParams;

    /**
     * Replaced each time a theme is applied. Theme type 1 gets an EdgeLightRenderer and any other
     * type a ParticleVisualizer, whose running flag stopAnimation clears before the replacement.
     */
    public BaseVisualizer wallpaperAnimation;

    public ThemeModel themeModel;

    /**
     * Read from the "width"/"height" preferences, where 0 means no saved size.
     * onConfigurationChanged fills a 0 from the layout params, so a missing size becomes
     * MATCH_PARENT (-1), and rotation then swaps -1 values.
     */
    public int screenWidth, screenHeight;
    /**
     * Compared against "type_settings_notification", "type_settings_overlay",
     * "type_settings_wallpaper" and "type_setting_video_live_wallpaper". It stays null until a
     * start intent supplies it, and while null the battery and show/hide handlers do nothing.
     */
    public String settingsType;

    public NotificationManager notificationManager;

    public WallpaperReceiver receiver;
    /**
     * Set when a "start" broadcast is sent above the battery threshold and cleared when a "stop"
     * is sent, so repeated battery updates do not resend start while the wallpaper is set.
     */
    public boolean liveWallpaperStarted = false;
    public boolean videoWallpaperStarted = false;
    /**
     * Set only when the show/hide broadcast removes the overlay. While it is true, the battery
     * handler will not re-add the overlay; only the show branch of that broadcast clears it.
     */
    public boolean overlayHiddenBySystem = false;

    /**
     * Starts this service in video-wallpaper mode at the size saved in the prefs; used when a video
     * wallpaper is applied and again after a boot.
     */
    public static void startVideoWallpaper(Context context) {
        Intent intent = new Intent(context, MyWallpaperWindowMService.class);
        intent.setAction("test.action.start");
        // is_overlay false sends onStartCommand down the branch that detaches the overlay and
        // records the video type for restart.
        intent.putExtra("is_overlay", false);
        intent.putExtra("width", PrefsHelper.getInt("width", context));
        intent.putExtra("height", PrefsHelper.getInt("height", context));
        intent.putExtra("type_settings", "type_setting_video_live_wallpaper");
        start(context, intent);
    }

    /**
     * Tries a plain start first. If that throws, as it can from the background on Android 8 and
     * later, it retries as a foreground-service start, which obliges the service to call
     * startForeground soon; onCreate does so on those versions.
     */
    public static void start(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (Exception ex) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }

    /**
     * Below API 23 the overlay permission is granted at install, so this returns true there;
     * otherwise it asks the system. Every addView and updateViewLayout in the class is guarded by
     * this check.
     */
    public final boolean hasOverlayPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || Settings.canDrawOverlays(App.instance);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        receiver = new WallpaperReceiver();

        IntentFilter intentFilter = new IntentFilter("actionChangeWindowManager");
        // Battery-changed is a sticky broadcast, so the receiver gets the last battery intent as
        // soon as it is registered. At that moment settingsType is still null, so only the
        // KEY_CONTINUE_PIN reset can take effect.
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction("action_stop_service");
        intentFilter.addAction("action_change_view_when_has_noti");
        intentFilter.addAction("action_show_hide_overlay_while_set_wallpapper");
        // From API 33 the receiver is registered as not exported. The custom actions are then
        // accepted only from this app, while system broadcasts such as battery changes still
        // arrive.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED); else registerReceiver(receiver, intentFilter);

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        screenWidth = PrefsHelper.getInt("width", getBaseContext());
        screenHeight = PrefsHelper.getInt("height", getBaseContext());

        LayoutInflater inflater = LayoutInflater.from(this);
        overlayView = inflater.inflate(R.layout.layout_windowmananger, null);

        overlayLayoutParams = new WindowManager.LayoutParams();

        // A saved size of 0 falls back to MATCH_PARENT for that dimension.
        if (screenWidth != 0) {
            overlayLayoutParams.width = screenWidth;
        } else {
            overlayLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        }

        if (screenHeight != 0) {
            overlayLayoutParams.height = screenHeight;
        } else {
            overlayLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        }

        // Android 8 and later only allow TYPE_APPLICATION_OVERLAY for app overlays; TYPE_PHONE is
        // used on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            overlayLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            overlayLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        overlayLayoutParams.gravity = Gravity.TOP;
        overlayLayoutParams.format = PixelFormat.TRANSPARENT;
        // The window never takes focus or touches, so input reaches the apps beneath it. The
        // layout flags let it extend under the system bars.
        overlayLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

        overlayView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // The view that receives each new renderer through setAnimate.
        edgeLightView = overlayView.findViewById(R.id.edvLightColorWindow);

        // Satisfies the startForeground requirement that follows startForegroundService.
        // onStartCommand reuses the same id, so the notification is replaced rather than
        // duplicated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(8466503, createNotification());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeView throws for a view that is not attached, so it is only called when the view
        // has a parent.
        if (overlayView.getParent() != null) {
            windowManager.removeView(overlayView);
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @SuppressLint("WrongConstant")
    public final Notification createNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel persists once created, so it is built only when the lookup returns null,
            // at low importance and without vibration.
            if (notificationManager.getNotificationChannel("foreground_channel_id") == null) {
                int importance = NotificationManager.IMPORTANCE_LOW;
                String channelName = getString(R.string.text_name_notification);
                NotificationChannel notificationChannel = new NotificationChannel("foreground_channel_id", channelName, importance);
                notificationChannel.enableVibration(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        Intent intent = new Intent(this, MainActivity.class);
        intent.setAction("test.action.main");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent across rebuilds.
        // The explicit immutability flag is required on recent Android releases.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent stopIntent = new Intent(this, MyWallpaperWindowMService.class);
        stopIntent.setAction("test.action.stop");
        
        PendingIntent stopPendingIntent = PendingIntent.getService(this, 0,
                stopIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.layout_notification_service);

        // A tap on this part of the custom layout opens MainActivity in a fresh task, the same as
        // tapping the notification body.
        updateViews.setOnClickPendingIntent(R.id.lnOverlayWindow, pendingIntent);

        NotificationCompat.Builder builder;
        // Before Android 8 notifications have no channel, so the channel-less builder is used
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(this, "foreground_channel_id");
        } else {
            builder = new NotificationCompat.Builder(this);
        }

        // Ongoing keeps the user from swiping it away. Alert-once keeps the repeated
        // startForeground calls with the same id from alerting again.
        NotificationCompat.Builder notificationBuilder = builder
                .setContent(updateViews)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCategory("service")
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        return notificationBuilder.build();
    }

    /**
     * Acts only with overlay permission and a known type. Notification mode writes a restart
     * marker, attaches the overlay if it is detached, and two seconds later runs
     * RemoveViewRunnable on the main-thread handler. Overlay mode only writes its marker, and
     * other types do nothing.
     */
    public final void restoreOverlayForSettings() {
        if (!hasOverlayPermission()) return;
        if (settingsType == null) return;
        if (settingsType.equals("type_settings_notification")) {
            PrefsHelper.putInt("type_theme_start_service_when_restart_device",
                    96, App.instance);
            if (overlayView != null && windowManager != null && overlayView.getParent() == null) {
                windowManager.addView(overlayView, overlayLayoutParams);
            }
            new Handler().postDelayed(new RemoveViewRunnable(this), 2000L);
        } else if (settingsType.equals("type_settings_overlay")) {
            PrefsHelper.putInt("type_theme_start_service_when_restart_device",
                    69, App.instance);
        }
    }

    /**
     * Only a ParticleVisualizer has a running flag to clear here; an EdgeLightRenderer is left as
     * it is.
     */
    public final void stopAnimation() {
        if (wallpaperAnimation != null && wallpaperAnimation instanceof ParticleVisualizer)
            ((ParticleVisualizer) wallpaperAnimation).setRunning(false);
    }

    /**
     * Keeps the overlay sized to the rotated screen by swapping width and height in landscape. For
     * example, a saved 1080x2340 becomes width 2340, height 1080. Gravity follows the display
     * rotation, and ROTATION_180 matches no case, so it keeps the previous gravity.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Fills in any dimension that had no saved value before the swap below.
        if (screenWidth == 0)
            screenWidth = overlayLayoutParams.width;
        if (screenHeight == 0)
            screenHeight = overlayLayoutParams.height;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            final int rotation = windowManager.getDefaultDisplay().getRotation();
            switch (rotation) {
                case Surface.ROTATION_0:
                    edgeLightView.setRotationY(0);
                    overlayLayoutParams.gravity = Gravity.TOP;
                    break;
                case Surface.ROTATION_90:
                    overlayLayoutParams.gravity = Gravity.START;
                    // At 90 degrees the edge view is mirrored around its vertical axis. Every
                    // other landscape rotation, and portrait, resets it to 0.
                    edgeLightView.setRotationY(180);
                    break;
                case Surface.ROTATION_270:
                    edgeLightView.setRotationY(0);
                    overlayLayoutParams.gravity = Gravity.END;
                    break;
            }

            overlayLayoutParams.width = screenHeight;
            overlayLayoutParams.height = screenWidth;

            // Lets an edge-light renderer know the current orientation; a particle renderer gets
            // no orientation signal.
            if (wallpaperAnimation instanceof EdgeLightRenderer)
                ((EdgeLightRenderer) wallpaperAnimation).isLandscape = true;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            final int rotation = windowManager.getDefaultDisplay().getRotation();
            switch (rotation) {
                case Surface.ROTATION_0:
                    overlayLayoutParams.gravity = Gravity.TOP;
                    break;
                case Surface.ROTATION_90:
                    overlayLayoutParams.gravity = Gravity.START;
                    break;
                case Surface.ROTATION_270:
                    overlayLayoutParams.gravity = Gravity.END;
                    break;
            }

            overlayLayoutParams.width = screenWidth;
            overlayLayoutParams.height = screenHeight;

            if (wallpaperAnimation instanceof EdgeLightRenderer)
                ((EdgeLightRenderer) wallpaperAnimation).isLandscape = false;
            edgeLightView.setRotationY(0);
        }

        // The new size and gravity reach the screen only while the view is attached; otherwise
        // they are kept for the next addView.
        if (overlayView.isAttachedToWindow()) {
            windowManager.updateViewLayout(overlayView, overlayLayoutParams);
        } else {
            if (overlayView != null && overlayView.getParent() != null) {
                if (windowManager != null)
                    windowManager.removeView(overlayView);
            }
        }
    }

    /**
     * Dispatches on the broadcast action, and every branch assumes the action is non-null.
     */
    public class WallpaperReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Reapplies the session's current theme in the same way onStartCommand does. Nothing
            // happens when no theme is set.
            if (intent.getAction().equals("actionChangeWindowManager")) {
                if (overlayView != null) {
                    if (App.instance.sessionHelper.currentTheme != null) {
                        if (App.instance.sessionHelper.currentTheme.getTypeTheme() == 1) {
                            wallpaperAnimation = new EdgeLightRenderer(getApplication(), App.instance.sessionHelper.currentTheme);
                        } else {
                            stopAnimation();
                            wallpaperAnimation = new ParticleVisualizer(getApplication(), App.instance.sessionHelper.currentTheme);
                            ((ParticleVisualizer) wallpaperAnimation).setRunning(true);
                        }
                        edgeLightView.setAnimate(wallpaperAnimation);
                        wallpaperAnimation.reset();
                    }

                }

            } else if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                // The level defaults to -1 when the extra is absent, and the threshold comes from
                // the "key" preference. For example, with a threshold of 15, level 15 takes the
                // stop path and level 16 takes the start path.
                int level = intent.getIntExtra("level", -1);
                int maxLevel = PrefsHelper.getInt("key", context);
                boolean isContinuePin = context.getSharedPreferences("APPSTORE", MODE_PRIVATE).getBoolean("KEY_CONTINUE_PIN", false);
                if (level <= maxLevel) {
                    // While the pin flag is set, dropping to the threshold stops nothing.
                    if (!isContinuePin) {
                        if (settingsType != null && settingsType.equals("type_settings_wallpaper")) {
                            // A stop is sent only when this app's wallpaper is currently set, and
                            // the started flag is cleared so a later rise sends start again.
                            if (AppUtils.isMyWallpaperSet()) {
                                Intent startVideoWallPaperIntent = new Intent("actionsetlivewallpaper");
                                startVideoWallPaperIntent.putExtra("actionStoplivewallpaper", "stop");
                                App.instance.sendBroadcast(startVideoWallPaperIntent);
                                liveWallpaperStarted = false;
                            }
                        } else if (settingsType != null && settingsType.equals("type_setting_video_live_wallpaper")) {
                            if (AppUtils.isMovieWallpaperSet()) {
                                Intent startVideoWallPaperIntent = new Intent("action_set_live_video_wallpaper");
                                startVideoWallPaperIntent.putExtra("actionStoplivewallpaper", "stop");
                                App.instance.sendBroadcast(startVideoWallPaperIntent);
                                videoWallpaperStarted = false;
                            }
                        } else if (settingsType != null && settingsType.equals("type_settings_overlay")) {
                            if (windowManager != null) {

                                if (overlayView != null && overlayView.getParent() != null) {
                                    windowManager.removeView(overlayView);
                                }
                            }
                        }
                    }
                } else {
                    if (isContinuePin) {
                        // Rising above the threshold clears the pin, so the next drop stops the
                        // wallpaper again.
                        PrefsHelper.putBoolean("KEY_CONTINUE_PIN", false, context);
                    }
                    if (settingsType != null && settingsType.equals("type_settings_wallpaper")) {
                        // A start is resent whenever the wallpaper is not set, even if the flag
                        // says it was started. When it is set and flagged, nothing is sent.
                        if (!AppUtils.isMyWallpaperSet() || !liveWallpaperStarted) {
                            liveWallpaperStarted = true;
                            Intent startVideoWallPaperIntent = new Intent("actionsetlivewallpaper");
                            startVideoWallPaperIntent.putExtra("actionStoplivewallpaper", "start");
                            App.instance.sendBroadcast(startVideoWallPaperIntent);
                        }
                    } else if (settingsType != null && settingsType.equals("type_setting_video_live_wallpaper")) {
                        if (!AppUtils.isMovieWallpaperSet() || !videoWallpaperStarted) {
                            videoWallpaperStarted = true;
                            Intent startVideoWallPaperIntent = new Intent("action_set_live_video_wallpaper");
                            startVideoWallPaperIntent.putExtra("actionStoplivewallpaper", "start");
                            App.instance.sendBroadcast(startVideoWallPaperIntent);
                        }
                    } else if (settingsType != null &&  settingsType.equals("type_settings_overlay")) {
                        if (windowManager != null) {
                            if (overlayView != null && overlayView.getParent() == null) {
                                // An overlay hidden by the show/hide broadcast stays hidden here
                                // until that broadcast shows it again.
                                if (!overlayHiddenBySystem && hasOverlayPermission()) {
                                    windowManager.addView(overlayView, overlayLayoutParams);
                                }
                            }
                        }
                    }
                }
            } else if (intent.getAction().equals("action_change_view_when_has_noti")) {
                BatteryManager myBatteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                // Reads the live charge from BatteryManager, because this broadcast carries no
                // battery extras.
                int percent = myBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                int batterMax = PrefsHelper.getInt("key", context);
                // A threshold of -1 restores regardless of charge. Otherwise the charge must be
                // strictly above it: threshold 20 restores at 21 but not at 20.
                if (percent > batterMax || batterMax == -1) {
                    restoreOverlayForSettings();
                }
            } else if (intent.getAction().equals("action_show_hide_overlay_while_set_wallpapper")) {
                // Only overlay mode responds. Extra false removes the overlay and marks it hidden,
                // and extra true re-adds it with permission and clears the mark.
                if (settingsType != null && settingsType.equals("type_settings_overlay")) {
                    if (!intent.getBooleanExtra("action_show_hide_overlay_while_set_wallpapper", false)) {
                        if (windowManager != null) {
                            if (overlayView != null && overlayView.getParent() != null) {
                                windowManager.removeView(overlayView);
                                overlayHiddenBySystem = true;
                            }
                        }
                    } else {
                        if (windowManager != null) {
                            if (overlayView != null && overlayView.getParent() == null && hasOverlayPermission()) {
                                windowManager.addView(overlayView, overlayLayoutParams);
                                overlayHiddenBySystem = false;
                            }
                        }
                    }
                }
            } else if (intent.getAction().equals("action_stop_service")) {
                // Stops only a particle animation; the overlay itself stays attached.
                stopAnimation();
            }
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound, so no binder is returned.
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent is what a START_STICKY restart delivers. The last start is rebuilt from
        // the preferences saved further down, including the saved action, so a restart replays it.
        if (intent == null) {
            intent = new Intent();
            intent.setAction(PrefsHelper.getString("test.action.main", this));

            intent.putExtra("is_overlay", getSharedPreferences("APPSTORE", MODE_PRIVATE).getBoolean("is_overlay", false));
            Bundle bundle1 = new Bundle();
            Gson gson1 = new Gson();
            String json = PrefsHelper.getString("send_theme_model", this);
            // Gson writes a null theme as "null", which parses back to null, so a missing theme
            // survives the round trip as null.
            if (json != null) {
                ThemeModel themeModel = gson1.fromJson(json, ThemeModel.class);
                bundle1.putParcelable("send_theme_model", themeModel);
            }
            intent.putExtra("send_theme_model", bundle1);
            intent.putExtra("width", PrefsHelper.getInt("width", this));
            intent.putExtra("height", PrefsHelper.getInt("height", this));
            intent.putExtra("type_settings", getSharedPreferences("APPSTORE", MODE_PRIVATE).getString("type_settings", null));
        }

        // settingsType keeps its previous value when the extra is absent. The preference written
        // below takes settingsType, so such a start keeps the saved type.
        if (intent.getStringExtra("type_settings") != null) {
            settingsType = intent.getStringExtra("type_settings");
        }

        // Without the bundle, the previously held theme stays in use and is saved again below.
        if (intent.getBundleExtra("send_theme_model") != null)
            themeModel = intent.getBundleExtra("send_theme_model").getParcelable("send_theme_model");

        //Save them action.
        PrefsHelper.putString("test.action.main", intent.getAction(), this);
        Gson gson = new Gson();
        String json = gson.toJson(themeModel);
        PrefsHelper.putString("send_theme_model", json, this);
        PrefsHelper.putString("type_settings", settingsType, this);
        PrefsHelper.putBoolean("is_overlay", intent.getBooleanExtra("is_overlay", false), this);

        if (intent.getAction() != null) {
            // Clears the restart marker to -1 and removes the foreground notification. stopSelf
            // then leads to onDestroy, which detaches the overlay and unregisters the receiver.
            if (intent.getAction().equals("test.action.stop")) {
                stopAnimation();
                PrefsHelper.putInt("type_theme_start_service_when_restart_device", -1, App.instance);
                stopForeground(true);
                stopSelf();
            } else if (intent.getAction().equals("app_running")) {
                // True detaches the overlay and false re-attaches it, given overlay permission.
                if (intent.getBooleanExtra("value_app_running", false)) {
                    if (overlayView.getParent() != null) {
                        windowManager.removeView(overlayView);
                    }
                } else {
                    if (overlayView.getParent() == null) {
                        if (hasOverlayPermission()) {
                            windowManager.addView(overlayView, overlayLayoutParams);
                        }
                    }
                }
                if (App.instance.analyticsEnabled) {
                    AppUtils.sendOverlayVisibility(false);
                }
            } else {
                /**
                 *
                 * Deo cho add view neu kong phai la overlay
                 *
                 */
                if (intent.getBooleanExtra("is_overlay", true)) {
                    if (overlayView.getParent() == null) {
                        if (hasOverlayPermission()) {
                            windowManager.addView(overlayView, overlayLayoutParams);
                        }
                    }
                } else {
                    if (overlayView.getParent() != null) {
                        windowManager.removeView(overlayView);
                    }
                    // Wallpaper modes record their own restart marker after the overlay is
                    // detached.
                    if (settingsType.equals("type_settings_wallpaper")) {
                        PrefsHelper.putInt("type_theme_start_service_when_restart_device", 200, App.instance);
                    } else if (settingsType.equals("type_setting_video_live_wallpaper")) {
                        PrefsHelper.putInt("type_theme_start_service_when_restart_device", 201, App.instance);
                    }
                }

                // The intent's theme seeds the session only when the session has none, so an
                // existing session theme takes precedence.
                if (App.instance.sessionHelper.currentTheme == null) {
                    if (themeModel != null)
                        App.instance.sessionHelper.setCurrentTheme(themeModel);
                }

                // Nếu có update theme thì còn chỉnh lại nó
                if (App.instance.sessionHelper.currentTheme != null) {

                    if (App.instance.sessionHelper.currentTheme.getTypeTheme() == 1) {
                        wallpaperAnimation = new EdgeLightRenderer(getApplication(),
                                App.instance.sessionHelper.currentTheme);
                    } else {
                        stopAnimation();
                        wallpaperAnimation = new ParticleVisualizer(getApplication(),App.instance.sessionHelper.currentTheme);
                        ((ParticleVisualizer) wallpaperAnimation).setRunning(true);
                    }
                    edgeLightView.setAnimate(wallpaperAnimation);
                    wallpaperAnimation.reset();
                }

                // Since settingsType cannot equal both strings, this holds whenever the overlay is
                // attached. The size then comes from the intent, or 1080x1920 when the extras are
                // missing.
                if ((overlayView.getParent() != null && !settingsType.equals("type_settings_wallpaper")) ||  (overlayView.getParent() != null && !settingsType.equals("type_setting_video_live_wallpaper"))) {
                    overlayLayoutParams.width = intent.getIntExtra("width", 1080);
                    overlayLayoutParams.height = intent.getIntExtra("height", 1920);
                    if (hasOverlayPermission()) {
                        windowManager.updateViewLayout(overlayView, overlayLayoutParams);
                    }
                }

                // Runs after the resize, so notification mode shows the overlay at the new size.
                restoreOverlayForSettings();

                Notification notification = createNotification();
                // Called again with the same id, which updates the existing foreground
                // notification.
                startForeground(8466503, notification);
                if (App.instance.analyticsEnabled) {
                    AppUtils.sendOverlayVisibility(false);
                }
            }
        }

        // Asks the system to recreate the service after it is killed, which arrives here as the
        // null intent handled at the top.
        return START_STICKY;
    }
}
