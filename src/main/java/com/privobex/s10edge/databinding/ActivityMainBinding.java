/*
 * Holds typed references to every view with an id in the activity_main layout, plus the binding of
 * one included loading layout, so callers reach the controls without looking them up by id. The
 * static inflate methods build the view tree from R.layout.activity_main and return a binding for
 * it, while bind wraps a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the deprecated overloads that take it as an
 * Object. Every field is final and set once in the protected constructor, which
 * ActivityMainBindingImpl calls after resolving the views.
 */
package com.privobex.s10edge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privobex.s10edge.R;
import com.privobex.s10edge.views.CustomImage;
import com.privobex.s10edge.views.EdgeLightView;
import com.privobex.s10edge.views.SquareImageView;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Instances come only from inflate or bind, because the constructor is protected and
 * ActivityMainBindingImpl supplies the resolved views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkCircle;

  @NonNull
  public final CheckBox checkInfilityU;

  @NonNull
  public final CheckBox checkInfilityV;

  @NonNull
  public final CheckBox checkPreview;

  @NonNull
  public final CheckBox checkRound;

  @NonNull
  public final EdgeLightView elvColorLight;

  @NonNull
  public final CardView flAdNativeActivityPreview;

  @NonNull
  public final CustomImage imgBackground;

  @NonNull
  public final SquareImageView imgColor1;

  @NonNull
  public final SquareImageView imgColor2;

  @NonNull
  public final SquareImageView imgColor3;

  @NonNull
  public final SquareImageView imgColor4;

  @NonNull
  public final SquareImageView imgColor5;

  @NonNull
  public final SquareImageView imgColor6;

  @NonNull
  public final ImageView imgColorBg;

  @NonNull
  public final CropImageView imgCrop;

  @NonNull
  public final ImageView imgPhotoBg;

  @NonNull
  public final ImageView imgTypeDot;

  @NonNull
  public final ImageView imgTypeHeart;

  @NonNull
  public final ImageView imgTypeLine;

  @NonNull
  public final ImageView imgTypeMoon;

  @NonNull
  public final ImageView imgTypeSnow;

  @NonNull
  public final ImageView imgTypeSun;

  @NonNull
  public final ImageView imgWallpaperBG;

  /**
   * This is a binding object rather than a View; ActivityMainBindingImpl forwards invalidation,
   * the lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final LayoutLoadingAdsFullBinding layoutLoadingWrap;

  @NonNull
  public final LinearLayout lnApply;

  @NonNull
  public final LinearLayout lnBack;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnControl;

  @NonNull
  public final LinearLayout lnControlHole;

  @NonNull
  public final LinearLayout lnControlInfility;

  @NonNull
  public final LinearLayout lnControlNotch;

  @NonNull
  public final LinearLayout lnCrop;

  @NonNull
  public final LinearLayout lnHole;

  @NonNull
  public final LinearLayout lnInfility;

  @NonNull
  public final LinearLayout lnNotch;

  @NonNull
  public final LinearLayout lnPreview;

  @NonNull
  public final LinearLayout lnRound;

  @NonNull
  public final LottieAnimationView progressBarAdsPreviewSave;

  @NonNull
  public final SeekBar sbCenterX;

  @NonNull
  public final SeekBar sbCenterY;

  @NonNull
  public final SeekBar sbHeightNotch;

  @NonNull
  public final SeekBar sbHoleCorner;

  @NonNull
  public final SeekBar sbHoleRadius;

  @NonNull
  public final SeekBar sbHoleRadiusY;

  @NonNull
  public final SeekBar sbInfilityHeight;

  @NonNull
  public final SeekBar sbInfilityRadius;

  @NonNull
  public final SeekBar sbInfilityRadiusB;

  @NonNull
  public final SeekBar sbInfilityWidth;

  @NonNull
  public final SeekBar sbNotchRadiusBottom;

  @NonNull
  public final SeekBar sbNotchRadiusTop;

  @NonNull
  public final SeekBar sbRadiusBottom;

  @NonNull
  public final SeekBar sbRadiusTop;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final SeekBar sbWidthBottom;

  @NonNull
  public final SeekBar sbWidthTop;

  @NonNull
  public final ScrollView svControl;

  @NonNull
  public final Switch swHole;

  @NonNull
  public final Switch swInfility;

  @NonNull
  public final Switch swNotch;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtCorner;

  @NonNull
  public final TextView txtInfilityRadiusB;

  @NonNull
  public final TextView txtMoreType;

  @NonNull
  public final TextView txtNoCrop;

  @NonNull
  public final TextView txtRadiusX;

  @NonNull
  public final TextView txtYesCrop;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout,
   * so each view must go in its matching slot; adjacent parameters of the same type, such as the
   * six SquareImageView ones, would be swapped without any error. _localFieldCount is the number
   * of observed fields the base class tracks, and ActivityMainBindingImpl passes 1 for the
   * included loading layout.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkCircle, CheckBox checkInfilityU, CheckBox checkInfilityV, CheckBox checkPreview,
      CheckBox checkRound, EdgeLightView elvColorLight, CardView flAdNativeActivityPreview,
      CustomImage imgBackground, SquareImageView imgColor1, SquareImageView imgColor2,
      SquareImageView imgColor3, SquareImageView imgColor4, SquareImageView imgColor5,
      SquareImageView imgColor6, ImageView imgColorBg, CropImageView imgCrop, ImageView imgPhotoBg,
      ImageView imgTypeDot, ImageView imgTypeHeart, ImageView imgTypeLine, ImageView imgTypeMoon,
      ImageView imgTypeSnow, ImageView imgTypeSun, ImageView imgWallpaperBG,
      LayoutLoadingAdsFullBinding layoutLoadingWrap, LinearLayout lnApply, LinearLayout lnBack,
      LinearLayout lnBottom, LinearLayout lnControl, LinearLayout lnControlHole,
      LinearLayout lnControlInfility, LinearLayout lnControlNotch, LinearLayout lnCrop,
      LinearLayout lnHole, LinearLayout lnInfility, LinearLayout lnNotch, LinearLayout lnPreview,
      LinearLayout lnRound, LottieAnimationView progressBarAdsPreviewSave, SeekBar sbCenterX,
      SeekBar sbCenterY, SeekBar sbHeightNotch, SeekBar sbHoleCorner, SeekBar sbHoleRadius,
      SeekBar sbHoleRadiusY, SeekBar sbInfilityHeight, SeekBar sbInfilityRadius,
      SeekBar sbInfilityRadiusB, SeekBar sbInfilityWidth, SeekBar sbNotchRadiusBottom,
      SeekBar sbNotchRadiusTop, SeekBar sbRadiusBottom, SeekBar sbRadiusTop, SeekBar sbSize,
      SeekBar sbSpeed, SeekBar sbWidthBottom, SeekBar sbWidthTop, ScrollView svControl,
      Switch swHole, Switch swInfility, Switch swNotch, TextView txtApply, TextView txtCorner,
      TextView txtInfilityRadiusB, TextView txtMoreType, TextView txtNoCrop, TextView txtRadiusX,
      TextView txtYesCrop) {
    // The base class must be set up first, with the binding component, the root view and the field
    // count, before the fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the reference passed in as is, with no null check at this point.
    this.checkCircle = checkCircle;
    this.checkInfilityU = checkInfilityU;
    this.checkInfilityV = checkInfilityV;
    this.checkPreview = checkPreview;
    this.checkRound = checkRound;
    this.elvColorLight = elvColorLight;
    this.flAdNativeActivityPreview = flAdNativeActivityPreview;
    this.imgBackground = imgBackground;
    this.imgColor1 = imgColor1;
    this.imgColor2 = imgColor2;
    this.imgColor3 = imgColor3;
    this.imgColor4 = imgColor4;
    this.imgColor5 = imgColor5;
    this.imgColor6 = imgColor6;
    this.imgColorBg = imgColorBg;
    this.imgCrop = imgCrop;
    this.imgPhotoBg = imgPhotoBg;
    this.imgTypeDot = imgTypeDot;
    this.imgTypeHeart = imgTypeHeart;
    this.imgTypeLine = imgTypeLine;
    this.imgTypeMoon = imgTypeMoon;
    this.imgTypeSnow = imgTypeSnow;
    this.imgTypeSun = imgTypeSun;
    this.imgWallpaperBG = imgWallpaperBG;
    this.layoutLoadingWrap = layoutLoadingWrap;
    this.lnApply = lnApply;
    this.lnBack = lnBack;
    this.lnBottom = lnBottom;
    this.lnControl = lnControl;
    this.lnControlHole = lnControlHole;
    this.lnControlInfility = lnControlInfility;
    this.lnControlNotch = lnControlNotch;
    this.lnCrop = lnCrop;
    this.lnHole = lnHole;
    this.lnInfility = lnInfility;
    this.lnNotch = lnNotch;
    this.lnPreview = lnPreview;
    this.lnRound = lnRound;
    this.progressBarAdsPreviewSave = progressBarAdsPreviewSave;
    this.sbCenterX = sbCenterX;
    this.sbCenterY = sbCenterY;
    this.sbHeightNotch = sbHeightNotch;
    this.sbHoleCorner = sbHoleCorner;
    this.sbHoleRadius = sbHoleRadius;
    this.sbHoleRadiusY = sbHoleRadiusY;
    this.sbInfilityHeight = sbInfilityHeight;
    this.sbInfilityRadius = sbInfilityRadius;
    this.sbInfilityRadiusB = sbInfilityRadiusB;
    this.sbInfilityWidth = sbInfilityWidth;
    this.sbNotchRadiusBottom = sbNotchRadiusBottom;
    this.sbNotchRadiusTop = sbNotchRadiusTop;
    this.sbRadiusBottom = sbRadiusBottom;
    this.sbRadiusTop = sbRadiusTop;
    this.sbSize = sbSize;
    this.sbSpeed = sbSpeed;
    this.sbWidthBottom = sbWidthBottom;
    this.sbWidthTop = sbWidthTop;
    this.svControl = svControl;
    this.swHole = swHole;
    this.swInfility = swInfility;
    this.swNotch = swNotch;
    this.txtApply = txtApply;
    this.txtCorner = txtCorner;
    this.txtInfilityRadiusB = txtInfilityRadiusB;
    this.txtMoreType = txtMoreType;
    this.txtNoCrop = txtNoCrop;
    this.txtRadiusX = txtRadiusX;
    this.txtYesCrop = txtYesCrop;
  }

  /**
   * Inflates activity_main under root and, when attachToRoot is true, adds it to root as
   * LayoutInflater does; with a null root and attachToRoot false it only builds a detached tree.
   * The component is DataBindingUtil's default, which is null unless one was set globally.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this method can only produce a binding for activity_main,
    // whatever parent is given.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false: the returned root is not attached anywhere,
    // so the caller has to add it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot resolve the root element's layout parameters, so they
    // come from whichever container the root is later added to.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps an activity_main tree that is already inflated instead of building a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns the general ViewDataBinding type for the layout id, hence the cast
    // to this class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
