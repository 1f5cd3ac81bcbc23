/*
 * Stand-in for the UnionPay (chinaums) SDK's Common helpers that the app calls.
 */
package com.chinaums.pppay.util;

import android.content.Context;
import android.provider.Settings;

public final class Common {

    private Common() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** The device's Android id, or "" when it has none. */
    public static String getDeviceId(Context ctx) {
        String id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
