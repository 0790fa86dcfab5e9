/*
 * Runs after a live wallpaper event. If the fragment is still attached and
 * MovieLiveWallpaperService is reported running, it asks MainActivity to clear the system
 * wallpaper and clears the adapter's selection.
 */
package app.ui.videowallpaper.callbacks;

import app.util.AppUtils;

import com.privobex.s10edge.service.MovieLiveWallpaperService;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.videowallpaper.VideoWallPaperFragment;

public final class StartLiveWallpaperTask implements Runnable {
    public final VideoWallPaperFragment fragment;

    public StartLiveWallpaperTask(VideoWallPaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        VideoWallPaperFragment fragment = this.fragment;
        // isAdded() is tested first so that requireContext(), which throws on a detached fragment,
        // is reached only while the fragment is attached.
        if (!fragment.isAdded() || !AppUtils.isServiceRunning(MovieLiveWallpaperService.class, fragment.requireContext())) {
            return;
        }
        ((MainActivity) fragment.hostActivity).clearSystemWallpaper();
        fragment.adapter.clearSelection();
    }
}
