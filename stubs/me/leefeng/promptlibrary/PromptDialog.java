/*
 * Stand-in for the promptlibrary's PromptDialog, drawn in code over the Activity's content view:
 * showLoading() puts a spinner and its text in a dark rounded box until dismiss() or the next
 * prompt; showSuccess()/showError() show a tick or a cross and the text, and go away by
 * themselves after the builder's loadingDuration. showAlertSheet() slides a list of buttons up
 * from the bottom (the cancel button set apart below); a tap on a button closes the sheet and
 * calls its listener. While a prompt shows, the screen below can be touched only if the builder
 * says touchAble(true).
 */
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {

    /** How prompts look and behave; chain its setters. */
    public static class Builder {
        private boolean touchAble = true;
        private float round = 8;
        private long loadingDuration = 1000;
        private int sheetPressAlpha = 15;
        private float textSize = 14;
        private int textColor = Color.WHITE;

        public Builder touchAble(boolean touchAble) {
            this.touchAble = touchAble;
            return this;
        }

        public Builder round(float round) {
            this.round = round;
            return this;
        }

        public Builder loadingDuration(long loadingDuration) {
            this.loadingDuration = loadingDuration;
            return this;
        }

        public Builder sheetPressAlph(int alpha) {
            this.sheetPressAlpha = alpha;
            return this;
        }

        public Builder textSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }
    }

    private final Activity activity;
    private final Builder defaultBuilder = new Builder();
    private final Builder alertBuilder = new Builder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoDismiss = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };
    private FrameLayout layer;

    public PromptDialog(Activity activity) {
        this.activity = activity;
        alertBuilder.textColor(Color.BLACK).textSize(16);
    }

    public Builder getDefaultBuilder() {
        return defaultBuilder;
    }

    public Builder getAlertDefaultBuilder() {
        return alertBuilder;
    }

    public void showLoading(String text) {
        ProgressBar spinner = new ProgressBar(activity);
        spinner.setIndeterminate(true);
        showBox(spinner, text);
    }

    public void showSuccess(String text) {
        showResult("\u2713", text);
    }

    public void showError(String text) {
        showResult("\u2715", text);
    }

    private void showResult(String mark, String text) {
        TextView icon = new TextView(activity);
        icon.setText(mark);
        icon.setTextColor(defaultBuilder.textColor);
        icon.setTextSize(36);
        icon.setGravity(Gravity.CENTER);
        showBox(icon, text);
        handler.postDelayed(autoDismiss, defaultBuilder.loadingDuration);
    }

    private void showBox(View icon, String text) {
        FrameLayout layer = newLayer(defaultBuilder.touchAble);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = dp(16);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth(dp(110));
        box.setBackground(rounded(0xCC000000, defaultBuilder.round));
        box.addView(icon);
        if (!TextUtils.isEmpty(text)) {
            TextView message = new TextView(activity);
            message.setText(text);
            message.setTextColor(defaultBuilder.textColor);
            message.setTextSize(defaultBuilder.textSize);
            message.setGravity(Gravity.CENTER);
            message.setPadding(0, dp(8), 0, 0);
            box.addView(message);
        }
        layer.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * @param title shown above the buttons unless empty
     * @param withCancel whether the first button is the cancel button, set apart at the bottom
     */
    public void showAlertSheet(String title, boolean withCancel, PromptButton... buttons) {
        FrameLayout layer = newLayer(false);
        layer.setBackgroundColor(0x66000000);
        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout sheet = new LinearLayout(activity);
        sheet.setOrientation(LinearLayout.VERTICAL);
        int margin = dp(10);
        sheet.setPadding(margin, margin, margin, margin);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackground(rounded(Color.WHITE, alertBuilder.round));
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = sheetRow(title, Color.GRAY, null);
            list.addView(titleView);
        }
        int first = withCancel && buttons.length > 0 ? 1 : 0;
        for (int i = first; i < buttons.length; i++) {
            list.addView(sheetRow(buttons[i].getText(), buttons[i].getTextColor(), buttons[i]));
        }
        sheet.addView(list);
        if (first == 1) {
            LinearLayout cancelBox = new LinearLayout(activity);
            cancelBox.setOrientation(LinearLayout.VERTICAL);
            cancelBox.setBackground(rounded(Color.WHITE, alertBuilder.round));
            cancelBox.addView(sheetRow(buttons[0].getText(), buttons[0].getTextColor(), buttons[0]));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = margin;
            sheet.addView(cancelBox, lp);
        }
        sheet.setClickable(true);
        layer.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView sheetRow(String text, int color, final PromptButton button) {
        TextView row = new TextView(activity);
        row.setText(text);
        row.setTextColor(color != 0 ? color : alertBuilder.textColor);
        row.setTextSize(alertBuilder.textSize);
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, dp(14), 0, dp(14));
        if (button != null) {
            StateListDrawable pressed = new StateListDrawable();
            pressed.addState(new int[]{android.R.attr.state_pressed},
                    new ColorDrawable(Color.argb(alertBuilder.sheetPressAlpha * 255 / 100, 0, 0, 0)));
            row.setBackground(pressed);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (button.getListener() != null) {
                        button.getListener().onClick(button);
                    }
                }
            });
        }
        return row;
    }

    /** Replaces any prompt showing with an empty layer over the whole content view. */
    private FrameLayout newLayer(boolean touchThrough) {
        dismiss();
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        layer = new FrameLayout(activity);
        layer.setClickable(!touchThrough);
        content.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return layer;
    }

    public void dismiss() {
        handler.removeCallbacks(autoDismiss);
        if (layer != null && layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        layer = null;
    }

    private GradientDrawable rounded(int color, float radiusDp) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(radiusDp * activity.getResources().getDisplayMetrics().density);
        return shape;
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
