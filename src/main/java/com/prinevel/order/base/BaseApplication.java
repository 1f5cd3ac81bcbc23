/*
 * Keeps the application Context in a static field set in onCreate, and reads boolean switches from
 * a private preferences file through it. Both context() and get() depend on onCreate having run
 * first.
 */
package com.prinevel.order.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用基类：保存全局 Context，提供应用级的开关设置。
 */
public class BaseApplication extends Application {

    /**
     * 应用设置文件名
     */
    private static final String PREF_NAME = "app_settings.pref";

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Storing the application context keeps the static field from holding any activity.
        sContext = getApplicationContext();
    }

    /**
     * 应用的 Context
     */
    public static Context context() {
        return sContext;
    }

    /**
     * 读取应用设置中的开关，未设置时返回 defValue。
     */
    public static boolean get(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    private static SharedPreferences getPreferences() {
        // The preferences file is looked up on every call; MODE_PRIVATE limits it to this app.
        return sContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
