/*
 * Manages full-screen interstitial ads, using the Google Mobile Ads SDK first and IronSource as
 * the fallback. loadAdmob requests an ad; its first failure sets failState to 2 and loads an
 * IronSource interstitial, which show then displays. Whichever path ends the ad (a close, a failed
 * show, the timeout task or an unavailable fallback) calls postClosedEvent, which cancels the
 * timeout and posts a single Settings2 event on the default EventBus. Callbacks and the timeout
 * task reach into the public fields directly, so these fields act as shared state.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;
import app.gson.types.Settings2;
import timber.log.Timber;
import app.text.StringHelper;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.lang.ref.WeakReference;

public class InterstitialAdManager {

    public InterstitialAd interstitialAd;
    public InterstitialAdLoadCallback adCallback;

    public final WeakReference<Context> contextRef;
    /**
     * Stays 0 until the first load failure, then becomes 2. show only acts when it is 2.
     */
    public int failState = 0;
    public int retryCount = 0;
    public long lastLoadTime = 0;
    /**
     * True while a fallback show is expected. A show failure only reports closing when this is
     * set.
     */
    public boolean pendingShow = false;

    public Handler handler = new Handler();
    /**
     * Latch for postClosedEvent: once it is true, later closing reports are dropped.
     */
    public boolean eventSent = false;

    public InterstitialListener interstitialListener = new InterstitialListener() {

        @Override
        public void onInterstitialAdReady() {
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        }

        @Override
        public void onInterstitialAdOpened() {
        }

        @Override
        public void onInterstitialAdClosed() {
            Timber.d(" IronSource onInterstitialAdClosed");
            pendingShow = false;
            // The next IronSource interstitial is preloaded before the close is reported.
            IronSource.loadInterstitial();
            postClosedEvent(true);
        }

        @Override
        public void onInterstitialAdShowSucceeded() {
            Timber.d(" IronSource onInterstitialAdShowSucceeded ");
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
            Timber.d(" IronSource onInterstitialAdShowFailed %s", ironSourceError.getErrorMessage());

            // pendingShow is cleared before posting, so a repeated failure callback cannot report
            // again.
            if (pendingShow) {
                pendingShow = false;
                postClosedEvent(false);
            }
        }

        @Override
        public void onInterstitialAdClicked() {
        }
    };

    public Runnable timeoutTask = new InterstitialTimeoutTask(this);

    public InterstitialAdManager(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public final void postClosedEvent(boolean clicked) {
        // The check, the timeout cancel and the latch together make the dismissal, IronSource
        // close and timeout paths yield one event between them. For example, a timeout that fires
        // after a close finds eventSent true and does nothing.
        if (!eventSent) {
            cancelTimeout();
            EventBus.getDefault().post(createEvent(1, clicked));
            eventSent = true;
        }
    }

    public Settings2 createEvent(int extraAction, boolean clicked) {
        // The event is a Settings2 built with 3, with its secondary field set to extraAction: 1
        // from postClosedEvent, 0 from the full-screen callback's click and show reports.
        Settings2 settings2 = new Settings2(3);
        settings2.secondary = extraAction;
        Timber.d("createEventFullScreenAds FullScreenAdsManager" + this + "start screen //// extraAction: " + extraAction);
        return settings2;
    }

    public void loadAdmob() {
        // An ad is requested only when none is held. The full-screen callback clears the field on
        // dismissal so that its reload passes this check.
        if (interstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adCallback = new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    InterstitialAdManager.this.interstitialAd = interstitialAd;
                    // The full-screen callback is attached only while the context is still alive.
                    if (contextRef.get() != null) {
                        InterstitialAdManager.this.interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(InterstitialAdManager.this));
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    interstitialAd = null;
                    Timber.d(StringHelper.newBuilder("onAdFailedToLoad ironsource next ").append(IronSource.isInterstitialReady())
                            .append(" iscap : ")
                            .append(IronSource.isInterstitialPlacementCapped("DefaultInterstitial"))
                            .toString());
                    // Only a cause with code 3 updates the stored ad id preference; other errors
                    // go straight on to the fallback.
                    if (loadAdError.getCause() != null && loadAdError.getCause().getCode() == 3) {
                        App.instance.remoteConfigManager.saveAdIdToPrefs("admob_ads_full_id");
                    }
                    // Fall back to IronSource once AdMob has failed.
                    if (failState == 0) {
                        // The failState check lets only the first failure start the fallback.
                        // Later failures leave failState at 2 and load nothing more here.
                        failState = 2;
                        pendingShow = true;
                        // An interstitial that IronSource already has ready is reused rather than
                        // requested again.
                        if (!IronSource.isInterstitialReady()) {
                            IronSource.loadInterstitial();
                        }
                    }
                }
            };
            // An ad unit id stored in preferences takes precedence over the one in resources.
            String adFullId = App.instance.preferences.getString("admob_ads_full_id", contextRef.get().getString(R.string.admob_full_id));
            InterstitialAd.load(contextRef.get(), adFullId, adRequest, adCallback);
        }
    }

    public final void cancelTimeout() {
        handler.removeCallbacks(timeoutTask);
    }

    public void show() {
        // Before any load failure, failState is 0 and this does nothing, not even post the closing
        // event.
        if (failState == 2) {
            if (IronSource.isInterstitialReady()) {
                // The timeout is cancelled before showing so it cannot report a close while the ad
                // is on screen. The IronSource listener reports the real close.
                cancelTimeout();
                IronSource.showInterstitial();
            } else {
                // With no fallback ad ready, closing is reported at once with false, so the caller
                // is not left waiting.
                postClosedEvent(false);
            }
        }
    }
}
