/*
 * Lets the user change an order's total price. It lists the order's products in a vertical
 * RecyclerView, shows the current total, and pre-fills an input with that total. On submit, it
 * passes the order and the new price to a SaveSpecVale callback. The price must be non-empty and
 * not below the order's platform price; otherwise a toast is shown and the dialog stays open.
 * onCreate builds the list first and then calls intView, which sets up and fills the input.
 */
package com.prinevel.provincialagent.dialog;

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

import com.prinevel.order.R;
import com.prinevel.provincialagent.adapter.EditOrderPriceProductListAdapter;
import com.prinevel.provincialagent.model.OrderDetailDataBean;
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
     * onCreate reads this without a null check, so it must be set before the dialog is shown.
     */
    OrderDetailDataBean.DataBean dataBean = null;
    EditOrderPriceProductListAdapter productAdapter = null;
    private Context mContext;
    private SaveSpecVale saveSpecVale;

    /**
     * Called once per accepted submit, before the dialog dismisses. price is the trimmed text as
     * typed, not reformatted.
     */
    public interface SaveSpecVale {
        void result(OrderDetailDataBean.DataBean dataBean, String price);
    }

    public EditOrderPriceSettingDialog(@NonNull Context context, OrderDetailDataBean.DataBean dataBean, SaveSpecVale saveSpecVale) {
        super(context, R.style.App_Theme_Updata_Dialog_Alert);
        this.dataBean = dataBean;
        this.mContext = context;
        this.saveSpecVale = saveSpecVale;
    }

    /**
     * This constructor and the next set neither dataBean, mContext nor saveSpecVale, so only the
     * three-argument constructor supplies what onCreate and submit read.
     */
    public EditOrderPriceSettingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected EditOrderPriceSettingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void intView() {
        // Only digits and '.' can be typed, so signs, commas and spaces never reach the field.
        editChangePrice.setKeyListener(DigitsKeyListener
                .getInstance(".0123456789"));
        // The watcher is attached before the pre-fill below, so the initial total also passes
        // through it.
        editChangePrice.addTextChangedListener(new DecimalInputTextWatcher(editChangePrice, DecimalInputTextWatcher.Type.decimal, 2));
        // Without dataBean, both views keep their layout text.
        if (dataBean != null) {
            String orderTotalPrice = dataBean.getTotalOrderPrice();
            tvOrderTotalPrice.setText(orderTotalPrice);
            editChangePrice.setText(orderTotalPrice);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_order_price_setting_layout);
        ButterKnife.bind(this);
        LinearLayoutManager managers = new LinearLayoutManager(mContext);
        managers.setOrientation(LinearLayoutManager.VERTICAL);
        productAdapter = new EditOrderPriceProductListAdapter(mContext);
        rlvProductList.setLayoutManager(managers);
        rlvProductList.setAdapter(productAdapter);
        // The adapter is filled with the order's detail lines before intView runs.
        productAdapter.addAll(dataBean.getOrderDetails(), true);
        productAdapter.notifyDataSetChanged();
        intView();
    }


    @OnClick({R.id.iv_close_dialog, R.id.tv_submitted})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_dialog:
                dismiss();
                break;
            case R.id.tv_submitted:
                // Surrounding spaces are removed, so input made only of spaces counts as empty.
                String price = editChangePrice.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    ToastUtil.show(mContext,"请输入修改价格！");
                    return;
                }

                // Both strings must parse as doubles, or Double.valueOf throws
                // NumberFormatException. With a platform price of "100.00", the entry "99.5" is
                // rejected because 100.0 > 99.5, while "100" passes because an equal price is
                // allowed.
                if (Double.valueOf(dataBean.getPlatformPrice()) > Double.valueOf(price)) {
                    ToastUtil.show(mContext,"修改价格不能低于平台建议价！");
                    return;
                }

                // The callback runs while the dialog is still showing, and dismiss follows only
                // after it returns.
                saveSpecVale.result(dataBean, price);

                dismiss();
                break;
        }
    }


}
