/*
 * Keeps one native ad record per screen id and drives each record through a numeric load state
 * that decides whether to request an ad from the Google Mobile Ads loader, bind an ad it already
 * holds, or fill the view with a local fallback ad read from the bundled ads_local.json asset.
 * Callers register a screen with initAdsWithScreen before loadAdsByScreen, since loading looks the
 * record up by screen id and does nothing when none exists. Binding and the fallback both end in
 * refreshViewAds, which places the record's NativeAdView inside its container. postAdsEvent
 * reports a record's state on the default EventBus.
 */
package app.ads;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gson.types.Settings2;
import app.util.AppUtils;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.Ads;
import com.privobex.s10edge.data.model.AdsItem;
import com.privobex.s10edge.data.model.NativeAdsModel;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Random;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public class NativeAdsManager {
    /**
     * Used to build the AdLoader and read the media dimension; asset and resource lookups
     * elsewhere go through App.instance instead.
     */
    @NonNull
    public final Context context;
    /**
     * One entry per screen id, appended in registration order; lookups scan it linearly, so the
     * first entry with a matching screenId wins.
     */
    public final ArrayList<NativeAdsModel> nativeAdsList = new ArrayList<>();
    /**
     * Parsed local fallback ad list; stays null if the asset cannot be read or parses to nothing,
     * which makes show1PxFakeAds use its built-in item.
     */
    public Ads ads;
    /**
     * Index into the fallback ad list, chosen once per manager so every screen's fallback shows
     * the same item.
     */
    public int adIndex = 0;

    public NativeAdsManager(@NonNull Context context) {
        this.context = context;
        String json = null;
        // The whole asset is read into a buffer sized by available(); on an IOException json stays
        // null and no fallback list is parsed.
        try {
            InputStream is = App.instance.getAssets().open("ads_local.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            ads = gson.fromJson(json, Ads.class);
            // Pick a random local fallback ad
            if (ads != null && ads.getAdsList() != null && ads.getAdsList().size() > 0) {
                // nextInt(size - 1 - 0 + 1) is nextInt(size), so the index runs from 0 to size -
                // 1; with three items it is 0, 1 or 2, and the size check above keeps nextInt from
                // getting zero.
                int rndIndex = 0 + new Random().nextInt(ads.getAdsList().size() - 1 - 0 + 1);
                adIndex = rndIndex;
            }
        }
    }

    /**
     * Returns the list position of the first record for screenId, or -1 when the screen has not
     * been registered.
     */
    public int findIndexByScreenId(final int screenId) {
        for (int i = 0; i < nativeAdsList.size(); i++) {
            if (nativeAdsList.get(i).screenId == screenId)
                return i;
        }
        return -1;
    }

    /**
     * Same linear search as findIndexByScreenId but returns the record itself, or null when no
     * record has that screen id.
     */
    public NativeAdsModel getAdsModelByScreenId(final int screenId) {
        for (NativeAdsModel adsModel : nativeAdsList) {
            if (adsModel.screenId == screenId) {
                return adsModel;
            }
        }
        return null;
    }


    /**
     * Registers a screen, or on later calls decides whether its existing record must load fresh
     * content, without starting any load itself.
     */
    public void initAdsWithScreen(final int screenId, @NonNull String keyPrefAdsId, @Nullable String adsId, boolean hasMedia) {
        Timber.d("initAdsWithScreen %s: keyPrefAdsId: %s", screenId, keyPrefAdsId);
        NativeAdsModel adsModel = new NativeAdsModel(adsId, "", hasMedia);
        // adsShowArray[0], which is 0, is the type every record starts from and is reset to; 3 is
        // only checked for, not assigned, in this class.
        int[] adsShowArray = {0, 3};
        int currentTypeAds = adsShowArray[0];

        int index = findIndexByScreenId(screenId);
        // Only a new screen gets the key, media flag, show array and refresh time; an existing
        // record keeps its ad id and settings, and the arguments passed now are not applied to it.
        if (index == -1) {
            adsModel.setKeyPrefAdsId(keyPrefAdsId);
            adsModel.screenId = screenId;
            adsModel.setHasMedia(hasMedia);
            adsModel.setAdsShowArray(adsShowArray);
            adsModel.setCurrentTypeAds(currentTypeAds);
            adsModel.setTimeRefreshAds(System.currentTimeMillis());
            nativeAdsList.add(adsModel);
        } else {
            boolean isRefreshContentAds = false;
            NativeAdsModel adsModelNew = nativeAdsList.get(index);
            long timeNow = System.currentTimeMillis();
            // Refresh interval in milliseconds from preferences, 90000 (90 seconds) by default;
            // with a last refresh at 10000 and now at 100000 the gap of 90000 meets it.
            long timeResetAds = App.instance.preferences.getLong("time_interval_refresh_ads_native", 90000L);
            if (timeNow - adsModelNew.getTimeRefreshAds() >= timeResetAds) {
                isRefreshContentAds = true;
                adsModelNew.setTimeRefreshAds(timeNow);
            }
            // Resetting the load state to 0 makes the next loadAdsByScreen fall into its default
            // branch and request a new ad; a record whose type is 3 is reset even before the
            // interval passes.
            if (isRefreshContentAds || adsModelNew.getCurrentTypeAds() == 3) {
                currentTypeAds = adsShowArray[0];
                adsModelNew.setStateLoadAds(0);
                adsModelNew.setCurrentTypeAds(currentTypeAds);
            }
        }
        Timber.d("createAdsByScreen3333 %s", nativeAdsList.size());
    }


    /**
     * Attaches the given views to the screen's record and acts on its load state: 4 shows the
     * fallback, 2 shows the held ad, 1 waits, and anything else starts a request.
     */
    public void loadAdsByScreen(final int screenId, final boolean isRefreshContentAds, @Nullable FrameLayout adsContainer, @Nullable NativeAdView layoutNativeAds) {
        Timber.d("loadAdsByScreen %s: ", screenId);
        Timber.d("refreshAdMobNative %s", nativeAdsList.size());
        NativeAdsModel adsModel = getAdsModelByScreenId(screenId);
        if (adsModel != null) {
            Timber.d("refreshAdMobNative1111 %s", adsModel.toString());
            boolean changed = false;
            if (adsContainer != null) {
                adsModel.setFrameLayout(adsContainer);
            }
            if (layoutNativeAds != null) {
                // changed marks a different NativeAdView from the one stored, so the held ad is
                // bound again only when the target view has been replaced.
                if (!layoutNativeAds.equals(adsModel.getLayoutNativeAds())) {
                    changed = true;
                    adsModel.setLayoutNativeAds(layoutNativeAds);
                }
            }
            if (context != null) {
                Timber.d("refreshAdMobNative222 : %s", adsModel.toString());
                // A forced refresh clears both load states so the switch below starts a new
                // request even if an ad is held or loading.
                if (isRefreshContentAds) {
                    adsModel.setCurrentTypeAds(adsModel.getAdsShowArray()[0]);
                    adsModel.setStateLoadAds(0);
                    adsModel.setStateLoadAdsIrc(0);
                }
                // Records with media take their height from the size_native_ads_media dimension
                // and centred gravity, which bindNativeAdView and its child listener read later.
                if (adsModel.isHasMedia()) {
                    adsModel.setSizeMedia((int) context.getResources().getDimension(R.dimen.size_native_ads_media));
                    adsModel.setGravityAdsMedia(Gravity.CENTER);
                }

                switch (adsModel.getStateLoadAds()) {
                    case 4: {
                        NativeAdsModel overNativeAdsModelView = getAdsModelByScreenId(screenId);
                        if (overNativeAdsModelView != null) {
                            Timber.d("showAdsByTypeOverAdsmob %s", overNativeAdsModelView.toString());
                            // The record fetched again is the same one found above, so in this
                            // branch its state is already 4 and the fallback is always shown and
                            // reported.
                            if (overNativeAdsModelView.getStateLoadAds() == 4 || overNativeAdsModelView.getCurrentTypeAds() == 3) {
                                show1PxFakeAds(overNativeAdsModelView);
                                postAdsEvent(overNativeAdsModelView);
                            }
                        }
                    }
                    break;
                    case 2: {
                        Timber.d("refreshAdMobNative5555 : %s", adsModel.toString());
                        // Without a new target view the ad is not rebound; refreshViewAds then
                        // only makes sure the existing view sits in the container.
                        if (changed) {
                            bindNativeAdView(adsModel);
                        }
                        refreshViewAds(adsModel);
                        postAdsEvent(adsModel);
                    }
                    break;
                    // State 1 means a request is already in flight, so nothing is done and a
                    // second request is not started.
                    case 1:
                        break;
                    default: {
                        Timber.d("refreshAdMobNative3333 : %s", adsModel.toString());
                        // The state is set to 1 before the request so calls arriving while it is
                        // pending hit case 1 instead of loading again.
                        adsModel.setStateLoadAds(1);
                        // Both listeners get this manager and the record, so load results are
                        // written back to the same record that started the request.
                        AdLoader.Builder builder = new AdLoader.Builder(context, adsModel.getAdsId());
                        builder.forNativeAd(new NativeAdLoadedListener(NativeAdsManager.this, adsModel));
                        // Video ads start muted.
                        VideoOptions videoOptions = new VideoOptions.Builder()
                                .setStartMuted(true)
                                .build();
                        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build();

                        builder.withNativeAdOptions(adOptions);

                        AdLoader adLoader = builder.withAdListener(new NativeAdListener(NativeAdsManager.this, adsModel)).build();
                        adLoader.loadAd(new AdRequest.Builder().build());
                    }
                    break;
                }
            }
        }
    }

    /**
     * Copies a loaded NativeAd's assets into the record's NativeAdView; it returns at once unless
     * the record holds both a view and an ad.
     */
    public void bindNativeAdView(@NonNull NativeAdsModel adsModel) {
        NativeAdView layoutNativeAds = adsModel.getLayoutNativeAds();
        NativeAd nativeAd = adsModel.getNativeAd();
        if (layoutNativeAds == null || nativeAd == null) {
            return;
        }

        if (adsModel.isHasMedia()) {
            // Set the media view.
            MediaView mediaView = layoutNativeAds.findViewById(R.id.ad_media);
            layoutNativeAds.setMediaView(mediaView);
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

            // The aspect ratio is saved only for video content; show1PxFakeAds reads it later to
            // size its cover.
            if (nativeAd.getMediaContent().hasVideoContent()) {
                adsModel.setMediaAspectRatio(nativeAd.getMediaContent().getAspectRatio());
                // Fixed-height sizing applies only to start gravity: with a media size of 200 and
                // aspect ratio 1.5 the view becomes 200 high and 300 wide.
                if (adsModel.getMediaAspectRatio() != -1 && adsModel.getGravityAdsMedia() == Gravity.START) {
                    mediaView.getLayoutParams().height = adsModel.getSizeMedia();
                    mediaView.getLayoutParams().width = (int) (adsModel.getSizeMedia() * adsModel.getMediaAspectRatio());
                    mediaView.requestLayout();
                }
            }
            // The SDK adds the media's child views after binding, so they are adjusted as they
            // arrive: images are cropped, capped and centred at the media height.
            mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    if (child instanceof ImageView) {
                        ImageView imageView = (ImageView) child;
                        imageView.setAdjustViewBounds(true);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setMaxHeight(adsModel.getSizeMedia());

                        try {
                            // The cast assumes FrameLayout parameters; any other kind throws and
                            // is only logged, leaving the child as added.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) child.getLayoutParams();
                            layoutParams.gravity = Gravity.CENTER;
                            layoutParams.height = adsModel.getSizeMedia();
                            imageView.setLayoutParams(layoutParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (adsModel.getGravityAdsMedia() == Gravity.START) {
                            try {
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) child.getLayoutParams();
                                layoutParams.gravity = Gravity.START;
                                layoutParams.height = adsModel.getSizeMedia();
                                child.setLayoutParams(layoutParams);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {

                }
            });
        }

        // Set other ad assets.
        layoutNativeAds.setHeadlineView(layoutNativeAds.findViewById(R.id.ad_headline));
        // Each asset view must be registered with the NativeAdView before setNativeAd so the SDK
        // links them to the ad.
        layoutNativeAds.setBodyView(layoutNativeAds.findViewById(R.id.ad_body));
        layoutNativeAds.setCallToActionView(layoutNativeAds.findViewById(R.id.ad_call_to_action));
        layoutNativeAds.setIconView(layoutNativeAds.findViewById(R.id.ad_app_icon));
        layoutNativeAds.setStarRatingView(layoutNativeAds.findViewById(R.id.ad_stars));

        ((TextView) layoutNativeAds.getHeadlineView()).setText(nativeAd.getHeadline());

        // INVISIBLE keeps the body's space in the layout, while a missing icon below uses GONE and
        // collapses it.
        if (nativeAd.getBody() == null) {
            layoutNativeAds.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            layoutNativeAds.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) layoutNativeAds.getBodyView()).setText(nativeAd.getBody());
        }

        // The call-to-action and star rating views may be absent from a layout and are checked for
        // null; headline, body and icon views are assumed present.
        if (layoutNativeAds.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() == null) {
                layoutNativeAds.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                layoutNativeAds.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) layoutNativeAds.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }

        if (nativeAd.getIcon() == null) {
            layoutNativeAds.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) layoutNativeAds.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            layoutNativeAds.getIconView().setVisibility(View.VISIBLE);
        }
        if (layoutNativeAds.getStarRatingView() != null) {
            if (nativeAd.getStarRating() != null) {
                ((RatingBar) layoutNativeAds.getStarRatingView()).setVisibility(View.VISIBLE);
                ((RatingBar) layoutNativeAds.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            } else {
                ((RatingBar) layoutNativeAds.getStarRatingView()).setVisibility(View.INVISIBLE);
            }
        }

        // Registering the ad last, after all asset views are set, lets the SDK attach to the
        // filled-in views.
        layoutNativeAds.setNativeAd(nativeAd);
    }

    // Fills the native ad view with a local fallback ad instead of a loaded one.
    public void show1PxFakeAds(@NonNull NativeAdsModel adsModel) {
        // Requires both container and target view; without either, nothing is drawn and
        // refreshViewAds is not reached.
        FrameLayout adsContainer = adsModel.getFrameLayout();
        FrameLayout layoutNativeAds = adsModel.getLayoutNativeAds();
        if (adsContainer == null || layoutNativeAds == null) {
            return;
        }
        AdsItem adsItem = null;
        if (ads != null && ads.getAdsList() != null && ads.getAdsList().size() > 0) {
            // Uses the index picked in the constructor; the built-in item below covers a missing
            // or empty list.
            adsItem = ads.getAdsList().get(adIndex);
        }
        if (adsItem == null) {
            adsItem = new AdsItem(
                    App.instance.getString(R.string.admob_ads_package_name),
                    "ic_led_keyboard",
                    App.instance.getString(R.string.admob_ads_headline_rollback),
                    App.instance.getString(R.string.admob_ads_body_rollback),
                    "cover_led_keyboard"
            );
        }

        // Only records with media and a layout that has an ad_media view get the cover image.
        if (adsModel.isHasMedia() && layoutNativeAds.findViewById(R.id.ad_media) != null) {
            ((MediaView) layoutNativeAds.findViewById(R.id.ad_media)).setBackgroundResource(R.drawable.round_outline);
            ((MediaView) layoutNativeAds.findViewById(R.id.ad_media)).setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            ((MediaView) layoutNativeAds.findViewById(R.id.ad_media)).setImageScaleType(ImageView.ScaleType.CENTER_CROP);

            ((MediaView) layoutNativeAds.findViewById(R.id.ad_media)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    if (child instanceof ImageView) {
                        ImageView imageView = (ImageView) child;
                        imageView.setAdjustViewBounds(true);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        try {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) child.getLayoutParams();
                            layoutParams.gravity = Gravity.START;
                            // With the media view at its fixed dimension, a saved aspect ratio of
                            // 1.5 and a dimension of 200 gives a width of 300; -1 leaves the width
                            // unchanged.
                            if (adsModel.getMediaAspectRatio() != -1) {
                                layoutParams.width = (int) (App.instance.getResources().getDimension(R.dimen.size_native_ads_media) * adsModel.getMediaAspectRatio());
                            }
                            child.setLayoutParams(layoutParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                }
            });

            // The cover is a local drawable found by name and loaded through Glide at a square the
            // size of the screen width, then replaces whatever children the media view held.
            ImageView coverView = new ImageView(layoutNativeAds.getContext());
            try {
                int resIdCover = App.instance.getResources().getIdentifier(adsItem.getCover(), "drawable", App.instance.getPackageName());
                RequestBuilder gCover = Glide.with(layoutNativeAds.getContext()).load(resIdCover);
                int coverSize = AppUtils.getScreenWidth();
                RequestBuilder gSize = (RequestBuilder) gCover.override(coverSize, coverSize);
                gSize.into(coverView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            ((MediaView) layoutNativeAds.findViewById(R.id.ad_media)).removeAllViews();
            ((MediaView) layoutNativeAds.findViewById(R.id.ad_media)).addView(coverView);
        }
        // The fallback item's id is handed to each click listener, so the icon, body and button
        // all act on the same item.
        final String adsId = adsItem.getId();
        if (layoutNativeAds.findViewById(R.id.ad_app_icon) != null) {
            try {
                int resIdIcon = App.instance.getResources().getIdentifier(adsItem.getIcon(), "drawable", App.instance.getPackageName());
                RequestBuilder builder = Glide.with(layoutNativeAds.getContext()).load(resIdIcon);
                builder.into((ImageView) layoutNativeAds.findViewById(R.id.ad_app_icon));
            } catch (Exception e) {
                e.printStackTrace();
            }
            layoutNativeAds.findViewById(R.id.ad_app_icon).setOnClickListener(new OpenLinkClickListener(adsId));
        }
        if (layoutNativeAds.findViewById(R.id.ad_headline) != null) {
            ((TextView) layoutNativeAds.findViewById(R.id.ad_headline)).setText(adsItem.getTitle());
        }
        if (layoutNativeAds.findViewById(R.id.ad_body) != null) {
            ((TextView) layoutNativeAds.findViewById(R.id.ad_body)).setText(adsItem.getDescription());
            ((TextView) layoutNativeAds.findViewById(R.id.ad_body)).setOnClickListener(new OpenLinkClickListenerTwo(adsId));
        }
        if (layoutNativeAds.findViewById(R.id.ad_call_to_action) != null) {
            ((Button) layoutNativeAds.findViewById(R.id.ad_call_to_action)).setText(App.instance.getString(R.string.install));
            layoutNativeAds.findViewById(R.id.ad_call_to_action).setOnClickListener(new OpenLinkClickListenerThree(adsId));
        }
        if (layoutNativeAds.findViewById(R.id.ad_stars) != null) {
            ((RatingBar) layoutNativeAds.findViewById(R.id.ad_stars)).setRating(5f);
        }
        // Placing the view in the container is the last step, after all fields are filled.
        refreshViewAds(adsModel);
    }

    /**
     * Posts an event whose second argument is true only when the record's state is 2, labelled
     * with the record's ad id.
     */
    public void postAdsEvent(@NonNull NativeAdsModel adsModel) {
        final Settings2 ad = new Settings2(1, adsModel.getStateLoadAds() == 2);
        ad.label = adsModel.getAdsId();
        EventBus.getDefault().post(ad);
    }

    /**
     * Shows the record's NativeAdView in its container without clearing a container that already
     * has one.
     */
    public void refreshViewAds(@NonNull NativeAdsModel adsModel) {
        Timber.d("refreshViewAds : %s", adsModel.toString());

        FrameLayout adsContainer = adsModel.getFrameLayout();
        FrameLayout layoutNativeAds = adsModel.getLayoutNativeAds();
        if (adsContainer == null || layoutNativeAds == null) {
            return;
        }
        // An Android view can have only one parent, so it is first detached from any other
        // container; addView would throw otherwise.
        if (layoutNativeAds.getParent() != null && !layoutNativeAds.getParent().equals(adsContainer)) {
            ((ViewGroup) layoutNativeAds.getParent()).removeView(layoutNativeAds);
        }
        boolean containedNativeAds = false;
        if (adsContainer.getChildCount() > 0) {
            for (int i = 0; i < adsContainer.getChildCount(); i++) {
                if (adsContainer.getChildAt(i) instanceof NativeAdView) {
                    containedNativeAds = true;
                    break;
                }
            }
        }
        // If any NativeAdView is already a child, even a different one, the container is left
        // unchanged; otherwise all its children are cleared before the view is added.
        if (!containedNativeAds) {
            adsContainer.removeAllViews();
            adsContainer.addView(layoutNativeAds);
        }
    }
}
