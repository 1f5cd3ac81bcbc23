package com.prinevel.store.app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field to a well-formed decimal as the user types: a leading "." becomes "0.",
 * a second "." and leading zeros ("007") are dropped, and digits past the allowed number before
 * and after the point are cut off.
 */
public class DecimalInputTextWatcher implements TextWatcher {

    public enum Type {
        /** A decimal number; the count given with it is the number of digits after the point. */
        decimal
    }

    private final EditText editText;
    /** Most digits before the point; 0 for no limit. */
    private final int integerDigits;
    private final int decimalDigits;

    /**
     * A decimal with any number of digits before the point and at most {@code decimalDigits}
     * after it.
     */
    public DecimalInputTextWatcher(EditText editText, Type type, int decimalDigits) {
        this(editText, 0, decimalDigits);
    }

    /**
     * A decimal with at most {@code integerDigits} digits before the point and
     * {@code decimalDigits} after it.
     */
    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = fix(text);
        if (!fixed.equals(text)) {
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), fixed);
            editText.addTextChangedListener(this);
        }
    }

    private String fix(String text) {
        int point = text.indexOf('.');
        String integerPart = point < 0 ? text : text.substring(0, point);
        String decimalPart = point < 0 ? null : text.substring(point + 1).replace(".", "");

        while (integerPart.length() > 1 && integerPart.charAt(0) == '0') {
            integerPart = integerPart.substring(1);
        }
        if (integerDigits > 0 && integerPart.length() > integerDigits) {
            integerPart = integerPart.substring(0, integerDigits);
        }
        if (decimalPart == null) {
            return integerPart;
        }
        if (decimalDigits <= 0) {
            return integerPart;
        }
        if (integerPart.isEmpty()) {
            integerPart = "0";
        }
        if (decimalPart.length() > decimalDigits) {
            decimalPart = decimalPart.substring(0, decimalDigits);
        }
        return integerPart + "." + decimalPart;
    }
}
