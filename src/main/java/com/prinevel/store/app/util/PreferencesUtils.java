package com.prinevel.store.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept on the device between runs, in one preferences file of the store module.
 */
public class PreferencesUtils {

    private static final String PREFERENCE_NAME = "store_preferences";

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return preferences(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }
}
