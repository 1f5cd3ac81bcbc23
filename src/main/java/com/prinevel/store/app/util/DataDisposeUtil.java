package com.prinevel.store.app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats amounts for display.
 */
public class DataDisposeUtil {

    /**
     * The value rounded half up to {@code scale} decimals, always written with that many
     * decimals (1.5f with 2 gives "1.50").
     */
    public static String getFloat(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The same for a number held as text; text that is no number is returned as it is.
     */
    public static String getFloat(String value, int scale) {
        try {
            return new BigDecimal(value.trim()).setScale(scale, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
