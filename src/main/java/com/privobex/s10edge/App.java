/*
 * Sets up the application process: it records whether a listed store installed the app, starts a
 * remote config fetch, registers an activity tracker and creates the app-open ad manager. It also
 * observes the process lifecycle. Each time the app returns to the foreground, it looks for a
 * tracked MainActivity and, once the stored interval has passed, calls showAppOpenAd. That method
 * either posts an event on the default EventBus or drives the ad manager's numeric state, timeout
 * task and load. preferences must be set in onCreate before these paths run.
 */
package com.privobex.s10edge;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.AppBase;
import app.ads.AppOpenAdManager;
import app.ads.AppOpenFullScreenCallback;
import app.core.ActivityTracker;
import app.core.ConfigCompleteListener;
import app.core.RemoteConfigManager;
import app.text.StringHelper;
import app.theme.task.ThemeRepository;

import com.privobex.s10edge.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class App extends AppBase implements LifecycleEventObserver {

    /**
     * Assigned in both the constructor and onCreate, so it is already set when onCreate's own work
     * starts.
     */
    public static App instance;
    public static Context appContext;
    public AppOpenAdManager appOpenAdManager;
    public HashMap<String, String> settingsCache = new HashMap<>();
    public RemoteConfigManager remoteConfigManager;
    public final ActivityTracker activityTracker = new ActivityTracker();
    public ThemeRepository sessionHelper;
    public SharedPreferences preferences;
    public boolean fromPlayStore = true;
    public boolean loading = false;
    public boolean analyticsEnabled = false;
    public boolean adsLoaded = false;
    public boolean startupHandled = false;
    public boolean adDisplayed = false;
    public boolean isLoadAds;

    public App() {
        instance = this;
    }

    /**
     * True only when a manager exists and its state equals 5, the value showAppOpenAd assigns just
     * before showing the ad.
     */
    public boolean isAdShowing() {
        if (appOpenAdManager == null) return false;
        return (appOpenAdManager.state == 5);
    }

    public Bundle getDeviceInfoBundle() {
        // Stays an empty string if reading the secure setting throws, so the bundle always has a
        // user_id key.
        String android_id = "";
        try {
            android_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bundle bundle = new Bundle();

        bundle.putString("user_id", android_id);
        bundle.putBoolean("from_play_store", fromPlayStore);
        try {
            // A throw here skips whatever put remains in this block, so density and locale may be
            // missing.
            bundle.putString("density", String.valueOf(App.instance.getResources().getDisplayMetrics().density));
            bundle.putString("locale", Locale.getDefault().getDisplayName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        bundle.putString("abi", Build.SUPPORTED_ABIS[0]);
        bundle.putString("current_activity", "");
        bundle.putString("current_screen", "");
        return bundle;
    }

    /**
     * Returns the first tracked AppCompatActivity, in the map's iteration order, that is at least
     * RESUMED, or null when none qualifies or the map is empty.
     */
    public Activity getCurrentActivity() {
        ActivityTracker tracker = activityTracker;
        if (tracker.activityMap.size() > 0) {
            String key = null;
            for (String s : tracker.activityMap.keySet()) {
                key = s;
                if (tracker.activityMap.get(key) != null && tracker.activityMap.get(key) instanceof AppCompatActivity && ((AppCompatActivity) tracker.activityMap.get(key)).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    break;
                }
                // Reset so that a loop ending without break leaves key null and falls through to
                // return null.
                key = null;
            }

            if (key != null) {
                return tracker.activityMap.get(key);
            }
        }

        return null;
    }

    public void showAppOpenAd(Activity activity) {
        // With is_remove_ads set, no ad is shown and only event 6 is posted.
        if (preferences.getBoolean("is_remove_ads", false)) {
            StringHelper.dispatchEvent(6, EventBus.getDefault());
        } else {
            AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
            if (appOpenAdManager != null) {
                if (appOpenAdManager.isAdAvailable()) {
                    // If an ad is ready but the manager is in state 6 or 7, the timeout is
                    // cancelled and event 6 is posted instead of showing.
                    if (appOpenAdManager.state == 6 || appOpenAdManager.state == 7) {
                        appOpenAdManager.cancelTimeout();
                        StringHelper.dispatchEvent(6, EventBus.getDefault());
                    } else {
                        AppOpenFullScreenCallback fullScreenCallback = new AppOpenFullScreenCallback(appOpenAdManager);
                        appOpenAdManager.appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                        // The callback is attached even for a finishing activity, but state,
                        // timeout and event 8 change only when the ad is actually shown.
                        if (!activity.isFinishing()) {
                            appOpenAdManager.state = 5;
                            appOpenAdManager.cancelTimeout();
                            StringHelper.dispatchEvent(8, EventBus.getDefault());
                            appOpenAdManager.appOpenAd.show(activity);
                        }
                    }
                } else {
                    // Removing before posting keeps one pending timeout, so repeated calls restart
                    // the 20000 ms window instead of stacking timers.
                    appOpenAdManager.handler.removeCallbacks(appOpenAdManager.timeoutTask);
                    appOpenAdManager.handler.postDelayed(appOpenAdManager.timeoutTask, 20000);
                    appOpenAdManager.loadAd();
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Initialize the list of valid installer sources
        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));

        // Retrieve the installer's package name
        String installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
        // Only a name in the two-entry list counts; a null installer name yields false.
        fromPlayStore = installerPackageName != null && validInstallers.contains(installerPackageName);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Initialize Firebase Remote Config
        remoteConfigManager = new RemoteConfigManager(this, preferences);
        // Fetch and activate remote config values on app start
        remoteConfigManager.remoteConfig.fetchAndActivate()
                .addOnCompleteListener(new ConfigCompleteListener(remoteConfigManager))
                .addOnFailureListener(e -> { });
        // The tracker gets every activity lifecycle callback; its activityMap is what
        // getCurrentActivity and onStateChanged search.
        registerActivityLifecycleCallbacks(activityTracker);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Initialize the AppOpenAdManager with an Ad Unit ID.
        appOpenAdManager = new AppOpenAdManager(this, preferences.getString("admob_ads_open_app", getResources().getString(R.string.admob_open_ads_id)));
        // The empty handler drops errors sent to RxJava's global handler instead of passing them
        // to the default one.
        RxJavaPlugins.setErrorHandler(e -> { });
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

        // For the process owner, ON_START fires when the app comes back to the foreground.
        if (event == Lifecycle.Event.ON_START) {
            MainActivity currentActivity = null;
            ActivityTracker tracker = activityTracker;
            if (tracker.activityMap.size() > 0) {
                String key;
                for (String s : tracker.activityMap.keySet()) {
                    key = s;
                    // Takes the first MainActivity whatever its lifecycle state, unlike
                    // getCurrentActivity, which needs RESUMED.
                    if (tracker.activityMap.get(key) != null && tracker.activityMap.get(key) instanceof MainActivity) {
                        currentActivity = (MainActivity) tracker.activityMap.get(key);
                        break;
                    }
                }
            }
            if (currentActivity != null && activityTracker.isMainActivityStarted && !adDisplayed) {
                AppOpenAdManager adManager = appOpenAdManager;
                if (adManager.state != 5) {
                    // Only show again once the configured interval has passed
                    boolean shouldShow = false;
                    // The interval defaults to 60000 ms. If the last show was at 100000, a start
                    // at 130000 gives 30000 elapsed and no ad; a start at 170000 gives 70000
                    // elapsed, so the time is stamped and showAppOpenAd runs.
                    if (System.currentTimeMillis() - adManager.lastShowTime >= instance.preferences.getLong("time_between_show_ads_open", 60000L)) {
                        // The stamp is set before the attempt, so the interval restarts even when
                        // no ad appears.
                        adManager.lastShowTime = System.currentTimeMillis();
                        shouldShow = true;
                    }
                    if (shouldShow) {
                        showAppOpenAd(currentActivity);
                    }
                }
            }
        }
    }
}
