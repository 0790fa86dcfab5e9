/*
 * Runs a live wallpaper that draws the current theme through a BaseVisualizer on a Handler loop,
 * one frame about every 30 ms while running is true. The theme comes from the session's current
 * ThemeModel, which is saved as JSON to a preference, or from that saved JSON when the session has
 * none. Type 1 selects EdgeLightRenderer and any other type selects ParticleVisualizer. Broadcasts
 * start, stop or change the theme. When stopped, one last frame draws the system wallpaper scaled
 * to the surface.
 */
package com.privobex.s10edge.service;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

import app.core.PrefsHelper;
import app.edge.render.BaseVisualizer;
import app.edge.render.EdgeLightRenderer;
import app.edge.render.ParticleVisualizer;
import app.util.AppUtils;

import com.privobex.s10edge.App;
import com.privobex.s10edge.data.model.ThemeModel;
import com.google.gson.Gson;

public class MyWallpaperService extends WallpaperService {
    /**
     * Set to the non-preview ThemeEngine in onCreate. drawFrame checks it, and the change
     * broadcast reloads the theme on it.
     */
    public WallpaperService.Engine engine;
    public Gson gson = new Gson();
    public class ThemeEngine extends Engine {
        public BaseVisualizer renderer;
        /**
         * Created without a Looper argument, so it posts to the thread that builds the engine. All
         * frame scheduling goes through it.
         */
        public final Handler handler = new Handler();
        public SurfaceHolder surfaceHolder;
        public boolean running = true;
        /**
         * Each run draws one frame. While running, it removes any pending copy before posting the
         * next, so at most one frame is queued. Once running is false, it draws one frame and
         * stops rescheduling.
         */
        public final Runnable drawLoop = new Runnable() {
            @Override
            public void run() {
                if (running) {
                    drawFrame(ThemeEngine.this);
                    handler.removeCallbacks(drawLoop);
                    handler.postDelayed(drawLoop, 30);
                } else {
                    drawFrame(ThemeEngine.this);
                }
            }
        };
        /**
         * Set again by the start and change broadcasts, so the next frame resets the renderer and
         * reloads its background.
         */
        public boolean needsInit = true;
        public ThemeReceiver themeReceiver;
        /**
         * Surface size from onSurfaceChanged, and 0 until then. It sizes a renderer still at 0 and
         * scales the system wallpaper.
         */
        public int width = 0;
        public int height = 0;
        public ThemeEngine() {
            super();

            if (surfaceHolder == null)
                surfaceHolder = getSurfaceHolder();
            // The loop starts before any surface exists. drawFrame returns early on an invalid
            // surface, but the runnable still reposts, so it polls every 30 ms until the surface
            // is ready.
            handler.removeCallbacks(drawLoop);
            handler.post(drawLoop);

            themeReceiver = new ThemeReceiver();
            IntentFilter themeReceiverFilter = new IntentFilter("actionsetlivewallpaper");
            themeReceiverFilter.addAction("actionchangelivewallpaper");
            // Unregistered in onDestroy. Not exported, so only this app's broadcasts reach it.
            if (Build.VERSION.SDK_INT >= 33) MyWallpaperService.this.registerReceiver(themeReceiver, themeReceiverFilter, RECEIVER_NOT_EXPORTED); else MyWallpaperService.this.registerReceiver(themeReceiver, themeReceiverFilter);
            // If no theme is available yet, drawFrame retries loadTheme on later frames.
            loadTheme();
        }

        public static void drawFrame(ThemeEngine engine) {
            Canvas canvas = null;
            if (!engine.surfaceHolder.getSurface().isValid()) {
                return;
            }
            try {
                // Sets the app-wide adsLoaded flag when a non-preview engine is stored and this
                // engine is not a preview.
                if (engine.wallpaperService().engine != null && !engine.isPreview()) {
                    App.instance.adsLoaded = true;
                }
                canvas = engine.surfaceHolder.lockCanvas();
                if (canvas != null && engine.running) {
                    if (engine.renderer != null) {
                        // A renderer built before onSurfaceChanged has size 0 and takes the engine
                        // size here. While that is still 0, this repeats on every frame.
                        if (engine.renderer.width == 0 || engine.renderer.height == 0) {
                            engine.renderer.setSize(engine.width, engine.height);
                        }
                        // Runs once per needsInit, so a new or changed theme is reset and loads
                        // its background before its first draw.
                        if (engine.needsInit) {
                            engine.renderer.reset();
                            engine.renderer.loadBackground(App.appContext);
                            engine.needsInit = false;
                        }
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        engine.renderer.draw(canvas);
                    } else {
                        // With no renderer yet, this frame only tries to load a theme and posts
                        // the canvas unchanged.
                        engine.loadTheme();
                    }
                } else if (canvas != null) {
                    // Stopped: draw the system wallpaper instead of the theme
                    if (engine.renderer != null) {
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(App.instance);
                        // Needs READ_EXTERNAL_STORAGE. The wallpaper is used only if it is a
                        // BitmapDrawable with a bitmap and the surface size is known.
                        if (ContextCompat.checkSelfPermission(engine.wallpaperService(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            Drawable wallpaperDrawable = wallpaperManager.getDrawable();
                            if (wallpaperDrawable instanceof BitmapDrawable && ((BitmapDrawable) wallpaperDrawable).getBitmap() != null) {
                                Bitmap wallpaperBitmap = ((BitmapDrawable) wallpaperDrawable).getBitmap();
                                if (engine.width > 0 && engine.height > 0) {
                                    // Scaled without filtering to exactly the surface size, for
                                    // example 1440x3040 onto 1080x2280, and drawn at the top-left.
                                    Bitmap scaledWallpaper = Bitmap.createScaledBitmap(wallpaperBitmap, engine.width, engine.height, false);
                                    canvas.drawBitmap(scaledWallpaper, 0, 0, null);
                                }
                            }
                        }
                    }
                }
            } finally {
                // A locked canvas is always posted, including on frames that drew nothing. Errors
                // while posting are ignored.
                if (canvas != null) {
                    try {
                        if (engine.surfaceHolder != null)
                            engine.surfaceHolder.unlockCanvasAndPost(canvas);
                    } catch (Exception ignore) {
                    }
                }
            }
        }

        /**
         * Chooses the renderer from the session theme, saving it for later use, or from the saved
         * JSON when the session has none. A null, empty or literal "null" string leaves the
         * renderer as it was.
         */
        public final void loadTheme() {
            ThemeModel currentTheme = App.instance.sessionHelper.currentTheme;
            if (currentTheme != null) {
                PrefsHelper.putString("send_theme_model_wallpaper", gson.toJson(currentTheme), MyWallpaperService.this);

                if (App.instance.sessionHelper.currentTheme.getTypeTheme() == 1) {
                    renderer = new EdgeLightRenderer(MyWallpaperService.this.getApplicationContext(), App.instance.sessionHelper.currentTheme);
                } else {
                    // An old ParticleVisualizer is stopped and given updateParticles before being
                    // replaced, and the new one is started at once.
                    if (renderer != null && renderer instanceof ParticleVisualizer) {
                        (( ParticleVisualizer) renderer).setRunning(false);
                        ((ParticleVisualizer) renderer).updateParticles();
                    }
                    renderer = new ParticleVisualizer(MyWallpaperService.this.getApplicationContext(), App.instance.sessionHelper.currentTheme);
                    ((ParticleVisualizer) renderer).setRunning(true);
                }
            } else {
                String json = PrefsHelper.getString("send_theme_model_wallpaper", MyWallpaperService.this);
                if (json != null) {
                    if (!json.isEmpty()) {
                        if (!json.equals("null")) {
                            ThemeModel themeModel = gson.fromJson(json, ThemeModel.class);
                            // As in the session branch, type 1 gives EdgeLightRenderer. Each
                            // renderer gets its own freshly parsed ThemeModel.
                            if (themeModel.getTypeTheme() == 1) {
                                renderer = new EdgeLightRenderer(MyWallpaperService.this.getApplicationContext(), gson.fromJson(json, ThemeModel.class));
                            } else {
                                if (renderer != null && renderer instanceof ParticleVisualizer) {
                                    (( ParticleVisualizer) renderer).setRunning(false);
                                    ((ParticleVisualizer) renderer).updateParticles();
                                }
                                renderer = new ParticleVisualizer(MyWallpaperService.this.getApplicationContext(), gson.fromJson(json, ThemeModel.class));
                                ((ParticleVisualizer) renderer).setRunning(true);
                            }
                        }
                    }
                }
            }

        }

        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            // Preview engines never take the service's engine slot.
            if (!isPreview()) {
                engine = (WallpaperService.Engine) this;
            }
        }

        public void onDestroy() {
            super.onDestroy();
            MyWallpaperService.this.unregisterReceiver(themeReceiver);
        }

        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Stops the loop while the size changes, and starts it again at the new size while the
            // wallpaper is visible.
            handler.removeCallbacks(drawLoop);
            super.onSurfaceChanged(holder, format, width, height);
            // An existing renderer is resized directly. One created later gets width and height
            // through drawFrame.
            if (renderer != null)
                renderer.setSize(width, height);
            this.width = width;
            this.height = height;
            if (isVisible()) handler.post(drawLoop);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Stops the loop and any particle renderer but leaves running unchanged. Visibility or
            // a broadcast restarts the loop.
            handler.removeCallbacks(drawLoop);
            if (renderer != null && renderer instanceof ParticleVisualizer)
                ((ParticleVisualizer) renderer).setRunning(false);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // Showing restarts the loop even when running is false; in that case one frame draws
            // the system wallpaper and the loop ends. The overlay is told the opposite of
            // visibility.
            if (visible) {
                handler.removeCallbacks(drawLoop);
                handler.post(drawLoop);
                AppUtils.sendOverlayVisibility(false);
            } else {
                AppUtils.sendOverlayVisibility(true);
                // Hiding also stores visibleChange as false and stops the loop.
                PrefsHelper.putBoolean("visibleChange", false,  getBaseContext());
                handler.removeCallbacks(drawLoop);
            }
        }

        /**
         * Registered per engine. The change action reloads the theme on the service's stored
         * engine, which is not necessarily this receiver's engine.
         */
        public class ThemeReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("actionsetlivewallpaper")) {
                    // For a stop, running is cleared before the single post, so the last frame
                    // takes the system-wallpaper branch. Without actionStoplivewallpaper it starts.
                    if ("stop".equals(intent.getStringExtra("actionStoplivewallpaper"))) {
                        handler.removeCallbacks(drawLoop);
                        running = false;
                        handler.postDelayed(drawLoop, 1);
                    } else {
                        needsInit = true;
                        running = true;
                        handler.removeCallbacks(drawLoop);
                        handler.postDelayed(drawLoop, 1);
                    }
                } else if (intent.getAction().equals("actionchangelivewallpaper")) {
                    // Marks the next frame for reset and posts it 30 ms out, then swaps the
                    // renderer. When running is false, that frame is the single stopped frame.
                    needsInit = true;
                    handler.removeCallbacks(drawLoop);
                    handler.postDelayed(drawLoop, 30);
                    if (engine != null) {
                        ThemeEngine whatever = (ThemeEngine) engine;
                        whatever.loadTheme();
                    }
                }
            }
        }

        /**
         * Lets the static drawFrame reach the outer service for its engine field and use it as the
         * context for the permission check.
         */
        private MyWallpaperService wallpaperService() {
            return MyWallpaperService.this;
        }

    }

    @Override
    public Engine onCreateEngine() {
        return new ThemeEngine();
    }

}
