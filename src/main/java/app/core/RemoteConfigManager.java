/*
 * Sets up Firebase Remote Config with a 60 s fetch timeout, a 30 s minimum fetch interval and XML
 * defaults, then reloads the ad id map saved as JSON into the app's in-memory settings cache. The
 * fetch helpers read a key from the active config and write it to the given preferences, and
 * string values also go into the cache. saveAdIdToPrefs copies a cached id back to preferences.
 */
package app.core;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class RemoteConfigManager {
    public App app;
    public SharedPreferences prefs;
    public FirebaseRemoteConfig remoteConfig;

    public RemoteConfigManager(App app, SharedPreferences prefs) {
        this.app = app;
        this.prefs = prefs;
        remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(60L)
                .setMinimumFetchIntervalInSeconds(30L)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // The JSON comes from App.instance.preferences, not from the prefs passed in; an empty
        // string means nothing was saved, and the existing cache is kept.
        SharedPreferences preferences = App.instance.preferences;
        Gson gson = new Gson();
        String json = preferences.getString("PREF_REMOTE_CONFIG_ADS_IDS", "");
        Type type = new AdIdsTypeToken().getType();
        if (!json.isEmpty()) App.instance.settingsCache = gson.fromJson(json, type);
    }

    public void fetchStringAndStore(String key) {
        String value = remoteConfig.getString(key);
        if (!TextUtils.isEmpty(value)) {
            App.instance.settingsCache.put(key, value);
            prefs.edit().putString(key, remoteConfig.getString(key)).apply();
        }
    }

    public void fetchLongAndStore(String key) {
        long value = remoteConfig.getLong(key);
        // Written even when zero, which getLong returns for a key that has neither a fetched nor a
        // default value.
        prefs.edit().putLong(key, value).apply();
    }

    public void saveAdIdToPrefs(String type) {
        if (app.settingsCache.containsKey(type)) prefs.edit().putString(type, app.settingsCache.get(type)).apply();
    }
}
