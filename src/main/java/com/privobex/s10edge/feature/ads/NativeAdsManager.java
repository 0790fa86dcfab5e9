/*
 * Manages one native ad slot per screen, keyed by screen id, in a list of NativeAdsModel objects
 * that every method reads and updates. A screen must first register with createAdsByScreen;
 * refreshAdMobNative then attaches the model to a container and layout, and either reuses an ad
 * already loaded or requests a new one through AdLoader. A delivered ad is bound into the
 * NativeAdView and placed in the container. A failed load marks the model as type 3 and fills the
 * same layout with a house ad taken from a bundled JSON asset or from string resources, whose
 * clicks open the Play Store. Each load result is posted on the default EventBus.
 */
package com.privobex.s10edge.feature.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.models.Ads;
import com.privobex.s10edge.models.AdsItem;
import com.privobex.s10edge.models.MessageEvent;
import com.privobex.s10edge.models.NativeAdsModel;
import com.privobex.s10edge.ultis.Utils;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class NativeAdsManager {
    /**
     * Index into the local ads list, chosen once in loadAdsLocal and reused for every fallback so
     * all screens show the same house ad.
     */
    protected int positionAdsRandom = 0;
    private final Context mContext;
    protected Ads mAds;
    /**
     * Handed to the constructor of every NativeAdsModel this manager creates.
     */
    protected String placementIronSrc = "";
    /**
     * At most one model per screen id, because createAdsByScreen only adds one when getIndexList
     * finds none.
     */
    private final ArrayList<NativeAdsModel> mAdsModels = new ArrayList<>();
    private int stateLoadAdsIrc = 0;

    public NativeAdsManager(Context context) {
        mContext = context;
        init();
    }

    /**
     * Registers a screen on first call; later calls keep the stored model and discard the new one
     * built here. A known screen is reset to state 0 and type adsShowArray[0] when the refresh
     * interval has passed or it is showing the fallback (type 3), so the next refreshAdMobNative
     * loads again.
     */
    public void createAdsByScreen(int screenId, String remoteId, String defaultId, boolean hasMediaAds) {
        NativeAdsModel adsModel = new NativeAdsModel(defaultId, placementIronSrc, hasMediaAds);
        int[] adsShowArray = {0, 3};
        int currentTypeAds = adsShowArray[0];
        int index = getIndexList(screenId);
        if (index == -1) {
            adsModel.setKeyPrefAdsId(remoteId);
            adsModel.screenId = screenId;
            adsModel.setHasMedia(hasMediaAds);
            adsModel.setAdsShowArray(adsShowArray);
            adsModel.setCurrentTypeAds(currentTypeAds);
            adsModel.setTimeRefreshAds(System.currentTimeMillis());
            mAdsModels.add(adsModel);
        } else {
            adsModel = mAdsModels.get(index);
            boolean isCurrentTypeIsIrc = adsModel.getCurrentTypeAds() == 3;
            // Evaluated before the || so the refresh timestamp is advanced whenever the interval
            // has passed, even when the type check alone would have forced the reset.
            boolean checkTimeRefreshAds = checkTimeRefreshAds(adsModel);
            if (checkTimeRefreshAds || isCurrentTypeIsIrc) {
                int typeAds = adsShowArray[0];
                adsModel.setStateLoadAds(0);
                adsModel.setCurrentTypeAds(typeAds);
            }
        }
        Timber.e("createAdsByScreen3333 %s", mAdsModels.size());
    }

    /**
     * Binds the screen's model to adContainer and layoutInflate. It then branches on load state: 4
     * shows the fallback, 2 reuses the loaded ad, and any other state starts a new AdMob request.
     * It returns early for unregistered screens, so createAdsByScreen must run first.
     */
    public void refreshAdMobNative(int screenId, boolean forceLoad, FrameLayout adContainer, NativeAdView layoutInflate) {
        Timber.e("refreshAdMobNative %s", mAdsModels.size());
        mCurrentScreenId = screenId;
        NativeAdsModel adsModel = getNativeAdsModel(screenId);
        if (adsModel == null)
            return;
        Timber.e("refreshAdMobNative1111 %s", mAdsModels.size());
        adsModel.setFrameLayout(adContainer);
        boolean hasLoad = false;
        // A new layout instance means the loaded ad must be bound again into it, even if it is
        // already loaded.
        if (!layoutInflate.equals(adsModel.getLayoutNativeAds())) {
            adsModel.setLayoutNativeAds(layoutInflate);
            hasLoad = true;
        }
        // The container was just set to adContainer, so this check mainly guards against a null
        // container or context.
        if (adsModel.getFrameLayout() != null
                && adsModel.getLayoutNativeAds() != null
                && mContext != null) {
            Timber.e("refreshAdMobNative222 : %s", adsModel.getCurrentTypeAds());

            // Forcing drops any loaded or failed state so the code below always issues a fresh
            // request.
            if (forceLoad) {
                adsModel.setCurrentTypeAds(adsModel.getAdsShowArray()[0]);
                adsModel.setStateLoadAds(0);
                adsModel.setStateLoadAdsIrc(0);
            }

            if (adsModel.isHasMedia()) {
                // Media size comes from a dimension resource and gravity is forced to CENTER,
                // which makes the START-only sizing in the populate methods skip for models that
                // pass through here.
                adsModel.setSizeMedia((int) mContext.getResources().getDimension(R.dimen.size_native_ads_media));
                adsModel.setGravityAdsMedia(Gravity.CENTER);
            }

            int currentState = adsModel.getStateLoadAds();
            if (currentState == 4) {
                showAdsByTypeOverAdsmob(screenId);
                return;
            }
            // Ad already loaded: rebind it only when the layout changed
            if (currentState == 2) {
                if (hasLoad) {
                    populateUnifiedNativeAdView(adsModel);
                }
                refreshViewAds(adsModel);
                return;
            }
            // State 1 marks a request in flight until a listener sets 2 or 3.
            adsModel.setStateLoadAds(1);
            AdLoader.Builder builder = new AdLoader.Builder(mContext, adsModel.getAdsId());
            // Destroys the previous NativeAd before replacing it so its resources are released,
            // then binds the new one and attaches the view.
            builder.forNativeAd(ad -> {
                destroyAds(adsModel);
                adsModel.setNativeAd(ad);
                populateUnifiedNativeAdView(adsModel);
                refreshViewAds(adsModel);
            });
            refreshAdMobNative(builder, adsModel);
        }
    }


    public void removeAdsResource(int screenId) {
        NativeAdsModel adsModel = getNativeAdsModel(screenId);
        if (adsModel == null)
            return;
        adsModel.removeAdsResource();
    }

    /**
     * Throttles showing with the "time_between_show_ads_native" preference (default 20000 ms),
     * stamping the model only when it returns true. With the last show at 0 ms, a call at 15000
     * returns false and keeps the stamp; a call at 25000 returns true and stamps 25000.
     */
    public boolean checkTimeShowAds(NativeAdsModel adsModel) {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - adsModel.getTimeShowAds();
        long timeLong = App.getInstance().mPrefs.getLong("time_between_show_ads_native", 20000);
        if (time >= timeLong) {
            adsModel.setTimeShowAds(currentTime);
            return true;
        }
        return false;
    }

    /**
     * Same pattern with "time_interval_refresh_ads_native" (default 90000 ms). A model stamped at
     * 0 stays current until 90000 ms have passed.
     */
    public boolean checkTimeRefreshAds(NativeAdsModel adsModel) {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - adsModel.getTimeRefreshAds();
        long timeLong = App.getInstance().mPrefs.getLong("time_interval_refresh_ads_native", 90000);
        if (time >= timeLong) {
            adsModel.setTimeRefreshAds(currentTime);
            return true;
        }
        return false;
    }

    public void destroyAds(NativeAdsModel adsModel) {
        if (adsModel == null) {
            return;
        }
        if (adsModel.getNativeAd() != null) {
            adsModel.getNativeAd().destroy();
        }
    }

    /**
     * After this every per-screen lookup returns null, so screens must register again through
     * createAdsByScreen.
     */
    public void destroyAll() {
        for (NativeAdsModel adsModel : mAdsModels) {
            destroyAds(adsModel);
        }
        mAdsModels.clear();
    }

    public void init() {
        loadAdsLocal();
    }

    /**
     * Only state 4 or type 3 leads to the house ad; any other state leaves the container as it is.
     */
    public void showAdsByTypeOverAdsmob(int screenId) {
        NativeAdsModel adsModel = getNativeAdsModel(screenId);
        if (adsModel == null)
            return;
        Timber.e("showAdsByTypeOverAdsmob %s", adsModel.getCurrentTypeAds());
        if (adsModel.getStateLoadAds() == 4
                || adsModel.getCurrentTypeAds() == 3) {
            populateUnifiedNativeAdViewFailed(adsModel);
        }
    }


    /**
     * Adds muted-video options and a listener to the builder, then starts the request. It does
     * nothing unless the model already has both a container and a layout.
     */
    public void refreshAdMobNative(AdLoader.Builder builder, NativeAdsModel adsModel) {
        FrameLayout frameLayout = adsModel.getFrameLayout();
        NativeAdView layoutNativeAds = adsModel.getLayoutNativeAds();
        if (frameLayout == null || layoutNativeAds == null)
            return;
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A no-fill error asks the remote config manager to reset the id stored under the
                // model's preference key; an empty key skips this.
                if (loadAdError != null && loadAdError.getCause() != null
                        && loadAdError.getCause().getCode() == AdRequest.ERROR_CODE_NO_FILL
                        && !adsModel.getKeyPrefAdsId().isEmpty()) {
                    App.getInstance().mRemoteConfigManager.resetIdAdsByRemoteConfig(adsModel.getKeyPrefAdsId());
                }
                if (loadAdError != null) {
                    Timber.e("load admob native false" + loadAdError.getMessage());
                }
                if (adsModel == null) {
                    return;
                }
                // State 3 is set before the event is posted so listeners receive false, then type
                // 3 makes later createAdsByScreen calls reset the model.
                adsModel.setStateLoadAds(3);
                postEventLoadAds(adsModel);
                adsModel.setCurrentTypeAds(3);
                populateUnifiedNativeAdViewFailed(adsModel);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Only records success and notifies; binding the views happens in the forNativeAd
                // callback.
                adsModel.setStateLoadAds(2);
                postEventLoadAds(adsModel);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Copies the model's NativeAd assets into the views of its layout and registers the ad with
     * the view last. It needs a non-null NativeAd and returns only when the layout is missing.
     */
    public void populateUnifiedNativeAdView(NativeAdsModel adsModel) {

        NativeAdView adView = adsModel.getLayoutNativeAds();
        NativeAd nativeAd = adsModel.getNativeAd();

        if (adView == null)
            return;

        if (adsModel.isHasMedia()) {
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

            // For video media with START gravity, width is the media size times the aspect ratio,
            // for example 200 px at ratio 1.5 gives 300 px wide.
            if (nativeAd.getMediaContent().hasVideoContent()) {
                adsModel.setMediaAspectRatio(nativeAd.getMediaContent().getAspectRatio());
                // If the ad's media asset is a video, set the desired aspect ratio on the
                // media view.
                if (adsModel.getMediaAspectRatio() != -1 && adsModel.getGravityAdsMedia() == Gravity.START) {
                    mediaView.getLayoutParams().height = adsModel.getSizeMedia();
                    mediaView.getLayoutParams().width = (int) (adsModel.getSizeMedia() * adsModel.getMediaAspectRatio());
                    mediaView.requestLayout();
                }
            }
            // Sizes children as the MediaView adds them: images are center-cropped and capped at
            // the media size, while other children are pinned to START only when gravity is START.
            mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View view, View view1) {
                    if (view1 instanceof ImageView) {
                        ((ImageView) view1).setAdjustViewBounds(true);
                        ((ImageView) view1).setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ((ImageView) view1).setMaxHeight(adsModel.getSizeMedia());
                        // The cast assumes FrameLayout parameters; any exception is printed and
                        // the view keeps its current size.
                        try {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view1.getLayoutParams();
                            layoutParams.gravity = Gravity.CENTER;
                            layoutParams.height = adsModel.getSizeMedia();
                            ((ImageView) view1).setLayoutParams(layoutParams);
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        return;
                    }

                    if (adsModel.getGravityAdsMedia() == Gravity.START) {
                        try {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view1.getLayoutParams();
                            layoutParams.gravity = Gravity.START;
                            layoutParams.height = adsModel.getSizeMedia();
                            view1.setLayoutParams(layoutParams);
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                    }
                }

                @Override
                public void onChildViewRemoved(View view, View view1) {

                }
            });

        }
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        // The headline is guaranteed to be in every NativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // These assets aren't guaranteed to be in every NativeAd.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space in the layout, unlike the icon below, which uses
            // GONE and collapses.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (adView.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (adView.getStarRatingView() != null) {
            if (nativeAd.getStarRating() != null) {
                ((RatingBar) adView.getStarRatingView()).setVisibility(View.VISIBLE);
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            } else {
                ((RatingBar) adView.getStarRatingView()).setVisibility(View.INVISIBLE);
            }
        }
        // Registering the ad last lets the SDK see every asset view assigned above.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Fills the layout with a house ad instead of an AdMob ad. It uses the random item from the
     * local JSON list, or a built-in item from string resources when the list is absent or empty.
     * It then attaches the layout to the container.
     */
    public void populateUnifiedNativeAdViewFailed(NativeAdsModel adsModel) {
        FrameLayout frameLayout = adsModel.getFrameLayout();
        NativeAdView adView = adsModel.getLayoutNativeAds();
        if (frameLayout == null || adView == null) {
            return;
        }
        AdsItem item = null;
        if (mAds != null && mAds.getAdsList() != null && mAds.getAdsList().size() > 0) {
            item = mAds.getAdsList().get(positionAdsRandom);
        }
        if (item == null) {
            item = new AdsItem(
                    App.getInstance().getString(R.string.admob_ads_package_name),
                    "ic_led_keyboard",
                    App.getInstance().getString(R.string.admob_ads_headline_rollback),
                    App.getInstance().getString(R.string.admob_ads_body_rollback),
                    "cover_led_keyboard");
        }

        // The outline provider clips the cover image to the round_outline background shape.
        if (adsModel.isHasMedia() && adView.findViewById(R.id.ad_media) != null) {
            ((MediaView) adView.findViewById(R.id.ad_media)).setBackgroundResource(R.drawable.round_outline);
            ((MediaView) adView.findViewById(R.id.ad_media)).setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            ((MediaView) adView.findViewById(R.id.ad_media)).setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            ((MediaView) adView.findViewById(R.id.ad_media)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View view, View view1) {
                    if (view1 instanceof ImageView) {
                        ((ImageView) view1).setAdjustViewBounds(true);
                        ((ImageView) view1).setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return;
                    }
                    try {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view1.getLayoutParams();
                        layoutParams.gravity = Gravity.START;
                        // Non-image children get a width of the media dimension times the last
                        // video aspect ratio stored on the model, unless that ratio is still -1.
                        if (adsModel.getMediaAspectRatio() != -1) {
                            layoutParams.width = (int) (App.getInstance().getResources().getDimension(R.dimen.size_native_ads_media) * adsModel.getMediaAspectRatio());
                        }
                        view1.setLayoutParams(layoutParams);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }

                @Override
                public void onChildViewRemoved(View view, View view1) {

                }
            });


            // The cover is looked up by drawable name at runtime and loaded with Glide sized to
            // the screen width. It then replaces every existing child of the MediaView, so no
            // earlier ad media remains.
            ImageView imageViewCover = new ImageView(adView.getContext());
            try {
                int mediaResourceId = App.getInstance().getResources().getIdentifier(item.getCover(), "drawable",
                        App.getInstance().getPackageName());
                Glide.with(adView.getContext()).load(mediaResourceId).override(Utils.getScreenWidth()).into(imageViewCover);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            ((MediaView) adView.findViewById(R.id.ad_media)).removeAllViews();
            ((MediaView) adView.findViewById(R.id.ad_media)).addView(imageViewCover);
        }
        // The item id is passed to Utils.openPlayStore by the icon, body and button click
        // listeners below.
        String id = item.getId();
        if (adView.findViewById(R.id.ad_app_icon) != null) {
            try {
                int resourceId = App.getInstance().getResources().getIdentifier(item.getIcon(), "drawable",
                        App.getInstance().getPackageName());
                Glide.with(adView.getContext()).load(resourceId).into((ImageView) adView.findViewById(R.id.ad_app_icon));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            adView.findViewById(R.id.ad_app_icon).setOnClickListener(v -> Utils.openPlayStore(mContext, id));
        }

        if (adView.findViewById(R.id.ad_headline) != null) {
            ((TextView) adView.findViewById(R.id.ad_headline)).setText(item.getTitle());
        }
        if (adView.findViewById(R.id.ad_body) != null) {
            ((TextView) adView.findViewById(R.id.ad_body)).setText(item.getDescription());
            ((TextView) adView.findViewById(R.id.ad_body)).setOnClickListener(v -> Utils.openPlayStore(mContext, id));
        }
        if (adView.findViewById(R.id.ad_call_to_action) != null) {
            ((Button) adView.findViewById(R.id.ad_call_to_action)).setText(App.getInstance().getString(R.string.install));
            adView.findViewById(R.id.ad_call_to_action).setOnClickListener(v -> Utils.openPlayStore(mContext, id));
        }
        // The house ad always shows a five-star rating.
        if (adView.findViewById(R.id.ad_stars) != null) {
            ((RatingBar) adView.findViewById(R.id.ad_stars)).setRating(5f);
        }

        refreshViewAds(adsModel);
    }

    /**
     * Updated on each refreshAdMobNative call with the screen being shown.
     */
    private int mCurrentScreenId = 0;


    /**
     * Puts the ad layout into the model's container at most once. The layout is first detached
     * from any other parent, because a view can have only one parent and addView would throw
     * otherwise. If the container already holds any NativeAdView, even a different one, nothing is
     * added; otherwise its children are cleared first.
     */
    public void refreshViewAds(NativeAdsModel adsModel) {
        FrameLayout frameLayout = adsModel.getFrameLayout();
        NativeAdView adView = adsModel.getLayoutNativeAds();
        if (frameLayout == null || adView == null) {
            return;
        }
        if (adView.getParent() != null && !adView.getParent().equals(frameLayout)) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        boolean hasAdsLayout = false;
        if (frameLayout.getChildCount() > 0) {
            for (int i = 0; i < frameLayout.getChildCount(); i++) {
                if (frameLayout.getChildAt(i) instanceof NativeAdView) {
                    hasAdsLayout = true;
                    break;
                }
            }
        }
        if (!hasAdsLayout) {
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        }
    }

    /**
     * Posts event code 2 for media slots and 1 for others, with true only when the state is 2. The
     * ad unit id is attached so listeners can tell slots apart.
     */
    protected void postEventLoadAds(NativeAdsModel adsModel) {
        MessageEvent messageEvent;
        if (adsModel.isHasMedia())
            messageEvent = new MessageEvent(2,
                    adsModel.getStateLoadAds() == 2
            );
        else
            messageEvent = new MessageEvent(1,
                    adsModel.getStateLoadAds() == 2
            );
        messageEvent.setExtraString(adsModel.getAdsId());
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Parses the bundled ads_local.json asset into mAds and, if the list is non-empty, picks the
     * fallback index between 0 and size-1. An empty or missing asset leaves mAds null, so the
     * built-in fallback item is used.
     */
    protected void loadAdsLocal() {
        String data = Utils.loadJsonFromAsset(App.getInstance(), "ads_local.json");
        if (!TextUtils.isEmpty(data)) {
            mAds = new Gson().fromJson(data, Ads.class);
            if (mAds != null && mAds.getAdsList() != null && mAds.getAdsList().size() > 0) {
                positionAdsRandom = Utils.generateRandomNumber(0, mAds.getAdsList().size() - 1);
            }
        }
    }

    /**
     * Linear search returning the first model for the screen, or null, which callers treat as "not
     * registered".
     */
    protected NativeAdsModel getNativeAdsModel(int screenId) {
        for (NativeAdsModel adsModel : mAdsModels) {
            if (adsModel.screenId == screenId) {
                return adsModel;
            }
        }
        return null;
    }

    /**
     * Same search as getNativeAdsModel but returns the list position, or -1 when the screen is
     * absent.
     */
    protected int getIndexList(int screenId) {
        for (int i = 0; i < mAdsModels.size(); i++) {
            if (mAdsModels.get(i).screenId == screenId) {
                return i;
            }
        }
        return -1;
    }

    public Ads getmAds() {
        return mAds;
    }
}
