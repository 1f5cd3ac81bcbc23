/*
 * Dialog that lists an order's products, shows the order total and lets the user enter a new
 * price. The price field accepts only digits and dots and starts at the current total. On submit,
 * the dialog rejects an empty price or one below the platform price. Otherwise it passes the order
 * and the entered text to the SaveSpecVale callback and then dismisses. onCreate reads orderData
 * and mContext, and only the three-argument constructor sets them, so the other constructors
 * cannot be used on their own.
 */
package com.prinevel.supplychain.dialog;

import android.app.Dialog;
import android.content.Context;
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

import com.prinevel.order.R;
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.adapter.EditOrderPriceProductListAdapter;
import com.prinevel.supplychain.model.OrderDetailDataBean;

/**
 * 修改订单价格dialog
 */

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
    private Context mContext;
    /**
     * Stays null unless the three-argument constructor is used. onCreate calls getOrderDetails on
     * it without a check.
     */
    OrderDetailDataBean.DataBean orderData = null;
    EditOrderPriceProductListAdapter productListAdapter = null;
    /**
     * Receives the unchanged order object and the price still as trimmed text. Parsing it is left
     * to the caller.
     */
    private SaveSpecVale saveSpecVale;

    public interface SaveSpecVale {
        void result(OrderDetailDataBean.DataBean orderData, String changePrice);
    }


    public EditOrderPriceSettingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected EditOrderPriceSettingDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public EditOrderPriceSettingDialog(@NonNull Context context, OrderDetailDataBean.DataBean orderData, SaveSpecVale saveSpecVale) {
        // Always uses the same alert theme, whatever the caller wants.
        super(context, R.style.App_Theme_Updata_Dialog_Alert);
        this.orderData = orderData;
        mContext = context;
        this.saveSpecVale = saveSpecVale;
    }

    private void intView() {
        // This key listener limits the characters to digits and '.'. By itself it does not stop a
        // second dot.
        editChangePrice.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));
        editChangePrice.addTextChangedListener(new DecimalInputTextWatcher(editChangePrice, DecimalInputTextWatcher.Type.decimal, 2));
        if (orderData != null) {
            String totalOrderPrice = orderData.getTotalOrderPrice();
            tvOrderTotalPrice.setText(totalOrderPrice);
            // The field starts at the current total, so submitting without edits sends the total
            // back unchanged.
            editChangePrice.setText(totalOrderPrice);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_order_price_setting_layout);
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        productListAdapter = new EditOrderPriceProductListAdapter(mContext);
        rlvProductList.setLayoutManager(linearLayoutManager);
        rlvProductList.setAdapter(productListAdapter);
        // Fills the adapter before the list is shown. The bound views must already exist, so this
        // follows ButterKnife.bind.
        productListAdapter.addAll(orderData.getOrderDetails(), true);
        productListAdapter.notifyDataSetChanged();
        // Runs after binding because it writes into editChangePrice and tvOrderTotalPrice.
        intView();
    }

    @OnClick({R.id.iv_close_dialog, R.id.tv_submitted})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_dialog:
                dismiss();
                break;
            case R.id.tv_submitted:
                String changePrice = editChangePrice.getText().toString().trim();
                // Trimmed first, so a price of only spaces counts as empty and is rejected here.
                if (TextUtils.isEmpty(changePrice)) {
                    ToastUtil.show(mContext, "请输入修改价格！");
                    return;
                }
                // The comparison is strict: with a platform price of 100, an entry of 99.5 is
                // rejected and 100 is accepted.
                if (Double.valueOf(orderData.getPlatformPrice()) > Double.valueOf(changePrice)) {
                    ToastUtil.show(mContext, "修改价格不能低于平台建议价！");
                    return;
                }
                // The callback runs before dismiss, so it can still read the dialog's state.
                saveSpecVale.result(orderData, changePrice);
                dismiss();
                break;
        }
    }

}
