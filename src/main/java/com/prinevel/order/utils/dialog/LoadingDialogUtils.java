/*
 * Creates an already-shown loading dialog from the ordercore_dialog_loading layout, and closes
 * such a dialog only while it is on screen. The caller keeps the returned Dialog and passes it to
 * closeDialog when the work ends.
 */
package com.prinevel.order.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.prinevel.order.R;

/**
 * 加载中对话框：转圈加提示文字。
 */
public class LoadingDialogUtils {

    /**
     * 创建并显示加载对话框。返回键可以关闭它（调用方可在关闭时取消请求），点击外部不关闭。
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.ordercore_dialog_loading, null);
        TextView tipText = (TextView) view.findViewById(R.id.ordercore_loading_text);
        tipText.setText(msg);

        Dialog loadingDialog = new Dialog(context);
        // Requested before setContentView, as the window requires.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(view);
        loadingDialog.setCancelable(true);
        // Back cancels but outside taps do not, so an OnCancelListener set by the caller sees back
        // presses.
        loadingDialog.setCanceledOnTouchOutside(false);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the layout's own shape visible instead
            // of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * 关闭对话框，null 或已关闭时不做任何事。
     */
    public static void closeDialog(Dialog dialog) {
        // The isShowing check skips a dialog that is already closed, so calling this twice does
        // nothing the second time.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
