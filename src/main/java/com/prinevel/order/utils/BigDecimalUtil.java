/*
 * Turns a double into fixed-decimal text for display, rounding half up.
 */
package com.prinevel.order.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额的精确格式化
 */
public class BigDecimalUtil {

    /**
     * 四舍五入保留 scale 位小数，例如 getStr(12.345, 2) 得到 "12.35"。
     */
    public static String getStr(double value, int scale) {
        // valueOf goes through the double's shortest decimal text, so 2.675 rounds to 2.68, not
        // 2.67; toPlainString avoids exponent form.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
