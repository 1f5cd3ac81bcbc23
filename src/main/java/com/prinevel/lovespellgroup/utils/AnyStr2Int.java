package com.prinevel.lovespellgroup.utils;

public class AnyStr2Int {
    public static final int FAILURE = -1;
    /**
     * Tries int, then double; a decimal truncates toward zero, so "3.9" gives 3. An input of "-1"
     * looks the same as FAILURE.
     */
    public static int toInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception nfe) {
        }

        try {
            double d = Double.parseDouble(str);
            return (int) d;
        } catch (Exception nfe) {
        }

        return FAILURE;


    }
}
