/*
 * Loads, keeps and shows a single app-open ad, posting MessageEvents on the default EventBus at
 * load, load failure, show, show failure and dismissal. fetchAd starts a load unless a fresh ad is
 * held or a load is running, and the load callback stores the ad and its time. showAdIfAvailable
 * either shows the ad or falls back to fetchAd. Every method shares stateLoadAds, which the code
 * sets to 0 idle, 1 loading, 2 loaded, 3 load failed, 5 showing, 6 dismissed and 7 show failed;
 * resetConfig returns 3, 6 and 7 to 0.
 */
package com.privobex.s10edge.feature.ads;

import android.app.Activity;

import com.privobex.s10edge.App;
import com.privobex.s10edge.models.MessageEvent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class AdsOpenAppManager {
    private AppOpenAd mAppOpenAd;
    private long loadTime = 0;
    private int stateLoadAds = 0;
    private App mApp;
    private String idAds;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Set after the first load failure so that only that failure resets the state; resetConfig
     * clears it again.
     */
    private boolean isLoadFailFirstTime;


    public AdsOpenAppManager(App app, String idAds) {
        this.mApp = app;
        this.idAds = idAds;
    }

    public void fetchAd() {
        Timber.e("fetchAd Open App" + stateLoadAds);
        // A running load (state 1) blocks a second request, but the failed state 3 does not, so a
        // retry after a failure starts a new load.
        if (isAdAvailable() || stateLoadAds == 1) {
            if (isAdAvailable()) {
                EventBus.getDefault().post(new MessageEvent(7));
            }
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                super.onAppOpenAdLoaded(ad);
                Timber.e("onAppOpenAdLoaded");
                stateLoadAds = 2;
                mAppOpenAd = ad;
                loadTime = (new Date()).getTime();
                EventBus.getDefault().post(new MessageEvent(7));
            }

            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError e) {
                super.onAppOpenAdFailedToLoad(e);
                Timber.e("onAppOpenAdFailedToLoad" + e.getMessage());

                stateLoadAds = 3;

                // On the first failure, resetConfig turns state 3 into 0 and clears the flag,
                // which is then set. A second failure in a row leaves the state at 3.
                if (!isLoadFailFirstTime) {
                    resetConfig();
                    isLoadFailFirstTime = true;
                }
                EventBus.getDefault().post(new MessageEvent(6));
            }
        };
        stateLoadAds = 1;

        AdRequest request = getAdRequest();

        AppOpenAd.load(mApp, idAds, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);


    }

    public void showAdIfAvailable(Activity activity) {
        Timber.e("showAdIfAvailable ////" + isAdAvailable() + " stateLoadAds: " + stateLoadAds);
        if (!isAdAvailable()) {

            fetchAd();
            return;
        }
        // After a failed show the ad is still held, so state 7 stops a repeated show here until
        // resetConfig clears it.
        if (stateLoadAds == 6 || stateLoadAds == 7) {
            EventBus.getDefault().post(new MessageEvent(6));
            return;
        }
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Set the reference to null so isAdAvailable() returns false.
                EventBus.getDefault().post(new MessageEvent(6));
                // The state stays at 6 only briefly: resetConfig turns it back to 0 and fetchAd
                // then starts the next load.
                stateLoadAds = 6;
                mAppOpenAd = null;
                resetConfig();
                fetchAd();
                Timber.e("onAdDismissedFullScreenContent");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Timber.e("onAdFailedToShowFullScreenContent");
                stateLoadAds = 7;
                EventBus.getDefault().post(new MessageEvent(6));
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Timber.e("onAdShowedFullScreenContent");
                stateLoadAds = 5;
            }
        };
        Timber.e("show Ads Open App " + activity);
        if (!activity.isFinishing()) {
            stateLoadAds = 5;
            EventBus.getDefault().post(new MessageEvent(8));
            mAppOpenAd.show(activity, fullScreenContentCallback);
        }


    }

    public void resetConfig() {
        if (stateLoadAds == 6 || stateLoadAds == 7 || stateLoadAds == 3) {
            stateLoadAds = 0;
        }
        isLoadFailFirstTime = false;
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        return mAppOpenAd != null
                && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: for an ad loaded five hours ago the difference is 18,000,000 ms, which is above
        // the four-hour limit of 14,400,000 ms, so the held ad counts as unavailable.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
}
