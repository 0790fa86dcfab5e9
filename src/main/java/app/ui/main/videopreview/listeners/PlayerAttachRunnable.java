/*
 * Runnable that attaches the fragment's player to its PlayerView, so the player-to-view link can
 * be posted and run later instead of inline.
 */
package app.ui.main.videopreview.listeners;


import com.privobex.s10edge.ui.main.videopreview.VideoPreviewFragment;

public final class PlayerAttachRunnable implements Runnable {
    public final VideoPreviewFragment fragment;

    public PlayerAttachRunnable(VideoPreviewFragment videoPreviewFragment) {
        this.fragment = videoPreviewFragment;
    }

    @Override
    public final void run() {
        VideoPreviewFragment videoPreviewFragment = this.fragment;
        videoPreviewFragment.binding.playerView.setPlayer(videoPreviewFragment.player);
    }
}
