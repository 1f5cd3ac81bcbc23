package com.prinevel.lovespellgroup.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;

import com.prinevel.order.R;

/**
 * The loading dialog shown while a request runs: a spinner and "加载中…". cancelable says whether
 * the back key closes it; touching outside never does.
 */
public class RLoadingDialog extends Dialog {

    public RLoadingDialog(@NonNull Context context, boolean cancelable) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_rloading);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Lets the back key close the dialog.
     */
    public void setCancelable() {
        setCancelable(true);
    }
}
