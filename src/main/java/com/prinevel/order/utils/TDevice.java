/*
 * Static device queries. Screen size comes from the application context's display metrics, or from
 * the system resources when BaseApplication.context() is null; the network type and the soft
 * keyboard use a context or view passed by the caller.
 */
package com.prinevel.order.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.prinevel.order.base.BaseApplication;

/**
 * 设备信息：屏幕尺寸、网络类型、版本号、软键盘。
 */
public class TDevice {

    /**
     * 网络类型：无网络
     */
    public static final int NETTYPE_NONE = 0;
    /**
     * 网络类型：WIFI
     */
    public static final int NETTYPE_WIFI = 1;
    /**
     * 网络类型：移动网络
     */
    public static final int NETTYPE_MOBILE = 2;

    private static DisplayMetrics displayMetrics() {
        Context context = BaseApplication.context();
        // The system fallback lets the screen size calls work before the application context is
        // set.
        return context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }

    /**
     * 屏幕宽度（像素）
     */
    public static float getScreenWidth() {
        // widthPixels follows the current orientation, so width and height swap after rotation.
        return displayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（像素）
     */
    public static float getScreenHeight() {
        return displayMetrics().heightPixels;
    }

    /**
     * 当前网络类型：NETTYPE_NONE、NETTYPE_WIFI 或 NETTYPE_MOBILE
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no default network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not yet connected counts as none.
        if (info == null || !info.isConnected()) {
            return NETTYPE_NONE;
        }
        // Every connected type other than WIFI, such as ethernet, is reported as mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETTYPE_WIFI : NETTYPE_MOBILE;
    }

    /**
     * 已安装应用的版本号，未安装时为 -1。
     */
    public static int getVersionCode(String packageName) {
        try {
            // versionCode is the integer code, not the version name; packageName may be any
            // installed app.
            return BaseApplication.context().getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hides the keyboard however it was shown; a view not attached to a window has
            // a null token, and then nothing is hidden.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
