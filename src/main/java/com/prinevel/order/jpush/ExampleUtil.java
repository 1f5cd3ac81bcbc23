/*
 * A single static helper that reports whether the device has an active, connected network.
 */
package com.prinevel.order.jpush;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 推送相关的工具方法
 */
public class ExampleUtil {

    /**
     * 当前是否联网（设置推送别名失败后据此决定是否稍后重试）
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the absence of an active network both return false
        // rather than throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
