/*
 * Subtracts two doubles through BigDecimal.
 */
package com.prinevel.supplychain.util;

import java.math.BigDecimal;

/**
 * 金额运算, 用 BigDecimal 避免浮点误差
 */
public class DoubleUtil {

    /**
     * v1 - v2
     */
    public static double sub(double v1, double v2) {
        // Double.toString gives the shortest decimal form, so 0.3 - 0.1 yields 0.2 instead of
        // 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }
}
