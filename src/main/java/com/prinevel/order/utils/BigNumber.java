/*
 * Does money arithmetic on doubles by routing each value through BigDecimal and back to double.
 */
package com.prinevel.order.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算：用十进制计算，避免 double 相加出现 0.30000000000000004 这样的结果。
 */
public class BigNumber {

    /**
     * 精确相加
     */
    public static double add(double v1, double v2) {
        // valueOf uses each double's shortest decimal text, so add(0.1, 0.2) adds exactly 0.1 and
        // 0.2 and returns 0.3.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 四舍五入保留两位小数
     */
    public static double toBigDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 文本金额四舍五入保留两位小数；空文本为 0。
     */
    public static double toBigDecimal(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        // Text that is not a number, such as "12a", makes new BigDecimal throw
        // NumberFormatException, which is not caught here.
        return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
