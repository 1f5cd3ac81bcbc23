/*
 * Shows a customer-service chooser dialog whose layout is inflated and bound with ButterKnife in
 * onCreate. Taps on the two option rows are passed to a caller-supplied listener, and the close
 * icon dismisses the dialog. The bound fields stay null until onCreate has run, so setQQView works
 * only once the dialog has been created, for example after show().
 */
package com.prinevel.order.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.order.R;

public class CustomerDialogView extends Dialog {

    private Context mContext;
    @BindView(R.id.ll_qq_customer)
    LinearLayout llQqCustomer;
    @BindView(R.id.ll_line_customer)
    LinearLayout llLineCustomer;
    @BindView(R.id.im_close_customer)
    ImageView imCloseCustomer;

    /**
     * May be null. Both option branches check it, so a null listener leaves the rows doing
     * nothing.
     */
    private OnSelectListener mOnSelectListener;

    public CustomerDialogView(@NonNull Context context, OnSelectListener onSelectListener) {
        super(context);
        mContext = context;
        mOnSelectListener = onSelectListener;
    }

    @OnClick({R.id.ll_qq_customer,R.id.ll_line_customer,R.id.im_close_customer})
    public void onClick(View v) {
        // Both rows make the same callback, and the listener tells them apart by view id. A row
        // tap does not dismiss the dialog; the listener is handed the dialog so it can decide.
        switch (v.getId()){
            case R.id.ll_qq_customer:
                if (mOnSelectListener != null) mOnSelectListener.onClick(this,v);
                break;
            case R.id.ll_line_customer:
                if (mOnSelectListener != null) mOnSelectListener.onClick(this,v);
                break;
            case R.id.im_close_customer:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_customer_service);
        // Must follow setContentView, because binding looks the ids up inside the window's decor
        // view.
        ButterKnife.bind(this);
    }

    /**
     * A null or empty string hides the row with GONE, so it takes no space. Any non-empty value
     * shows it, but the text itself is never put on screen here.
     */
    public void setQQView(String qqView) {
        if (!TextUtils.isEmpty(qqView)) {
            llQqCustomer.setVisibility(View.VISIBLE);
        } else {
            llQqCustomer.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves mContext and the listener null, so option taps through this constructor reach no
     * callback.
     */
    public CustomerDialogView(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomerDialogView(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public interface  OnSelectListener{
        void onClick(Dialog dialog, View view);
    }
}
