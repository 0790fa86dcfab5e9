/*
 * Robolectric tests that start MainActivity, switch its bottom bar to the Settings tab and then
 * drive each settings row by clicking it. The check for each click is what it leaves behind:
 * preference values, toasts, the switch icon, started services or activities, and the navigation
 * destination. openSettingsTab must run before every test because it sets the shared app,
 * controller, activity and settings fields that the helpers and tests read. The helpers advance
 * the paused main looper after each click so that posted work has run before anything is asserted.
 */
package com.privobex.s10edge.ui.main.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;
import androidx.startup.InitializationProvider;

import app.core.AdThrottle;
import app.core.PrefsHelper;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.service.MyWallpaperService;
import com.privobex.s10edge.service.MyWallpaperWindowMService;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.mainfragment.MainFragment;
import com.privobex.s10edge.ui.main.policy.PolicyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The Settings tab's jobs, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    Application app;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    /**
     * The SettingFragment hosted inside MainFragment, found by searching the fragment tree after
     * the tab switch; the tests read its binding, popup and dialog fields directly.
     */
    SettingFragment settings;

    /**
     * Advances the main looper's clock by ms, which runs every task and frame callback posted up
     * to that point; with the choreographer paused this is the only way posted work and animations
     * run.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Depth-first, pre-order search: each fragment is checked before its children, so the first
     * match in manager order wins. Returns null when no fragment in the whole tree is of the given
     * type.
     */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Before
    public void openSettingsTab() {
        // Pausing the choreographer means frames run only when the test advances the looper's
        // clock through idle.
        ShadowChoreographer.setPaused(true);
        // Reports that the app may draw overlays, so paths that check this permission go ahead
        // instead of asking for it.
        ShadowSettings.setCanDrawOverlays(true);
        app = RuntimeEnvironment.getApplication();
        // Creates androidx.startup's InitializationProvider under its manifest authority so that
        // its initializers run before the activity is built.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Gives start-up one simulated second for its posted work, so that MainFragment and its
        // bottom bar exist before they are looked up.
        idle(1000);
        MainFragment main = find(activity.getSupportFragmentManager(), MainFragment.class);
        // Calls the bar's tab listener directly with index 3 instead of touching the bar; the
        // assertNotNull below shows that this index brings up SettingFragment.
        main.binding.bottomBar.listener.onTabSelected(3);
        idle(1000);
        // The settings fragment is a child of MainFragment, so the search starts from
        // MainFragment's child manager.
        settings = find(main.getChildFragmentManager(), SettingFragment.class);
        assertNotNull(settings);
    }

    /** Ends the screen, so no fragment of it stays subscribed to EventBus in later tests. */
    @After
    public void closeMain() {
        controller.pause().stop().destroy();
    }

    void click(View view) {
        // Zeroes the shared AdThrottle.lastCallTime before every click, so a previous click's time
        // never carries over into this one.
        AdThrottle.lastCallTime = 0;
        view.performClick();
        // Runs the work the click posted, such as toasts, preference writes and service starts,
        // before the caller asserts.
        idle(10);
    }

    String text(int id) {
        return app.getString(id);
    }

    String toastText() {
        // Reads the text from the app's own toast layout (R.id.toast_text), not from Toast's plain
        // text. It fails if no toast has been shown.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    int switchIcon() {
        // Compares icons by the drawable resource they were inflated from, since the image view
        // keeps no resource id of its own.
        return shadowOf(settings.binding.wallpaperSwitch.getDrawable()).getCreatedFromResId();
    }

    /** Off clears the flags and posts 69; on re-applies the saved mode or says that none is chosen. */
    @Test
    public void masterSwitchTurnsLightsOffAndOnAgain() {
        // With no saved mode (-1) and no theme shown as applied, turning the switch on has nothing
        // to re-apply, so the app only shows the "no topic" toast.
        PrefsHelper.putInt("wallpaper", -1, app);
        click(settings.binding.turnOffLightView);
        assertEquals(text(R.string.No_topic_selected), toastText());

        // Marking the wallpaper as applied makes the next click take the "turn off" branch, which
        // clears both flags and resets set_ok_wallpaper to -1.
        PrefsHelper.putInt("set_ok_wallpaper", 12, app);
        click(settings.binding.turnOffLightView);
        assertFalse(PrefsHelper.getBoolean("is_switch_edge", app));
        assertFalse(PrefsHelper.getBoolean("is_turn_off_video", app));
        assertEquals(-1, PrefsHelper.getInt("set_ok_wallpaper", app));
        assertFalse(settings.wallpaperEnabled);
        assertEquals(R.drawable.ic_off_light, switchIcon());

        // A current theme is set because re-applying mode 69 starts the window service with a
        // theme. The next-started-service queue is cleared so that the intent checked below comes
        // from this click alone.
        ThemeModel theme = ThemeModel.createDefault(1, 0, 20, 7, new int[]{Color.RED, Color.BLUE}, "1", "", false);
        App.instance.sessionHelper.currentTheme = theme;
        PrefsHelper.putInt("wallpaper", 69, app);
        shadowOf(app).clearStartedServices();
        click(settings.binding.turnOffLightView);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MyWallpaperWindowMService.class.getName(), service.getComponent().getClassName());
        assertEquals("type_settings_overlay", service.getStringExtra("type_settings"));
        assertTrue(PrefsHelper.getBoolean("is_switch_edge", app));
        assertEquals(R.drawable.switch_on2, switchIcon());

        // This click turns the lights off again, so the following click once more takes the "turn
        // on" branch, this time with mode 200.
        click(settings.binding.turnOffLightView);
        PrefsHelper.putInt("wallpaper", 200, app);
        click(settings.binding.turnOffLightView);
        // With mode 200 the switch does not start a service itself; it opens the system's live
        // wallpaper picker for a result.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
    }

    /** With a theme applied as this app's live wallpaper, the switch shows on. */
    @Test
    public void switchShowsOnWhileTheThemeWallpaperRuns() {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, MyWallpaperService.class);
        // Lists MyWallpaperService as running so that, together with set_ok_wallpaper 12, the
        // fragment's resume check reports the wallpaper as enabled.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
        PrefsHelper.putInt("set_ok_wallpaper", 12, app);
        // Pausing and resuming makes the fragment re-read the running services and the preference;
        // the following idle lets the icon update.
        controller.pause().resume();
        idle(10);
        assertTrue(settings.wallpaperEnabled);
        assertEquals(R.drawable.switch_on2, switchIcon());
    }

    /** The battery popup stores the threshold and its label. */
    @Test
    public void batteryPopupStoresThreshold() {
        // Set to true first so that choosing a threshold can be seen to clear it.
        PrefsHelper.putBoolean("KEY_CONTINUE_PIN", true, app);
        click(settings.binding.batteryView);
        assertTrue(settings.popupWindow.isShowing());
        click(settings.percent15Text);
        assertFalse(settings.popupWindow.isShowing());
        // Choosing 15% stores 15 under both "key" and "TYPE_PIN" and closes the popup.
        assertEquals(15, PrefsHelper.getInt("key", app));
        assertEquals(15, PrefsHelper.getInt("TYPE_PIN", app));
        assertFalse(PrefsHelper.getBoolean("KEY_CONTINUE_PIN", app));
        assertEquals(text(R.string._15_battery), settings.binding.percentPinText.getText().toString());

        click(settings.binding.batteryView);
        click(settings.neverText);
        // "Never" stores -69 under "key" but 0 under "TYPE_PIN", so the two keys are not always
        // equal.
        assertEquals(-69, PrefsHelper.getInt("key", app));
        assertEquals(0, PrefsHelper.getInt("TYPE_PIN", app));
        assertEquals(text(R.string.never), settings.binding.percentPinText.getText().toString());
    }

    /** Rate (hiding the rate rows), privacy policy, feedback e-mail and share. */
    @Test
    public void rateFeedbackShareAndPrivacy() {
        click(settings.binding.rateAppView);
        AlertDialog rate = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // The positive button both hides the two rate rows, persisting this in hide_rate_app, and
        // opens a store page whose URI ends with this package's id.
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertTrue(PrefsHelper.getBoolean("hide_rate_app", app));
        assertEquals(View.GONE, settings.binding.rateAppView.getVisibility());
        assertEquals(View.GONE, settings.binding.rateAppImage.getVisibility());
        // getNextStartedActivity removes the intent from the queue, so the next check sees only
        // what later clicks start.
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().endsWith("id=" + app.getPackageName()));

        click(settings.binding.feedBackView);
        assertTrue(settings.feedbackDialog.isShowing());
        // An empty feedback text only shows a toast; the null check shows that no activity was
        // started.
        click(settings.yesButton);
        assertEquals(text(R.string.toast_emty_feedback), toastText());
        assertNull(shadowOf(activity).getNextStartedActivity());
        settings.feedbackEditText.setText("Nice lights");
        click(settings.yesButton);
        // The started intent is a wrapper that carries the actual ACTION_SEND intent as
        // EXTRA_INTENT, so the e-mail fields are read from the inner intent.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{text(R.string.email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(text(R.string.feed_back) + ": " + text(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Nice lights", mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
        assertFalse(settings.feedbackDialog.isShowing());

        click(settings.binding.shareAppView);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(text(R.string.share) + ": " + text(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        // The privacy row navigates inside the activity, not with an intent. The 500 ms idle lets
        // the navigation and the policy fragment's web view load finish.
        click(settings.binding.privacyView);
        idle(500);
        assertEquals(R.id.policyFragment, Navigation.findNavController(activity, R.id.navHostFragment).getCurrentDestination().getId());
        PolicyFragment policy = find(activity.getSupportFragmentManager(), PolicyFragment.class);
        // The shadow web view records the last URL passed to it, which must be the link_policy
        // string resource.
        assertEquals(text(R.string.link_policy), shadowOf(policy.binding.webView).getLastLoadedUrl());
    }
}
