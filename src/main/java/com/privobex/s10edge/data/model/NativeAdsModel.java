/*
 * Holds the state of one native ad slot. This covers the ad unit id and a second id string,
 * whether media is wanted, the loaded NativeAd, and the FrameLayout and NativeAdView it is shown
 * in. It also keeps load-state ints, two timestamps and layout hints such as media size, aspect
 * ratio and gravity. It only stores values; other code reads and changes them through the
 * accessors. removeAdsResource drops the view references but keeps the loaded NativeAd and the
 * ids.
 */
package com.privobex.s10edge.data.model;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdsModel {
    private FrameLayout mFrameLayout;
    private Ads mAds;
    /**
     * Public and also reachable through getScreenId and setScreenId, so it can change either way.
     */
    public int screenId = 0;
    private int stateLoadAds = 0;
    private int stateLoadAdsIrc = 0;
    private boolean hasMedia = false;
    private String adsId = "";
    private String irSrcIds = "";
    private String keyPrefAdsId = "";
    private NativeAd nativeAd;
    private int sizeMedia = 0;
    /**
     * Starts at -1, a value that no width-to-height ratio can take.
     */
    private float mediaAspectRatio = -1;
    /**
     * Defaults to Gravity.CENTER, which centres the media both horizontally and vertically when
     * used as a layout gravity.
     */
    private int gravityAdsMedia = Gravity.CENTER;
    private int currentTypeAds = 0;
    /**
     * Defaults to {0, 3}. The getter hands out this same array, so a caller who edits its elements
     * changes the model's values.
     */
    private int[] adsShowArray = {0, 3};
    private long timeShowAds = 0;
    private long timeRefreshAds = 0;
    private NativeAdView layoutNativeAds;

    /**
     * Sets only the two id strings and the media flag; every other field keeps its declared
     * starting value until a setter is called.
     */
    public NativeAdsModel(String adsId, String irSrcId, boolean hasMedia) {
        this.adsId = adsId;
        this.irSrcIds = irSrcId;
        this.hasMedia = hasMedia;
    }


    public Ads getAds() {
        return mAds;
    }

    public String getAdsId() {
        return adsId;
    }

    public int[] getAdsShowArray() {
        return adsShowArray;
    }

    public int getCurrentTypeAds() {
        return currentTypeAds;
    }

    public FrameLayout getFrameLayout() {
        return mFrameLayout;
    }

    public int getGravityAdsMedia() {
        return gravityAdsMedia;
    }

    public String getIrSrcIds() {
        return irSrcIds;
    }

    public String getKeyPrefAdsId() {
        return keyPrefAdsId;
    }

    public NativeAdView getLayoutNativeAds() {
        return layoutNativeAds;
    }

    public float getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public int getScreenId() {
        return screenId;
    }

    public int getSizeMedia() {
        return sizeMedia;
    }

    public int getStateLoadAds() {
        return stateLoadAds;
    }

    public int getStateLoadAdsIrc() {
        return stateLoadAdsIrc;
    }

    public long getTimeRefreshAds() {
        return timeRefreshAds;
    }

    public long getTimeShowAds() {
        return timeShowAds;
    }

    public boolean isHasMedia() {
        return hasMedia;
    }

    /**
     * Clears only the two view references. nativeAd, the ids, the load states and the timestamps
     * are left as they were, so a loaded ad stays reachable after its views are dropped.
     */
    public void removeAdsResource() {
        mFrameLayout = null;
        layoutNativeAds = null;
    }

    public void setAds(Ads ads) {
        mAds = ads;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setAdsShowArray(int[] adsShowArray) {
        this.adsShowArray = adsShowArray;
    }

    public void setCurrentTypeAds(int currentTypeAds) {
        this.currentTypeAds = currentTypeAds;
    }

    public void setFrameLayout(FrameLayout frameLayout) {
        mFrameLayout = frameLayout;
    }

    public void setGravityAdsMedia(int gravityAdsMedia) {
        this.gravityAdsMedia = gravityAdsMedia;
    }

    public void setHasMedia(boolean hasMedia) {
        this.hasMedia = hasMedia;
    }

    public void setIrSrcIds(String irSrcIds) {
        this.irSrcIds = irSrcIds;
    }

    public void setKeyPrefAdsId(String keyPrefAdsId) {
        this.keyPrefAdsId = keyPrefAdsId;
    }

    public void setLayoutNativeAds(NativeAdView layoutNativeAds) {
        this.layoutNativeAds = layoutNativeAds;
    }

    public void setMediaAspectRatio(float mediaAspectRatio) {
        this.mediaAspectRatio = mediaAspectRatio;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setScreenId(int screenId) {
        this.screenId = screenId;
    }

    public void setSizeMedia(int sizeMedia) {
        this.sizeMedia = sizeMedia;
    }

    public void setStateLoadAds(int stateLoadAds) {
        this.stateLoadAds = stateLoadAds;
    }

    public void setStateLoadAdsIrc(int stateLoadAdsIrc) {
        this.stateLoadAdsIrc = stateLoadAdsIrc;
    }

    public void setTimeRefreshAds(long timeRefreshAds) {
        this.timeRefreshAds = timeRefreshAds;
    }

    public void setTimeShowAds(long timeShowAds) {
        this.timeShowAds = timeShowAds;
    }

    /**
     * Returns false whatever irSrcIds or any other field holds.
     */
    public boolean checkEnableIronSrc() {
        return false;
    }
}
