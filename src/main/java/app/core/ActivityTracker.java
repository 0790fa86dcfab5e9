/*
 * Tracks activity lifecycles. It keeps a map of started activities keyed by local class name and
 * flags whether MainActivity is between start and stop. While an activity is stopped, its keyboard
 * is held hidden. On stop, the window's soft input mode is saved in a decor-view tag and the
 * keyboard is forced hidden. On the next resume, the saved mode is put back after a short delay,
 * and resuming either ad SDK activity posts event code 9 and stamps the open-app ad manager's
 * time.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privobex.s10edge.App;
import com.privobex.s10edge.ui.main.MainActivity;
import com.google.android.gms.ads.AdActivity;
import com.ironsource.sdk.controller.ControllerActivity;

import java.util.HashMap;

import app.text.StringHelper;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds one activity per class name: a second instance of the same class is not added while
     * one is mapped, and stopping either instance removes the entry.
     */
    public HashMap<String, Activity> activityMap = new HashMap<>();
    /**
     * Set when MainActivity starts and cleared when it stops, so it is true only between those two
     * callbacks.
     */
    public boolean isMainActivityStarted = false;

    // Saves the soft input mode in the decor view tag and hides the keyboard, or restores the saved mode
    public final void adjustSoftInput(final Activity activity, boolean set) {
        if (activity == null) return;
        try {
            if (set) {
                if (activity.getWindow() != null) {
                    Window window = activity.getWindow();
                    if (window.getAttributes() != null) {
                        final int softInputMode = window.getAttributes().softInputMode;
                        // Both branches use this same tag key, so the restore path finds only what
                        // this line stored.
                        window.getDecorView().setTag(-123, softInputMode);
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                }
            } else {
                Object tag = activity.getWindow().getDecorView().getTag(-123);
                // A missing tag means nothing was saved for this window yet, for example on the
                // first resume after creation, so the mode is left untouched.
                if (!(tag instanceof Integer)) return;

                final int savedMode = (Integer) tag;
                // The restore runs 100 ms later on the calling thread's looper; the runnable
                // re-reads the window and swallows any error because it runs after this callback
                // has returned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Window attachedWindow = activity.getWindow();
                            if (attachedWindow != null) {
                                attachedWindow.setSoftInputMode(savedMode);
                            }
                        } catch (Exception ignored) {}
                    }
                }, 100);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) { if (!activityMap.containsKey(activity.getLocalClassName()))
        activityMap.put(activity.getLocalClassName(), activity);}

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (!activityMap.containsKey(activity.getLocalClassName())) activityMap.put(activity.getLocalClassName(), activity);
        if (activity instanceof MainActivity) isMainActivityStarted = true;
        Timber.d("onActivityStarted" + activity.getLocalClassName());
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        adjustSoftInput(activity, false);
        if (activity instanceof ControllerActivity || activity instanceof AdActivity) {
            // Posts event code 9
            StringHelper.dispatchEvent(9, EventBus.getDefault());
            // Records when the ad activity resumed on the open-app ad manager.
            App.instance.appOpenAdManager.createdTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        adjustSoftInput(activity, true);
        activityMap.remove(activity.getLocalClassName());
        if (activity instanceof MainActivity) isMainActivityStarted = false;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {}

}
