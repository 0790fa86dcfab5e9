/*
 * Runnable for the app-open manager's handler that posts event code 6 unless the ad has reached
 * STATE_IMPRESSION_RECORDED by the time it runs.
 */
package app.ads;

import org.greenrobot.eventbus.EventBus;
import app.text.StringHelper;

public final class AppOpenTimeoutTask implements Runnable {

    public final AppOpenAdManager manager;

    @Override
    public final void run() {
        if (manager.state != AppOpenAdManager.STATE_IMPRESSION_RECORDED) {
            StringHelper.dispatchEvent(6, EventBus.getDefault());
        }
    }

    public AppOpenTimeoutTask(AppOpenAdManager manager) {
        this.manager = manager;
    }
}
