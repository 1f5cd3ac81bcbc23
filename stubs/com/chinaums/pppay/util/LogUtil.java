/*
 * Stand-in for the UnionPay (chinaums) SDK's LogUtil: e() writes an error log line.
 */
package com.chinaums.pppay.util;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void e(String message) {
        Log.e("LogUtil", String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
