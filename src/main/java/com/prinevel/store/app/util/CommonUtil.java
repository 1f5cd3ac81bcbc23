package com.prinevel.store.app.util;

import android.text.TextUtils;

/**
 * Small text helpers of the store screens.
 */
public class CommonUtil {

    /**
     * A bank card number for display: every digit but the last four hidden, in groups of four
     * ("6222020200112233" gives "**** **** **** 2233"). Empty input gives "".
     */
    public static String formatBankNumber(String cardNumber) {
        if (TextUtils.isEmpty(cardNumber)) {
            return "";
        }
        String number = cardNumber.replace(" ", "");
        int shown = Math.min(4, number.length());
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < number.length() - shown; i++) {
            masked.append('*');
        }
        masked.append(number.substring(number.length() - shown));
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < masked.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(masked.charAt(i));
        }
        return grouped.toString();
    }
}
