/*
 * Static wrappers that pass a tag and message to the matching android.util.Log level, each call
 * gated by one compile-time flag.
 */
package com.prinevel.order.jpush;

import android.util.Log;

public class Logger {

    /**
     * As a static final constant, setting this false makes every wrapper below skip its Log call.
     */
    private static final boolean LOG_ENABLE = true;


    public static void i(String tag, String str) {
        if (LOG_ENABLE) {
            Log.i(tag, str);
        }
    }

    public static void v(String tag, String str) {
        if (LOG_ENABLE) {
            Log.v(tag, str);
        }
    }

    public static void d(String tag, String str) {
        if (LOG_ENABLE) {
            Log.d(tag, str);
        }
    }

    public static void w(String tag, String str) {
        if (LOG_ENABLE) {
            Log.w(tag, str);
        }
    }

    public static void e(String tag, String str) {
        if (LOG_ENABLE) {
            Log.e(tag, str);
        }
    }

}
