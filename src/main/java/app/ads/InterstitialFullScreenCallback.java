/*
 * Forwards the loaded interstitial's full-screen events to InterstitialAdManager. Clicks and shows
 * post an event with extraAction 0, while a dismissal or a failed show ends the cycle and starts
 * the next load.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public class InterstitialFullScreenCallback extends FullScreenContentCallback {

    public final InterstitialAdManager manager;

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Timber.d("onAdClicked");
        EventBus.getDefault().post(manager.createEvent(0, false));
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad must be cleared first, since loadAdmob only requests a new one when
        // interstitialAd is null.
        manager.interstitialAd = null;
        Timber.d("onAdDismissedFullScreenContent");
        manager.postClosedEvent(true);
        manager.loadAdmob();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show is handled like a dismissal, so callers still get exactly one closing
        // event.
        manager.interstitialAd = null;
        Timber.d("onAdFailedToShowFullScreenContent" + adError);
        manager.postClosedEvent(true);
        manager.loadAdmob();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("onAdShowedFullScreenContent");
        EventBus.getDefault().post(manager.createEvent(0, false));
    }

    public InterstitialFullScreenCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }
}
