/*
 * Shows the live video wallpaper catalogue as a vertical list of category rows and, when a video
 * is chosen, either opens its preview right away or first downloads it. applyVideo starts a
 * background download whose result goes to the main view model; a DownloadManager completion
 * broadcast then reopens the preview through openPreview. syncWallpaperState reads preferences and
 * whether MovieLiveWallpaperService is running to highlight the wallpaper in use, and it runs on
 * resume and after a restore. The pause flags, the event bus subscription and the receiver follow
 * the fragment and view lifecycles, so the registration pairs must stay matched.
 */
package com.privobex.s10edge.ui.main.videowallpaper;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.theme.task.ThemeRepository;
import app.theme.task.VideoDownloadTask;
import app.databinding.VideoStoreBaseBinding;
import app.gson.types.BundleHolder;
import app.gson.types.Settings2;
import app.common.core.listener.ClickHandler;
import app.ui.adapter.CategoryAdapter;
import app.ui.adapter.WallpaperAdapter;
import app.util.AppUtils;
import app.theme.fragment.BaseDataBindingFragment;
import app.common.core.ui.main.DownloadResultObserver;
import app.ui.videowallpaper.callbacks.DownloadFailedTask;
import app.ui.videowallpaper.callbacks.FragmentEventObserver;
import app.ui.videowallpaper.callbacks.LoadingStateObserver;
import app.ui.videowallpaper.callbacks.MovieLoadObserver;
import app.ui.videowallpaper.callbacks.PositionObserver;
import app.ui.videowallpaper.callbacks.ShowDownloadFailedIfIdleTask;
import app.ui.videowallpaper.callbacks.UpdateWallpapersTask;
import app.core.AdThrottle;
import app.core.PrefsHelper;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ItemVideoWallPaper;
import com.privobex.s10edge.data.model.LoadMovie;
import com.privobex.s10edge.service.MovieLiveWallpaperService;
import com.privobex.s10edge.ui.main.MainActivity;
import com.google.gson.Gson;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class VideoWallPaperFragment extends BaseDataBindingFragment<VideoStoreBaseBinding, VideoWallPaperViewModel>
        implements View.OnClickListener, ClickHandler {

    /**
     * Built in onCreate, so it outlives the view; setupViews reattaches it to each new
     * RecyclerView.
     */
    public CategoryAdapter adapter;
    /**
     * Starts at -1; applyVideo indexes wallpaperAdapters with it, so it must hold a valid category
     * before a download starts.
     */
    public int categoryIndex = -1;
    public ItemVideoWallPaper currentVideo;
    public LoadMovie loadedMovie = new LoadMovie();
    /**
     * Compared with the id in each completion broadcast; a completion for any other id is ignored.
     */
    public int downloadId = -1;
    public boolean isRestored = false;
    /**
     * Set in onPause and cleared only by applyVideo, not by onResume, so completions stay ignored
     * after a return until a new apply.
     */
    public boolean isPaused = false;
    public Gson gson = new Gson();
    public boolean wasPaused = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_wallpaper;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public Class<VideoWallPaperViewModel> getViewModelClass() {
        return VideoWallPaperViewModel.class;
    }

    @Override
    public void setupViews(View v, Bundle savedInstanceState) {
        // A saved state exists only when the fragment is recreated; then the list data and the
        // chosen video come back from the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            Gson gsonLocal = new Gson();
            loadedMovie = savedInstanceState.getParcelable("theme_kill_app_list_video");
            String videoJson = savedInstanceState.getString("theme_kill_app_current_video", null);
            currentVideo = gsonLocal.fromJson(videoJson, ItemVideoWallPaper.class);
            isRestored = true;
            // onSaveInstanceState writes this flag as true, so every restore runs the selection
            // sync here.
            boolean isRestoredFlag = savedInstanceState.getBoolean("theme_kill_app_video_apply");
            if (isRestoredFlag) {
                syncWallpaperState();
            }
        }

        // Registered once per view and unregistered in onDestroyView; a second registration
        // without that pairing would leave an extra receiver.
        hostActivity.registerReceiver(downloadReceiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // All four are observed with the view as owner, so they stop with the view.
        mainViewModel.events.observe(getViewLifecycleOwner(), new FragmentEventObserver(this));
        mainViewModel.videoLoading.observe(getViewLifecycleOwner(), new LoadingStateObserver(this));
        mainViewModel.movieLoadResult.observe(getViewLifecycleOwner(), new MovieLoadObserver(this));
        mainViewModel.pageNumber.observe(getViewLifecycleOwner(), new PositionObserver(this));

        binding.titleInclude.titleText.setText(getResources().getString(R.string.live_wallpaper));
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        binding.videoList.setLayoutManager(layoutManager);
        binding.videoList.setItemAnimator(null);

        // adapter is set in onCreate, which runs before this, so the list is refilled with the
        // restored or already loaded movies.
        if (adapter != null) {
            binding.videoList.setAdapter(adapter);
            adapter.updateMovies(loadedMovie);
        }
    }

    /**
     * Highlights the active wallpaper only when the service is running, the "is_turn_off_video"
     * preference is true and a wallpaper id other than -1 is stored; in every other case the
     * selection is cleared. Example: saved category 2, selected category 0, id 42 gives
     * selectWallpaper(42) on rows 0 and 2, selectedCategoryPosition 2, another selectWallpaper(42)
     * on row 2 and selectedItemId 42.
     */
    public final void syncWallpaperState() {
        boolean isServiceRunning = AppUtils.isServiceRunning(MovieLiveWallpaperService.class, requireContext());
        if (isServiceRunning) {
            boolean isOn = PrefsHelper.getBoolean("is_turn_off_video", App.instance);
            if (isOn) {
                int currentWallpaperId = PrefsHelper.getInt("id_video_using", App.instance);
                if (currentWallpaperId != -1) {
                    int savedCategoryIndex = PrefsHelper.getInt("position_category", App.instance);
                    WallpaperAdapter[] categoryAdapters = adapter.wallpaperAdapters;
                    // A saved category at or beyond the row count, or an empty adapter, leaves the
                    // selection as it is.
                    if (categoryAdapters.length > 0 && categoryAdapters.length > savedCategoryIndex) {
                        int previousCategory = adapter.selectedCategoryPosition;
                        if (savedCategoryIndex != previousCategory) {
                            if (previousCategory != -1 && categoryAdapters[previousCategory] != null) {
                                categoryAdapters[previousCategory].selectWallpaper(currentWallpaperId);
                            }
                            WallpaperAdapter[] currentAdapters = adapter.wallpaperAdapters;
                            if (currentAdapters[savedCategoryIndex] != null) {
                                currentAdapters[savedCategoryIndex].selectWallpaper(currentWallpaperId);
                            }
                            adapter.selectedCategoryPosition = savedCategoryIndex;
                        }
                        WallpaperAdapter[] currentAdapters = adapter.wallpaperAdapters;
                        if (currentAdapters[savedCategoryIndex] != null) {
                            currentAdapters[savedCategoryIndex].selectWallpaper(currentWallpaperId);
                        }
                        adapter.selectedItemId = currentWallpaperId;
                    }
                } else {
                    adapter.clearSelection();
                }
            } else {
                adapter.clearSelection();
            }
        } else {
            adapter.clearSelection();
        }
    }

    /**
     * Sends the video as JSON together with the current category index to navigation code 7 on the
     * shared view model, then shows an interstitial when the host is MainActivity.
     */
    public final void openPreview(ItemVideoWallPaper video) {
        Bundle args = new Bundle();
        args.putString("path_video_preview", gson.toJson(video));
        args.putInt("category_video_preview", categoryIndex);
        mainViewModel.navigationActions.setValue(new BundleHolder(7, args));
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            activity.showInterstitialAd();
        }
    }

    public final void applyVideo(ItemVideoWallPaper video) {
        // Returns without any change when AdThrottle.isAllowed() is false.
        if (!AdThrottle.isAllowed()) return;
        isPaused = false;
        // A video already on the device goes straight to preview; otherwise a network connection
        // is needed, and without one only a toast is shown.
        if (!AppUtils.isMovieDownloaded(hostActivity, video.getIdWallpaper())) {
            if (!AppUtils.isNetworkConnected(App.appContext)) {
                AppUtils.showToast(hostActivity, requireContext().getResources().getString(R.string.no_internet), false);
                return;
            }
            int idWallpaper = currentVideo.getIdWallpaper();
            // The row and adapter mark the wallpaper as active before the download starts, so the
            // list shows progress while the task runs.
            adapter.wallpaperAdapters[categoryIndex].setActiveWallpaper(idWallpaper);
            adapter.selectedWallpaperId = idWallpaper;
            ThemeRepository repository = mainViewModel.repository;
            VideoDownloadTask task = new VideoDownloadTask(repository, hostActivity,
                    Uri.parse(video.getVideoLink()), video.getIdWallpaper());
            // The task runs on an io thread and its result reaches DownloadResultObserver on the
            // main thread.
            Single.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DownloadResultObserver(mainViewModel));
        } else {
            openPreview(video);
        }
    }

    public BroadcastReceiver downloadReceiver = new DownloadHolder();

    /**
     * Handles DownloadManager completion broadcasts by looking up the download's status by id.
     */
    public class DownloadHolder extends BroadcastReceiver {
        public final VideoWallPaperFragment fragment = VideoWallPaperFragment.this;

        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // Falls back to -1 when the extra is missing, which then matches no query row.
            long completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // try-with-resources closes the cursor on every path, including an empty result.
            try (Cursor cursor = dm.query(new DownloadManager.Query().setFilterById(completedId))) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    if (DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(columnIndex)) {
                        if (downloadId == completedId && !isPaused) {
                            // A successful status with no file found on the device posts
                            // DownloadFailedTask after 4 seconds instead of opening the preview.
                            if (AppUtils.isMovieDownloaded(hostActivity, currentVideo.getIdWallpaper())) {
                                if (AppUtils.isNetworkConnected(App.appContext)) {
                                    // Clears the row highlight before navigating, so returning
                                    // from the preview does not show a stale selection.
                                    adapter.clearWallpaperSelection();
                                    openPreview(currentVideo);
                                }
                            } else {
                                new Handler().postDelayed(new DownloadFailedTask(this), 4000);
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Lets the row scroll listeners reach this fragment to load the next page.
     */
    public class CategoryCallback implements CategoryAdapter.Callback {
        public final VideoWallPaperFragment fragment = VideoWallPaperFragment.this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in setupViews so the adapter and its rows survive view
        // recreation.
        adapter = new CategoryAdapter(requireActivity(), this, new CategoryCallback() {
        });
    }

    @Override
    public void onDestroyView() {
        // Balances the registration in setupViews; both must run once per view.
        if (hostActivity != null && downloadReceiver != null) {
            hostActivity.unregisterReceiver(downloadReceiver);
        }
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 45 is handled only; an empty grantResults array, as with a cancelled
        // request, is ignored.
        if (requestCode == 45 && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ((MainActivity) hostActivity).showPermissionRationale(permissions[0]);
            } else {
                applyVideo(currentVideo);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        wasPaused = false;
        // Resyncs the highlight because the wallpaper service or its preferences may have changed
        // while the fragment was hidden.
        syncWallpaperState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(Settings2 settings2) {
        // Event type 1 schedules ShowDownloadFailedIfIdleTask after 4 seconds when the adapter
        // exists; type 0 reloads categories on MainActivity and posts UpdateWallpapersTask after 4
        // seconds.
        int eventType = settings2.primary;
        if (eventType == 1) {
            if (adapter != null) {
                new Handler().postDelayed(new ShowDownloadFailedIfIdleTask(this), 4000);
            }
        } else if (eventType == 0) {
            ((MainActivity) hostActivity).loadCategories();
            new Handler().postDelayed(new UpdateWallpapersTask(this), 4000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        wasPaused = true;
        // Dropping the selection here pairs with the resync in onResume.
        adapter.clearWallpaperSelection();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Gson gsonLocal = new Gson();
        // Writes the same keys setupViews reads back on recreation; the video is stored as JSON.
        outState.putParcelable("theme_kill_app_list_video", loadedMovie);
        outState.putString("theme_kill_app_current_video", gsonLocal.toJson(currentVideo));
        outState.putBoolean("theme_kill_app_video_apply", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        // Registered in onStart and unregistered in onStop, so bus events arrive only while the
        // fragment is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
