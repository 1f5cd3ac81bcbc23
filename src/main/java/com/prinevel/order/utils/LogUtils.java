package com.prinevel.order.utils;

import android.util.Log;

/**
 * 日志输出：统一的开关，长文本分段打印。
 */
public class LogUtils {

    /**
     * A compile-time constant. Setting it false turns every method here into a no-op.
     */
    private static final boolean LOG_ENABLE = true;

    /**
     * Log drops what lies past about 4000 characters of one line, so more() prints in pieces of
     * this size.
     */
    private static final int MAX_LENGTH = 3000;

    public static void d(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.d(tag(tag), text(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.i(tag(tag), text(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.w(tag(tag), text(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.e(tag(tag), text(msg));
        }
    }

    /**
     * 打印长文本：按 MAX_LENGTH 分段输出，每段一行。
     */
    public static void more(String tag, String msg) {
        if (LOG_ENABLE) {
            String text = text(msg);
            for (int start = 0; start < text.length(); start += MAX_LENGTH) {
                Log.e(tag(tag), text.substring(start, Math.min(text.length(), start + MAX_LENGTH)));
            }
        }
    }

    // Log rejects a null message, so null is printed as the text "null".
    private static String text(String msg) {
        return String.valueOf(msg);
    }

    private static String tag(String tag) {
        return tag == null ? "" : tag;
    }
}
