/*
 * Delayed task posted by PlayerEventListener once playback is ready; it reveals the apply text and
 * background and hides the not-available text. The isAdded check skips all of this when the
 * fragment has gone before the delay ends.
 */
package app.ui.main.videopreview.listeners;

import android.view.View;

public final class ControlsShowRunnable implements Runnable {
    public final PlayerEventListener listener;

    public ControlsShowRunnable(PlayerEventListener playerEventListener) {
        this.listener = playerEventListener;
    }

    @Override
    public final void run() {
        PlayerEventListener playerEventListener = this.listener;
        if (playerEventListener.fragment.isAdded()) {
            playerEventListener.fragment.binding.applyText.setVisibility(View.VISIBLE);
            playerEventListener.fragment.binding.applyBackground.setVisibility(View.VISIBLE);
            playerEventListener.fragment.binding.noApplyText.setVisibility(View.INVISIBLE);
        }
    }
}
