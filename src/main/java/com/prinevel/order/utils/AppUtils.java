/*
 * Static helpers with no shared state; each one works only from its arguments.
 */
package com.prinevel.order.utils;

import android.app.Activity;
import android.view.WindowManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 界面常用的小工具：金额格式、文字排版、窗口透明度。
 */
public class AppUtils {

    /**
     * 金额保留两位小数（四舍五入），例如 7.5 得到 "7.50"。
     */
    public static String doubleToString(double num) {
        // BigDecimal.valueOf goes through Double.toString, so 2.675 becomes "2.68" rather than the
        // "2.67" its binary value would give; toPlainString keeps large values out of exponent
        // notation.
        return BigDecimal.valueOf(num).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 半角字符转为全角，使中英文混排的文字在 TextView 中排列整齐。
     */
    public static String ToDBC(String input) {
        if (input == null) {
            return null;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // The ASCII space is not covered by the fixed offset, so it maps to the ideographic
            // space U+3000.
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] > 32 && c[i] < 127) {
                // Printable ASCII 33 to 126 shifts by 65248 into the fullwidth forms; for example
                // 'A' (65) becomes 65313, U+FF21. Other characters, including existing CJK, are
                // left unchanged.
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    /**
     * 替换中文标点：【】换成 []，！换成 !，：换成 :，并去掉『』。
     */
    public static String StringFilter(String str) {
        if (str == null) {
            return null;
        }
        // Null returns null; each replace swaps every occurrence, applied in sequence.
        return str.replace("【", "[").replace("】", "]")
                .replace("！", "!").replace("：", ":")
                .replace("『", "").replace("』", "");
    }

    /**
     * 设置窗口背景透明度，1 为不透明。
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        // The alpha applies to the whole window, including its content, and stays until it is set
        // again.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
