/*
 * Watches a boolean LiveData on the splash screen. On a true value while the ad state is 3, it
 * resets navigateNext to false, moves the state to 4 and opens the main screen after 200 ms.
 */
package app.ui.splash;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.privobex.s10edge.ui.splash.SplashActivity;
import com.privobex.s10edge.ui.splash.SplashViewModel;

public final class SplashLoadObserver implements Observer {
    public final SplashActivity activity;

    public SplashLoadObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity activity = this.activity;

        if (obj == null || !(Boolean) obj) {
            return;
        }
        if (activity.adState == 3) {
            ((SplashViewModel) activity.viewModel).navigateNext.setValue(false);
            // Leaving state 3 before posting means repeated true values start MainActivity only
            // once.
            activity.adState = 4;
            new Handler().postDelayed(new OpenMainRunnable(activity), 200);
        }
    }
}
