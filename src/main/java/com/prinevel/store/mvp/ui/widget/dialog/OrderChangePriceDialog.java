/*
 * A price-change dialog for one order. It shows the order's number and its current total, and
 * pre-fills an editable price field with that total. The field takes only digits and a decimal
 * point, and the dialog reports the entered text to the caller through OnClickBackPrice. Views are
 * bound in onCreate, so setEditFloatNumber() and the view fields work only once the dialog has
 * been created, which happens when it is first shown. Confirming does not dismiss the dialog; only
 * the close icon does.
 */
package com.prinevel.store.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.order.R;
import com.prinevel.order.utils.AppUtils;
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.mvp.model.OrderManagementModel;

/**
 * 更改价格的
 */

public class OrderChangePriceDialog extends Dialog {
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.et_putin_price)
    EditText etPutinPrice;
    @BindView(R.id.tv_sure_price)
    TextView tvSurePrice;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Supplied only by the three-argument constructor; the other constructors leave it, and the
     * order data, unset.
     */
    private OnClickBackPrice mOnClickBackPrice;
    private Context mContext;
    private OrderManagementModel.DataBean mDataBean;

    public OrderChangePriceDialog(@NonNull Context context, OrderManagementModel.DataBean dataBean, OnClickBackPrice onClickBackPrice) {
        super(context, R.style.App_Theme_Updata_Dialog_Alert);
        mOnClickBackPrice = onClickBackPrice;
        mDataBean = dataBean;
        mContext = context;
    }

    /**
     * Both ids arrive here through the binding class, and the view id picks the branch.
     */
    @OnClick({R.id.tv_sure_price, R.id.iv_close})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure_price://确定
                // The caller receives the trimmed raw text, which may be empty or a lone decimal
                // point, and the dialog stays open.
                mOnClickBackPrice.BackPrice(etPutinPrice.getText().toString().trim());
                break;
            case R.id.iv_close://取消
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_change_price);
        // Binding must come before setEditFloatNumber() and the setText calls, because those use
        // the fields filled in here.
        ButterKnife.bind(this);
        setEditFloatNumber();
        tvOrderNumber.setText(mDataBean.getSalenumber());
        tvOrderPrice.setTextColor(ContextCompat.getColor(mContext, R.color.text_red));
        // The label shows the total formatted by AppUtils, while the edit field gets the double's
        // plain string form, so the two can differ in format.
        tvOrderPrice.setText(AppUtils.doubleToString(mDataBean.getTatolPrice()) + "");
        etPutinPrice.setText(mDataBean.getTatolPrice() + "");
        // The cursor is placed after the last character, so typing continues from the end of the
        // pre-filled total.
        etPutinPrice.setSelection(etPutinPrice.getText().toString().trim().length());
    }

    public void setEditFloatNumber() {
        // The key listener limits typed characters to the digits and '.', and the text watcher
        // further limits the decimal input.
        etPutinPrice.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));
        etPutinPrice.addTextChangedListener(new DecimalInputTextWatcher(etPutinPrice, DecimalInputTextWatcher.Type.decimal, 2));//小数点后有两位
    }

    public OrderChangePriceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected OrderChangePriceDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Callback that receives the price text when the confirm view is clicked.
     */
    public interface OnClickBackPrice {
        void BackPrice(String putinPrice);
    }

}
