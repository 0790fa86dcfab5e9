/*
 * Pulls ad unit ids and ad timing values from Firebase Remote Config and copies them into
 * SharedPreferences, with ids also kept in the App's mapKeyAdsIds. The constructor configures the
 * Remote Config singleton and then calls Utils.getHashMapRemoteConfig. getRemoteAdsConfig fetches
 * asynchronously and, on success, routes string keys through processConfig and numeric keys
 * through processConfigTime. resetIdAdsByRemoteConfig later writes an id held in mapKeyAdsIds back
 * into preferences, and resetConfigAds writes any given value.
 */
package com.privobex.s10edge.ultis;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import timber.log.Timber;

public class RemoteConfigManager {

    App mApp;
    SharedPreferences mPrefs;


    public RemoteConfigManager(App app, SharedPreferences prefs) {
        this.mApp = app;
        this.mPrefs = prefs;
        setupRemoteConfig();

        Utils.getHashMapRemoteConfig();
    }

    /**
     * Assigned in setupRemoteConfig during construction and public, so callers can read config
     * values directly.
     */
    public FirebaseRemoteConfig mFirebaseRemoteConfig;

    private void setupRemoteConfig() {

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A 60 second fetch timeout; with a 30 second minimum interval, a repeated fetch inside
        // that window is served from the cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(60L)
                .setMinimumFetchIntervalInSeconds(30L).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Values from the XML defaults answer any key that has no fetched value.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }


    /**
     * read data config
     */
    public void getRemoteAdsConfig() {
        // The complete listener runs on both outcomes, but keys are read only when
        // fetchAndActivate succeeded, so activated values are used. The failure listener just logs
        // the message.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(
                task -> {
                    Timber.e("fetch config " + task.isSuccessful());
                    if (task.isSuccessful()) {
                        processConfig("admob_native_id_item_theme");
                        processConfig("admob_native_id_create_theme");
                        processConfig("admob_ads_full_id");
                        processConfig("admob_ads_open_app");
                        processConfigTime("time_between_show_ads_full");
                        processConfigTime("time_between_show_ads_native");
                        processConfigTime("time_interval_refresh_ads_native");
                        processConfigTime("admob_ads_native_position_detail");
                        processConfigTime("time_interval_refresh_ads_native");
                    }
                }
        ).addOnFailureListener(
                e -> {
                    Timber.e("fetch config onFailure" + e.getMessage());
                }
        );
    }

    /**
     * process config single data
     */
    public void processConfig(String key_ads) {

        String id = mFirebaseRemoteConfig.getString(key_ads);
        // Null or empty ids are skipped, so the map entry and stored preference keep their earlier
        // value.
        if (TextUtils.isEmpty(id)) return;
        App.getInstance().mapKeyAdsIds.put(key_ads, id);
        mPrefs.edit().putString(key_ads, mFirebaseRemoteConfig.getString(key_ads)).apply();
        Timber.e("value key processConfig " + key_ads + " :  " + id);

    }

    /**
     * process config single time value
     */
    public void processConfigTime(String key_time_ads) {
        // getLong yields 0 for a key it cannot find or convert, and that 0 is stored anyway.
        long timeShowAds = mFirebaseRemoteConfig.getLong(key_time_ads);
        Timber.e("value key processConfigTime " + key_time_ads + " :  " + timeShowAds);
        mPrefs.edit().putLong(key_time_ads, timeShowAds).apply();
    }


    /**
     * store the given value for an ads id key
     */
    public void resetConfigAds(String key_ads, String value) {
        // Only the key is checked; a null or empty value is still written.
        if (TextUtils.isEmpty(key_ads)) {
            return;
        }
        mPrefs.edit().putString(key_ads, value).apply();
    }

    /**
     * reset an ads id to the value kept in mapKeyAdsIds
     */
    public void resetIdAdsByRemoteConfig(String key_ads) {
        // Keys absent from the map leave the preference untouched.
        if (mApp.mapKeyAdsIds.containsKey(key_ads)) {
            mPrefs.edit().putString(key_ads, mApp.mapKeyAdsIds.get(key_ads)).apply();
        }
    }

}
