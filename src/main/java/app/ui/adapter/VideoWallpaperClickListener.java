/*
 * Tap handler for a video wallpaper tile. It reaches the VideoWallPaperFragment through the
 * adapter's callback chain and stores the chosen wallpaper and its row index there. When the
 * fragment is still added, it applies the video if storage permission is held; otherwise it
 * requests read and write storage permission with request code 45.
 */
package app.ui.adapter;

import android.view.View;

import com.privobex.s10edge.data.model.ItemVideoWallPaper;
import com.privobex.s10edge.ui.main.videowallpaper.VideoWallPaperFragment;

import app.util.AppUtils;

public final class VideoWallpaperClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        WallpaperAdapter adapter = this.adapter;
        int position = this.position;
        WallpaperAdapter.Callback callback = adapter.listener;
        ItemVideoWallPaper wallpaper = adapter.wallpapers.get(position);
        int rowPosition = adapter.rowPosition;
        VideoWallPaperFragment fragment = (VideoWallPaperFragment) ((MovieRowListener) callback).holder.adapter.dataHelper;
        // currentVideo is stored before any permission request, so the choice is still held on the
        // fragment when the permission result arrives.
        fragment.currentVideo = wallpaper;
        fragment.categoryIndex = rowPosition;
        if (fragment.isAdded()) {
            if (AppUtils.hasStoragePermission(fragment.hostActivity)) {
                fragment.applyVideo(fragment.currentVideo);
            } else {
                fragment.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"}, 45);
            }
        }
    }

    public VideoWallpaperClickListener(WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
