/*
 * Plays a chosen video through the live wallpaper service's engine and checks the player after
 * each step. The video is saved as JSON in prefs, and its Movies/6001.mp4 file is registered with
 * Robolectric's MediaPlayer shadow so the engine's player can load it. The engine is then driven
 * through surface creation, visibility changes, three battery-saver broadcasts and the service's
 * destruction. After each asynchronous step the main looper is idled, so that posted work and
 * broadcast receivers run before the asserts.
 */
package com.privobex.s10edge.ui.main.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import app.core.PrefsHelper;

import com.privobex.s10edge.App;
import com.privobex.s10edge.data.model.ItemVideoWallPaper;
import com.privobex.s10edge.service.MovieLiveWallpaperService;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

/** The video live wallpaper's engine plays the video chosen in send_video_live_wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class MovieWallpaperEngineTest {

    /** The system's part: attach the engine as the real (non-preview) wallpaper. */
    private static void attachAsWallpaper(MovieLiveWallpaperService.VideoEngine engine) throws Exception {
        // Unsafe.allocateInstance builds the wrapper object without running any constructor. Only
        // its presence in mIWallpaperEngine matters here, not its contents.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        Object wrapper = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe,
                Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper"));
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", wrapper);
    }

    @Test
    public void enginePlaysChosenVideoMutedInLoopAndFollowsVisibilityAndBatterySaver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 6001 is the same number used in the file name 6001.mp4 below, which the engine is
        // expected to open.
        ItemVideoWallPaper video = new ItemVideoWallPaper(6001, 6000, 0, 6001, "Nature", "thumb", "video");
        PrefsHelper.putString("send_video_live_wallpaper", new Gson().toJson(video), app);
        Uri file = Uri.parse(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/6001.mp4");
        // MediaInfo(1000, 0) gives the clip a 1000 ms duration and no preparation delay, so the
        // shadow player accepts this data source and becomes prepared without waiting.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, file), new ShadowMediaPlayer.MediaInfo(1000, 0));

        MovieLiveWallpaperService service = Robolectric.setupService(MovieLiveWallpaperService.class);
        MovieLiveWallpaperService.VideoEngine engine = (MovieLiveWallpaperService.VideoEngine) service.onCreateEngine();
        attachAsWallpaper(engine);
        // The flag is cleared first, so the assert after surface creation proves that the engine
        // set it.
        App.instance.startupHandled = false;
        engine.onSurfaceCreated(new ShadowSurfaceView.FakeSurfaceHolder());
        // Idling the main looper runs the preparation and start work posted during
        // onSurfaceCreated.
        shadowOf(Looper.getMainLooper()).idle();

        // This shadow belongs to the first player. The stop check later reads it on purpose,
        // because a start broadcast replaces engine.player.
        ShadowMediaPlayer player = shadowOf(engine.player);
        assertEquals(DataSource.toDataSource(app, file), player.getDataSource());
        assertEquals(State.STARTED, player.getState());
        assertTrue(engine.player.isLooping());
        // A volume of 0 on both the left and the right channel is what makes the video count as
        // muted.
        assertEquals(0f, player.getLeftVolume(), 0f);
        assertEquals(0f, player.getRightVolume(), 0f);
        assertTrue(App.instance.startupHandled);

        // Hiding the wallpaper pauses the same player, and showing it again resumes it.
        engine.onVisibilityChanged(false);
        assertEquals(State.PAUSED, player.getState());
        engine.onVisibilityChanged(true);
        assertEquals(State.STARTED, player.getState());

        // Battery saver: "stop" halts the video, "start" builds a new player that plays again.
        app.sendBroadcast(new Intent("action_set_live_video_wallpaper").putExtra("actionStoplivewallpaper", "stop"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(State.STOPPED, player.getState());
        app.sendBroadcast(new Intent("action_set_live_video_wallpaper").putExtra("actionStoplivewallpaper", "start"));
        shadowOf(Looper.getMainLooper()).idle();
        // This reads the shadow of engine.player again, because the start broadcast replaced the
        // player.
        assertEquals(State.STARTED, shadowOf(engine.player).getState());
        // Without the extra it builds a new player as well.
        MediaPlayer started = engine.player;
        app.sendBroadcast(new Intent("action_set_live_video_wallpaper"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(started, engine.player);

        // The id is set just before onDestroy, so the -1 read afterwards shows that destruction
        // reset it.
        PrefsHelper.putInt("id_video_using", 6001, app);
        service.onDestroy();
        assertEquals(-1, PrefsHelper.getInt("id_video_using", app));
    }
}
