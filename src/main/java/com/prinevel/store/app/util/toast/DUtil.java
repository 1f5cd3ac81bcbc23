package com.prinevel.store.app.util.toast;

import android.os.Build;

/**
 * Device checks for choosing how a toast is shown.
 */
class DUtil {

    /**
     * Whether the device runs MIUI, whose system toasts still show when the app's notifications
     * are turned off.
     */
    static boolean isMIUI() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
