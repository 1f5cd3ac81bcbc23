/*
 * Splits text into lines that each fit the content width at 14sp and adds one single-line TextView
 * per line. ViewFlipper then cycles the lines every three seconds with a 500 ms slide: the new
 * line rises from below as the old one leaves upward. Each call rebuilds all children.
 */
package com.prinevel.order.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告跑马灯：把一段文字按控件宽度切成若干行，一行一行地从下往上轮播。
 */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int TEXT_SIZE_SP = 14;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Offsets are fractions of the view's own height: the incoming line starts one height
        // below, and the outgoing one moves one height up.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * 按宽度切分文字并开始轮播；宽度还没测量出来时等布局完成后再切分。
     */
    public void startWithText(final String text) {
        if (text == null) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            // Tries again after layout; if the view's width is still zero then, nothing is shown.
            post(new Runnable() {
                @Override
                public void run() {
                    if (getWidth() > 0) {
                        startWithText(text);
                    }
                }
            });
            return;
        }
        // Stopping and clearing first makes a second call replace the lines instead of adding to
        // them.
        stopFlipping();
        removeAllViews();
        for (String line : splitLines(text, width)) {
            TextView tv = new TextView(getContext());
            tv.setText(line);
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
            tv.setTextColor(Color.DKGRAY);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single line stays still.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    private List<String> splitLines(String text, int width) {
        TextPaint paint = new TextPaint();
        // The measuring paint uses the same 14sp as the TextViews, so each piece fits the view it
        // is shown in.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                getResources().getDisplayMetrics()));
        List<String> lines = new ArrayList<>();
        int start = 0;
        while (start < text.length()) {
            int count = paint.breakText(text, start, text.length(), true, width, null);
            // breakText returns 0 when even one character is wider than the width; forcing 1 keeps
            // the loop moving forward.
            if (count <= 0) {
                count = 1;
            }
            lines.add(text.substring(start, start + count));
            start += count;
        }
        return lines;
    }
}
