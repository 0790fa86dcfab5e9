/*
 * Refreshes the per-category wallpaper lists from the fragment's loadedMovie. It returns early
 * when the fragment is detached, has no adapter, or holds no categories; otherwise it feeds
 * category i into adapter.wallpaperAdapters[i].
 */
package app.ui.videowallpaper.callbacks;

import app.ui.adapter.CategoryAdapter;

import com.privobex.s10edge.data.model.LoadMovie;
import com.privobex.s10edge.ui.main.videowallpaper.VideoWallPaperFragment;

public final class UpdateWallpapersTask implements Runnable {
    public final VideoWallPaperFragment fragment;

    public UpdateWallpapersTask(VideoWallPaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        VideoWallPaperFragment fragment = this.fragment;
        if (fragment.isAdded()) {
            CategoryAdapter adapter = fragment.adapter;
            if (adapter != null) {
                LoadMovie loadedMovie = fragment.loadedMovie;
                if (loadedMovie == null || loadedMovie.getItemLiveDataListVideo() == null || loadedMovie.getItemLiveDataListVideo().size() <= 0) {
                    return;
                }
                // Push each category's wallpapers into the matching per-category adapter
                for (int i = 0; i < loadedMovie.getItemLiveDataListVideo().size(); i++) {
                    // Null slots are skipped; the loop index pairs category i with slot i, so the
                    // array needs a slot for every category index.
                    if (adapter.wallpaperAdapters[i] != null) {
                        adapter.wallpaperAdapters[i].addWallpapers(loadedMovie.getItemLiveDataListVideo().get(i).getItemVideoWallPapers());
                        // This runs once per filled slot: three categories with all slots set
                        // refresh the outer adapter three times.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
