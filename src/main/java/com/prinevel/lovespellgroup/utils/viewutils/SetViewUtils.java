package com.prinevel.lovespellgroup.utils.viewutils;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Small view helpers shared by the screens.
 * <p>
 * Dialog sizes are given as numbers: a value in (0, 1] is that share of the screen's width or
 * height, 0 means wrap the content, and the negative LayoutParams constants (MATCH_PARENT -1,
 * WRAP_CONTENT -2) are used as they are.
 */
public class SetViewUtils {

    /**
     * Ends a running pull-to-refresh and load-more on the layout.
     */
    public static void SmartRefreshStop(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Sizes a shown dialog (height, width as above) and centres it.
     */
    public static void setDialog(Activity activity, Dialog dialog, double height, double width) {
        setPositionDialog(activity, dialog, height, width, Gravity.CENTER);
    }

    /**
     * Sizes a shown dialog (height, width as above) and places it by gravity.
     */
    public static void setPositionDialog(Activity activity, Dialog dialog, double height, double width, int gravity) {
        setPositionDialog(activity, dialog, height, width, 0, gravity);
    }

    /**
     * As above, moved yOffset pixels down from where gravity puts it.
     */
    public static void setPositionDialog(Activity activity, Dialog dialog, double height, double width, int yOffset, int gravity) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = size(height, metrics.heightPixels);
        params.width = size(width, metrics.widthPixels);
        params.gravity = gravity;
        params.y = yOffset;
        window.setAttributes(params);
    }

    private static int size(double value, int screen) {
        if (value > 0 && value <= 1) {
            return (int) (screen * value);
        }
        if (value == 0) {
            return WindowManager.LayoutParams.WRAP_CONTENT;
        }
        return (int) value;
    }

    /**
     * Narrows each tab of the TabLayout to the width of its title, with a 10dp margin either
     * side, so the selection indicator under a tab is as wide as its text. Runs once the tabs
     * have been laid out.
     */
    public static void reflex(final TabLayout tabLayout) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                if (tabLayout.getChildCount() == 0) {
                    return;
                }
                ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                        tabLayout.getResources().getDisplayMetrics());
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View tabView = strip.getChildAt(i);
                    TextView title = findTextView(tabView);
                    if (title == null) {
                        continue;
                    }
                    tabView.setPadding(0, 0, 0, 0);
                    int width = title.getWidth();
                    if (width == 0) {
                        title.measure(0, 0);
                        width = title.getMeasuredWidth();
                    }
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.width = width;
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        });
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
