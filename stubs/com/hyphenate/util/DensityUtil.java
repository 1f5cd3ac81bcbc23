/*
 * Stand-in for the Easemob SDK's DensityUtil: converts dp to pixels for the screen's density.
 */
package com.hyphenate.util;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
