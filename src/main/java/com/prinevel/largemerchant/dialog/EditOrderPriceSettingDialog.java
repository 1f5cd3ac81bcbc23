/*
 * Lets the user replace an order's total price. The dialog lists the order's products in a
 * RecyclerView, shows the current total and pre-fills an input with it. On submit, the input must
 * be non-empty and not below the order's platform price; it is then passed with the order to the
 * SaveSpecVale callback and the dialog closes. onCreate and the submit handler both rely on the
 * order and the callback, which only the three-argument constructor sets; the other constructors
 * leave them null.
 */
package com.prinevel.largemerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.largemerchant.adapter.EditOrderPriceProductListAdapter;
import com.prinevel.largemerchant.model.OrderDetailDataBean;
import com.prinevel.order.R;
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.app.util.toast.ToastUtil;

public class EditOrderPriceSettingDialog extends Dialog {
    @BindView(R.id.rlv_product_list)
    RecyclerView rlvProductList;
    @BindView(R.id.iv_close_dialog)
    ImageView ivCloseDialog;
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.edit_change_price)
    EditText editChangePrice;
    @BindView(R.id.tv_submitted)
    TextView tvSubmitted;
    /**
     * Source of the product list, the initial total and the lowest price the user may submit.
     */
    OrderDetailDataBean.DataBean orderBean = null;
    private Context mContext;

    EditOrderPriceProductListAdapter productAdapter = null;

    public EditOrderPriceSettingDialog(@NonNull Context context, OrderDetailDataBean.DataBean bean, SaveSpecVale saveSpecVale) {
        super(context, R.style.App_Theme_Updata_Dialog_Alert);
        this.orderBean = bean;
        this.mContext = context;
        this.saveSpecVale = saveSpecVale;
    }

    protected EditOrderPriceSettingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public EditOrderPriceSettingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Restricts typing to digits and the dot, then attaches the decimal watcher with 2 as its last
     * argument; the watcher is added before setText, so the pre-filled total also passes through
     * it.
     */
    private void intView() {
        editChangePrice.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));
        editChangePrice.addTextChangedListener(new DecimalInputTextWatcher(editChangePrice, DecimalInputTextWatcher.Type.decimal, 2));
        // The label and the input start from the same total string, so submitting without edits
        // sends the unchanged total.
        if (orderBean != null) {
            String orderPrice = orderBean.getTotalOrderPrice();
            tvOrderTotalPrice.setText(orderPrice);
            editChangePrice.setText(orderPrice);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_order_price_setting_layout);
        ButterKnife.bind(this);
        // onCreate builds the list before calling intView and reads orderBean directly, so it
        // needs a non-null order.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        productAdapter = new EditOrderPriceProductListAdapter(mContext);

        rlvProductList.setLayoutManager(mLinearLayoutManager);
        rlvProductList.setAdapter(productAdapter);
        productAdapter.addAll(orderBean.getOrderDetails(), true);
        productAdapter.notifyDataSetChanged();
        intView();
    }

    @OnClick({R.id.iv_close_dialog, R.id.tv_submitted})
    public void onViewClicked(View view) {
        String editChangePriceStr;
        switch (view.getId()) {
            case R.id.iv_close_dialog:
                this.dismiss();
                break;
            case R.id.tv_submitted:
                // Trimmed, so an input made only of spaces counts as empty.
                editChangePriceStr = editChangePrice.getText().toString().trim();
                if (TextUtils.isEmpty(editChangePriceStr)) {
                    ToastUtil.show(mContext, "请输入修改价格！");
                    return;
                }
                // Both strings are parsed as doubles, and the check rejects only when the platform
                // price is strictly greater: with a platform price of 100.00, input 99.5 shows the
                // toast and returns, while 100 passes. A string that is not a number, such as a
                // lone ".", makes Double.valueOf throw NumberFormatException.
                if (Double.valueOf(orderBean.getPlatformPrice()) > Double.valueOf(editChangePriceStr)) {
                    ToastUtil.show(mContext, "修改价格不能低于平台建议价！");
                    return;
                }
                // The callback receives the trimmed string rather than the parsed number, and it
                // runs before dismiss.
                saveSpecVale.result(orderBean, editChangePriceStr);
                dismiss();
                break;
        }
    }

    /**
     * Set only by the three-argument constructor.
     */
    private SaveSpecVale saveSpecVale;

    /**
     * Callback for a confirmed price: it gets the order the dialog was opened for and the new
     * total as the user entered it.
     */
    public interface SaveSpecVale {
        void result(OrderDetailDataBean.DataBean bean, String changeTotalPrice);
    }
}
