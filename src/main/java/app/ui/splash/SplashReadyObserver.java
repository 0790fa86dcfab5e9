/*
 * On a true value, shows the open-app ad over the splash activity only if it is active, its ad
 * state is 2 and no ad is already showing; null or false does nothing.
 */
package app.ui.splash;

import androidx.lifecycle.Observer;

import com.privobex.s10edge.App;
import com.privobex.s10edge.ui.splash.SplashActivity;

public final class SplashReadyObserver implements Observer {
    public final SplashActivity activity;

    public SplashReadyObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity activity = this.activity;
        Boolean bool = (Boolean) obj;

        if (bool != null && bool) {
            if (activity.isActive && activity.adState == 2 && !App.instance.isAdShowing()) {
                App.instance.showAppOpenAd(activity);
            }
        }
    }
}
