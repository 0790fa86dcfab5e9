package app.ui.main.videopreview.listeners;

import android.os.Handler;

import app.databinding.PlayerBinding;

import com.privobex.s10edge.ui.main.videopreview.VideoPreviewFragment;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import c.f.a.b.d0;

/**
 * Drives the preview UI from player events. Callbacks not handled here forward to d0 with the same
 * arguments.
 */
public class PlayerEventListener implements Player.EventListener {
    public final VideoPreviewFragment fragment;

    public PlayerEventListener(VideoPreviewFragment videoPreviewFragment) {
        this.fragment = videoPreviewFragment;
    }

    @Override
    public void onIsPlayingChanged(boolean z) {
        d0.c(this, z);
        VideoPreviewFragment videoPreviewFragment = this.fragment;
        // On the first playback start, seek to the end of the video.
        if (!videoPreviewFragment.playing && z) {
            long duration = videoPreviewFragment.player.getDuration();
            this.fragment.player.seekTo(duration);
            this.fragment.playing = true;
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
        // Type 0 is ExoPlaybackException.TYPE_SOURCE. Only source errors show the failed state,
        // after a 1 s delay.
        if (exoPlaybackException.type == 0) {
            new Handler().postDelayed(new DownloadFailedRunnable(this), 1000);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean z, int i) {
        // State 3 is Player.STATE_READY: the spinner is hidden, and the controls appear 1 s later.
        if (i == 3) {
            ((PlayerBinding) this.fragment.binding).progressBar.setVisibility(8);
            new Handler().postDelayed(new ControlsShowRunnable(this), 1000);
        }
        // State 4 is Player.STATE_ENDED. Repeat mode 1 is REPEAT_MODE_ONE, so the item loops from
        // here on.
        if (i == 4) {
            this.fragment.player.setRepeatMode(1);
        }
    }

    @Override
    public void onExperimentalOffloadSchedulingEnabledChanged(boolean z) {
        d0.a(this, z);
    }

    @Override
    public void onIsLoadingChanged(boolean z) {
        d0.b(this, z);
    }

    @Override
    public void onLoadingChanged(boolean z) {
        d0.d(this, z);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
        d0.e(this, mediaItem, i);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean z, int i) {
        d0.f(this, z, i);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        d0.g(this, playbackParameters);
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        d0.h(this, i);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
        d0.i(this, i);
    }

    @Override
    public void onPositionDiscontinuity(int i) {
        d0.l(this, i);
    }

    @Override
    public void onRepeatModeChanged(int i) {
        d0.m(this, i);
    }

    @Override
    public void onSeekProcessed() {
        d0.n(this);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean z) {
        d0.o(this, z);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int i) {
        d0.p(this, timeline, i);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object obj, int i) {
        d0.q(this, timeline, obj, i);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
        d0.r(this, trackGroupArray, trackSelectionArray);
    }
}
