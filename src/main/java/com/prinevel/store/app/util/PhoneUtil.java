package com.prinevel.store.app.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Phone numbers: checking and display. {@link #TAG} is the log tag the store screens share.
 */
public class PhoneUtil {

    public static final String TAG = "PhoneUtil";

    /**
     * A mainland mobile number: 11 digits, starting 13 to 19.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Whether the text is a mobile number.
     */
    public static boolean isValidNum(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone.trim()).matches();
    }

    /**
     * A mobile number with its middle four digits hidden ("13812345678" gives "138****5678").
     * Text that is no 11-digit number is returned as it is; null gives "".
     */
    public static String formatPhoneNumber(String phone) {
        if (phone == null) {
            return "";
        }
        String number = phone.trim();
        if (number.length() != 11) {
            return phone;
        }
        return number.substring(0, 3) + "****" + number.substring(7);
    }
}
