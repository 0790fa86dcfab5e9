/*
 * Runnable that acts only while the activity is neither finishing nor destroyed and has an ad
 * manager. It logs the manager state and arms a 20-second timeout on the manager's handler. It
 * then either calls the manager's show path or shows a loaded interstitial directly, alternating
 * between the two through retryCount.
 */
package app.ui.main.listeners;

import android.app.Activity;

import app.ads.InterstitialAdManager;

import com.privobex.s10edge.ui.main.MainActivity;

import timber.log.Timber;

public final class FullAdRunnable implements Runnable {
    public final MainActivity activity;

    public FullAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            InterstitialAdManager manager = activity.admobImpl;
            if (manager != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("showAdsFull");
                sb.append(manager);
                sb.append(" /// ");
                sb.append(manager.retryCount);
                sb.append("/// ");
                sb.append("start screen : ");
                Timber.d(sb.toString());
                manager.eventSent = false;
                manager.cancelTimeout();
                // cancelTimeout runs first, so only one timeout task is queued; the delay is 20000
                // ms.
                manager.handler.postDelayed(manager.timeoutTask, 20000L);
                // retryCount alternates between 0 and 1. An odd count such as 1 becomes 0 and
                // calls show() with failState 2, without checking interstitialAd. Example: a count
                // of 1 becomes 0 and takes this branch; on the next run, 0 becomes 1 and takes the
                // branch below.
                if (manager.retryCount % 2 != 0) {
                    int retryCount = manager.retryCount;
                    boolean wasZero = false;
                    if (retryCount == 0) {
                        wasZero = true;
                    }
                    manager.retryCount = wasZero ? 1 : 0;
                    manager.failState = 2;
                    manager.show();
                    return;
                }
                int retryCount2 = manager.retryCount;
                boolean wasZero2 = false;
                if (retryCount2 == 0) {
                    wasZero2 = true;
                }
                manager.retryCount = wasZero2 ? 1 : 0;
                manager.failState = 0;
                // When an ad is already loaded, the timeout is cancelled and the ad is shown on
                // the activity held by contextRef. Otherwise pendingShow is set, a load starts and
                // show() is called with failState 2.
                if (manager.interstitialAd != null) {
                    manager.cancelTimeout();
                    manager.interstitialAd.show((Activity) manager.contextRef.get());
                    return;
                }
                manager.failState = 2;
                manager.pendingShow = true;
                manager.loadAdmob();
                manager.show();
            }
        }
    }
}
