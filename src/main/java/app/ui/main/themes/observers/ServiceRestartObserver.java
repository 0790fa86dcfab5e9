/*
 * Watches a LiveData of settings objects and, when a Settings2 with primary equal to 69 arrives,
 * schedules ServiceStatusChecker 100 ms later on the calling thread's Looper. Any other value,
 * including a non-Settings2 object, is ignored.
 */
package app.ui.main.themes.observers;

import android.os.Handler;

import androidx.lifecycle.Observer;

import app.gson.types.Settings2;

import com.privobex.s10edge.ui.main.themes.ThemeFragment;

import java.util.Objects;

public final class ServiceRestartObserver implements Observer {
    public final ThemeFragment fragment;

    public ServiceRestartObserver(ThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ThemeFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if ((obj instanceof Settings2) && ((Settings2) obj).primary == 69) {
            new Handler().postDelayed(new ServiceStatusChecker(fragment), 100L);
        }
    }
}
