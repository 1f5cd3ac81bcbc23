/*
 * Answers two yes/no questions through PackageManager: whether any of the listed chat client
 * packages is installed, and whether some activity can take a given Intent.
 */
package com.prinevel.order.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * 在线客服聊天：检查聊天客户端是否安装、聊天链接能否打开。
 */
public class ChatUtil {

    /**
     * 聊天客户端的包名
     */
    private static final String[] CHAT_PACKAGES = {"com.tencent.mobileqq", "com.tencent.tim"};

    /**
     * 是否安装了聊天客户端
     */
    public static boolean isQQClientAvailable(Context context) {
        PackageManager pm = context.getPackageManager();
        // Packages are checked in array order; the first one found returns true, and false comes
        // only after every lookup has failed.
        for (String name : CHAT_PACKAGES) {
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, which
                // sends the loop on to the next name.
                pm.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed, try the next one
            }
        }
        return false;
    }

    /**
     * 是否有应用能处理该 Intent
     */
    public static boolean isValidIntent(Context context, Intent intent) {
        // Flags 0 applies no MATCH_DEFAULT_ONLY filter, so activities without the DEFAULT category
        // also count.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
