/*
 * Stores each LoadMovie it receives in the fragment and passes it to the category adapter, unless
 * the fragment's isRestored flag is set, in which case the update is dropped.
 */
package app.ui.videowallpaper.callbacks;

import androidx.lifecycle.Observer;

import com.privobex.s10edge.data.model.LoadMovie;
import com.privobex.s10edge.ui.main.videowallpaper.VideoWallPaperFragment;

public class MovieLoadObserver implements Observer {
    public final VideoWallPaperFragment fragment;

    public MovieLoadObserver(VideoWallPaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        LoadMovie loadMovie = (LoadMovie) obj;
        VideoWallPaperFragment fragment = this.fragment;
        if (fragment.isRestored) {
            return;
        }
        // Keeping loadedMovie lets UpdateWallpapersTask read the same data later.
        fragment.loadedMovie = loadMovie;
        fragment.adapter.updateMovies(loadMovie);
    }
}
