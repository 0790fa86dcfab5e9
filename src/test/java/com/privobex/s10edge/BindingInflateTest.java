/*
 * Inflates every screen layout through DataBindingUtil and checks, by reflection, the class of
 * each binding and that its exposed view fields are filled. LAYOUTS pairs each layout id with its
 * expected binding class. The single test walks the table in order, using one inflater from a
 * started FragmentActivity for every row.
 */
package com.privobex.s10edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.databinding.*;

/**
 * Each layout of the screens, inflated through DataBindingUtil, gives the binding class the mapper
 * names, with every view field found (tags, ids, includes and view types all match).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
    /**
     * Each row is {layout resource id, expected binding Class}. The test casts row[0] to Integer,
     * so a row of any other shape fails with a ClassCastException. Adding a screen layout means
     * adding one row here.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_splash, AnimationViewBindingImpl.class},
            {R.layout.ads_admob_native_edit_theme, NativeAdBindingImpl.class},
            {R.layout.ads_admob_native_litst_theme, ProgressCardBindingImpl.class},
            {R.layout.bottom_sheet_confirm, ConfirmDialogBindingImpl.class},
            {R.layout.custom_dialog_type_home, EdgeLightingBinding.class},
            {R.layout.dialog_delete_theme, CancelDeleteBinding.class},
            {R.layout.dialog_feedback, FeedbackBinding.class},
            {R.layout.fragment_detail_theme, LightingBinding.class},
            {R.layout.fragment_home, MainBinding.class},
            {R.layout.fragment_list_theme, ThemeBinding.class},
            {R.layout.fragment_my_theme, ThemeListBindingImpl.class},
            {R.layout.fragment_policy, WebViewBindingImpl.class},
            {R.layout.fragment_setting, SettingsBindingImpl.class},
            {R.layout.fragment_sum_themes, TabPagerBindingImpl.class},
            {R.layout.fragment_theme, ThemeFragmentBindingImpl.class},
            {R.layout.fragment_video_preview, PlayerBindingImpl.class},
            {R.layout.fragment_video_wallpaper, VideoStoreBinding.class},
            {R.layout.item_list_movie_wallpaper, DownloadItemBinding.class},
            {R.layout.item_list_store_movie, ThemeCategoryBindingImpl.class},
            {R.layout.item_my_theme, CardThemeBindingImpl.class},
            {R.layout.item_theme, CardItemBindingImpl.class},
            {R.layout.item_theme_edge_light, VisualizerItemBinding.class},
            {R.layout.layout_loading_ads_full, LoadingAdsBinding.class},
            {R.layout.layout_title_fragment, TitleFragmentBindingImpl.class},
            {R.layout.popup_battery, PercentBindingImpl.class},
            {R.layout.popup_edit_my_theme, ThemeItemBinding.class},
    };

    @Test
    public void eachLayoutGivesItsBindingWithAllViews() throws Exception {
        // A set-up FragmentActivity gives a themed inflater, so layouts that rely on theme
        // attributes or fragment classes inflate as they do in the app. The same inflater serves
        // every row.
        LayoutInflater inflater = Robolectric.buildActivity(FragmentActivity.class).setup().get().getLayoutInflater();
        for (Object[] row : LAYOUTS) {
            // With a null parent and attachToParent false, the root view is returned unattached.
            // The field checks below need only the inflated view tree, not a parent.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false);
            // The class must match exactly, not merely be assignable. The concrete class
            // DataBindingUtil picks has to be the listed one, whether that is an Impl class or the
            // base binding class.
            assertEquals(row[1], binding.getClass());
            // Walks from the concrete class up to ViewDataBinding, stopping before it. Fields
            // declared on generated base binding classes are checked as well, while
            // ViewDataBinding's own fields are skipped.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    // Only public instance fields typed as a View or a nested binding are checked.
                    // Static fields and non-public bookkeeping in the generated classes are
                    // ignored, and public fields can be read without setAccessible.
                    if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())
                            && (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                        // The message is Class.field, so a failure names the exact binding field
                        // that stayed null after inflation.
                        assertNotNull(c.getSimpleName() + "." + f.getName(), f.get(binding));
                    }
                }
            }
        }
    }
}
