/*
 * Receives a loaded native ad for one model, swaps it in for any earlier ad, and has the manager
 * bind and refresh the model's view.
 */
package app.ads;

import com.privobex.s10edge.data.model.NativeAdsModel;
import com.google.android.gms.ads.nativead.NativeAd;

import timber.log.Timber;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final NativeAdsManager owner;

    public final NativeAdsModel adsModel;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdsManager nativeAdsManager = owner;
        NativeAdsModel model = adsModel;
        Timber.d("refreshAdMobNative444 : %s", model.toString());
        // The previous ad is destroyed before it is replaced so its resources are released. The
        // new ad is stored before binding so that bindNativeAdView sees it.
        if (model.getNativeAd() != null) {
            NativeAd nativeAd2 = model.getNativeAd();
            nativeAd2.destroy();
        }
        model.setNativeAd(nativeAd);
        nativeAdsManager.bindNativeAdView(model);
        nativeAdsManager.refreshViewAds(model);
    }

    public NativeAdLoadedListener(NativeAdsManager owner, NativeAdsModel adsModel) {
        this.owner = owner;
        this.adsModel = adsModel;
    }
}
