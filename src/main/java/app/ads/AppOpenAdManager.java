/*
 * Loads one app-open ad through the Google Mobile Ads SDK and tracks its progress in the int field
 * state, which the load callbacks here and the full-screen and timeout classes all read and write.
 * loadAd starts a request, the load callback stores the ad and its load time, and isAdAvailable
 * reports whether that ad is still fresh. Outcomes are announced as numbered events on the default
 * EventBus. resetState returns a finished or failed cycle to idle so that loadAd can run again.
 */
package app.ads;

import android.os.Handler;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;
import app.text.StringHelper;

import com.privobex.s10edge.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdManager {

    public final App app;

    public final String adUnitId;
    public int state = 0;

    static final int STATE_IDLE = 0;
    static final int STATE_LOADING_MUST_SHOW = 1;
    static final int STATE_LOAD_SUCCESS = 2;
    static final int STATE_LOAD_FAILED = 3;
    static final int STATE_IMPRESSION_RECORDED = 5;
    static final int STATE_AD_WILL_DISMISS = 6;
    static final int STATE_AD_SHOW_FAILED = 7;

    public AppOpenAdManager(App app, String adUnitId) {
        this.app = app;
        this.adUnitId = adUnitId;
    }

    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public long loadTime = 0;
    public long lastShowTime = 0;

    public boolean isShowing;
    public final Handler handler = new Handler();

    public long createdTime = System.currentTimeMillis();

    /**
     * The same instance is handed to the handler, so cancelTimeout can remove exactly this task.
     */
    public final Runnable timeoutTask = new AppOpenTimeoutTask(this);

    public void loadAd() {
        // A new request is skipped while a fresh ad is held or a load is already in flight, so
        // repeated calls do not start parallel requests.
        if (isAdAvailable() || state == STATE_LOADING_MUST_SHOW) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd openAd) {
                super.onAdLoaded(openAd);
                state = STATE_LOAD_SUCCESS;
                AppOpenAdManager.this.appOpenAd = openAd;
                // The load time is taken when the ad arrives, not when the request starts, so the
                // freshness window in isAdAvailable counts from arrival.
                loadTime = StringHelper.currentTimeMillis();

                cancelTimeout();
                Timber.d("onAdLoaded");
                StringHelper.dispatchEvent(7, EventBus.getDefault());
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                state = STATE_LOAD_FAILED;
                if (!isShowing) {
                    resetState();
                    isShowing = true;
                }

                cancelTimeout();
                Timber.d("onAdFailedToLoad" + loadAdError.getMessage());
                StringHelper.dispatchEvent(6, EventBus.getDefault());
            }
        };
        // The state is set before the load call, so a second loadAd that arrives before any
        // callback is turned away by the guard above.
        state = STATE_LOADING_MUST_SHOW;
        AdRequest request = new AdRequest.Builder().build();

        try {
            AppOpenAd.load(app, adUnitId, request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } catch (Exception e) {
            // A load that throws is reported with the same event code, 6, as a failed load.
            StringHelper.dispatchEvent(6, EventBus.getDefault());
        }
    }

    // A loaded ad counts as available for four hours.
    public boolean isAdAvailable() {
        return appOpenAd != null && (StringHelper.currentTimeMillis() - loadTime
                < 14400000L);
    }

    public void resetState() {
        // Only the three finished states go back to idle. Loading, loaded and shown states are
        // kept, so calling this mid-load does not unblock loadAd. isShowing is cleared in every
        // case.
        if (state == STATE_AD_WILL_DISMISS || state == STATE_AD_SHOW_FAILED
                || state == AppOpenAdManager.STATE_LOAD_FAILED) {
            state = STATE_IDLE;
        }
        isShowing = false;
    }

    public final void cancelTimeout() {
        handler.removeCallbacks(timeoutTask);
    }
}
