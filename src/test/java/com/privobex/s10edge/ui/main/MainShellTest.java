/*
 * Runs SplashActivity and MainActivity under Robolectric and checks the app's start-up and its
 * main shell. Covered are the theme import into Room, the view model's loads, restoring the last
 * theme, network events, the rate prompt, the interstitial gate around navigation, and
 * MainFragment's tabs and add dialog. Every activity starts through startMain or is added to the
 * started list, so tearDown can take it down and clear sticky EventBus events. Loads run on worker
 * threads and post back, so await combines real sleeps with main-looper idling. Most tests set
 * FirstLoadApp first; the import test leaves it unset and finds it true afterwards.
 */
package com.privobex.s10edge.ui.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.startup.InitializationProvider;

import app.core.PrefsHelper;
import app.data.local.ThemeDatabaseHelper;
import app.gson.types.BundleHolder;
import app.gson.types.Settings2;
import app.theme.task.DatabaseCreator;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.ui.custom.view.CustomBottomNavigationBar;
import com.privobex.s10edge.ui.main.mainfragment.MainFragment;
import com.privobex.s10edge.ui.splash.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;

import rate.dialog.RateAppDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** The start from the splash to the main shell, its loads, and the shell's navigation (the video list is VideoStoreTest's). */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    private Application app;
    /** Destroyed after each test, so no activity or fragment of it stays subscribed to EventBus. */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Frame callbacks run only as the tests advance the main looper.
        ShadowChoreographer.setPaused(true);
        app = RuntimeEnvironment.getApplication();
        // Starts androidx.startup's InitializationProvider under its authority, so the startup
        // initializers run as they would from the manifest.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    @After
    public void tearDown() {
        // Each controller is taken down in lifecycle order, so every started activity ends
        // destroyed.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        // Sticky events outlive activities on the default bus. Without clearing them, a later test
        // would receive them as soon as it registers.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep plus 10 ms of looper time, about 5 s in all. On
        // time-out it returns quietly and leaves the asserts that follow to fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Room refuses the main thread. */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static ThemeModel theme(String title, int type, int category) {
        // Two opaque colors in ARGB. The type (1 or 2) and the category (0 or 1) drive the
        // lighting/edge and built-in/user splits checked below.
        return ThemeModel.createDefault(type, category, 20, 7, new int[]{0xFFFF0000, 0xFF00FF00}, title, "", false);
    }

    private void store(ThemeModel... themes) throws Exception {
        onWorker(() -> {
            // The order given here is the order findByCategory later returns the rows in, which
            // userThemesLoadNewestFirstAndMarkTheOneInUse relies on.
            App.instance.sessionHelper.roomDatabase.getThemeDao().insertThemes(themes);
            return null;
        });
    }

    private MainActivity startMain() {
        // setup() runs create, start, post-create, resume and visible. The 500 ms of looper time
        // lets posted start-up work run.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        return controller.get();
    }

    private static MainFragment mainFragment(MainActivity activity) {
        // MainFragment is the primary navigation fragment inside the NavHostFragment's child
        // manager, not a direct child of the activity.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return (MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Back in the foreground, the app-open ad is asked for once per interval; the stand-in has none, so nothing shows. */
    @Test
    public void returningToForegroundAsksForAppOpenAdOncePerInterval() throws Exception {
        PrefsHelper.putBoolean("FirstLoadApp", true, app);
        startMain();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        EventLog log = new EventLog();
        EventBus.getDefault().register(log);
        // A lastShowTime of 0 makes the interval look long past, so the first return to the
        // foreground asks for an ad.
        App.instance.appOpenAdManager.lastShowTime = 0;
        // The test plays the process lifecycle: the process comes back to the foreground.
        App.instance.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START);
        await(() -> log.codes.contains(6));
        // The request sets lastShowTime. A second return within the interval must leave that value
        // unchanged and post no code 6.
        long asked = App.instance.appOpenAdManager.lastShowTime;
        assertTrue(asked > 0);
        assertTrue(log.codes.contains(6));
        // Within the 60 s interval the next return asks for nothing.
        log.codes.clear();
        App.instance.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        EventBus.getDefault().unregister(log);
        assertEquals(asked, App.instance.appOpenAdManager.lastShowTime);
        assertFalse(log.codes.contains(6));
        assertFalse(App.instance.isAdShowing());
        assertFalse(App.instance.adDisplayed);
    }

    /** The splash plays its Lottie animation, the ad stand-in has no ad, and MainActivity opens. */
    @Test
    public void splashPlaysAnimationThenOpensMain() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        started.add(controller);
        SplashActivity splash = controller.get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        // Robolectric keeps the window GONE; Android's showing it makes the drawable visible, which starts the autoplay.
        splash.binding.lottieView.getDrawable().setVisible(true, false);
        assertTrue(splash.binding.lottieView.isAnimating());
        // One second of looper time covers the splash's wait before it starts MainActivity and
        // finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** The first launch copies the legacy SQLite themes and the asset defaults into Room, once. */
    @Test
    public void firstLaunchImportsLegacyAndDefaultThemesOnce() throws Exception {
        new DatabaseCreator(App.instance.sessionHelper, app).call();
        ContentValues row = new ContentValues();
        row.put("title", "Legacy");
        row.put("cornerTop", 90);
        // Every color column gets hex without a leading #, and the import adds it, as the getColor
        // check below shows.
        for (String column : new String[]{"color1", "color2", "color3", "color4", "color5", "color6"}) row.put(column, "FF0000");
        for (String column : new String[]{"shape", "colorBg", "linkBg", "holeShape", "infilityShape"}) row.put(column, "000000");
        SQLiteDatabase legacy = new ThemeDatabaseHelper(app, "ThemeDataBase", null, 1).getWritableDatabase();
        legacy.insert("Themes", null, row);
        startMain();
        // Waits for version_code to read 0 before the Room rows are checked.
        await(() -> PrefsHelper.getInt("version_code", app) == 0);
        List<ThemeModel> builtIn = onWorker(() -> App.instance.sessionHelper.roomDatabase.getThemeDao().findByCategory(0));
        // One legacy row plus 11 asset defaults, all in category 0, with the legacy row first.
        assertEquals(1 + 11, builtIn.size());
        assertEquals("Legacy", builtIn.get(0).getTitle());
        // The legacy cornerTop of 90 comes back as 75 after the import.
        assertEquals(75, builtIn.get(0).getCutOut().getCorner().getCornerTop());
        assertEquals("#FF0000", builtIn.get(0).getColor()[0]);
        assertTrue(PrefsHelper.getBoolean("FirstLoadApp", app));
        assertEquals(10, PrefsHelper.getInt("id_last_theme_old_version", app));
        // A second start must not import again, so category 0 still holds 12 rows.
        MainActivity again = startMain();
        await(() -> again.viewModel.hasThemes.getValue() != null);
        assertEquals(12, onWorker(() -> App.instance.sessionHelper.roomDatabase.getThemeDao().findByCategory(0)).size());
    }

    /** The built-in themes split into the lighting and the edge list. */
    @Test
    public void builtInThemesSplitIntoLightingAndEdge() throws Exception {
        PrefsHelper.putBoolean("FirstLoadApp", true, app);
        // Of the four themes, three are in category 0 and go into allThemes. The two of type 1
        // become featured, the single type-2 theme E1 becomes the other list, and Mine in category
        // 1 is left out.
        store(theme("L1", 1, 0), theme("L2", 1, 0), theme("E1", 2, 0), theme("Mine", 1, 1));
        MainActivity activity = startMain();
        await(() -> activity.viewModel.hasThemes.getValue() != null);
        assertEquals(3, activity.viewModel.allThemes.getValue().size());
        assertEquals(2, activity.viewModel.featuredThemes.getValue().size());
        assertEquals("E1", activity.viewModel.otherThemes.getValue().get(0).getTitle());
        assertTrue(activity.viewModel.hasThemes.getValue());
    }

    /** The user's themes load newest first, and the one in use becomes the current theme. */
    @Test
    public void userThemesLoadNewestFirstAndMarkTheOneInUse() throws Exception {
        PrefsHelper.putBoolean("FirstLoadApp", true, app);
        store(theme("A", 1, 1), theme("B", 2, 1), theme("C", 1, 1));
        // findByCategory returns insertion order, so index 1 is B. The view model shows the list
        // reversed, newest first: C, B, A.
        int idB = onWorker(() -> App.instance.sessionHelper.roomDatabase.getThemeDao().findByCategory(1)).get(1).getId();
        PrefsHelper.putInt("id_theme", idB, app);
        MainActivity activity = startMain();
        await(() -> App.instance.sessionHelper.currentTheme != null);
        List<String> titles = new ArrayList<>();
        for (ThemeModel theme : activity.viewModel.categoryThemes.getValue()) titles.add(theme.getTitle());
        assertEquals(List.of("C", "B", "A"), titles);
        assertEquals("B", App.instance.sessionHelper.currentTheme.getTitle());
    }

    /** With no lighting service running, the last applied theme is loaded and re-applied in its saved mode (69, overlay). */
    @Test
    public void lastAppliedThemeIsRestored() throws Exception {
        PrefsHelper.putBoolean("FirstLoadApp", true, app);
        store(theme("Applied", 1, 1));
        int id = onWorker(() -> App.instance.sessionHelper.roomDatabase.getThemeDao().findByCategory(1)).get(0).getId();
        PrefsHelper.putInt("id_theme", id, app);
        // With these preferences and no service running, MainActivity re-applies the saved theme
        // in mode 69.
        PrefsHelper.putInt("set_ok_wallpaper", 12, app);
        PrefsHelper.putBoolean("is_switch_edge", true, app);
        PrefsHelper.putInt("wallpaper", 69, app);
        MainActivity activity = startMain();
        await(() -> activity.selectedTheme != null);
        assertEquals("Applied", activity.selectedTheme.getTitle());
        assertEquals(69, activity.themeApplyType);
        // Re-applying in overlay mode without the overlay permission first starts the system's
        // overlay permission screen.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        // The view model's selectedTheme stays null; the restored theme is kept on the activity.
        assertNull(activity.viewModel.selectedTheme.getValue());
    }

    /**
     * Records the primary code of every Settings2 event posted on the default bus. Tests register
     * it after start and unregister it before asserting.
     */
    public static class EventLog {
        public final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onEvent(Settings2 event) {
            codes.add(event.primary);
        }
    }

    /** The network receiver that MainActivity registers reports a lost network as 1 and a regained one as 0. */
    @Test
    public void networkReceiverPostsLossAndReconnect() {
        PrefsHelper.putBoolean("FirstLoadApp", true, app);
        startMain();
        EventLog log = new EventLog();
        EventBus.getDefault().register(log);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Exactly one receiver must match CONNECTIVITY_ACTION: the one MainActivity registered. It
        // is called directly rather than through a broadcast.
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(change);
        assertEquals(1, receivers.size());
        // A null active network reads as lost and gives 1; the connected Wi-Fi info set next gives
        // 0.
        shadowOf(cm).setActiveNetworkInfo(null);
        receivers.get(0).onReceive(app, change);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        receivers.get(0).onReceive(app, change);
        EventBus.getDefault().unregister(log);
        assertEquals(List.of(1, 0), log.codes);
    }

    /** Back on the home tabs counts the press; the first ever leaves, on a later start the prompt shows instead. */
    @Test
    public void backOnHomeShowsRatePrompt() throws Exception {
        PrefsHelper.putBoolean("FirstLoadApp", true, app);
        MainActivity first = startMain();
        // Back is pressed only after App.instance.loading turns true.
        await(() -> App.instance.loading);
        first.onBackPressed();
        assertTrue(first.isFinishing());
        // On the very first back the activity finishes, and no dialog of any kind was shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        MainActivity again = startMain();
        again.onBackPressed();
        assertTrue(again.rateAppDialog.dialog.isShowing());
        assertFalse(again.isFinishing());
        // After the second start's back press, number_rate holds 1.
        assertEquals(1, PrefsHelper.getInt("number_rate", again));
    }

    /** Rating from the prompt stores key_is_rate, opens the store page, hides the prompt for good and leaves. */
    @Test
    public void ratingFromPromptHidesItAndLeaves() throws Exception {
        PrefsHelper.putBoolean("FirstLoadApp", true, app);
        // Setting number_rate to 0 makes this first back show the prompt, unlike the unset case in
        // backOnHomeShowsRatePrompt.
        PrefsHelper.putInt("number_rate", 0, app);
        MainActivity activity = startMain();
        await(() -> App.instance.loading);
        activity.onBackPressed();
        RateAppDialog prompt = activity.rateAppDialog;
        // The positive button stores key_is_rate in the dialog's own preferences and hide_rate_app
        // in the app's. It then opens the market URI for this package and finishes the activity.
        prompt.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(prompt.preferences.getBoolean("key_is_rate", false));
        assertTrue(PrefsHelper.getBoolean("hide_rate_app", activity));
        assertTrue(activity.isFinishing());
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** Each pending navigation waits for the interstitial stand-in and then goes through. */
    @Test
    public void interstitialGateReleasesEachNavigation() throws Exception {
        // FirstLoadApp is not set here, so the built-in themes are imported and featuredThemes
        // fills.
        MainActivity activity = startMain();
        await(() -> activity.viewModel.featuredThemes.getValue() != null);
        Bundle extras = new Bundle();
        extras.putString("active", "create");
        extras.putParcelable("theme_model", activity.viewModel.featuredThemes.getValue().get(0).clone());
        // Code 4 with "active" set to "create" and a copied featured theme ends on
        // detailThemeFragment. Code 0 with no extras ends on mainFragment.
        activity.viewModel.navigationActions.setValue(new BundleHolder(4, extras));
        activity.showInterstitialAd();
        // The loading view shows while the gate holds the navigation and is gone once the gate
        // lets it through.
        assertEquals(View.VISIBLE, activity.binding.adsLayout.loadingView.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.id.detailThemeFragment, activity.navController.getCurrentDestination().getId());
        assertEquals(View.GONE, activity.binding.adsLayout.loadingView.getVisibility());
        activity.viewModel.navigationActions.setValue(new BundleHolder(0, null));
        activity.showInterstitialAd();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.id.mainFragment, activity.navController.getCurrentDestination().getId());
        // The pending action is consumed: navigationActions is null once the navigation has gone
        // through.
        assertNull(activity.viewModel.navigationActions.getValue());
    }

    /** The bottom bar and the sticky events 101/102 switch MainFragment's four pages. */
    @Test
    public void bottomBarAndStickyEventsSwitchTabs() throws Exception {
        PrefsHelper.putBoolean("FirstLoadApp", true, app);
        MainFragment main = mainFragment(startMain());
        assertEquals(4, main.binding.viewPager.getAdapter().getItemCount());
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        CustomBottomNavigationBar bar = main.binding.bottomBar;
        // The bar is drawn once before the touch so that icon positions such as iconFourX are set.
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
        Thread.sleep(110);
        // A down event 2 px right of the fourth icon's x selects page index 3.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.iconFourX + 2, 10, 0));
        shadowOf(getMainLooper()).idle();
        assertEquals(3, main.binding.viewPager.getCurrentItem());
        assertEquals(3, main.currentPosition);
        // Sticky code 101 selects page 1 and the bar's ANIM2 key, and the event is removed from
        // the bus once it has been handled.
        EventBus.getDefault().postSticky(new Settings2(101));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertEquals(CustomBottomNavigationBar.IconAnimation.ANIM2, bar.selectedKey);
        assertNull(EventBus.getDefault().getStickyEvent(Settings2.class));
    }

    /** "+" opens the chooser; Lighting and Edge each open their editor with a default theme. */
    @Test
    public void addButtonOpensEditorsWithDefaultThemes() throws Exception {
        PrefsHelper.putBoolean("FirstLoadApp", true, app);
        MainActivity activity = startMain();
        // The editors open with the session's default theme, so the test waits for it to load.
        await(() -> App.instance.sessionHelper.defaultTheme != null);
        MainFragment main = mainFragment(activity);
        Thread.sleep(110);
        main.binding.addThemeButton.performClick();
        assertTrue(main.dialog.isShowing());
        // secondText opens the lighting editor with a type-1 theme. firstText opens the edge
        // editor with a type-2 theme, speed 0 and "active" set to "create".
        main.dialog.iconTextBinding.secondText.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(R.id.createLightingFragment, activity.navController.getCurrentDestination().getId());
        ThemeModel lighting = activity.navController.getCurrentBackStackEntry().getArguments().getParcelable("theme_model");
        assertEquals(1, lighting.getTypeTheme());
        activity.navigateBack();
        shadowOf(getMainLooper()).idle();
        Thread.sleep(110);
        // MainFragment is looked up again through the host after going back, instead of reusing
        // the earlier reference.
        main = mainFragment(activity);
        main.binding.addThemeButton.performClick();
        main.dialog.iconTextBinding.firstText.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(R.id.createEdgeFragment, activity.navController.getCurrentDestination().getId());
        Bundle args = activity.navController.getCurrentBackStackEntry().getArguments();
        assertEquals("create", args.getString("active"));
        ThemeModel edge = args.getParcelable("theme_model");
        assertEquals(2, edge.getTypeTheme());
        assertEquals(0, edge.getSpeed());
    }
}
