/*
 * Records each Integer it observes as the fragment's downloadId, replacing the previous value; no
 * other state changes.
 */
package app.ui.videowallpaper.callbacks;

import androidx.lifecycle.Observer;

import com.privobex.s10edge.ui.main.videowallpaper.VideoWallPaperFragment;

public class PositionObserver implements Observer {
    public final VideoWallPaperFragment fragment;

    public PositionObserver(VideoWallPaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        Integer num = (Integer) obj;
        this.fragment.downloadId = num;
    }
}
