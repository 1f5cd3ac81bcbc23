/*
 * Builds the app's dialogs: AlertDialogs with confirm and cancel buttons, a plain message box,
 * spinner and horizontal ProgressDialogs, and a dialog drawn from the ordercore_dialog_style
 * layout. The getConfirmDialog overloads all funnel into the eight-argument one, filling in
 * defaults. The AlertDialog and ProgressDialog methods return dialogs not yet shown, while
 * showStyleDialog shows its dialog before returning.
 */
package com.prinevel.order.utils.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.prinevel.order.R;

/**
 * 对话框辅助类
 */
public class DialogHelp {

    /**
     * 带确定、取消按钮的对话框。title 为空时不显示标题。
     */
    public static AlertDialog getConfirmDialog(Context context, String title, String message,
                                               String positiveText, String negativeText, boolean cancelable,
                                               DialogInterface.OnClickListener onOkClickListener,
                                               DialogInterface.OnClickListener onCancelClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // TextUtils.isEmpty is true for null and for "", so the overload that passes "" gets no
        // title row.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        // false keeps both the back key and outside taps from closing the dialog.
        builder.setCancelable(cancelable);
        // AlertDialog closes itself after either button's listener runs, and a null listener just
        // closes it.
        builder.setPositiveButton(positiveText, onOkClickListener);
        builder.setNegativeButton(negativeText, onCancelClickListener);
        return builder.create();
    }

    /**
     * 带确定、取消按钮的对话框，点取消只关闭对话框。
     */
    public static AlertDialog getConfirmDialog(Context context, String title, String message,
                                               String positiveText, String negativeText, boolean cancelable,
                                               DialogInterface.OnClickListener onOkClickListener) {
        return getConfirmDialog(context, title, message, positiveText, negativeText, cancelable,
                onOkClickListener, null);
    }

    /**
     * 带"确定"、"取消"按钮的对话框
     */
    public static AlertDialog getConfirmDialog(Context context, String message,
                                               DialogInterface.OnClickListener onOkClickListener,
                                               DialogInterface.OnClickListener onCancelClickListener) {
        // Empty title means no title row; the dialog can be closed with back or an outside tap.
        return getConfirmDialog(context, "", message, "确定", "取消", true,
                onOkClickListener, onCancelClickListener);
    }

    /**
     * 只有"确定"按钮的提示对话框
     */
    public static AlertDialog getMessageDialog(Context context, String message) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .create();
    }

    /**
     * 等待对话框（转圈），文字由调用方设置。
     */
    public static ProgressDialog getProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        // STYLE_SPINNER is indeterminate, so no max or progress is used.
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return dialog;
    }

    /**
     * 进度对话框（横向进度条，0 到 100），用于下载。
     */
    public static ProgressDialog getProgressDialog(Context context, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // With max 100, setProgress takes a percent: 42 fills 42% of the bar and shows 42/100.
        dialog.setMax(100);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * 显示自定义样式的确认对话框：点确定回调 onOk，点取消关闭对话框。title 为空时不显示标题。
     *
     * @return 已显示的对话框
     */
    public static Dialog showStyleDialog(Context context, boolean cancelable, String title, String message,
                                         String okText, String cancelText, final DialogClickImpl clickImpl) {
        final Dialog dialog = new Dialog(context);
        // Must come before setContentView, which follows near the end; requesting a feature after
        // content is added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent; setContentView later attaches it to the dialog window.
        View view = LayoutInflater.from(context).inflate(R.layout.ordercore_dialog_style, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.ordercore_dialog_title);
        TextView tvMessage = (TextView) view.findViewById(R.id.ordercore_dialog_message);
        TextView tvOk = (TextView) view.findViewById(R.id.ordercore_dialog_ok);
        TextView tvCancel = (TextView) view.findViewById(R.id.ordercore_dialog_cancel);
        // GONE frees the title's space, so the message moves up.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvMessage.setText(message);
        tvOk.setText(okText);
        tvCancel.setText(cancelText);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a callback, closing is left to it: onOk gets the dialog and must dismiss
                // it, or the dialog stays open.
                if (clickImpl != null) {
                    clickImpl.onOk(dialog);
                } else {
                    // Without a callback the ok button only closes the dialog.
                    dialog.dismiss();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss is not cancel, so an OnCancelListener is not called from this button.
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // cancelable governs only the back key and outside taps; the two buttons close it either
        // way.
        dialog.setCancelable(cancelable);
        // Shown before returning, so callers keep the reference only to close it later.
        dialog.show();
        return dialog;
    }

    /**
     * showStyleDialog 的确定按钮回调
     */
    public interface DialogClickImpl {
        /**
         * Receives the shown dialog so the implementer can dismiss it after its work.
         */
        void onOk(Dialog dialog);
    }
}
