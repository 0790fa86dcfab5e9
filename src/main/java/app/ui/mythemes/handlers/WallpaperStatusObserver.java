/*
 * When a Settings2 with primary 69 arrives and AdThrottle.isAllowed() passes, this posts a
 * ServiceStartRunnable to run 100 ms later on the current thread's looper.
 */
package app.ui.mythemes.handlers;

import android.os.Handler;

import androidx.lifecycle.Observer;

import app.core.AdThrottle;
import app.gson.types.Settings2;

import com.privobex.s10edge.ui.main.mythemes.MyThemeFragment;

public final class WallpaperStatusObserver implements Observer<Object> {
    public final MyThemeFragment fragment;

    public WallpaperStatusObserver(MyThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object id) {
        MyThemeFragment fragment = this.fragment;
        // A value that is not a Settings2, or one with any other primary, is ignored.
        if (id instanceof Settings2) {
            Settings2 settings = (Settings2) id;
            if (settings.primary == 69) {
                if (AdThrottle.isAllowed()) {
                    new Handler().postDelayed(new ServiceStartRunnable(fragment), 100);
                }
            }
        }
    }
}
