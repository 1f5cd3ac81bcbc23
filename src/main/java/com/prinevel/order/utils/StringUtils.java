/*
 * String helpers for display: an emptiness test, null-safe text, plain-number text, and price text
 * that masks digits or draws the decimal part in another size.
 */
package com.prinevel.order.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串处理工具
 */
public class StringUtils {

    /**
     * null、空字符串或只有空白字符时为 true
     */
    public static boolean isEmpty(String str) {
        // trim drops only characters up to the space, so " \t" counts as empty but a full-width
        // space does not.
        return str == null || str.trim().length() == 0;
    }

    /**
     * null 转为空字符串
     */
    public static String toString(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    /**
     * 数字文本去掉科学计数法，例如 "1.0E7" 得到 "10000000"；不是数字时原样返回。
     */
    public static String toPlainString(String num) {
        try {
            // A null num throws NullPointerException here, and the catch then returns that null.
            return new BigDecimal(num.trim()).toPlainString();
        } catch (Exception e) {
            return num;
        }
    }

    /**
     * 隐藏价格：每个数字换成问号，例如 "12.50" 得到 "??.??"。
     */
    public static String toWenhao(String price) {
        if (price == null) {
            return null;
        }
        // Only ASCII digits are replaced; the dot, currency signs and other text stay.
        return price.replaceAll("[0-9]", "?");
    }

    /**
     * 金额显示为两位小数，小数部分使用 span 的字号，例如 "12.5" 显示为 "12.50"，"50" 用 span 的字号。
     */
    public static SpannableString toSpannableString(String price, AbsoluteSizeSpan span) {
        // A null price becomes "0", which shows as "0.00".
        String text = price == null ? "0" : price.trim();
        try {
            // HALF_UP on the decimal text: "12.345" gives "12.35", and "12" gives "12.00".
            text = new BigDecimal(text).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            // not a number: shown as it is
        }
        SpannableString sp = new SpannableString(text);
        int dot = text.indexOf('.');
        // Text that did not parse and has no dot gets no span.
        if (dot >= 0 && span != null) {
            // The span runs from after the dot to the end; the dot and the integer part keep the
            // TextView's own size.
            sp.setSpan(span, dot + 1, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return sp;
    }
}
