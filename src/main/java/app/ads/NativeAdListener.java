/*
 * Ad listener for one NativeAdsModel that records load success or failure on the model and hands
 * the model to NativeAdsManager to post. On failure it also switches the model to type 3 and calls
 * show1PxFakeAds.
 */
package app.ads;

import timber.log.Timber;
import app.text.StringHelper;

import com.privobex.s10edge.App;
import com.privobex.s10edge.data.model.NativeAdsModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdListener extends AdListener {

    public final NativeAdsModel model;
    public final NativeAdsManager owner;

    public NativeAdListener(NativeAdsManager ownerRef, NativeAdsModel modelRef) {
        owner = ownerRef;
        model = modelRef;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if (loadAdError != null) {
            // Only a cause with code 3 triggers saving, and only when the model has a non-empty
            // preference key.
            if (loadAdError.getCause() != null && loadAdError.getCause().getCode() == 3) {
                if (!model.getKeyPrefAdsId().isEmpty()) {
                    App.instance.remoteConfigManager.saveAdIdToPrefs(model.getKeyPrefAdsId());
                }
            }
            Timber.d(StringHelper.newBuilder("load admob native false").append(loadAdError.getMessage()).toString());
        }
        if (model == null) {
            return;
        }
        Timber.d(StringHelper.newBuilder("NativeAds onAdFailedToLoad")
                .append(model.toString())
                .toString());
        // The failure event is posted while only the load state is 3. The type is changed to 3
        // afterwards, just before show1PxFakeAds.
        model.setStateLoadAds(3);
        owner.postAdsEvent(model);
        model.setCurrentTypeAds(3);
        owner.show1PxFakeAds(model);
    }


    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Timber.d(StringHelper.newBuilder("NativeAds onAdLoaded")
                .append(model.toString())
                .toString());
        // A success only sets the load state to 2 and posts the model; the ad itself arrives
        // through NativeAdLoadedListener.
        model.setStateLoadAds(2);
        owner.postAdsEvent(model);
    }
}
