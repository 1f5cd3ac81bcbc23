package com.prinevel.areaMerChant.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and unit conversions. {@link #init(Context)} takes the metrics of a screen's
 * context; until then the system's are used.
 */
public class DisplayUtil {

    private static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    private static DisplayMetrics metrics() {
        return metrics != null ? metrics : Resources.getSystem().getDisplayMetrics();
    }

    /** The screen's width in pixels. */
    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    /** The screen's height in pixels. */
    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /** Density-independent pixels to pixels, rounded. */
    public static int dip2px(double dpValue) {
        return (int) (dpValue * metrics().density + 0.5f);
    }

    /** Pixels to scaled pixels (for text sizes). */
    public static float px2sp(float pxValue) {
        return pxValue / metrics().scaledDensity;
    }
}
