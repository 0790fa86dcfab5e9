/*
 * Reports a failed download on the video wallpaper screen. It shows the download_failed toast on
 * the fragment's host activity, then clears the wallpaper selection in the fragment's adapter.
 */
package app.ui.videowallpaper.callbacks;

import app.util.AppUtils;

import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.videowallpaper.VideoWallPaperFragment;
import com.privobex.s10edge.ui.main.videowallpaper.VideoWallPaperFragment.DownloadHolder;

public final class DownloadFailedTask implements Runnable {
    public final VideoWallPaperFragment.DownloadHolder holder;

    public DownloadFailedTask(VideoWallPaperFragment.DownloadHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        DownloadHolder holder = this.holder;
        // The fragment is read from the DownloadHolder when the task runs, not when it is built.
        VideoWallPaperFragment fragment = holder.fragment;
        AppUtils.showToast(fragment.hostActivity, fragment.getResources().getString(R.string.download_failed), false);
        holder.fragment.adapter.clearWallpaperSelection();
    }
}
