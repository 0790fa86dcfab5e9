/*
 * Holds the settings and runtime state for one native ad slot: the ad id, a second id string,
 * whether media is shown, load states, timing values, the loaded NativeAd, and the views it is
 * placed into. Every accessor is a plain read or write with no checks, so callers decide what each
 * value means and in what order it is updated. The constructor fills the three identifying fields.
 * removeAdsResource lets the model drop its views while keeping its other data.
 */
package com.privobex.s10edge.models;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdsModel {
  /**
   * screenId is public and also has accessors. Both paths read and write the same field with no
   * validation.
   */
  public int screenId = 0;

  /**
   * Field initializers run before this body, so the "" and false defaults of these three fields
   * are always replaced by the arguments, including a null string if one is passed.
   */
  public NativeAdsModel(String adsId, String irSrcIds, boolean hasMedia) {
    this.adsId = adsId;
    this.irSrcIds = irSrcIds;
    this.hasMedia = hasMedia;
  }

  private int currentTypeAds = 0;

  /**
   * Holds a reference, not a copy. The getter hands out this same array, so a caller that changes
   * its elements changes this model's value.
   */
  private int[] adsShowArray = new int[]{0, 3};

  /**
   * Both time fields start at 0 and change only through their setters. Nothing in this class reads
   * a clock.
   */
  private long timeShowAds = 0;

  private long timeRefreshAds = 0;

  public int getScreenId() {
    return screenId;
  }

  public void setScreenId(int screenId) {
    this.screenId = screenId;
  }

  public long getTimeShowAds() {
    return timeShowAds;
  }

  public void setTimeShowAds(long timeShowAds) {
    this.timeShowAds = timeShowAds;
  }

  public long getTimeRefreshAds() {
    return timeRefreshAds;
  }

  public void setTimeRefreshAds(long timeRefreshAds) {
    this.timeRefreshAds = timeRefreshAds;
  }

  private int stateLoadAds = 0;

  private int stateLoadAdsIrc = 0;

  private boolean hasMedia = false;

  private String adsId = "";

  private String irSrcIds = "";

  private String keyPrefAdsId = "";

  private NativeAd nativeAd;

  private NativeAdView layoutNativeAds;

  private int sizeMedia = 0;

  private float mediaAspectRatio = -1f;

  private int gravityAdsMedia = Gravity.CENTER;

  private FrameLayout mFrameLayout;

  private Ads mAds;

  public FrameLayout getFrameLayout() {
    return mFrameLayout;
  }

  public void setFrameLayout(FrameLayout mFrameLayout) {
    this.mFrameLayout = mFrameLayout;
  }

  public Ads getAds() {
    return mAds;
  }

  public void setAds(Ads mAds) {
    this.mAds = mAds;
  }

  public int getStateLoadAds() {
    return stateLoadAds;
  }

  public void setStateLoadAds(int stateLoadAds) {
    this.stateLoadAds = stateLoadAds;
  }

  public boolean isHasMedia() {
    return hasMedia;
  }

  public void setHasMedia(boolean hasMedia) {
    this.hasMedia = hasMedia;
  }

  public String getAdsId() {
    return adsId;
  }

  public void setAdsId(String adsId) {
    this.adsId = adsId;
  }

  public String getIrSrcIds() {
    return irSrcIds;
  }

  public void setIrSrcIds(String irSrcIds) {
    this.irSrcIds = irSrcIds;
  }

  public NativeAd getNativeAd() {
    return nativeAd;
  }

  public void setNativeAd(NativeAd nativeAd) {
    this.nativeAd = nativeAd;
  }

  public NativeAdView getLayoutNativeAds() {
    return layoutNativeAds;
  }

  public void setLayoutNativeAds(NativeAdView layoutNativeAds) {
    this.layoutNativeAds = layoutNativeAds;
  }

  public int getSizeMedia() {
    return sizeMedia;
  }

  public void setSizeMedia(int sizeMedia) {
    this.sizeMedia = sizeMedia;
  }

  public int getGravityAdsMedia() {
    return gravityAdsMedia;
  }

  public void setGravityAdsMedia(int gravityAdsMedia) {
    this.gravityAdsMedia = gravityAdsMedia;
  }

  public int getCurrentTypeAds() {
    return currentTypeAds;
  }

  public void setCurrentTypeAds(int currentTypeAds) {
    this.currentTypeAds = currentTypeAds;
  }

  public float getMediaAspectRatio() {
    return mediaAspectRatio;
  }

  public void setMediaAspectRatio(float mediaAspectRatio) {
    this.mediaAspectRatio = mediaAspectRatio;
  }

  public int[] getAdsShowArray() {
    return adsShowArray;
  }

  public void setAdsShowArray(int[] adsShowArray) {
    this.adsShowArray = adsShowArray;
  }

  public String getKeyPrefAdsId() {
    return keyPrefAdsId;
  }

  public void setKeyPrefAdsId(String keyPrefAdsId) {
    this.keyPrefAdsId = keyPrefAdsId;
  }

  public int getStateLoadAdsIrc() {
    return stateLoadAdsIrc;
  }

  public void setStateLoadAdsIrc(int stateLoadAdsIrc) {
    this.stateLoadAdsIrc = stateLoadAdsIrc;
  }

  public boolean checkEnableIronSrc() {
    return false;
  }

  /**
   * Clears only the two view references, so the model stops holding the container and the ad view.
   * nativeAd, mAds and all ids, states and times keep their values, so getNativeAd still returns
   * the last ad afterwards.
   */
  public void removeAdsResource() {
    mFrameLayout = null;
    layoutNativeAds = null;
  }
}
