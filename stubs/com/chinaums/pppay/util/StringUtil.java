/*
 * Stand-in for the UnionPay (chinaums) SDK's StringUtil: padding a value to a fixed width.
 * side 0 pads on the left, 1 on the right; a longer value is cut to the width.
 */
package com.chinaums.pppay.util;

public final class StringUtil {

    private StringUtil() {
    }

    public static String stringToCustomLengthWithZero(String value, int width, int side) {
        return stringToCustomLengthWithChar(value, width, side, '0');
    }

    public static String stringToCustomLengthWithChar(String value, int width, int side, char pad) {
        String s = value == null ? "" : value;
        if (s.length() >= width) {
            return side == 0 ? s.substring(s.length() - width) : s.substring(0, width);
        }
        StringBuilder padding = new StringBuilder();
        for (int i = s.length(); i < width; i++) {
            padding.append(pad);
        }
        return side == 0 ? padding + s : s + padding;
    }
}
