/*
 * A popup that holds one centred line of text and never takes focus or touches. The constructor
 * fills the text with the TEXT, TEXT_COLOR and TEXT_SIZE constants from IGoodView, and setTextInfo
 * later replaces all three at once.
 */
package com.prinevel.order.widget.goodView;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 操作成功时飘出的一行提示文字（如“收藏成功”）所用的浮窗，文字、颜色、字号由 setTextInfo 设定。
 */
public class GoodView extends PopupWindow implements IGoodView {

    private final TextView mText;

    public GoodView(Context context) {
        super(context);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        mText.setIncludeFontPadding(false);
        mText.setText(TEXT);
        mText.setTextColor(TEXT_COLOR);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
        setContentView(mText);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent ColorDrawable leaves only the text visible. With focus and touch both
        // turned off, touches pass through to whatever lies beneath the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
    }

    /**
     * @param text     文字
     * @param textColor 颜色
     * @param textSize 字号（sp）
     */
    public void setTextInfo(String text, int textColor, int textSize) {
        mText.setText(text);
        mText.setTextColor(textColor);
        // The size is read in sp, as in the constructor, so it scales with the user's font
        // setting.
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
}
