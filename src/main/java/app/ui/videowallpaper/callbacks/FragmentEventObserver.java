/*
 * Reacts to Settings2 events for the video wallpaper screen by their primary code. Code 69
 * schedules StartLiveWallpaperTask 100 ms later, code 300 calls syncWallpaperState, and any other
 * code or value type is ignored.
 */
package app.ui.videowallpaper.callbacks;

import android.os.Handler;

import androidx.lifecycle.Observer;

import app.gson.types.Settings2;

import com.privobex.s10edge.ui.main.videowallpaper.VideoWallPaperFragment;

public final class FragmentEventObserver implements Observer {
    public final VideoWallPaperFragment fragment;

    public FragmentEventObserver(VideoWallPaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoWallPaperFragment fragment = this.fragment;
        if (obj instanceof Settings2) {
            int code = ((Settings2) obj).primary;
            // The Handler created below binds to the calling thread's Looper, so
            // StartLiveWallpaperTask later runs on that same thread.
            if (code == 69) {
                // Check the live wallpaper service after a short delay
                new Handler().postDelayed(new StartLiveWallpaperTask(fragment), 100L);
            } else if (code == 300) {
                fragment.syncWallpaperState();
            }
        }
    }
}
