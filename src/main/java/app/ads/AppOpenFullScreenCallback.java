/*
 * Reacts to the app-open ad's full-screen events by moving the shared AppOpenAdManager state,
 * cancelling its timeout and posting EventBus events, and after a dismissal it starts loading the
 * next ad.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;
import app.text.StringHelper;

public class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public final AppOpenAdManager manager;

    public AppOpenFullScreenCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the reference to null so isAdAvailable() returns false.
        Timber.d("onAdDismissedFullScreenContent");
        StringHelper.dispatchEvent(6, EventBus.getDefault());
        // STATE_AD_WILL_DISMISS is set first so that resetState below drops it to idle. With the
        // ad also cleared, loadAd's guard passes and a new request starts.
        manager.state = AppOpenAdManager.STATE_AD_WILL_DISMISS;
        manager.appOpenAd = null;
        manager.resetState();
        manager.cancelTimeout();
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Timber.d(StringHelper.newBuilder("onAdFailedToShowFullScreenContent ").append(adError.getMessage()).toString());
        manager.state = AppOpenAdManager.STATE_AD_SHOW_FAILED;
        StringHelper.dispatchEvent(6, EventBus.getDefault());
        manager.cancelTimeout();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Recording the impression is what makes the timeout task skip its event.
        manager.state = AppOpenAdManager.STATE_IMPRESSION_RECORDED;
    }
}
