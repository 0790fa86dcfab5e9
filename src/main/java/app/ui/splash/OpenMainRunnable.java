/*
 * Opens MainActivity from the splash screen and finishes the splash activity, so back navigation
 * does not return to it; SplashLoadObserver posts it with a delay.
 */
package app.ui.splash;

import android.content.Intent;

import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.splash.SplashActivity;

public final class OpenMainRunnable implements Runnable {
    public final SplashActivity activity;

    public OpenMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
