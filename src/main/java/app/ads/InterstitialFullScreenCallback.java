package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.bus.BusProvider;
import app.log.Logger2;

public class InterstitialFullScreenCallback extends FullScreenContentCallback {

    public final InterstitialAdManager manager;

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Logger2.log("onAdClicked");
        // Click and show post action 0; close events post action 1.
        BusProvider.getBus().post(manager.createEvent(0, false));
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared first because loadAdmob only loads when no ad is held.
        manager.interstitialAd = null;
        Logger2.log("onAdDismissedFullScreenContent");
        manager.postClosedEvent(true);
        manager.loadAdmob();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.interstitialAd = null;
        Logger2.log("onAdFailedToShowFullScreenContent" + adError);
        // A failed show is reported as a close with true, the same as a dismissal.
        manager.postClosedEvent(true);
        manager.loadAdmob();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Logger2.log("onAdShowedFullScreenContent");
        BusProvider.getBus().post(manager.createEvent(0, false));
    }

    public InterstitialFullScreenCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }
}
