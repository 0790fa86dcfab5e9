/*
 * Runs the app's main screen and Videos tab against a local Python HTTP server, started fresh for
 * each test. The server's port, read from its first output line, reaches the app through the
 * wallpaper.api.url system property. The cached Retrofit instance is cleared on both setup and
 * teardown. Network calls and Room queries answer on other threads while Choreographer is paused,
 * so waitFor alternates real sleeps with advancing the main looper's clock. The tests cover four
 * flows: listing, paging and Room caching; offline and reconnect; download, preview and apply; and
 * the missing-file and already-downloaded paths.
 */
package com.privobex.s10edge.ui.main.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import app.api.RetrofitHolder;
import app.core.PrefsHelper;
import app.ui.adapter.CategoryAdapter;
import app.ui.adapter.WallpaperAdapter;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ItemCategoryMovie;
import com.privobex.s10edge.service.MovieLiveWallpaperService;
import com.privobex.s10edge.service.MyWallpaperWindowMService;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.mainfragment.MainFragment;
import com.privobex.s10edge.ui.main.videopreview.VideoPreviewFragment;
import com.privobex.s10edge.ui.main.videowallpaper.VideoWallPaperFragment;
import com.google.android.exoplayer2.Player;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** The Videos tab against the stand-in wallpaper API server (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class VideoStoreTest {
    private Process server;
    private Application app;
    private MainActivity activity;
    /**
     * Every activity started through startMain is recorded here, so that teardown can end each
     * one.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new ProcessBuilder("python3", "stubs/server/wallpaper_api_server.py", "0").start();
        // The server's first output line is expected to carry the port as its second
        // space-separated word. Only that one line is read.
        String port = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine().split(" ")[1];
        System.setProperty("wallpaper.api.url", "http://127.0.0.1:" + port + "/");
        // Clearing the holder keeps a client built for an earlier test's port from being reused.
        RetrofitHolder.retrofit = null;
        // With Choreographer paused, frames and layout run only when the looper clock moves, which
        // waitFor does through idleFor.
        ShadowChoreographer.setPaused(true);
        app = RuntimeEnvironment.getApplication();
        // Sets up the androidx startup provider under its authority, so the app's startup
        // initializers run before any activity is built.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    @After
    public void stopServer() {
        // Ends the screens, so their EventBus subscriptions and players do not outlive the test.
        for (ActivityController<MainActivity> controller : started) controller.pause().stop().destroy();
        // Idling lets the destroy-time work posted by the activities finish before the server goes
        // away.
        shadowOf(Looper.getMainLooper()).idle();
        server.destroy();
        System.clearProperty("wallpaper.api.url");
        RetrofitHolder.retrofit = null;
    }

    /** Runs the main looper (and its clock) until the condition holds; other threads answer meanwhile. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // There are at most 600 rounds of a 10 ms real sleep plus 20 ms of looper time: about 6 s
        // of wall time and 12 s of simulated time. After that the assert below fails the test.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Searches depth-first through each fragment's child manager and returns the first
        // instance of the type. It returns null if no fragment matches.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private MainActivity startMain() {
        // setup() moves the activity through create, start, resume and visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts the app's main screen and opens the Videos tab (third bottom-bar tab) once the categories arrived. */
    private VideoWallPaperFragment openVideosTab() throws Exception {
        activity = startMain();
        // The tab is opened only after the view model's movie load result has arrived, so the
        // Videos fragment has categories to bind.
        waitFor(() -> activity.viewModel.movieLoadResult.getValue() != null);
        // Index 2 is the third bottom-bar tab. The listener is called directly instead of tapping
        // the bar.
        find(activity.getSupportFragmentManager(), MainFragment.class).binding.bottomBar.listener.onTabSelected(2);
        waitFor(() -> {
            VideoWallPaperFragment f = find(activity.getSupportFragmentManager(), VideoWallPaperFragment.class);
            return f != null && f.isResumed() && f.binding.videoList.getChildCount() > 0;
        });
        return find(activity.getSupportFragmentManager(), VideoWallPaperFragment.class);
    }

    private RecyclerView row(VideoWallPaperFragment fragment, int position) {
        RecyclerView.ViewHolder holder = fragment.binding.videoList.findViewHolderForAdapterPosition(position);
        // This expects the holder at that position to be laid out. Otherwise
        // findViewHolderForAdapterPosition returns null and the cast fails with an exception.
        return ((CategoryAdapter.CategoryHolder) holder).binding.wallpaperList;
    }

    private List<ItemCategoryMovie> roomCategory(String name) throws Exception {
        // The DAO is called on a separate thread and the result is awaited with a blocking get. By
        // default Room refuses queries on the main thread.
        return Executors.newSingleThreadExecutor().submit(() ->
                App.instance.sessionHelper.roomDatabase.getThemeDao().findCategoriesByName(name)).get();
    }

    /** The tab lists the server's eight categories; dragging a row to the right loads its second page; a category is cached in Room with its flag once its last page came, and read from there next time. */
    @Test
    public void videosTabListsServerCategoriesAndPagesRight() throws Exception {
        VideoWallPaperFragment fragment = openVideosTab();
        CategoryAdapter adapter = fragment.adapter;
        // Eight is the number of categories the server returns. The first is Nature and the last
        // is Other.
        assertEquals(8, adapter.getItemCount());
        assertEquals("Nature", adapter.categories.get(0).getNameCategory());
        assertEquals("Other", adapter.categories.get(7).getNameCategory());
        View firstRow = fragment.binding.videoList.getChildAt(0);
        assertEquals("Nature", ((TextView) firstRow.findViewById(R.id.titleText)).getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.videoList.getVisibility());
        // City has three videos, one page: cached at once; Nature has five: its second page is still due.
        assertEquals(3, roomCategory("City").get(0).getItemVideoWallPapers().size());
        assertTrue(PrefsHelper.getBoolean("City", app));
        assertTrue(roomCategory("Nature").isEmpty());
        RecyclerView nature = row(fragment, 0);
        // Nature's first page holds three of its five videos.
        assertEquals(3, nature.getAdapter().getItemCount());

        // The touch goes down at x=200, moves to x=100 after 50 ms, and lifts at 900 ms. The slow
        // 100 px drag scrolls the row and should not cause a fling.
        long t = SystemClock.uptimeMillis();
        nature.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 40, 0));
        nature.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 40, 0));
        nature.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 100, 40, 0));
        waitFor(() -> nature.getAdapter().getItemCount() == 5);
        // The fifth item, at index 4, comes from the second page. Its id, 6005, follows the first
        // page's ids.
        assertEquals(6005, adapter.wallpaperAdapters[0].wallpapers.get(4).getIdWallpaper());
        waitFor(() -> PrefsHelper.getBoolean("Nature", app));
        assertEquals(5, roomCategory("Nature").get(0).getItemVideoWallPapers().size());

        // Next start, server gone: flagged categories come from Room.
        server.destroy();
        // Waiting for the process to exit ensures that the next start cannot reach the server.
        server.waitFor();
        MainActivity again = startMain();
        // The new activity's view model holds a separate list object, so its data is not shared in
        // memory with the first one.
        assertTrue(again.viewModel.categories != activity.viewModel.categories);
        // Categories flagged in prefs are filled from Room, even though the server is gone.
        waitFor(() -> again.viewModel.categories.get(0).getItemVideoWallPapers() != null);
        assertEquals(5, again.viewModel.categories.get(0).getItemVideoWallPapers().size());
    }

    /** Offline the tab shows the disconnected state; the reconnect event (0) reloads the list. */
    @Test
    public void offlineShowsDisconnectedAndReconnectReloads() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored for the reconnect.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network info, the app sees itself as offline from its first start.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity = startMain();
        find(activity.getSupportFragmentManager(), MainFragment.class).binding.bottomBar.listener.onTabSelected(2);
        waitFor(() -> find(activity.getSupportFragmentManager(), VideoWallPaperFragment.class) != null);
        VideoWallPaperFragment fragment = find(activity.getSupportFragmentManager(), VideoWallPaperFragment.class);
        waitFor(() -> fragment.binding.imgDisconnected.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fragment.binding.tvDisconnected.getVisibility());
        assertEquals(View.GONE, fragment.binding.videoList.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(network);
        // The connectivity broadcast, sent after the network is restored, is what triggers the
        // reload.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> fragment.adapter.getItemCount() == 8 && fragment.binding.videoList.getChildCount() > 0);
        assertEquals(View.GONE, fragment.binding.imgDisconnected.getVisibility());
        // A later network change asks the server again for the categories that are not complete
        // here yet (all of them), and the list gets the answers.
        Object loaded = fragment.loadedMovie;
        // The four categories' completion flags are cleared before the next connectivity
        // broadcast.
        for (String name : new String[]{"City", "Dark", "Other", "People"}) PrefsHelper.putBoolean(name, false, app);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> fragment.loadedMovie != loaded);
    }

    /** Taps the first video of the first row and grants the storage permission the tap asks for. */
    private void tapFirstVideoAndGrant(VideoWallPaperFragment fragment) {
        row(fragment, 0).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap is expected to request a permission at once. Without a pending request, the
        // assertNotNull fails.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
    }

    /** Tap, permission, DownloadManager into Movies/<id>.mp4, completion opens the looping preview, Apply picks MovieLiveWallpaperService (201) and the result starts video mode. */
    @Test
    public void downloadPreviewAndApplyRunThrough() throws Exception {
        VideoWallPaperFragment fragment = openVideosTab();
        tapFirstVideoAndGrant(fragment);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowDm = shadowOf(dm);
        // The fragment's downloadId stays -1 until it has queued a request with DownloadManager.
        waitFor(() -> shadowDm.getRequestCount() == 1 && fragment.downloadId != -1);
        DownloadManager.Request request = shadowDm.getRequest(fragment.downloadId);
        File target = new File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "6001.mp4");
        // The download must land in the app's external Movies directory, with the video id as its
        // file name.
        assertEquals(target.getAbsolutePath(), shadowOf(request).getDestination().getPath());
        // The tapped item shows its loading progress while the download runs.
        assertEquals(View.VISIBLE, ((WallpaperAdapter.WallpaperHolder) row(fragment, 0)
                .findViewHolderForAdapterPosition(0)).binding.loadingProgress.getVisibility());

        // The system's part: fetch the file into the destination and announce the completed download.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream();
             FileOutputStream out = new FileOutputStream(target)) {
            // The bytes are copied from the URL that the app gave DownloadManager, which points at
            // the local server.
            in.transferTo(out);
        }
        // The status is set before the broadcast because the receiver checks the request's status
        // when it handles the completion.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, (long) fragment.downloadId));

        waitFor(() -> {
            VideoPreviewFragment p = find(activity.getSupportFragmentManager(), VideoPreviewFragment.class);
            return p != null && p.player != null && p.binding.applyBackground.getVisibility() == View.VISIBLE;
        });
        VideoPreviewFragment preview = find(activity.getSupportFragmentManager(), VideoPreviewFragment.class);
        assertEquals(6001, preview.wallpaper.getIdWallpaper());
        // Player.STATE_READY means ExoPlayer has loaded the downloaded file.
        waitFor(() -> preview.player.getPlaybackState() == Player.STATE_READY);
        // The looping source follows the one clip with itself.
        assertEquals(0, preview.player.getNextMediaItemIndex());

        preview.binding.applyBackground.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // 201 is the request code the app uses when it opens the live wallpaper picker.
        assertEquals(201, picker.requestCode);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.intent.getAction());
        assertEquals(new ComponentName(app, MovieLiveWallpaperService.class),
                picker.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // The system's part: the chosen live wallpaper now runs, then the picker answers.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, MovieLiveWallpaperService.class);
        // Listing the service as running stands for the system having applied the live wallpaper
        // when the picker result arrives.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
        // The picker answers with RESULT_OK and no data.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        // The applied video is stored as JSON containing its id, along with its id in use and its
        // category position 0.
        assertTrue(PrefsHelper.getString("send_video_live_wallpaper", app).contains("6001"));
        assertEquals(6001, PrefsHelper.getInt("id_video_using", app));
        assertEquals(0, PrefsHelper.getInt("position_category", app));
        // The wallpaper pref records the same 201 used as the picker's request code.
        assertEquals(201, PrefsHelper.getInt("wallpaper", app));
        assertEquals(12, PrefsHelper.getInt("set_ok_wallpaper", app));
        assertTrue(PrefsHelper.getBoolean("is_turn_off_video", app));
        // Applying starts the window service with the video live wallpaper setting type.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MyWallpaperWindowMService.class.getName(), service.getComponent().getClassName());
        assertEquals("test.action.start", service.getAction());
        assertEquals("type_setting_video_live_wallpaper", service.getStringExtra("type_settings"));

        // Back to the Videos tab (taps count 100 ms apart): the applied video is marked in use.
        Thread.sleep(150);
        // Back returns from the preview to the Videos tab. The earlier 150 ms sleep clears the 100
        // ms tap spacing.
        preview.binding.backBackground.performClick();
        waitFor(() -> {
            VideoWallPaperFragment f = find(activity.getSupportFragmentManager(), VideoWallPaperFragment.class);
            return f != null && f.isResumed() && f.binding.videoList.findViewHolderForAdapterPosition(0) != null;
        });
        // The tab is looked up again because returning may have built a new fragment instance.
        VideoWallPaperFragment store = find(activity.getSupportFragmentManager(), VideoWallPaperFragment.class);
        waitFor(() -> row(store, 0).findViewHolderForAdapterPosition(0) != null);
        // The video that was just applied shows its in-use label.
        assertEquals(View.VISIBLE, ((WallpaperAdapter.WallpaperHolder) row(store, 0)
                .findViewHolderForAdapterPosition(0)).binding.itemUseText.getVisibility());
    }

    /** A completed download whose file is missing ends in the failure toast; a video already in Movies/ opens its preview at once (an unplayable file is deleted, Apply withheld). */
    @Test
    public void downloadedOpensAtOnceMissingFileToastsFailure() throws Exception {
        VideoWallPaperFragment fragment = openVideosTab();
        tapFirstVideoAndGrant(fragment);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        waitFor(() -> shadowOf(dm).getRequestCount() == 1 && fragment.downloadId != -1);
        // The download is marked successful, but no file is ever written, so the completion finds
        // the file missing.
        shadowOf(shadowOf(dm).getRequest(fragment.downloadId)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, (long) fragment.downloadId));
        // The app's toast uses a custom view, so the message is read from its toast_text view.
        waitFor(() -> ShadowToast.getLatestToast() != null && app.getString(R.string.download_failed).equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString()));
        // A failed download opens no preview.
        assertTrue(find(activity.getSupportFragmentManager(), VideoPreviewFragment.class) == null);

        File empty = new File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "6001.mp4");
        // createNewFile returning true shows that the file did not exist before. It stays
        // zero-length, so it cannot be played.
        assertTrue(empty.createNewFile());
        waitFor(() -> fragment.binding.videoList.findViewHolderForAdapterPosition(0) != null);
        row(fragment, 0).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> find(activity.getSupportFragmentManager(), VideoPreviewFragment.class) != null);
        // The request count stays at 1: a file already in Movies/ opens the preview without a new
        // download.
        assertEquals(1, shadowOf(dm).getRequestCount());
        VideoPreviewFragment preview = find(activity.getSupportFragmentManager(), VideoPreviewFragment.class);
        waitFor(() -> preview.binding.noApplyText.getVisibility() == View.VISIBLE);
        // For an unplayable file, Apply is hidden and the no-apply text is shown, and the empty
        // file is deleted.
        assertEquals(View.INVISIBLE, preview.binding.applyBackground.getVisibility());
        assertTrue(!empty.exists());

        // Back on the store, the receiver of the recreated view still finishes a new download.
        Thread.sleep(150);
        // Back again, after the 150 ms tap spacing, to the same store fragment, whose view is
        // rebuilt.
        preview.binding.backBackground.performClick();
        waitFor(() -> fragment.isResumed() && fragment.binding.videoList.findViewHolderForAdapterPosition(0) != null);
        waitFor(() -> row(fragment, 0).findViewHolderForAdapterPosition(1) != null);
        // Clearing toasts ensures the final wait sees only a toast from the new download.
        ShadowToast.reset();
        int firstId = fragment.downloadId;
        // The earlier download, first in the system's list, is no longer a success; only the completed one counts.
        shadowOf(shadowOf(dm).getRequest(firstId)).setStatus(DownloadManager.STATUS_FAILED);
        row(fragment, 0).findViewHolderForAdapterPosition(1).itemView.performClick();
        // A second request is queued and downloadId moves to it, replacing the first id.
        waitFor(() -> shadowOf(dm).getRequestCount() == 2 && fragment.downloadId != firstId);
        shadowOf(shadowOf(dm).getRequest(fragment.downloadId)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, (long) fragment.downloadId));
        // Any toast counts here. It shows that the recreated view's receiver handled the second
        // download's completion.
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }
}
