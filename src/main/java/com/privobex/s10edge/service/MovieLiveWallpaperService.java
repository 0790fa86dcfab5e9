/*
 * Runs a live wallpaper that plays a muted, looping video from the app's external Movies folder,
 * chosen by the id in a JSON preference. Each VideoEngine owns a MediaPlayer and a broadcast
 * receiver. The non-preview engine is stored in the service's engine field when its surface is
 * created, and every receiver acts on that stored engine. Surface creation and rebuild broadcasts
 * go through preparePlayer, a stop broadcast halts the player in place, and visibility changes
 * pause or resume it through updatePlayback and playState.
 */
package com.privobex.s10edge.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.player.VideoPreparedListener;
import app.core.PrefsHelper;
import app.util.AppUtils;

import com.privobex.s10edge.App;
import com.privobex.s10edge.data.model.ItemVideoWallPaper;
import com.google.gson.Gson;

import java.io.IOException;

public class MovieLiveWallpaperService extends WallpaperService {
    /**
     * Set to the non-preview VideoEngine in onSurfaceCreated. Receivers cast it back to
     * VideoEngine, which holds because nothing else is assigned here.
     */
    public WallpaperService.Engine engine;
    public Gson gson = new Gson();

    /**
     * Registered by each VideoEngine, but works on the service's stored engine rather than the
     * engine that registered it. It does nothing until a non-preview surface has been created.
     */
    public class LiveVideoReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (engine != null) {
                // A change action always rebuilds the player; a set action may instead stop it.
                if (intent.getAction().equals("action_set_live_video_wallpaper")) {
                    // "stop" halts playback and detaches the display but keeps the player. Any
                    // other value, or none, rebuilds it.
                    if ("stop".equals(intent.getStringExtra("actionStoplivewallpaper"))){
                        VideoEngine videoEngine = (VideoEngine) engine;
                        if (videoEngine.player != null) {
                            videoEngine.player.stop();
                            videoEngine.player.setDisplay(null);
                            // After a stop, a later updatePlayback(true) only moves playState from
                            // 1 to 2 and does not start this player.
                            videoEngine.playState = 1;
                        }
                    } else {
                        VideoEngine whatever = (VideoEngine) engine;
                        // resetPlayer is static, so the instance only reaches it. The player is
                        // rebuilt only if a surface was already created.
                        whatever.resetPlayer((VideoEngine) engine);
                    }
                } else if (intent.getAction().equals("action_change_live_video_wallpaper")) {
                    VideoEngine whatever = (VideoEngine) engine;
                    whatever.resetPlayer((VideoEngine) engine);
                }
            }
        }
    }

    /**
     * Forwards every SurfaceHolder call to the wrapped holder except setKeepScreenOn, so screen-on
     * requests from the MediaPlayer that has this wrapper as its display go nowhere.
     */
    public static final class SurfaceHolderDelegate implements SurfaceHolder {

        public final SurfaceHolder delegate;

        public SurfaceHolderDelegate(SurfaceHolder delegate) {
            super();
            this.delegate = delegate;
        }

        @Override
        public void addCallback(SurfaceHolder.Callback callback) {
            this.delegate.addCallback(callback);
        }

        @Override
        public Surface getSurface() {
            return this.delegate.getSurface();
        }

        @Override
        public Rect getSurfaceFrame() {
            return this.delegate.getSurfaceFrame();
        }

        @Override
        public boolean isCreating() {
            return this.delegate.isCreating();
        }

        @Override
        public Canvas lockCanvas() {
            return this.delegate.lockCanvas();
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return this.delegate.lockCanvas(dirty);
        }

        @Override
        public void removeCallback(SurfaceHolder.Callback callback) {
            this.delegate.removeCallback(callback);
        }

        @Override
        public void setFixedSize(int width, int height) {
            this.delegate.setFixedSize(width, height);
        }

        @Override
        public void setFormat(int format) {
            this.delegate.setFormat(format);
        }

        // Intentionally not forwarded to the wrapped holder.
        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }

        @Override
        public void setSizeFromLayout() {
            this.delegate.setSizeFromLayout();
        }

        @Override
        public void setType(int type) {
          this.delegate.setType(type);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            this.delegate.unlockCanvasAndPost(canvas);
        }
    }

    /**
     * playState is 1 after any stop or reset, 3 after a pause, and 4 or 2 when updatePlayback is
     * asked to play.
     */
    public class VideoEngine extends WallpaperService.Engine {

        public int playState = 1;
        public SurfaceHolder surfaceHolder;

        public SurfaceHolderDelegate holder;
        public MediaPlayer player;

        public LiveVideoReceiver receiver;

        public VideoEngine() {
            super();
            // holder is always null here, so the engine's own holder is wrapped at once;
            // preparePlayer later replaces the wrapper.
            if (this.holder == null)
                this.holder = new SurfaceHolderDelegate(this.getSurfaceHolder());

            receiver = new LiveVideoReceiver();
            IntentFilter receiverFilter = new IntentFilter("action_set_live_video_wallpaper");
            // Both actions go to one receiver, which tells them apart in onReceive. The
            // registration is undone in onDestroy.
            receiverFilter.addAction("action_change_live_video_wallpaper");
            // Not exported, so only this app's broadcasts reach it.
            if (Build.VERSION.SDK_INT >= 33) MovieLiveWallpaperService.this.registerReceiver(receiver, receiverFilter, RECEIVER_NOT_EXPORTED); else MovieLiveWallpaperService.this.registerReceiver(receiver, receiverFilter);
        }

        /**
         * Stops and releases any current player and marks it reset, then builds a new one on the
         * last created surface. preparePlayer replaces the old reference.
         */
        public static void resetPlayer(VideoEngine engine) {
            if (engine.player != null) {
                engine.player.stop();
                engine.player.release();
                engine.playState = 1;
            }
            if (engine.surfaceHolder != null) {
                engine.preparePlayer(engine.surfaceHolder);
            }
        }

        /**
         * Acts only when the request differs from isPlaying. For example, hiding while playing
         * pauses and sets 3. Showing from 3 calls start and sets 4. Showing from 1 only records 2
         * and starts nothing.
         */
        public final void updatePlayback(boolean playing) {
            if (this.player == null)
                return;

            if (playing != this.player.isPlaying()) {
                if (!playing) {
                    this.player.pause();
                    this.playState = 3;
                } else if (!this.player.isPlaying()) {
                    if (this.playState == 3) {
                        this.player.start();
                        this.playState = 4;
                    } else if (this.playState == 1) {
                        this.playState = 2;
                    }
                }
            }
        }

        public final void preparePlayer(SurfaceHolder holder) {
            // Sets the app-wide startupHandled flag when a non-preview engine is stored in the
            // service and this engine is not a preview.
            if (engine != null && !isPreview())
                App.instance.startupHandled = true;

            // The earlier player is released before a new one is made, so each engine holds one
            // player on the surface.
            if (this.player != null) {
                this.player.release();
                this.player = null;
            }

            this.player = new MediaPlayer();

            // The player's display is the wrapper, and this.holder keeps the newest wrapper.
            holder = new SurfaceHolderDelegate(holder);
            this.holder = (SurfaceHolderDelegate) holder;
            this.player.setDisplay(holder);
            this.player.setLooping(true);
            this.player.setVolume(0.0F, 0.0F);

            try {
                String videoPath;
                videoPath = PrefsHelper.getString("send_video_live_wallpaper", App.instance);
                // With no saved item, the player stays created but has no source and is never
                // prepared. The id names the file; for example, id 12 gives <external
                // files>/Movies/12.mp4.
                if (videoPath != null) {
                    ItemVideoWallPaper obj = gson.fromJson(videoPath , ItemVideoWallPaper.class);
                    Uri videoUri = Uri.parse(getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/" + obj.getIdWallpaper() + ".mp4");
                    this.player.setDataSource(MovieLiveWallpaperService.this, videoUri);
                    this.player.prepareAsync();
                    // prepareAsync returns at once, and the listener is given this engine.
                    this.player.setOnPreparedListener(new VideoPreparedListener(this));
                }
            } catch (IOException ex) {
                // A missing or unreadable file only logs the stack trace, and the engine keeps an
                // unprepared player.
                ex.printStackTrace();
            }
        }

        public void onDestroy() {
            super.onDestroy();
            // Undoes the constructor's registration. The player reference is then cleared, so
            // updatePlayback returns at once afterwards.
            MovieLiveWallpaperService.this.unregisterReceiver(receiver);
            if (player != null) {
                player.stop();
                this.player.setDisplay(null);
                player.release();
                playState = 1;
                player = null;
            }
        }

        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
        }

        public void onSurfaceCreated(SurfaceHolder holder) {
            if (!isPreview()) {
                // Stored before preparing, so the receivers and the startupHandled check see this
                // engine. Preview engines never replace it.
                engine = (WallpaperService.Engine) this;
            }
            super.onSurfaceCreated(holder);
            // Kept so that resetPlayer can rebuild the player on this surface later.
            this.surfaceHolder = holder;
            if (this.surfaceHolder != null)
                this.preparePlayer(this.surfaceHolder);
        }

        public void onVisibilityChanged(boolean visibleToUser) {
            super.onVisibilityChanged(visibleToUser);
            // The overlay is told the opposite of the wallpaper's visibility: a shown wallpaper
            // sends false and a hidden one sends true.
            boolean visible = !visibleToUser;
                AppUtils.sendOverlayVisibility(visible);
            if (this.player != null)
                this.updatePlayback(visibleToUser);
        }
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Writes -1 to id_video_using when the service ends.
        PrefsHelper.putInt("id_video_using",-1,this);
    }
}
