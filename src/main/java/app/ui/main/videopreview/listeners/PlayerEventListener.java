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
    public final VideoPreviewFragment fragment;

    public PlayerEventListener(VideoPreviewFragment videoPreviewFragment) {
        this.fragment = videoPreviewFragment;
    }

    @Override
    public void onIsPlayingChanged(boolean z) {
        Player.Listener.super.onIsPlayingChanged(z);
        VideoPreviewFragment videoPreviewFragment = this.fragment;
        // On the first playback start, seek to the end of the video.
        if (!videoPreviewFragment.playing && z) {
            long duration = videoPreviewFragment.player.getDuration();
            this.fragment.player.seekTo(duration);
            this.fragment.playing = true;
        }
    }

    @Override
    public void onPlayerError(PlaybackException playbackException) {
        // Type 0 is ExoPlaybackException.TYPE_SOURCE. Only source errors show the failed state,
        // after a 1 s delay.
        if (((ExoPlaybackException) playbackException).type == 0) {
            new Handler().postDelayed(new DownloadFailedRunnable(this), 1000);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean z, int i) {
        // State 3 is Player.STATE_READY: the spinner is hidden, and the controls appear 1 s later.
        if (i == 3) {
            this.fragment.binding.progressBar.setVisibility(View.GONE);
            new Handler().postDelayed(new ControlsShowRunnable(this), 1000);
        }
        // State 4 is Player.STATE_ENDED. Repeat mode 1 is REPEAT_MODE_ONE, so the item loops from
        // here on.
        if (i == 4) {
            this.fragment.player.setRepeatMode(1);
        }
    }

    @Override
    public void onIsLoadingChanged(boolean z) {
        Player.Listener.super.onIsLoadingChanged(z);
    }

    @Override
    public void onLoadingChanged(boolean z) {
        Player.Listener.super.onLoadingChanged(z);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
        Player.Listener.super.onMediaItemTransition(mediaItem, i);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean z, int i) {
        Player.Listener.super.onPlayWhenReadyChanged(z, i);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        Player.Listener.super.onPlaybackStateChanged(i);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(i);
    }

    @Override
    public void onPositionDiscontinuity(int i) {
        Player.Listener.super.onPositionDiscontinuity(i);
    }

    @Override
    public void onRepeatModeChanged(int i) {
        Player.Listener.super.onRepeatModeChanged(i);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean z) {
        Player.Listener.super.onShuffleModeEnabledChanged(z);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int i) {
        Player.Listener.super.onTimelineChanged(timeline, i);
    }
}
