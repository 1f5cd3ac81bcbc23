package com.prinevel.lovespellgroup.base.widegt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.prinevel.order.R;

/**
 * A spinner with a message (setMsg, e.g. "支付中……") shown over a screen while it waits.
 * setIsAllowClose(false) keeps the back key and outside touches from closing it.
 */
public class ToastDialog extends Dialog {
    private final TextView mMsgView;

    public ToastDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_toastdialog);
        mMsgView = (TextView) findViewById(R.id.toastdialog_msg);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setMsg(String msg) {
        mMsgView.setText(msg);
    }

    public void setIsAllowClose(boolean allowClose) {
        setCancelable(allowClose);
        setCanceledOnTouchOutside(allowClose);
    }
}
