/*
 * Alternates full-screen interstitials between AdMob and IronSource and falls back to IronSource
 * when AdMob has nothing loaded. showAdsFull picks the network from the parity of numberShowAds,
 * and showAdsAdmob drops through to showAdsIronSrc when no AdMob ad is loaded. The listener for
 * each network reloads after its ad closes. currentTypeAds and canShowIronSource are shared by the
 * show methods and both listeners. Open, click, close and fallback moments are posted on the
 * default EventBus through createEventFullScreenAds, and checkTimeShowAds tests a minimum interval
 * held on the App instance.
 */
package com.privobex.s10edge.feature.ads;

import android.app.Activity;
import android.content.Context;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.models.MessageEvent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class FullScreenAdsManager {
    /**
     * A weak reference does not keep the context from being collected. Once destroyAds clears it,
     * initAdsFull and setupAdmobInterstitialAd stop creating ads.
     */
    private final WeakReference<Context> weakReference;
    private final String placementIdUnity = "video";
    private InterstitialAd interstitialAdAdmob;
    private boolean isLoading = false;
    private int currentTypeAds = 0; // =0 admob , =2 ironsrc
    public int numberShowAds = 0;
    /**
     * Set when a show falls back to IronSource and cleared when an IronSource ad closes or fails
     * to show, so a show failure posts its event at most once each time it is set.
     */
    public boolean canShowIronSource = false;


    public FullScreenAdsManager(Context mContext) {
        weakReference = new WeakReference<>(mContext);
    }

    public void initAdsFull() {
        Timber.e("initAdsFull ");
        if (weakReference.get() != null) {
            setupAdmobInterstitialAd();
            initAdsIronSrc();
        }
    }

    public void setupAdmobInterstitialAd() {
        // The ad object is built only once; later calls skip creation but still start a load
        // below. The unit id comes from the stored preference, with the string resource as the
        // default.
        if (interstitialAdAdmob == null && weakReference.get() != null) {
            interstitialAdAdmob = new InterstitialAd(weakReference.get());
            interstitialAdAdmob.setAdUnitId(App.getInstance().mPrefs.getString("admob_ads_full_id" ,
                    weakReference.get().getString(R.string.admob_full_id)));
            interstitialAdAdmob.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    isLoading = false;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    isLoading = false;
                    Timber.e("onAdFailedToLoad ironsource next " + IronSource.isInterstitialReady() + " iscap : " + IronSource.isInterstitialPlacementCapped("DefaultInterstitial"));
                    // A cause code of 3 makes the remote config manager reset the stored full-ad
                    // id key.
                    if(adError!=null&&adError.getCause()!=null&&adError.getCause().getCode()==3){
                        App.getInstance().mRemoteConfigManager.resetIdAdsByRemoteConfig("admob_ads_full_id");
                    }



                    // A failed AdMob load switches the current network to IronSource only if AdMob
                    // was current, and it preloads an IronSource ad when none is ready.
                    if (currentTypeAds == 0) {
                        currentTypeAds = 2;
                        canShowIronSource = true;
                        if (!IronSource.isInterstitialReady()) {
                            IronSource.loadInterstitial();
                        }
                    }
                }

                @Override
                public void onAdOpened() {
                    Timber.e("onAdOpened");
                    EventBus.getDefault().post(createEventFullScreenAds(0,false));
                }

                @Override
                public void onAdClicked() {
                    Timber.e("onAdClicked");
                    EventBus.getDefault().post(createEventFullScreenAds(0,false));

                }

                @Override
                public void onAdClosed() {
                    Timber.e("onAdClosed");
                    EventBus.getDefault().post(createEventFullScreenAds(1,true));
                    loadInterstitialAdsAdmob();
                }

                @Override
                public void onAdLeftApplication() {

                }
            });
        }
        isLoading = true;
        loadInterstitialAdsAdmob();
    }


    public void loadInterstitialAdsAdmob() {
        // Skips the request while no ad object exists or a load is already running, so repeated
        // calls do not stack requests.
        if (interstitialAdAdmob == null || interstitialAdAdmob.isLoading()) return;
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAdAdmob.loadAd(adRequest);
    }

    public MessageEvent createEventFullScreenAds(int action, boolean pauseMusic) {
        MessageEvent event = new MessageEvent(3);
        event.setExtraAction(action);
        event.setExtraBoolean(pauseMusic);
        Timber.e("createEventFullScreenAds FullScreenAdsManager" + this + "start screen //// extraAction: " + action);
        return event;
    }

    public void showAdsFull(boolean isStartScreen) {
        Timber.e("showAdsFull" + this + " /// " + numberShowAds + "/// start screen : ");
        // numberShowAds toggles between 0 and 1. Example: from 0, a normal call toggles it to 1
        // and uses AdMob; the next call sees 1, toggles it back to 0 and uses IronSource.
        // Start-screen calls always use AdMob and leave the count unchanged.
        if (numberShowAds % 2 == 0 || isStartScreen) {
            if (!isStartScreen) {
                changeNumberToShowAds();
            }
            currentTypeAds = 0;
            showAdsAdmob();
        } else {
            changeNumberToShowAds();
            currentTypeAds = 2;
            showAdsIronSrc();


        }

    }

    public void showAdsAdmob() {
        if (currentTypeAds == 0) {
            if (interstitialAdAdmob != null && interstitialAdAdmob.isLoaded()) {
                interstitialAdAdmob.show();
                return;
            }
            // No AdMob ad is loaded, so IronSource is used for this show, a new AdMob load is
            // started for next time, and control falls through to showAdsIronSrc.
            currentTypeAds = 2;
            canShowIronSource = true;
            setupAdmobInterstitialAd();
        }
        showAdsIronSrc();
    }

    public void showAdsIronSrc() {
        // Does nothing unless IronSource is the current network. When no ad is ready, it posts the
        // action-1 event with false and requests a load instead of showing.
        if (currentTypeAds == 2) {
            Timber.e("showAdsIronSrc" + IronSource.isInterstitialReady());
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
                return;
            }
            EventBus.getDefault().post(createEventFullScreenAds(1,false));
            IronSource.loadInterstitial();
        }
    }

    private void initAdsIronSrc() {
        String appKey = weakReference.get().getResources().getString(R.string.ironsrc_app_key);
        // The stored context is cast to Activity, so the manager must be constructed with an
        // Activity for IronSource to initialise.
        IronSource.init((Activity) weakReference.get(), appKey, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.setInterstitialListener(ironSourceInterstitialListener);
        IronSource.loadInterstitial();
    }

    public InterstitialListener ironSourceInterstitialListener = new InterstitialListener() {
        /**
         Invoked when Interstitial Ad is ready to be shown after load function was called.
         * */
        @Override
        public void onInterstitialAdReady() {
            Timber.e(" IronSource onInterstitialAdReady   //// " + this);
        }

        /**Invoked when there is no Interstitial Ad available after calling load function.
         * @param ironSourceError - IronSourceError Object which represents the reason of the failure
         * */
        @Override
        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
            Timber.e(" IronSource onInterstitialAdLoadFailed  //// " + this);
        }


        /**Invoked when the interstitial ad is opened.
         * */
        @Override
        public void onInterstitialAdOpened() {

        }

        /**Invoked when end user clicked on the interstitial ad
         * */
        @Override
        public void onInterstitialAdClicked() {

        }

        /**Invoked when the interstitial ad closed and the user went back to the application screen.
         * */
        @Override
        public void onInterstitialAdClosed() {
            Timber.e(" IronSource onInterstitialAdClosed");

            // Clears the show-failure flag, preloads the next IronSource ad and posts action 1
            // with true, the same event the AdMob close handler posts.
            canShowIronSource = false;

            IronSource.loadInterstitial();
            EventBus.getDefault().post(createEventFullScreenAds(1,true));
        }

        /**Invoked when the ad was opened and shown successfully.
         * */
        @Override
        public void onInterstitialAdShowSucceeded() {
            Timber.e(" IronSource onInterstitialAdShowSucceeded ");
        }

        /**Invoked when the ad fails to show.
         * @param error - IronSourceError Object which represents the reason of the failure
         * */
        @Override
        public void onInterstitialAdShowFailed(IronSourceError error) {
            Timber.e(" IronSource onInterstitialAdShowFailed %s", error.getErrorMessage());
            if (canShowIronSource) {
                canShowIronSource = false;
                EventBus.getDefault().post(createEventFullScreenAds(1,false));
            }
        }
    };

    public void destroyAds() {
        // After this the weak reference returns null, so initAdsFull does nothing. Removing the
        // IronSource listener stops its callbacks from reaching this instance.
        IronSource.removeInterstitialListener();
        interstitialAdAdmob = null;
        if (weakReference != null) {
            weakReference.clear();
        }
    }

    public void changeNumberToShowAds() {
        if (numberShowAds == 0) {
            numberShowAds = 1;
        } else {
            numberShowAds = 0;
        }
    }

    public boolean checkTimeShowAds(){
        long currentTime = System.currentTimeMillis();
        // The interval comes from the preference time_between_show_ads_full, with a default of
        // 20000 ms, and is measured from the App-wide last show time, which is updated only when
        // this returns true. Example: with the last show at 100000, a check at 115000 gives 15000
        // and returns false; a check at 125000 gives 25000, returns true and stores 125000.
        if (currentTime - App.getInstance().lastTimeShowAds >= App.getInstance().mPrefs.getLong("time_between_show_ads_full",20000)) {
            App.getInstance().lastTimeShowAds = currentTime;
            return true;
        }
        return false;
    }
}
