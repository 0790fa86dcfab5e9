/*
 * Delayed task posted after a player source error. If the fragment is still attached, it switches
 * the preview to the failed state, deletes the local video file for the current wallpaper and
 * shows a download-failed toast.
 */
package app.ui.main.videopreview.listeners;

import android.content.Context;
import android.os.Environment;
import android.view.View;

import app.util.AppUtils;

import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.videopreview.VideoPreviewFragment;

import java.io.File;
import timber.log.Timber;

public final class DownloadFailedRunnable implements Runnable {
    public final PlayerEventListener listener;

    public DownloadFailedRunnable(PlayerEventListener playerEventListener) {
        this.listener = playerEventListener;
    }

    @Override
    public final void run() {
        PlayerEventListener playerEventListener = this.listener;
        if (playerEventListener.fragment.isAdded()) {
            playerEventListener.fragment.binding.progressBar.setVisibility(View.GONE);
            playerEventListener.fragment.binding.noApplyText.setVisibility(View.VISIBLE);
            playerEventListener.fragment.binding.applyText.setVisibility(View.INVISIBLE);
            playerEventListener.fragment.binding.applyBackground.setVisibility(View.INVISIBLE);
            VideoPreviewFragment videoPreviewFragment = playerEventListener.fragment;
            Context context = videoPreviewFragment.hostActivity;
            int intValue = videoPreviewFragment.wallpaper.getIdWallpaper();
            // The path is the app's external Movies directory plus the wallpaper id and ".mp4";
            // for example, id 42 gives <Movies dir>/42.mp4.
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            // The directory is created if missing, and the log call runs only when creation
            // succeeds.
            if (!externalFilesDir.exists() && externalFilesDir.mkdirs()) {
                Timber.d("");
            }
            // Remove the partially downloaded video file.
            StringBuilder sb = new StringBuilder();
            sb.append(externalFilesDir.getAbsolutePath());
            sb.append(File.separator);
            sb.append(intValue);
            sb.append(".mp4");
            File file = new File(sb.toString());
            // The boolean result of delete is ignored, so a file that was never written passes
            // silently.
            file.delete();
            AppUtils.showToast(videoPreviewFragment.requireActivity(), videoPreviewFragment.getResources().getString(R.string.download_failed), false);
        }
    }
}
