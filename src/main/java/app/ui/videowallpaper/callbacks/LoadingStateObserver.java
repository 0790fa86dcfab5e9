/*
 * Switches the video wallpaper screen between its list and its disconnected message based on a
 * Boolean value. True shows the list and hides the disconnected image and text; false does the
 * opposite.
 */
package app.ui.videowallpaper.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;


import com.privobex.s10edge.ui.main.videowallpaper.VideoWallPaperFragment;

public class LoadingStateObserver implements Observer {
    public final VideoWallPaperFragment fragment;

    public LoadingStateObserver(VideoWallPaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        // The value is cast and unboxed directly, so a non-Boolean value fails the cast and a null
        // value fails unboxing.
        if (((Boolean) obj)) {
            this.fragment.binding.videoList.setVisibility(View.VISIBLE);
            this.fragment.binding.imgDisconnected.setVisibility(View.GONE);
            this.fragment.binding.tvDisconnected.setVisibility(View.GONE);
            return;
        }
        this.fragment.binding.videoList.setVisibility(View.GONE);
        this.fragment.binding.imgDisconnected.setVisibility(View.VISIBLE);
        this.fragment.binding.tvDisconnected.setVisibility(View.VISIBLE);
    }
}
