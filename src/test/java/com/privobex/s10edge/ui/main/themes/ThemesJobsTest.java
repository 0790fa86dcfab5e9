/*
 * Robolectric tests that start MainActivity and follow the theme jobs: the Themes tab's two lists,
 * a theme's detail screen, applying a theme through the choose-type dialog, editing it, and
 * listing or deleting user themes in My Themes. The test stands in for the system. It fakes the
 * running-services list, overlay and notification-listener access, the battery broadcast and
 * activity results. It also waits for the app's background threads by polling the main looper with
 * a time limit. Every test must call start() before any helper that reads activity or the fragment
 * tree. Rows that must exist beforehand, and sticky broadcasts, are set up before start() so the
 * screens see them when they load. tearDown destroys the activity only when a test has started
 * one.
 */
package com.privobex.s10edge.ui.main.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import app.core.PrefsHelper;
import app.edge.render.EdgeLightRenderer;
import app.gson.types.Settings2;
import app.theme.dialog.ChooseTypeDialog;
import app.theme.dialog.ConfirmDialog;
import app.ui.adapter.ThemeAdapter;
import app.ui.adapter.ThemeAdapter2;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.service.MyWallpaperService;
import com.privobex.s10edge.service.MyWallpaperWindowMService;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.detail.DetailThemeFragment;
import com.privobex.s10edge.ui.main.mainfragment.MainFragment;
import com.privobex.s10edge.ui.main.mythemes.MyThemeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** Themes tab, theme detail, applying and deleting, My Themes, each started from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ThemesJobsTest {
    /**
     * Shared by every helper; set in setUp, before any test code runs.
     */
    private Application app;
    private MainActivity activity;
    /**
     * Stays null until start() runs, which is why tearDown checks it.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // Frames run only as the tests advance the main looper's clock, so every wait below moves
        // that clock on explicitly.
        ShadowChoreographer.setPaused(true);
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // Grants storage access up front, so no test stops at a runtime permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    // ---- helpers: the test answers for the system and waits for the app's background work ----

    private static <T> T onWorker(Callable<T> work) throws Exception {
        // Runs the work on a fresh background thread and blocks until it returns; an exception or
        // failed assertion inside it reaches the test wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /**
     * Polls for at most 300 rounds. Each round advances the looper by 50 ms and sleeps 10 ms of
     * real time so the app's real background threads can progress, giving at most 15 s of looper
     * time. The final assertTrue fails the test when the condition never became true.
     */
    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lets time pass (the app refuses taps closer than 100 ms and shows the interstitial after 600 ms). */
    private void pass(long millis) throws InterruptedException {
        // Both clocks move: the looper by the full amount, real time by at most 150 ms. For
        // example, pass(300) advances the looper 300 ms and sleeps 150 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(Math.min(millis, 150));
    }

    /** The row at position once the list has laid out its pending changes. */
    private RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        pass(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails here if the row has not been laid out yet, rather than later with a null-pointer
        // error.
        assertNotNull(holder);
        return holder;
    }

    private void tap(View view) throws InterruptedException {
        // The 150 ms pause keeps consecutive taps more than 100 ms apart, so none of them is
        // refused as too close to the previous one.
        pass(150);
        // performClick returns true only when a click listener ran, so this also checks that the
        // view has one.
        assertTrue(view.performClick());
    }

    /** Marks services as running, as the system's running-services list would. */
    private void running(Class<?>... services) {
        List<ActivityManager.RunningServiceInfo> list = new ArrayList<>();
        for (Class<?> service : services) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, service);
            list.add(info);
        }
        // Replaces the whole list, so each call drops services listed by an earlier call.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(list);
    }

    /**
     * Inserts a user theme (category 1) on a worker thread, then returns the id of the first
     * category-1 row with this title, or -1 if none matches. Titles should therefore be unique
     * within a test.
     */
    private int userTheme(String title) throws Exception {
        ThemeModel theme = ThemeModel.createDefault(1, 1, 20, 7, new int[]{Color.RED, Color.BLUE}, title, "", false);
        return onWorker(() -> {
            assertTrue(App.instance.sessionHelper.insertTheme(theme));
            for (ThemeModel t : App.instance.sessionHelper.roomDatabase.getThemeDao().findByCategory(1)) {
                if (title.equals(t.getTitle())) return t.getId();
            }
            return -1;
        });
    }

    private List<ThemeModel> userRows() throws Exception {
        return onWorker(() -> App.instance.sessionHelper.roomDatabase.getThemeDao().findByCategory(1));
    }

    private Fragment current() {
        // The nav host's primary navigation fragment is the destination on screen now.
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private MainFragment main() {
        // Throws ClassCastException when the current destination is not MainFragment.
        return (MainFragment) current();
    }

    private ThemeFragment themes() {
        // Returns null until MainFragment and its pager adapter exist, so idleUntil can poll it
        // before the screen is built.
        return current() instanceof MainFragment && main().pagerAdapter != null ? main().pagerAdapter.themeFragment : null;
    }

    private int destination() {
        return activity.navController.getCurrentDestination().getId();
    }

    private Bundle arguments() {
        return activity.navController.getCurrentBackStackEntry().getArguments();
    }

    private DetailThemeFragment detail() {
        return current() instanceof DetailThemeFragment ? (DetailThemeFragment) current() : null;
    }

    /** The latest toast's text; the app shows its own toast view, or a plain toast once the screen is gone. */
    private String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return view != null ? ((TextView) view.findViewById(R.id.toast_text)).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Starts the app at MainActivity and waits for both theme lists of the Themes tab. */
    private ThemeFragment start() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Waits until both adapters hold items and the lighting list has laid out rows, because
        // the lists fill in from background work after setup.
        idleUntil(() -> themes() != null && themes().adapter != null && themes().adapter.getItemCount() > 0
                && themes().adapterVisualizer.getItemCount() > 0 && themes().binding.lightRecycler.getChildCount() > 0);
        // what start-up itself started is not part of the jobs below
        while (shadowOf(app).getNextStartedService() != null) ;
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        // The returned fragment is the one found here; tests keep using it after navigating away
        // and back.
        return themes();
    }

    private void openFirstLightingTheme(ThemeFragment fragment) throws InterruptedException {
        // Tapping the row's root layout is what opens the detail; the wait then requires the
        // detail fragment to be resumed, not just created.
        tap(((ThemeAdapter2.LineHolder) row(fragment.binding.lightRecycler, 0)).binding.rootLayout);
        idleUntil(() -> destination() == R.id.detailThemeFragment && detail() != null && detail().isResumed());
    }

    private ChooseTypeDialog apply() throws InterruptedException {
        // Tapping the lighting button on the detail screen shows the choose-type dialog; the cast
        // fails if the latest dialog is anything else.
        tap(detail().binding.lightingButton);
        ChooseTypeDialog dialog = (ChooseTypeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private Intent nextService(String typeSettings) {
        // Takes the oldest unconsumed started service, so calls must follow the order in which the
        // app started them.
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull(intent);
        assertEquals(MyWallpaperWindowMService.class.getName(), intent.getComponent().getClassName());
        assertEquals("test.action.start", intent.getAction());
        assertEquals(typeSettings, intent.getStringExtra("type_settings"));
        // from now on the system lists the started service as running
        running(MyWallpaperWindowMService.class);
        return intent;
    }

    private void openMyThemes() throws InterruptedException {
        View bar = main().binding.bottomBar;
        // Draws the bar once into a bitmap before iconTwoX is read, so the bar has been through a
        // draw pass. Width and height are clamped to at least 1 because createBitmap rejects zero
        // sizes.
        bar.draw(new Canvas(Bitmap.createBitmap(Math.max(1, bar.getWidth()), Math.max(1, bar.getHeight()), Bitmap.Config.ARGB_8888)));
        float x = main().binding.bottomBar.iconTwoX + 1;
        pass(150);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN just to the right of iconTwoX, at half the bar's height; the wait
        // below shows that it switches the pager to page 1.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        idleUntil(() -> main().binding.viewPager.getCurrentItem() == 1 && main().pagerAdapter.myThemeFragment != null
                && main().pagerAdapter.myThemeFragment.isResumed()
                && main().pagerAdapter.myThemeFragment.binding.themeList.getChildCount() > 0);
    }


    @Test
    public void themesTabShowsLightingAndEdgeListsWithPreviewsAndInUseMark() throws Exception {
        // Listed as running before start, so the Themes tab's resume sees the window service and
        // marks the stored theme.
        running(MyWallpaperWindowMService.class);
        ThemeFragment fragment = start();
        // The built-in counts are 5 lighting themes and 6 edge themes.
        assertEquals(5, fragment.adapter.getItemCount());
        assertEquals(6, fragment.adapterVisualizer.getItemCount());
        ThemeAdapter2.LineHolder row = (ThemeAdapter2.LineHolder) row(fragment.binding.lightRecycler, 0);
        assertTrue(row.binding.lightingView.animate instanceof EdgeLightRenderer);
        assertEquals("Line 1", row.binding.lineText.getText().toString());
        // the theme that the running service shows is marked "in use" once the tab resumes
        int inUse = fragment.adapter.themes.get(1).getId();
        // The theme at index 1 is stored as in use; pause and resume make the tab re-read it, and
        // idle lets both adapters rebind.
        PrefsHelper.putInt("id_theme", inUse, app);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(inUse, fragment.adapter.selectedId);
        assertEquals(inUse, fragment.adapterVisualizer.selectedId);
        assertEquals(View.VISIBLE, ((ThemeAdapter2.LineHolder) row(fragment.binding.lightRecycler, 1)).binding.itemUseText.getVisibility());
        // Only the row whose id matches selectedId shows the "in use" label; row 0 keeps it
        // hidden.
        assertEquals(View.GONE, ((ThemeAdapter2.LineHolder) row(fragment.binding.lightRecycler, 0)).binding.itemUseText.getVisibility());
    }


    @Test
    public void tapOpensDetailThroughInterstitialGateAndPreviewsTheme() throws Exception {
        ThemeFragment fragment = start();
        ThemeModel first = fragment.adapter.themes.get(0);
        openFirstLightingTheme(fragment);
        Bundle args = arguments();
        // A built-in theme opens in "create" mode with remove 0, which is why the delete button
        // stays hidden.
        assertEquals("create", args.getString("active"));
        assertEquals(0, args.getInt("remove"));
        ThemeModel shown = args.getParcelable("theme_model");
        assertEquals(first.getId(), shown.getId());
        // The preview animates the theme; no delete button for a built-in theme; the overlay is hidden meanwhile
        DetailThemeFragment detail = detail();
        assertTrue(detail.binding.animatedBackground.animate instanceof EdgeLightRenderer);
        assertEquals(View.GONE, detail.binding.opacityButton.getVisibility());
        Intent overlay = null;
        // Keeps the last matching broadcast, since the overlay may be shown and hidden several
        // times while navigating.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("action_show_hide_overlay_while_set_wallpapper".equals(i.getAction())) overlay = i;
        }
        // The default of true makes the assertion fail if the extra is missing; only an explicit
        // false passes.
        assertFalse(overlay.getBooleanExtra("action_show_hide_overlay_while_set_wallpapper", true));
    }


    @Test
    public void masterSwitchOffStopsWindowServiceAndClearsMarks() throws Exception {
        running(MyWallpaperWindowMService.class);
        ThemeFragment fragment = start();
        int inUse = fragment.adapter.themes.get(0).getId();
        // Selections are set first so that clearing them back to -1 can be seen.
        fragment.adapter.setSelectedId(inUse);
        fragment.adapterVisualizer.setSelectedId(inUse);
        // Posts the same value 69 that the settings switch sends when it is turned off; pass(300)
        // lets the observer handle it on the main thread.
        fragment.mainViewModel.events.postValue(new Settings2(69));
        pass(300);
        // The service is stopped with its own stop action, and both restart-related preferences
        // are reset.
        Intent stop = shadowOf(app).getNextStoppedService();
        assertEquals("test.action.stop", stop.getAction());
        assertEquals(MyWallpaperWindowMService.class.getName(), stop.getComponent().getClassName());
        assertEquals(-1, PrefsHelper.getInt("type_theme_start_service_when_restart_device", app));
        assertFalse(PrefsHelper.getBoolean("ChangeWindowManager", app));
        assertEquals(-1, fragment.adapter.selectedId);
        assertEquals(-1, fragment.adapterVisualizer.selectedId);
    }


    @Test
    public void wallpaperOpensLiveWallpaperPickerAndAppliesOnResult() throws Exception {
        ThemeFragment fragment = start();
        ThemeModel theme = fragment.adapter.themes.get(0);
        openFirstLightingTheme(fragment);
        tap(apply().wallpaperText);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is started for a result with request code 200, naming MyWallpaperService as
        // the live wallpaper component.
        assertEquals(200, picker.requestCode);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.intent.getAction());
        ComponentName component = picker.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(MyWallpaperService.class.getName(), component.getClassName());
        // Delivering RESULT_OK back to the activity is what applies the theme: it stores 12, the
        // theme id and 200, then starts the window service in wallpaper mode.
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, null);
        assertEquals(12, PrefsHelper.getInt("set_ok_wallpaper", app));
        assertEquals(theme.getId(), PrefsHelper.getInt("id_theme", app));
        assertEquals(200, PrefsHelper.getInt("wallpaper", app));
        Intent service = nextService("type_settings_wallpaper");
        // A default of true means a missing extra fails; wallpaper mode must send is_overlay as
        // false.
        assertFalse(service.getBooleanExtra("is_overlay", true));
        // After applying, the app navigates back to the main screen.
        idleUntil(() -> destination() == R.id.mainFragment);
    }

    @Test
    public void withoutTheDirectPickerTheChooserResultAppliesTheTheme() throws Exception {
        ThemeFragment fragment = start();
        ThemeModel theme = fragment.adapter.themes.get(0);
        openFirstLightingTheme(fragment);
        // A device that offers only the live-wallpaper chooser.
        shadowOf(app).checkActivities(true);
        ComponentName chooser = new ComponentName("com.android.wallpaper.livepicker", "LiveWallpaperChooser");
        IntentFilter filter = new IntentFilter(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chooser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chooser, filter);
        tap(apply().wallpaperText);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, null);
        assertEquals(theme.getId(), PrefsHelper.getInt("id_theme", app));
        nextService("type_settings_wallpaper");
    }

    @Test
    public void overlayAsksOverlayPermissionThenStartsWindowService() throws Exception {
        // Overlay access is refused at first, so applying as overlay must ask for it before
        // starting anything.
        ShadowSettings.setCanDrawOverlays(false);
        ThemeFragment fragment = start();
        ThemeModel theme = fragment.adapter.themes.get(0);
        openFirstLightingTheme(fragment);
        // the overlay option is hidden from Android 12 on; its listener is still the dialog's own
        tap(apply().overlayText);
        ShadowActivity.IntentForResult permission = shadowOf(activity).getNextStartedActivityForResult();
        // The permission screen is opened for a result with request code 5469; the null check
        // shows no service has started yet.
        assertEquals(5469, permission.requestCode);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, permission.intent.getAction());
        assertNull(shadowOf(app).getNextStartedService());
        ShadowSettings.setCanDrawOverlays(true);
        // Access is granted before the result is delivered, so the result handler finds the
        // permission and goes on to start the service.
        shadowOf(activity).receiveResult(permission.intent, android.app.Activity.RESULT_OK, null);
        Intent service = nextService("type_settings_overlay");
        assertTrue(service.getBooleanExtra("is_overlay", false));
        // The theme travels inside a Bundle extra, under the same key as the extra itself.
        ThemeModel sent = service.getBundleExtra("send_theme_model").getParcelable("send_theme_model");
        assertEquals(theme.getId(), sent.getId());
        assertEquals(69, PrefsHelper.getInt("wallpaper", app));
        assertEquals(theme.getId(), PrefsHelper.getInt("id_theme", app));
        assertTrue(PrefsHelper.getBoolean("ChangeWindowManager", app));
        assertTrue(PrefsHelper.getBoolean("is_switch_edge", app));
        idleUntil(() -> destination() == R.id.mainFragment);
    }

    @Test
    public void notificationNeedsNotificationAccessFirst() throws Exception {
        ThemeFragment fragment = start();
        openFirstLightingTheme(fragment);
        // without access the app opens the system's listener settings and applies nothing
        tap(apply().notificationText);
        // Without notification-listener access, the app opens the listener settings and starts no
        // service.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedService());
        // Lists this app's NotificationListener in the secure setting that records which listeners
        // are enabled; the next attempt then finds access granted.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/com.privobex.s10edge.service.NotificationListener");
        // apply() taps the lighting button again, because the first attempt left the choose-type
        // dialog closed.
        tap(apply().notificationText);
        nextService("type_settings_notification");
        assertEquals(96, PrefsHelper.getInt("wallpaper", app));
    }


    @Test
    public void editOpensLightingEditorInUpdateMode() throws Exception {
        ThemeFragment fragment = start();
        ThemeModel theme = fragment.adapter.themes.get(0);
        openFirstLightingTheme(fragment);
        // The update button opens the lighting editor in "update" mode with the same theme as its
        // argument.
        tap(detail().binding.themeUpdateButton);
        idleUntil(() -> destination() == R.id.createLightingFragment);
        assertEquals("update", arguments().getString("active"));
        assertEquals(theme.getId(), ((ThemeModel) arguments().getParcelable("theme_model")).getId());
    }


    @Test
    public void myThemesGridOpensDetailWithDeleteWhichRemovesTheRow() throws Exception {
        userTheme("older");
        // Inserted second, so it must come first in the My Themes grid, which lists the newest
        // first.
        int newest = userTheme("newer");
        start();
        openMyThemes();
        MyThemeFragment mine = main().pagerAdapter.myThemeFragment;
        // Reaching My Themes leaves 12 in set_ok_wallpaper.
        assertEquals(12, PrefsHelper.getInt("set_ok_wallpaper", app));
        assertEquals(3, ((GridLayoutManager) mine.binding.themeList.getLayoutManager()).getSpanCount());
        assertEquals(2, mine.themeAdapter.getItemCount());
        assertEquals(newest, mine.themeAdapter.themes.get(0).getId());
        assertEquals(View.GONE, mine.binding.emptyText.getVisibility());
        tap(((ThemeAdapter.ThemeHolder) row(mine.binding.themeList, 0)).binding.rootLayout);
        idleUntil(() -> destination() == R.id.detailThemeFragment && detail() != null && detail().isResumed());
        // User themes open with remove 1, which makes the delete button, opacityButton, visible.
        assertEquals(1, arguments().getInt("remove"));
        assertEquals(View.VISIBLE, detail().binding.opacityButton.getVisibility());
        // Delete asks, then removes the Room row and goes back
        tap(detail().binding.opacityButton);
        Dialog ask = ShadowDialog.getLatestDialog();
        // Confirming the delete removes the Room row and navigates back; the toast is read after
        // that, when the helper's plain-text fallback applies.
        tap(ask.findViewById(R.id.txtDelete));
        idleUntil(() -> destination() == R.id.mainFragment);
        List<ThemeModel> rows = userRows();
        assertEquals(1, rows.size());
        assertEquals("older", rows.get(0).getTitle());
        assertEquals(activity.getString(R.string.toast_delete_theme), toast());
    }

    @Test
    public void deleteRefusesTheThemeInUse() throws Exception {
        int inUse = userTheme("in use");
        // The theme is stored as in use and its service listed as running before start. The wait
        // below makes sure the session's current theme has loaded as this theme before the delete
        // is tried.
        PrefsHelper.putInt("id_theme", inUse, app);
        running(MyWallpaperWindowMService.class);
        start();
        idleUntil(() -> App.instance.sessionHelper.currentTheme != null && App.instance.sessionHelper.currentTheme.getId() == inUse);
        openMyThemes();
        MyThemeFragment mine = main().pagerAdapter.myThemeFragment;
        // Row 0 is the only user theme inserted in this test.
        tap(((ThemeAdapter.ThemeHolder) row(mine.binding.themeList, 0)).binding.rootLayout);
        idleUntil(() -> destination() == R.id.detailThemeFragment && detail() != null && detail().isResumed());
        tap(detail().binding.opacityButton);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtDelete));
        // Gives the refused delete time to run; the row must still exist and the screen must stay
        // on the detail.
        pass(200);
        assertEquals(1, userRows().size());
        assertEquals(R.id.detailThemeFragment, destination());
        assertEquals(activity.getString(R.string.toast_no_delete), toast());
    }


    private ChooseTypeDialog detailWithBattery(int threshold, int level) throws Exception {
        // The threshold is written under "key", the same preference that the settings battery
        // popup writes.
        PrefsHelper.putInt("key", threshold, app);
        // A sticky broadcast is returned to any receiver registered later for it, so the app sees
        // this battery level when it reads the level after start.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level));
        // Must run after both fakes above, so that the screens read them when they load.
        openFirstLightingTheme(start());
        return apply();
    }

    @Test
    public void atOrBelowThresholdConfirmDialogAsksAndContinueSetsPin() throws Exception {
        // A level equal to the threshold counts as low: at 30 with a threshold of 30, a confirm
        // dialog naming "below 30%" appears, and no service starts until OK is tapped.
        ChooseTypeDialog choose = detailWithBattery(30, 30);
        tap(choose.overlayText);
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(confirm.queryText.getText().toString().contains("below 30%"));
        assertNull(shadowOf(app).getNextStartedService());
        tap(confirm.okView);
        nextService("type_settings_overlay");
        // Continuing past the warning sets KEY_CONTINUE_PIN to true.
        assertTrue(PrefsHelper.getBoolean("KEY_CONTINUE_PIN", app));
    }

    @Test
    public void aboveThresholdAppliesWithoutAsking() throws Exception {
        // At 31, one above the threshold of 30, the overlay applies at once: no confirm dialog,
        // and KEY_CONTINUE_PIN stays false.
        ChooseTypeDialog choose = detailWithBattery(30, 31);
        tap(choose.overlayText);
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        nextService("type_settings_overlay");
        assertFalse(PrefsHelper.getBoolean("KEY_CONTINUE_PIN", app));
    }
}
