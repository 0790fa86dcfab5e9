/*
 * Provides static accessors for the private "APPSTORE" preferences file, each opening it by name
 * from the given Context. Missing keys read as false, -1 or null. Booleans are written with apply,
 * which returns at once and persists in the background. Ints and strings use commit, which writes
 * synchronously on the calling thread.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public static boolean getBoolean(String key, Context context) {
        return context.getSharedPreferences("APPSTORE", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static int getInt(String key, Context context) {
        // A stored -1 cannot be told apart from a missing key.
        return context.getSharedPreferences("APPSTORE", Context.MODE_PRIVATE).getInt(key, -1);
    }

    public static String getString(String key, Context context) {
        return context.getSharedPreferences("APPSTORE", Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        SharedPreferences.Editor edit = context.getSharedPreferences("APPSTORE", Context.MODE_PRIVATE).edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static void putInt(String key, int value, Context context) {
        SharedPreferences.Editor edit = context.getSharedPreferences("APPSTORE", Context.MODE_PRIVATE).edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public static void putString(String key, String value, Context context) {
        SharedPreferences.Editor edit = context.getSharedPreferences("APPSTORE", Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        edit.commit();
    }
}
