/*
 * Previews a local video wallpaper in a looping ExoPlayer. The wallpaper arrives as JSON in the
 * fragment arguments. setupViews builds a player with custom buffering and plays <external Movies
 * dir>/<id>.mp4 through a looping progressive source, then attaches the player view 400 ms later
 * via PlayerAttachRunnable. The wallpaper and category are written to the saved state as JSON and
 * an int. onDestroy stops and releases the player.
 */
package com.privobex.s10edge.ui.main.videopreview;

import app.util.AppUtils;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.PlayerBinding;
import app.theme.fragment.BaseDataBindingFragment;
import app.ui.main.videopreview.listeners.BackPressClickListener;
import app.ui.main.videopreview.listeners.SetWallpaperClickListener;
import app.ui.main.videopreview.listeners.PreviewActionClickListener;
import app.ui.main.videopreview.listeners.PlayerAttachRunnable;
import app.ui.main.videopreview.listeners.PlayerEventListener;

import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ItemVideoWallPaper;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;

public class VideoPreviewFragment extends BaseDataBindingFragment<PlayerBinding, VideoPreviewViewModel>
        implements View.OnClickListener {

    /**
     * Deserialized from the path_video_preview argument and saved as JSON in onSaveInstanceState.
     */
    public ItemVideoWallPaper wallpaper;
    public int category;
    public SimpleExoPlayer player;
    public boolean playing = false;

    @Override
    public Class<VideoPreviewViewModel> getViewModelClass() {
        return VideoPreviewViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_preview;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        Gson gson = new Gson();
        // Reads the keys that onSaveInstanceState writes. The argument values read below are
        // assigned after these.
        if (savedInstanceState != null) {
            String cacheVideo = savedInstanceState.getString("theme_kill_app_current_video_preview", null);
            wallpaper = gson.fromJson(cacheVideo, ItemVideoWallPaper.class);
            category = savedInstanceState.getInt("theme_kill_app_current_category_video_preview");
        }

        // Arguments must exist. If path_video_preview is missing, Gson returns null and
        // wallpaper.getIdWallpaper() below throws.
        String pathWallPaper = getArguments().getString("path_video_preview");
        wallpaper = gson.fromJson(pathWallPaper, ItemVideoWallPaper.class);
        category = getArguments().getInt("category_video_preview");

        // For a wallpaper id of 17 the path is <external Movies dir>/17.mp4.
        Uri uri = Uri.parse(hostActivity.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/" + wallpaper.getIdWallpaper() + ".mp4");
        // Buffers at least 10 s and at most 120 s. Playback starts, and resumes after a rebuffer,
        // once 1 s is buffered. Time limits take priority over the byte target.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                .setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
                .setBufferDurationsMs(10000,
                        120000,
                        1000,
                        1000)
                .setPrioritizeTimeOverSizeThresholds(true).build();
        DefaultRenderersFactory renderersFactory
                = new DefaultRenderersFactory(requireActivity());

        // Releases a player left from an earlier setupViews call before building a new one.
        if (player != null) {
            player.release();
        }
        player = new SimpleExoPlayer.Builder(requireActivity(), renderersFactory)
                .setLoadControl(loadControl)
                .setHandleAudioBecomingNoisy(true).build();

        // Attaches the player to the view 400 ms later on the current thread's looper.
        new Handler().postDelayed(new PlayerAttachRunnable(this), 400);

        binding.playerView.setKeepScreenOn(true);
        binding.playerView.setControllerHideOnTouch(false);

        MediaItem mediaItem = MediaItem.fromUri(uri);
        player.setMediaItem(mediaItem);
        player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(hostActivity).build();
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(hostActivity,
                        Util.getUserAgent(hostActivity, hostActivity.getPackageName()),
                        bandwidthMeter);
        DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();

        MediaSource videoSource;

        // The media item is wrapped in a progressive source so it can be looped. prepare below
        // uses the looping source, which repeats the single video indefinitely.
        videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory,
                defaultExtractorsFactory)
                .createMediaSource(mediaItem);

        LoopingMediaSource loopingSource = new LoopingMediaSource(videoSource);

        player.prepare(loopingSource);
        // Playback starts as soon as enough is buffered.
        player.setPlayWhenReady(true);

        player.addListener(new PlayerEventListener(this));

        AppUtils.applyGradientText(binding.applyText, AppUtils.getColors(requireContext()));
        AppUtils.applyGradientText(binding.editText, AppUtils.getColors(requireContext()));

        binding.backBackground.setOnClickListener(new PreviewActionClickListener(this));
        binding.applyBackground.setOnClickListener(new SetWallpaperClickListener(this));
        binding.editBackground.setOnClickListener(new BackPressClickListener(this));
    }

    /**
     * Only a created player is torn down. It is stopped before release, and the player view is
     * cleared afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop();
            player.release();
            player.clearMediaItems();
            binding.playerView.clearFocus();
            binding.playerView.removeAllViews();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Gson gson = new Gson();
        // Uses the same keys that setupViews reads back.
        outState.putString("theme_kill_app_current_video_preview", gson.toJson(wallpaper));
        outState.putInt("theme_kill_app_current_category_video_preview", category);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {

    }
}
