package com.prinevel.store.app.util;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A span that gives its characters a colour and a text size (in pixels). Made with
 * {@link Builder}; a value not set is left as the text has it.
 */
public class TextColorSpan extends MetricAffectingSpan {

    private final Integer textColor;
    private final int textSize;

    private TextColorSpan(Builder builder) {
        this.textColor = builder.textColor;
        this.textSize = builder.textSize;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        if (textColor != null) {
            tp.setColor(textColor);
        }
        updateMeasureState(tp);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        if (textSize > 0) {
            tp.setTextSize(textSize);
        }
    }

    public static class Builder {
        private Integer textColor;
        private int textSize;

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        /**
         * @param size the text size in pixels
         */
        public Builder setTextSize(int size) {
            this.textSize = size;
            return this;
        }

        public TextColorSpan create() {
            return new TextColorSpan(this);
        }
    }
}
