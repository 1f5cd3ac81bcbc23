/*
 * Wraps the target in a new FrameLayout placed at the target's old index with its old layout
 * params. It then adds itself as the container's second child, so it draws above the target.
 * applyPosition maps mPosition to FrameLayout gravity; the constructor and setBadgePosition both
 * call it.
 */
package com.prinevel.order.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 角标：盖在目标 View 的一角显示数量。创建时把目标 View 放进一个 FrameLayout（占用目标原来的位置），角标叠在上面。
 * 位置：1 左上，2 右上，3 左下，4 右下，5 居中。show/hide 显示或隐藏。
 */
public class BadgeView extends TextView {

    private static final int POSITION_TOP_LEFT = 1;
    private static final int POSITION_TOP_RIGHT = 2;
    private static final int POSITION_BOTTOM_LEFT = 3;
    private static final int POSITION_BOTTOM_RIGHT = 4;

    private int mPosition = POSITION_TOP_RIGHT;

    public BadgeView(Context context, View target) {
        super(context);
        setTextColor(Color.WHITE);
        setVisibility(GONE);
        // Without a ViewGroup parent nothing is wrapped and the badge has no parent, so
        // applyPosition returns early.
        if (target != null && target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            // The target must leave its parent before it can join the container, since a view can
            // have only one parent.
            parent.removeView(target);
            FrameLayout container = new FrameLayout(context);
            // Reusing the target's index and layout params lets the container take exactly the
            // target's slot.
            parent.addView(container, index, lp);
            container.addView(target, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            container.addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            applyPosition();
        }
    }

    public void setBadgePosition(int position) {
        mPosition = position;
        applyPosition();
    }

    private void applyPosition() {
        // Skips any call made while the badge does not sit in a FrameLayout, for example when the
        // constructor had no parent to wrap.
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        switch (mPosition) {
            case POSITION_TOP_LEFT:
                lp.gravity = Gravity.LEFT | Gravity.TOP;
                break;
            case POSITION_TOP_RIGHT:
                lp.gravity = Gravity.RIGHT | Gravity.TOP;
                break;
            case POSITION_BOTTOM_LEFT:
                lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
                break;
            case POSITION_BOTTOM_RIGHT:
                lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                break;
            // Any value other than 1 to 4, including 5, centres the badge.
            default:
                lp.gravity = Gravity.CENTER;
                break;
        }
        // Setting the params again requests a layout, so the new gravity takes effect.
        setLayoutParams(lp);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
