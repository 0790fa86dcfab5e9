/*
 * Click handler that, when AdThrottle allows it and a wallpaper is loaded, saves that wallpaper as
 * JSON under a preference key. It then passes the wallpaper and its category to the host
 * activity's checkBatteryThen.
 */
package app.ui.main.videopreview.listeners;

import android.view.View;

import app.core.AdThrottle;
import app.core.PrefsHelper;

import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.videopreview.VideoPreviewFragment;
import com.google.gson.Gson;

import java.util.Objects;

public final class SetWallpaperClickListener implements View.OnClickListener {
    public final VideoPreviewFragment fragment;

    public SetWallpaperClickListener(VideoPreviewFragment videoPreviewFragment) {
        this.fragment = videoPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        VideoPreviewFragment videoPreviewFragment = this.fragment;
        Objects.requireNonNull(videoPreviewFragment);
        if (AdThrottle.isAllowed() && videoPreviewFragment.wallpaper != null) {
            // The JSON is stored before the activity call, so whatever that call leads to can read
            // the preference back.
            PrefsHelper.putString("send_video_live_wallpaper", new Gson().toJson(videoPreviewFragment.wallpaper), videoPreviewFragment.hostActivity);
            ((MainActivity) videoPreviewFragment.hostActivity).checkBatteryThen(videoPreviewFragment.wallpaper, videoPreviewFragment.category);
        }
    }
}
