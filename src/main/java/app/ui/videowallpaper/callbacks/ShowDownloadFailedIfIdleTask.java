/*
 * Like DownloadFailedTask, shows the download_failed toast and clears the adapter's wallpaper
 * selection, but only if the fragment's wasPaused flag is false when the task runs; otherwise it
 * does nothing.
 */
package app.ui.videowallpaper.callbacks;

import app.util.AppUtils;

import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.videowallpaper.VideoWallPaperFragment;

public final class ShowDownloadFailedIfIdleTask implements Runnable {
    public final VideoWallPaperFragment fragment;

    public ShowDownloadFailedIfIdleTask(VideoWallPaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        VideoWallPaperFragment fragment = this.fragment;
        if (!fragment.wasPaused) {
            AppUtils.showToast(fragment.hostActivity, fragment.getResources().getString(R.string.download_failed), false);
            fragment.adapter.clearWallpaperSelection();
        }
    }
}
