/*
 * Dialog whose window is pinned to the bottom edge, full width and as tall as its content. The
 * title bar is dropped in the constructor, and the window layout is reapplied each time a content
 * view is set.
 */
package com.prinevel.order.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 从屏幕底部弹出的对话框（如“拍照 / 从相册选择 / 取消”）：内容占满屏幕宽度，贴在底部显示。
 */
public class BottomSlideDialog extends Dialog {

    public BottomSlideDialog(Context context, int themeResId) {
        super(context, themeResId);
        // A window feature has to be requested before content is added, so it is requested in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(View view) {
        // The bottom, full-width layout is applied only when content is set through this View
        // overload; the other setContentView overloads are not overridden here.
        super.setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}
