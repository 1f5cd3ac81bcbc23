/*
 * Returns the app's external cache folder through Context.getExternalCacheDir in one static call.
 */
package com.prinevel.order.utils;

import android.content.Context;

import java.io.File;

/**
 * 按系统版本调用的方法
 */
public class MethodsCompat {

    /**
     * 应用的外部缓存目录，外部存储不可用时为 null。
     */
    public static File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }
}
