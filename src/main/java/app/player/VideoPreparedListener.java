/*
 * Prepared callback for a video engine's media player: once the player is ready, it sets
 * crop-to-fit video scaling, sets the engine's play state to 3 and asks the engine to update
 * playback with true.
 */
package app.player;

import android.media.MediaPlayer;

import com.privobex.s10edge.service.MovieLiveWallpaperService;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MovieLiveWallpaperService.VideoEngine service;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MovieLiveWallpaperService.VideoEngine engine = this.service;
        engine.player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        engine.playState = 3;
        engine.updatePlayback(true);
    }

    public VideoPreparedListener(MovieLiveWallpaperService.VideoEngine engine) {
        this.service = engine;
    }
}
