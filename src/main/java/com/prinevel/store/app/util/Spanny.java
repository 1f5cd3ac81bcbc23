package com.prinevel.store.app.util;

import android.text.SpannableString;
import android.text.Spanned;

/**
 * Styles part of a text.
 */
public class Spanny {

    /**
     * The text with each of the spans laid over the characters from {@code start} (included) to
     * {@code end} (excluded).
     */
    public static SpannableString spanTextWithEnd(CharSequence text, int start, int end, Object... spans) {
        SpannableString spannable = new SpannableString(text);
        for (Object span : spans) {
            spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
