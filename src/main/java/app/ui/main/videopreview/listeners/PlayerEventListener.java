/*
 * Four callbacks carry the preview logic, sharing the fragment's binding, player and playing flag.
 * A first playback start seeks once to the end, a ready state hides the spinner and schedules
 * ControlsShowRunnable, an ended state switches to repeat-one, and a source error schedules
 * DownloadFailedRunnable. The delayed tasks are posted to a Handler on the thread that delivers
 * the callback, and they reach the fragment through this listener.
 */
package app.ui.main.videopreview.listeners;

import android.os.Handler;
import android.view.View;


import com.privobex.s10edge.ui.main.videopreview.VideoPreviewFragment;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

/**
 * Drives the preview UI from player events. Callbacks not handled here run the listener's default
 * bodies with the same arguments.
 */
public class PlayerEventListener implements Player.Listener {
    /**
     * The fragment whose binding, player and playing flag these callbacks read and write; the
     * posted runnables also reach it through this field.
     */
    public final VideoPreviewFragment fragment;

    public PlayerEventListener(VideoPreviewFragment videoPreviewFragment) {
        this.fragment = videoPreviewFragment;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);
        VideoPreviewFragment videoPreviewFragment = this.fragment;
        // On the first playback start, seek to the end of the video.
        if (!videoPreviewFragment.playing && isPlaying) {
            // The playing flag becomes true right after the seek, so later play and pause toggles
            // never seek again.
            long duration = videoPreviewFragment.player.getDuration();
            this.fragment.player.seekTo(duration);
            this.fragment.playing = true;
        }
    }

    @Override
    public void onPlayerError(PlaybackException playbackException) {
        // Only source errors show the failed state, after a 1 s delay.
        if (((ExoPlaybackException) playbackException).type == ExoPlaybackException.TYPE_SOURCE) {
            new Handler().postDelayed(new DownloadFailedRunnable(this), 1000);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // When ready, the spinner is hidden, and the controls appear 1 s later.
        if (playbackState == Player.STATE_READY) {
            this.fragment.binding.progressBar.setVisibility(View.GONE);
            new Handler().postDelayed(new ControlsShowRunnable(this), 1000);
        }
        // Once ended, the item loops from here on.
        if (playbackState == Player.STATE_ENDED) {
            this.fragment.player.setRepeatMode(Player.REPEAT_MODE_ONE);
        }
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    /**
     * onLoadingChanged is the deprecated counterpart of onIsLoadingChanged; both are overridden,
     * and both keep the default behaviour.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.Listener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Player.Listener.super.onPlaybackStateChanged(playbackState);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.Listener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.Listener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }
}
