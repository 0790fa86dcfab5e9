/*
 * Robolectric tests run the overlay window service, the live-wallpaper engine, the notification
 * listener and the boot receiver the way the system would, and check their windows, frames,
 * broadcasts and saved preferences. startWindowService applies the shared theme through
 * WallpaperHelper, then builds the service from the intent that call started. The tests drive it
 * with broadcasts and sticky battery intents, and idle moves the paused main looper's clock
 * forward so delayed work runs at known times. State carries across calls through PrefsHelper
 * preferences and App.instance.sessionHelper.currentTheme, so setUp clears the session theme
 * before each test.
 */
package com.privobex.s10edge.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import app.core.PrefsHelper;
import app.core.WallpaperHelper;
import app.edge.render.EdgeLightRenderer;

import com.privobex.s10edge.App;
import com.privobex.s10edge.data.model.ThemeModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

/** The services as the system runs them, started from the app's own intents. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServicesJobsTest {
    Application app;
    /**
     * Rebuilt in each setUp with three colours (red, green, blue) and title "1"; later checks
     * compare themes by title.
     */
    ThemeModel theme;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        // Settings.canDrawOverlays reports true for the whole test, so code that checks the
        // overlay permission sees it granted.
        ShadowSettings.setCanDrawOverlays(true);
        app = RuntimeEnvironment.getApplication();
        theme = ThemeModel.createDefault(1, 0, 20, 7, new int[]{Color.RED, Color.GREEN, Color.BLUE}, "1", "", false);
        // Starts each test with no session theme, so the services have to take their theme from an
        // intent or from preferences.
        App.instance.sessionHelper.currentTheme = null;
    }

    static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task due within that span, so
        // posted delays such as 100 ms hops or a 2 s flash run at exactly known points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Applies the theme in the given mode as the app does and runs the service from the intent it started. */
    MyWallpaperWindowMService startWindowService(int mode) {
        // The last argument is true for every mode except 200. The call is expected to start the
        // window service, and the next line collects its intent.
        WallpaperHelper.applyTheme(theme, mode, app, mode != 200);
        // getNextStartedService removes the intent it returns from the shadow's queue, so each
        // started service is seen once.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(MyWallpaperWindowMService.class.getName(), intent.getComponent().getClassName());
        // create() then startCommand(flags 0, startId 1) follows the order in which the system
        // calls a started service.
        MyWallpaperWindowMService service = Robolectric.buildService(MyWallpaperWindowMService.class, intent)
                .create().startCommand(0, 1).get();
        // Lets the work the service posted during start run, such as adding its window.
        idle(100);
        return service;
    }

    static boolean overlayShown(MyWallpaperWindowMService service) {
        // The shadow window manager lists the views added and not yet removed, so the overlay
        // counts as shown only while overlayView is among them.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews();
        return views.contains(service.overlayView);
    }

    void battery(int level) {
        // Sent as a sticky broadcast, so receivers registered later still get the latest level.
        // With scale 100 the level is a percentage: level 20 means 20 %.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100));
        idle(100);
    }

    /** Lit pixels in a frame of the overlay window. */
    static int litPixels(View view) {
        // Measuring and laying out at exactly 360×640 gives the view a size without a real window,
        // so it can be drawn off-screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 360, 640);
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return countLit(bitmap);
    }

    /**
     * Counts pixels with any nonzero alpha, whatever their colour. A fully transparent bitmap
     * gives 0, and a 360×640 one gives at most 230400.
     */
    static int countLit(Bitmap bitmap) {
        int lit = 0;
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) lit++;
        return lit;
    }

    /** Foreground overlay drawing the theme, its broadcasts, the battery saver, restart and stop. */
    @Test
    public void overlayServiceShowsThemeFollowsBroadcastsAndBatterySaver() {
        MyWallpaperWindowMService service = startWindowService(69);
        // The foreground notification must carry this id.
        assertEquals(8466503, shadowOf(service).getLastForegroundNotificationId());
        // Android 12 and later refuse a PendingIntent that names no mutability.
        assertTrue(shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent).isImmutable());
        assertTrue(overlayShown(service));
        assertTrue(service.edgeLightView.animate instanceof EdgeLightRenderer);
        // More than 1000 of the 230400 pixels lit shows that the theme drew a visible border,
        // without fixing its exact shape.
        assertTrue(litPixels(service.overlayView) > 1000);
        // The start mode is saved so that a restart or reboot can rebuild the same service.
        assertEquals(69, PrefsHelper.getInt("type_theme_start_service_when_restart_device", app));

        Object renderer = service.wallpaperAnimation;
        // "All" as the ControlWindow extra makes the service build a new renderer, and the
        // edge-light view must point at that same new object.
        app.sendBroadcast(new Intent("actionChangeWindowManager").putExtra("ControlWindow", "All"));
        idle(100);
        assertNotSame(renderer, service.wallpaperAnimation);
        assertTrue(service.edgeLightView.animate == service.wallpaperAnimation);

        // false hides the overlay window and true adds it back; overlayShown follows the window
        // manager's view list.
        app.sendBroadcast(new Intent("action_show_hide_overlay_while_set_wallpapper").putExtra("action_show_hide_overlay_while_set_wallpapper", false));
        idle(100);
        assertFalse(overlayShown(service));
        app.sendBroadcast(new Intent("action_show_hide_overlay_while_set_wallpapper").putExtra("action_show_hide_overlay_while_set_wallpapper", true));
        idle(100);
        assertTrue(overlayShown(service));

        // Battery saver at 20 %: off at 20, on at 21; after "continue" (set by the app's low-battery dialog) it stays on.
        PrefsHelper.putInt("key", 20, app);
        // A level equal to the 20 % threshold already hides the overlay, so the saver cuts in at
        // or below its threshold.
        battery(20);
        assertFalse(overlayShown(service));
        battery(21);
        assertTrue(overlayShown(service));
        PrefsHelper.putBoolean("KEY_CONTINUE_PIN", true, app);
        // With KEY_CONTINUE_PIN set, even 15 % keeps the overlay shown.
        battery(15);
        assertTrue(overlayShown(service));
        battery(50);
        // Rising well above the threshold clears the flag, so the next drop to the threshold hides
        // the overlay again.
        assertFalse(PrefsHelper.getBoolean("KEY_CONTINUE_PIN", app));

        // The system restarts the sticky service with no intent: it rebuilds from its preferences.
        MyWallpaperWindowMService restarted = Robolectric.buildService(MyWallpaperWindowMService.class).create().get();
        // Cleared after create() so that onStartCommand cannot reuse a session theme and has to
        // read the saved one.
        App.instance.sessionHelper.currentTheme = null;
        // A null intent is how the system restarts a sticky service.
        restarted.onStartCommand(null, 0, 2);
        // The saved mode 69 is rebuilt as the overlay settings type, with the same theme title.
        assertEquals("type_settings_overlay", restarted.settingsType);
        assertEquals(theme.getTitle(), restarted.themeModel.getTitle());
        assertTrue(overlayShown(restarted));

        // An intent with this action makes the new instance stop itself and resets the saved mode
        // to -1; the boot test shows that -1 starts nothing after a reboot.
        Intent stop = new Intent(app, MyWallpaperWindowMService.class).setAction("test.action.stop");
        assertTrue(shadowOf(Robolectric.buildService(MyWallpaperWindowMService.class, stop).create().startCommand(0, 3).get()).isStoppedBySelf());
        assertEquals(-1, PrefsHelper.getInt("type_theme_start_service_when_restart_device", app));
    }

    /** In theme-wallpaper mode the battery saver stops and restarts the live wallpaper. */
    @Test
    public void batterySaverStopsAndStartsThemeWallpaper() throws Exception {
        // The permission lets setWallpaperComponent succeed, making the app's own engine the
        // current live wallpaper while mode 200 runs.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, MyWallpaperService.class));
        MyWallpaperWindowMService service = startWindowService(200);
        // In mode 200 the service adds no overlay window.
        assertFalse(overlayShown(service));
        PrefsHelper.putInt("key", 15, app);
        // 10 % is below the 15 % threshold, so the service broadcasts "stop" to the wallpaper; 60
        // % is above it and gives "start".
        battery(10);
        Intent last = lastBroadcast("actionsetlivewallpaper");
        assertEquals("stop", last.getStringExtra("actionStoplivewallpaper"));
        battery(60);
        assertEquals("start", lastBroadcast("actionsetlivewallpaper").getStringExtra("actionStoplivewallpaper"));
    }

    /**
     * The loop keeps overwriting found, so the last matching broadcast wins. The assertion fails,
     * with the action as its message, when none was sent.
     */
    Intent lastBroadcast(String action) {
        Intent found = null;
        for (Intent i : shadowOf(app).getBroadcastIntents())
            if (action.equals(i.getAction())) found = i;
        assertNotNull(action, found);
        return found;
    }

    /**
     * Counts every broadcast sent since the test began, not only recent ones.
     */
    int broadcasts(String action) {
        int n = 0;
        for (Intent i : shadowOf(app).getBroadcastIntents())
            if (action.equals(i.getAction())) n++;
        return n;
    }

    StatusBarNotification notification(int id) {
        Notification n = new Notification.Builder(app, "c").setContentTitle("hi").build();
        // Posted by another package with a caller-chosen id, so separate posts can be told apart;
        // the notification itself is only a title on channel "c".
        return new StatusBarNotification("other.app", "other.app", id, null, 1000, 1, n, Process.myUserHandle(), null, 0L);
    }

    /** A posted notification flashes the overlay for 2 s in notification mode; posts within 2 s are dropped. */
    @Test
    public void notificationFlashesOverlayForTwoSeconds() {
        MyWallpaperWindowMService service = startWindowService(96);
        // Past the 2 s after start the overlay is hidden, which is the resting state in this mode.
        idle(2100);
        assertFalse(overlayShown(service));
        // The notification path reads battery capacity from BatteryManager, not from the sticky
        // intent. A threshold of -69 lies below any capacity from 0 to 100, so the saver never
        // blocks here.
        shadowOf((BatteryManager) app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 50);
        PrefsHelper.putInt("key", -69, app);

        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onNotificationPosted(notification(1));
        // The second post arrives within 2 s of the first, so only one flash broadcast goes out.
        listener.onNotificationPosted(notification(2));
        assertEquals(1, broadcasts("action_change_view_when_has_noti"));
        idle(100);
        assertTrue(overlayShown(service));
        // A flash leaves the saved start mode unchanged.
        assertEquals(96, PrefsHelper.getInt("type_theme_start_service_when_restart_device", app));
        // 100 + 2000 ms after the post the 2 s flash has ended and the window is removed.
        idle(2000);
        assertFalse(overlayShown(service));

        // With the saver at 20 %, a battery at or below it gets no flash; above it does.
        PrefsHelper.putInt("key", 20, app);
        shadowOf((BatteryManager) app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 20);
        // Sent directly, skipping the listener and its 2 s drop window; a capacity of 20 against a
        // 20 % threshold gives no flash.
        app.sendBroadcast(new Intent("action_change_view_when_has_noti"));
        idle(100);
        assertFalse(overlayShown(service));
    }

    /** A surface holder as the system hands one to the engine, drawing into a bitmap. */
    static class BitmapHolder implements SurfaceHolder {
        /**
         * Fixed at 200×400 and cleared by each lockCanvas, so after a frame it holds only that
         * frame's drawing.
         */
        final Bitmap bitmap = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        /**
         * Reports itself valid so that the engine's surface check passes even though no native
         * surface exists.
         */
        final Surface surface = new Surface() {
            @Override
            public boolean isValid() { return true; }
        };
        /**
         * Counts frames handed back through unlockCanvasAndPost.
         */
        int posted;
        public void addCallback(Callback callback) { }
        public void removeCallback(Callback callback) { }
        public boolean isCreating() { return false; }
        public void setType(int type) { }
        public void setFixedSize(int width, int height) { }
        public void setSizeFromLayout() { }
        public void setFormat(int format) { }
        public void setKeepScreenOn(boolean screenOn) { }
        public Canvas lockCanvas() { bitmap.eraseColor(Color.TRANSPARENT); return new Canvas(bitmap); }
        public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        public void unlockCanvasAndPost(Canvas canvas) { posted++; }
        /**
         * Stays at 200×400 even after onSurfaceChanged reports 400×200.
         */
        public Rect getSurfaceFrame() { return new Rect(0, 0, 200, 400); }
        public Surface getSurface() { return surface; }
    }

    /** The theme wallpaper engine draws the current theme every 30 ms and follows its broadcasts. */
    @Test
    public void themeWallpaperEngineDrawsAndFollowsBroadcasts() throws Exception {
        // Set before the engine is created, so the engine draws this theme.
        App.instance.sessionHelper.currentTheme = theme;
        MyWallpaperService service = Robolectric.buildService(MyWallpaperService.class).create().get();
        MyWallpaperService.ThemeEngine engine = (MyWallpaperService.ThemeEngine) service.onCreateEngine();
        // The system attaches the engine as the home-screen wallpaper (mIsPreview false), then hands it its surface.
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        // allocateInstance makes the wrapper object without running any of its constructors; the
        // engine only gets a non-null value in its mIWallpaperEngine field.
        Object connection = ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(
                Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper"));
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", connection);
        BitmapHolder holder = new BitmapHolder();
        engine.surfaceHolder = holder;
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 200, 400);
        // Sets the engine's own visibility field before the callback runs.
        ReflectionHelpers.setField(engine, "mReportedVisible", true);
        engine.onVisibilityChanged(true);
        idle(300);
        // At 30 ms per frame, 300 ms allows up to 10 frames; requiring 9 leaves room for one frame
        // of timing slack.
        assertTrue(holder.posted >= 9);
        // Turning the device changes the surface's size while the wallpaper stays visible.
        int turned = holder.posted;
        // Swapped width and height act as a rotation; drawing must carry on, more than 5 frames in
        // the next 300 ms.
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 400, 200);
        idle(300);
        assertTrue(holder.posted > turned + 5);
        assertTrue(App.instance.adsLoaded);
        assertTrue(countLit(holder.bitmap) > 500);
        // The engine saves the theme it draws under this key as a string containing the title.
        assertTrue(PrefsHelper.getString("send_theme_model_wallpaper", app).contains(theme.getTitle()));

        // After "stop" the last frame is blank, and the frame count stays fixed over the next 300
        // ms.
        app.sendBroadcast(new Intent("actionsetlivewallpaper").putExtra("actionStoplivewallpaper", "stop"));
        idle(300);
        int stopped = holder.posted;
        assertEquals(0, countLit(holder.bitmap));
        idle(300);
        assertEquals(stopped, holder.posted);

        // "start" resumes drawing, with more than 5 new frames in 300 ms and lit pixels again.
        app.sendBroadcast(new Intent("actionsetlivewallpaper").putExtra("actionStoplivewallpaper", "start"));
        idle(300);
        assertTrue(holder.posted > stopped + 5);
        assertTrue(countLit(holder.bitmap) > 500);
        // Without the extra it starts as well.
        app.sendBroadcast(new Intent("actionsetlivewallpaper"));
        idle(100);
        assertTrue(engine.running);

        ThemeModel other = ThemeModel.createDefault(1, 0, 20, 7, new int[]{Color.WHITE, Color.YELLOW}, "1", "", false);
        other.setTitle("other");
        App.instance.sessionHelper.currentTheme = other;
        // A new session theme plus "actionchangelivewallpaper" must replace the renderer object
        // and the saved theme string.
        Object before = engine.renderer;
        app.sendBroadcast(new Intent("actionchangelivewallpaper"));
        idle(100);
        assertNotSame(before, engine.renderer);
        assertTrue(PrefsHelper.getString("send_theme_model_wallpaper", app).contains("other"));
    }

    /** After a boot the receiver the manifest registers applies id_theme again in the saved mode. */
    @Test
    public void bootRestartsTheSavedTheme() throws Exception {
        // A unique title lets the row be found again after insertion.
        theme.setTitle("boot");
        // Room refuses queries on the main thread.
        int id = Executors.newSingleThreadExecutor().submit(() -> {
            App.instance.sessionHelper.insertTheme(theme);
            // Searches the theme's category for the title to get the id the database gave the row,
            // returning -1 if it is absent.
            for (ThemeModel t : App.instance.sessionHelper.roomDatabase.getThemeDao().findByCategory(theme.getCategoryId()))
                if ("boot".equals(t.getTitle())) return t.getId();
            return -1;
        }).get();
        PrefsHelper.putInt("id_theme", id, app);
        // A saved mode of -1 means a boot starts nothing.
        PrefsHelper.putInt("type_theme_start_service_when_restart_device", -1, app);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Real sleep plus looper idle give the receiver's work time to finish before checking that
        // nothing started.
        Thread.sleep(200);
        idle(100);
        assertNull(shadowOf(app).getNextStartedService());

        PrefsHelper.putInt("type_theme_start_service_when_restart_device", 96, app);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = null;
        // Polls up to 200 times, 10 ms of real time and 100 ms of looper time each, until the
        // receiver's service start appears.
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(10);
            idle(100);
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull(started);
        // Mode 96 is started as the notification settings type with is_overlay true, and the saved
        // theme travels in a bundle extra.
        assertEquals("type_settings_notification", started.getStringExtra("type_settings"));
        assertTrue(started.getBooleanExtra("is_overlay", false));
        ThemeModel sent = started.getBundleExtra("send_theme_model").getParcelable("send_theme_model");
        assertEquals(id, sent.getId());
        assertEquals(id, PrefsHelper.getInt("id_theme", app));

        // 201, the video wallpaper, has no theme: its window service is started in video mode.
        PrefsHelper.putInt("id_theme", -1, app);
        PrefsHelper.putInt("type_theme_start_service_when_restart_device", 201, app);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle(100);
        started = shadowOf(app).getNextStartedService();
        assertEquals(MyWallpaperWindowMService.class.getName(), started.getComponent().getClassName());
        assertEquals("type_setting_video_live_wallpaper", started.getStringExtra("type_settings"));
        // The default of true makes this fail if the extra is missing.
        assertFalse(started.getBooleanExtra("is_overlay", true));
    }
}
