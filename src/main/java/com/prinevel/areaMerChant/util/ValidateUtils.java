/*
 * Each overload returns true only for a non-null value that has content; the Object overload
 * chooses among the others by runtime type.
 */
package com.prinevel.areaMerChant.util;

import java.util.Collection;
import java.util.Map;

/**
 * Whether a value holds something: not null, and a text, list or map not empty.
 */
public class ValidateUtils {

    public static boolean isValidate(String value) {
        // trim() drops only characters up to the space character, so "   " counts as empty but a
        // non-breaking space does not.
        return value != null && value.trim().length() > 0;
    }

    public static boolean isValidate(Collection<?> value) {
        return value != null && !value.isEmpty();
    }

    public static boolean isValidate(Map<?, ?> value) {
        return value != null && !value.isEmpty();
    }

    /**
     * An argument typed as Object at the call site lands here, so the instanceof checks restore
     * the text, collection and map rules.
     */
    public static boolean isValidate(Object value) {
        if (value instanceof String) {
            return isValidate((String) value);
        }
        if (value instanceof Collection) {
            return isValidate((Collection<?>) value);
        }
        if (value instanceof Map) {
            return isValidate((Map<?, ?>) value);
        }
        // Any other type, including numbers and arrays, passes whenever it is not null, so an
        // empty array passes too.
        return value != null;
    }
}
