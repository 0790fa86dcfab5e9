/*
 * Resolves layout resource ids and root-view tags to the data binding classes that wrap inflated
 * views, for 55 layouts. A resource id first passes through INTERNAL_LAYOUT_ID_LOOKUP, which turns
 * it into a small local number from 1 to 55. getDataBinder switches on that number, checks the
 * root view's tag against the one string expected for that layout, and constructs the matching
 * binding. getLayoutId goes the other way, from a tag string back to the resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names the three bindable property ids held in
 * InnerBrLookup. The static tables are filled once in class initializers and only read by the
 * methods here, so adding a layout means adding a constant, an entry in both lookups and a switch
 * case together.
 */
package com.privobex.s10edge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AdsPreviewBinding;
import app.databinding.AnimationViewBindingImpl;
import app.databinding.ApplyBackBinding;
import app.databinding.BackgroundBinding;
import app.databinding.BorderColorBinding;
import app.databinding.BorderRadiusBindingImpl;
import app.databinding.BorderSettingBinding;
import app.databinding.BorderStyleBinding;
import app.databinding.CancelDeleteBinding;
import app.databinding.CardItemBindingImpl;
import app.databinding.CardThemeBindingImpl;
import app.databinding.ColorItemBinding;
import app.databinding.ColorPickerBindingImpl;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.CutOutBinding;
import app.databinding.SettingCutoutBinding;
import app.databinding.DirectionBindingImpl;
import app.databinding.DownloadItemBinding;
import app.databinding.EdgeLightingBinding;
import app.databinding.EdgeSettingsBinding;
import app.databinding.FeedbackBinding;
import app.databinding.HoleSettingsBindingImpl;
import app.databinding.HostAdsBindingImpl;
import app.databinding.ImageBinding;
import app.databinding.IncreaseValueBinding2;
import app.databinding.InfinityBinding;
import app.databinding.LightingBinding;
import app.databinding.LoadingAdsBinding;
import app.databinding.MainBinding;
import app.databinding.NativeAdBinding2;
import app.databinding.NativeAdBindingImpl;
import app.databinding.PercentBindingImpl;
import app.databinding.PlayerBindingImpl;
import app.databinding.PreviewBinding;
import app.databinding.PreviewBinding2;
import app.databinding.PreviewCheckBinding;
import app.databinding.ProgressCardBindingImpl;
import app.databinding.RunStyleBinding;
import app.databinding.SelectedItemBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.SingleTextBindingImpl;
import app.databinding.SizeSettingsBinding;
import app.databinding.StyleListBindingImpl;
import app.databinding.TabPagerBindingImpl;
import app.databinding.ThemeBinding;
import app.databinding.ThemeCategoryBindingImpl;
import app.databinding.ThemeEditBindingImpl;
import app.databinding.ThemeFragmentBindingImpl;
import app.databinding.ThemeItemBinding;
import app.databinding.ThemeItemBinding2;
import app.databinding.ThemeListBindingImpl;
import app.databinding.TitleFragmentBindingImpl;
import app.databinding.VideoStoreBinding;
import app.databinding.VisualizerItemBinding;
import app.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Plugs into the data binding library as a DataBinderMapper, so the library can ask it for
 * bindings by layout id. Each method answers only for the layouts and property ids listed in its
 * tables and returns null or 0 for anything else. collectDependencies names one further mapper for
 * the library to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats 0 as an unknown layout; a constant set to 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Each constant is both a switch label in getDataBinder and the value stored for one resource id
   * in INTERNAL_LAYOUT_ID_LOOKUP. Values must stay distinct, or two layouts would share one case
   * and the second layout's tag check would always throw.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ADSADMOBNATIVEEDITTHEME = 3;

  private static final int LAYOUT_ADSADMOBNATIVELITSTTHEME = 4;

  private static final int LAYOUT_BOTTOMSHEETCONFIRM = 5;

  private static final int LAYOUT_CUSTOMDIALOGTYPEHOME = 6;

  private static final int LAYOUT_DIALOGDELETETHEME = 7;

  private static final int LAYOUT_DIALOGFEEDBACK = 8;

  private static final int LAYOUT_FRAGMENTCREATEEDGE = 9;

  private static final int LAYOUT_FRAGMENTCREATELIGHTING = 10;

  private static final int LAYOUT_FRAGMENTDETAILTHEME = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTLISTTHEME = 13;

  private static final int LAYOUT_FRAGMENTMYTHEME = 14;

  private static final int LAYOUT_FRAGMENTPOLICY = 15;

  private static final int LAYOUT_FRAGMENTSETTING = 16;

  private static final int LAYOUT_FRAGMENTSUMTHEMES = 17;

  private static final int LAYOUT_FRAGMENTTHEME = 18;

  private static final int LAYOUT_FRAGMENTVIDEOPREVIEW = 19;

  private static final int LAYOUT_FRAGMENTVIDEOWALLPAPER = 20;

  private static final int LAYOUT_ITEMCOLORBORDER = 21;

  private static final int LAYOUT_ITEMCOLORGRADIENT = 22;

  /**
   * Worked example: R.layout.item_cutout is stored against 23 in the static block, so
   * getDataBinder with that resource id lands in case 23 and, given the tag layout/item_cutout_0,
   * returns a CutOutBinding.
   */
  private static final int LAYOUT_ITEMCUTOUT = 23;

  private static final int LAYOUT_ITEMEMOJI2 = 24;

  private static final int LAYOUT_ITEMLISTMOVIEWALLPAPER = 25;

  private static final int LAYOUT_ITEMLISTSTOREBG = 26;

  private static final int LAYOUT_ITEMLISTSTOREMOVIE = 27;

  private static final int LAYOUT_ITEMMYTHEME = 28;

  private static final int LAYOUT_ITEMNAMEBORDERSTYLE = 29;

  private static final int LAYOUT_ITEMSTYLEEDGE = 30;

  private static final int LAYOUT_ITEMTHEME = 31;

  private static final int LAYOUT_ITEMTHEMEEDGELIGHT = 32;

  private static final int LAYOUT_LAYOUTADSCREATEDTHEMES = 33;

  private static final int LAYOUT_LAYOUTADSNATIVE = 34;

  private static final int LAYOUT_LAYOUTBACKGROUND = 35;

  private static final int LAYOUT_LAYOUTBORDERCOLOR = 36;

  private static final int LAYOUT_LAYOUTBORDERSETTING = 37;

  private static final int LAYOUT_LAYOUTBORDERSTYLES = 38;

  private static final int LAYOUT_LAYOUTBOTTOM = 39;

  private static final int LAYOUT_LAYOUTCOLOR = 40;

  private static final int LAYOUT_LAYOUTCONNERRADIUS = 41;

  private static final int LAYOUT_LAYOUTDIRECTIONEDGE = 42;

  private static final int LAYOUT_LAYOUTEDGESTYLE = 43;

  private static final int LAYOUT_LAYOUTHOLE = 44;

  private static final int LAYOUT_LAYOUTINCREASEVALUE = 45;

  private static final int LAYOUT_LAYOUTINFINITY = 46;

  private static final int LAYOUT_LAYOUTLOADINGADSFULL = 47;

  private static final int LAYOUT_LAYOUTNOTCH = 48;

  private static final int LAYOUT_LAYOUTPREVIEW = 49;

  private static final int LAYOUT_LAYOUTRUNSTYLE = 50;

  private static final int LAYOUT_LAYOUTSETTINGCUTOUT = 51;

  private static final int LAYOUT_LAYOUTSTYLEEDGESETTING = 52;

  private static final int LAYOUT_LAYOUTTITLEFRAGMENT = 53;

  private static final int LAYOUT_POPUPBATTERY = 54;

  /**
   * Highest local number, 55, equals the number of entries in both lookup tables and the initial
   * capacity given to each; a new layout would continue at 56.
   */
  private static final int LAYOUT_POPUPEDITMYTHEME = 55;

  /**
   * Maps each R.layout resource id to its local number; SparseIntArray keeps keys sorted and finds
   * them by binary search. The field is public, static and mutable, so a put from outside would
   * change dispatch; inside this class it is written only in the static block below. Capacity 55
   * matches the number of puts, so the arrays do not need to grow while it is filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Runs once when the class is initialized, before any method can read the table. Resource ids
    // are large values fixed at build time, so the table is keyed by the real ids while the switch
    // works on the compact range 1 to 55.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // Each entry pairs a layout with the constant spelled from the same name; a mismatched pair
    // would route a layout to another layout's case, and that case's tag comparison would then
    // throw for every view of it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.ads_admob_native_edit_theme, LAYOUT_ADSADMOBNATIVEEDITTHEME);
    // The resource name here, the constant and the tag strings must agree character for character,
    // since both lookups and the tag comparison are exact matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.ads_admob_native_litst_theme, LAYOUT_ADSADMOBNATIVELITSTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.bottom_sheet_confirm, LAYOUT_BOTTOMSHEETCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.custom_dialog_type_home, LAYOUT_CUSTOMDIALOGTYPEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.dialog_delete_theme, LAYOUT_DIALOGDELETETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.fragment_create_edge, LAYOUT_FRAGMENTCREATEEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.fragment_create_lighting, LAYOUT_FRAGMENTCREATELIGHTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.fragment_detail_theme, LAYOUT_FRAGMENTDETAILTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.fragment_list_theme, LAYOUT_FRAGMENTLISTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.fragment_my_theme, LAYOUT_FRAGMENTMYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.fragment_sum_themes, LAYOUT_FRAGMENTSUMTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.fragment_video_preview, LAYOUT_FRAGMENTVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.fragment_video_wallpaper, LAYOUT_FRAGMENTVIDEOWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.item_color_border, LAYOUT_ITEMCOLORBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.item_color_gradient, LAYOUT_ITEMCOLORGRADIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.item_cutout, LAYOUT_ITEMCUTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.item_emoji2, LAYOUT_ITEMEMOJI2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.item_list_movie_wallpaper, LAYOUT_ITEMLISTMOVIEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.item_list_store_bg, LAYOUT_ITEMLISTSTOREBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.item_list_store_movie, LAYOUT_ITEMLISTSTOREMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.item_my_theme, LAYOUT_ITEMMYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.item_name_border_style, LAYOUT_ITEMNAMEBORDERSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.item_style_edge, LAYOUT_ITEMSTYLEEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.item_theme, LAYOUT_ITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.item_theme_edge_light, LAYOUT_ITEMTHEMEEDGELIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_ads_created_themes, LAYOUT_LAYOUTADSCREATEDTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_ads_native, LAYOUT_LAYOUTADSNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_background, LAYOUT_LAYOUTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_border_color, LAYOUT_LAYOUTBORDERCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_border_setting, LAYOUT_LAYOUTBORDERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_border_styles, LAYOUT_LAYOUTBORDERSTYLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_bottom, LAYOUT_LAYOUTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_color, LAYOUT_LAYOUTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_conner_radius, LAYOUT_LAYOUTCONNERRADIUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_direction_edge, LAYOUT_LAYOUTDIRECTIONEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_edge_style, LAYOUT_LAYOUTEDGESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_hole, LAYOUT_LAYOUTHOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_increase_value, LAYOUT_LAYOUTINCREASEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_infinity, LAYOUT_LAYOUTINFINITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_loading_ads_full, LAYOUT_LAYOUTLOADINGADSFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_notch, LAYOUT_LAYOUTNOTCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_preview, LAYOUT_LAYOUTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_run_style, LAYOUT_LAYOUTRUNSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_setting_cutout, LAYOUT_LAYOUTSETTINGCUTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_style_edge_setting, LAYOUT_LAYOUTSTYLEEDGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.layout_title_fragment, LAYOUT_LAYOUTTITLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.popup_battery, LAYOUT_POPUPBATTERY);
    // Last of the 55 puts; after this block the table is only read by the two getDataBinder
    // methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privobex.s10edge.R.layout.popup_edit_my_theme, LAYOUT_POPUPEDITMYTHEME);
  }

  /**
   * Returns the binding for a single inflated root view. The resource id is translated to a local
   * number; a result of 0 means the id is absent, and the method goes straight to returning null
   * without reading the view. For a known id the view's tag must be non-null and equal to the one
   * string expected for that layout, otherwise an exception is thrown, so a view whose tag belongs
   * to a different layout than layoutId names is rejected instead of being bound with the wrong
   * class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for unknown keys, which is why the local numbers begin at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table reach the tag checks; any other layoutId, including 0, skips to
    // the null return at the end.
    if(localizedLayoutId > 0) {
      // The root's tag is read once before the switch because every case compares against it.
      final Object tag = view.getTag();
      // A null tag is reported here with a plain RuntimeException before any case runs; the
      // per-layout IllegalArgumentException further down only covers a tag that is present but
      // different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, layout/ plus the resource name plus _0, and constructs
      // one binding class from the component and view passed in. The class is fixed per case and
      // cannot be derived from the layout name: activity_main, for example, yields
      // HostAdsBindingImpl. equals is called on the literal, so a tag of another type, such as an
      // Integer, simply fails the comparison and leads to the exception, whose message includes
      // the tag's string form.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.activity_main maps to 1; a root tagged layout/activity_main_0
        // gets a HostAdsBindingImpl, while a root tagged layout/activity_splash_0 passed with this
        // same id throws, since each case tests only its own tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new HostAdsBindingImpl(component, view);
          }
          // Thrown instead of returning null so a tag mismatch surfaces at once; the message names
          // the expected layout and echoes the tag received.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new AnimationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSADMOBNATIVEEDITTHEME: {
          if ("layout/ads_admob_native_edit_theme_0".equals(tag)) {
            return new NativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_admob_native_edit_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSADMOBNATIVELITSTTHEME: {
          if ("layout/ads_admob_native_litst_theme_0".equals(tag)) {
            return new ProgressCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_admob_native_litst_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCONFIRM: {
          if ("layout/bottom_sheet_confirm_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOGTYPEHOME: {
          if ("layout/custom_dialog_type_home_0".equals(tag)) {
            return new EdgeLightingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_type_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETETHEME: {
          if ("layout/dialog_delete_theme_0".equals(tag)) {
            return new CancelDeleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEEDGE: {
          if ("layout/fragment_create_edge_0".equals(tag)) {
            return new PreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_edge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATELIGHTING: {
          if ("layout/fragment_create_lighting_0".equals(tag)) {
            return new PreviewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_lighting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTHEME: {
          if ("layout/fragment_detail_theme_0".equals(tag)) {
            return new LightingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTTHEME: {
          if ("layout/fragment_list_theme_0".equals(tag)) {
            return new ThemeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_theme is invalid. Received: " + tag);
        }
        // This case and the others share the same shape, differing only in the literal tag, the
        // layout named in the message and the class constructed, so a new case can be modelled on
        // any neighbour.
        case  LAYOUT_FRAGMENTMYTHEME: {
          if ("layout/fragment_my_theme_0".equals(tag)) {
            return new ThemeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICY: {
          if ("layout/fragment_policy_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMTHEMES: {
          if ("layout/fragment_sum_themes_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sum_themes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEME: {
          if ("layout/fragment_theme_0".equals(tag)) {
            return new ThemeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPREVIEW: {
          if ("layout/fragment_video_preview_0".equals(tag)) {
            return new PlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOWALLPAPER: {
          if ("layout/fragment_video_wallpaper_0".equals(tag)) {
            return new VideoStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_wallpaper is invalid. Received: " + tag);
        }
        // Some layouts map to classes named ...Binding and others to ...BindingImpl; both kinds
        // are constructed the same way with (component, view) and returned as ViewDataBinding.
        case  LAYOUT_ITEMCOLORBORDER: {
          if ("layout/item_color_border_0".equals(tag)) {
            return new ColorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_border is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORGRADIENT: {
          if ("layout/item_color_gradient_0".equals(tag)) {
            return new SelectedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_gradient is invalid. Received: " + tag);
        }
        // Continuing the item_cutout example: local number 23 reaches this case, and the tag
        // layout/item_cutout_0 produces a CutOutBinding; the tag layout/item_cutout_1 would throw,
        // because the comparison is exact.
        case  LAYOUT_ITEMCUTOUT: {
          if ("layout/item_cutout_0".equals(tag)) {
            return new CutOutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cutout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJI2: {
          if ("layout/item_emoji2_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMOVIEWALLPAPER: {
          if ("layout/item_list_movie_wallpaper_0".equals(tag)) {
            return new DownloadItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_movie_wallpaper is invalid. Received: " + tag);
        }
        // item_list_store_bg resolves to ThemeItemBinding2 and popup_edit_my_theme, further down,
        // to ThemeItemBinding; the names with a trailing 2 are separate imported classes, not
        // interchangeable with the unsuffixed ones.
        case  LAYOUT_ITEMLISTSTOREBG: {
          if ("layout/item_list_store_bg_0".equals(tag)) {
            return new ThemeItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_store_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSTOREMOVIE: {
          if ("layout/item_list_store_movie_0".equals(tag)) {
            return new ThemeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_store_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTHEME: {
          if ("layout/item_my_theme_0".equals(tag)) {
            return new CardThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAMEBORDERSTYLE: {
          if ("layout/item_name_border_style_0".equals(tag)) {
            return new SingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_name_border_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLEEDGE: {
          if ("layout/item_style_edge_0".equals(tag)) {
            return new ThemeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_edge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEME: {
          if ("layout/item_theme_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMEEDGELIGHT: {
          if ("layout/item_theme_edge_light_0".equals(tag)) {
            return new VisualizerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_edge_light is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADSCREATEDTHEMES: {
          if ("layout/layout_ads_created_themes_0".equals(tag)) {
            return new AdsPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ads_created_themes is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADSNATIVE: {
          if ("layout/layout_ads_native_0".equals(tag)) {
            return new NativeAdBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ads_native is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBACKGROUND: {
          if ("layout/layout_background_0".equals(tag)) {
            return new BackgroundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_background is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBORDERCOLOR: {
          if ("layout/layout_border_color_0".equals(tag)) {
            return new BorderColorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_border_color is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBORDERSETTING: {
          if ("layout/layout_border_setting_0".equals(tag)) {
            return new BorderSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_border_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBORDERSTYLES: {
          if ("layout/layout_border_styles_0".equals(tag)) {
            return new BorderStyleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_border_styles is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOM: {
          if ("layout/layout_bottom_0".equals(tag)) {
            return new ApplyBackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLOR: {
          if ("layout/layout_color_0".equals(tag)) {
            return new ColorPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_color is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONNERRADIUS: {
          if ("layout/layout_conner_radius_0".equals(tag)) {
            return new BorderRadiusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_conner_radius is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIRECTIONEDGE: {
          if ("layout/layout_direction_edge_0".equals(tag)) {
            return new DirectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_direction_edge is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDGESTYLE: {
          if ("layout/layout_edge_style_0".equals(tag)) {
            return new StyleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edge_style is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOLE: {
          if ("layout/layout_hole_0".equals(tag)) {
            return new HoleSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hole is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINCREASEVALUE: {
          if ("layout/layout_increase_value_0".equals(tag)) {
            return new IncreaseValueBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_increase_value is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFINITY: {
          if ("layout/layout_infinity_0".equals(tag)) {
            return new InfinityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_infinity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGADSFULL: {
          if ("layout/layout_loading_ads_full_0".equals(tag)) {
            return new LoadingAdsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_ads_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTCH: {
          if ("layout/layout_notch_0".equals(tag)) {
            return new SizeSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notch is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREVIEW: {
          if ("layout/layout_preview_0".equals(tag)) {
            return new PreviewCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRUNSTYLE: {
          if ("layout/layout_run_style_0".equals(tag)) {
            return new RunStyleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_run_style is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGCUTOUT: {
          if ("layout/layout_setting_cutout_0".equals(tag)) {
            return new SettingCutoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_cutout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTYLEEDGESETTING: {
          if ("layout/layout_style_edge_setting_0".equals(tag)) {
            return new EdgeSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_style_edge_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEFRAGMENT: {
          if ("layout/layout_title_fragment_0".equals(tag)) {
            return new TitleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPBATTERY: {
          if ("layout/popup_battery_0".equals(tag)) {
            return new PercentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_battery is invalid. Received: " + tag);
        }
        // Last case, local number 55, matching the last put in the static block.
        case  LAYOUT_POPUPEDITMYTHEME: {
          if ("layout/popup_edit_my_theme_0".equals(tag)) {
            return new ThemeItemBinding(component, view);
          }
          // The switch has no default branch; a local number with no case would leave it and reach
          // the null return below.
          throw new IllegalArgumentException("The tag for popup_edit_my_theme is invalid. Received: " + tag);
        }
      }
    }
    // Every case present either returns or throws, so with the table as filled here this line is
    // reached only for layout ids the table does not contain.
    return null;
  }

  /**
   * Array form, for a layout inflated as several root views. It returns null for a null or empty
   * array and also returns null in every other case; for a layout found in the table it first
   * requires views[0] to carry a tag, throwing if it is null. Tags on the other elements are not
   * examined and no binding is constructed here, so within this mapper the 55 layouts get a
   * binding only through the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarantees views[0] exists before it is read below; an empty array would otherwise raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form, with 0 again meaning the id is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked; a null element at index 0 would throw
      // NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown ids and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder, turning a root-view tag back into the R.layout
   * resource id. Example: layout/item_cutout_0 returns R.layout.item_cutout, and passing that id
   * to getDataBinder with a view carrying the same tag selects local number 23 and builds a
   * CutOutBinding. Any string not among the 55 keys, such as one without the _0 suffix, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly; 0 is never a valid Android resource id, which is what lets
    // callers read it as not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its name through InnerBrLookup: 0 gives _all, 1 gives data, 2
   * gives title. SparseArray.get returns null for any other key, so an id such as 3 or -1 yields
   * null rather than throwing, and callers must handle a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the library's base
   * adapters mapper; the capacity 1 matches that single entry. Because the list is new each time,
   * a caller that adds to it does not change what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the bindable property ids this mapper knows, keyed by integer id and read only by
   * convertBrIdToString. The table is public and mutable, so the three entries below are the
   * complete set only as long as nothing else writes to it.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0, named _all, is the data binding library's id for a change to every property at once.
      sKeys.put(0, "_all");
      // Ids 1 and 2 name the two remaining properties; a new property must get an unused id,
      // because SparseArray.put on an existing key replaces its name.
      sKeys.put(1, "data");
      sKeys.put(2, "title");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. Its keys are the same 55 strings the cases of
   * getDataBinder compare against, and its values are the resource ids INTERNAL_LAYOUT_ID_LOOKUP
   * is keyed by, so with the tables as filled here a tag that getLayoutId resolves leads back to
   * the one case that accepts it; the two tables have to be changed together to keep that true.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With capacity 55 and the default load factor the map resizes once while filling; this
     * affects only lookup cost, never which value a key returns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key is layout/ plus the resource name plus _0, exactly as tested in getDataBinder;
      // HashMap lookup is exact and case-sensitive, so a tag differing in any character returns 0
      // from getLayoutId.
      sKeys.put("layout/activity_main_0", com.privobex.s10edge.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.privobex.s10edge.R.layout.activity_splash);
      sKeys.put("layout/ads_admob_native_edit_theme_0", com.privobex.s10edge.R.layout.ads_admob_native_edit_theme);
      sKeys.put("layout/ads_admob_native_litst_theme_0", com.privobex.s10edge.R.layout.ads_admob_native_litst_theme);
      sKeys.put("layout/bottom_sheet_confirm_0", com.privobex.s10edge.R.layout.bottom_sheet_confirm);
      sKeys.put("layout/custom_dialog_type_home_0", com.privobex.s10edge.R.layout.custom_dialog_type_home);
      sKeys.put("layout/dialog_delete_theme_0", com.privobex.s10edge.R.layout.dialog_delete_theme);
      sKeys.put("layout/dialog_feedback_0", com.privobex.s10edge.R.layout.dialog_feedback);
      sKeys.put("layout/fragment_create_edge_0", com.privobex.s10edge.R.layout.fragment_create_edge);
      sKeys.put("layout/fragment_create_lighting_0", com.privobex.s10edge.R.layout.fragment_create_lighting);
      sKeys.put("layout/fragment_detail_theme_0", com.privobex.s10edge.R.layout.fragment_detail_theme);
      sKeys.put("layout/fragment_home_0", com.privobex.s10edge.R.layout.fragment_home);
      sKeys.put("layout/fragment_list_theme_0", com.privobex.s10edge.R.layout.fragment_list_theme);
      sKeys.put("layout/fragment_my_theme_0", com.privobex.s10edge.R.layout.fragment_my_theme);
      sKeys.put("layout/fragment_policy_0", com.privobex.s10edge.R.layout.fragment_policy);
      sKeys.put("layout/fragment_setting_0", com.privobex.s10edge.R.layout.fragment_setting);
      sKeys.put("layout/fragment_sum_themes_0", com.privobex.s10edge.R.layout.fragment_sum_themes);
      sKeys.put("layout/fragment_theme_0", com.privobex.s10edge.R.layout.fragment_theme);
      sKeys.put("layout/fragment_video_preview_0", com.privobex.s10edge.R.layout.fragment_video_preview);
      sKeys.put("layout/fragment_video_wallpaper_0", com.privobex.s10edge.R.layout.fragment_video_wallpaper);
      sKeys.put("layout/item_color_border_0", com.privobex.s10edge.R.layout.item_color_border);
      sKeys.put("layout/item_color_gradient_0", com.privobex.s10edge.R.layout.item_color_gradient);
      sKeys.put("layout/item_cutout_0", com.privobex.s10edge.R.layout.item_cutout);
      sKeys.put("layout/item_emoji2_0", com.privobex.s10edge.R.layout.item_emoji2);
      sKeys.put("layout/item_list_movie_wallpaper_0", com.privobex.s10edge.R.layout.item_list_movie_wallpaper);
      sKeys.put("layout/item_list_store_bg_0", com.privobex.s10edge.R.layout.item_list_store_bg);
      sKeys.put("layout/item_list_store_movie_0", com.privobex.s10edge.R.layout.item_list_store_movie);
      sKeys.put("layout/item_my_theme_0", com.privobex.s10edge.R.layout.item_my_theme);
      sKeys.put("layout/item_name_border_style_0", com.privobex.s10edge.R.layout.item_name_border_style);
      sKeys.put("layout/item_style_edge_0", com.privobex.s10edge.R.layout.item_style_edge);
      sKeys.put("layout/item_theme_0", com.privobex.s10edge.R.layout.item_theme);
      sKeys.put("layout/item_theme_edge_light_0", com.privobex.s10edge.R.layout.item_theme_edge_light);
      sKeys.put("layout/layout_ads_created_themes_0", com.privobex.s10edge.R.layout.layout_ads_created_themes);
      sKeys.put("layout/layout_ads_native_0", com.privobex.s10edge.R.layout.layout_ads_native);
      sKeys.put("layout/layout_background_0", com.privobex.s10edge.R.layout.layout_background);
      sKeys.put("layout/layout_border_color_0", com.privobex.s10edge.R.layout.layout_border_color);
      sKeys.put("layout/layout_border_setting_0", com.privobex.s10edge.R.layout.layout_border_setting);
      sKeys.put("layout/layout_border_styles_0", com.privobex.s10edge.R.layout.layout_border_styles);
      sKeys.put("layout/layout_bottom_0", com.privobex.s10edge.R.layout.layout_bottom);
      sKeys.put("layout/layout_color_0", com.privobex.s10edge.R.layout.layout_color);
      sKeys.put("layout/layout_conner_radius_0", com.privobex.s10edge.R.layout.layout_conner_radius);
      sKeys.put("layout/layout_direction_edge_0", com.privobex.s10edge.R.layout.layout_direction_edge);
      sKeys.put("layout/layout_edge_style_0", com.privobex.s10edge.R.layout.layout_edge_style);
      sKeys.put("layout/layout_hole_0", com.privobex.s10edge.R.layout.layout_hole);
      sKeys.put("layout/layout_increase_value_0", com.privobex.s10edge.R.layout.layout_increase_value);
      sKeys.put("layout/layout_infinity_0", com.privobex.s10edge.R.layout.layout_infinity);
      sKeys.put("layout/layout_loading_ads_full_0", com.privobex.s10edge.R.layout.layout_loading_ads_full);
      sKeys.put("layout/layout_notch_0", com.privobex.s10edge.R.layout.layout_notch);
      sKeys.put("layout/layout_preview_0", com.privobex.s10edge.R.layout.layout_preview);
      sKeys.put("layout/layout_run_style_0", com.privobex.s10edge.R.layout.layout_run_style);
      sKeys.put("layout/layout_setting_cutout_0", com.privobex.s10edge.R.layout.layout_setting_cutout);
      sKeys.put("layout/layout_style_edge_setting_0", com.privobex.s10edge.R.layout.layout_style_edge_setting);
      sKeys.put("layout/layout_title_fragment_0", com.privobex.s10edge.R.layout.layout_title_fragment);
      sKeys.put("layout/popup_battery_0", com.privobex.s10edge.R.layout.popup_battery);
      // Last of the 55 entries, pairing with LAYOUT_POPUPEDITMYTHEME, whose case in getDataBinder
      // builds a ThemeItemBinding.
      sKeys.put("layout/popup_edit_my_theme_0", com.privobex.s10edge.R.layout.popup_edit_my_theme);
    }
  }
}
