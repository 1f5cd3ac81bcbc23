/*
 * Shows a dialog that collects one price or percentage and passes it as a double to a registered
 * ConfirmListener. onCreate picks the title and input label from the type and lx given to the
 * constructor, limits typed decimals with InputMoney, and wires the two buttons, both of which
 * close the dialog. setMyItemClickListener has to be called before the user confirms, because with
 * no listener the entered value is dropped.
 */
package com.prinevel.largemerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.order.R;

/**
 * 设置价格授权对话框
 */

public class SetPriceAuthorizationDialog extends Dialog {

    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_taxRate)
    TextView tvTaxRate;
    @BindView(R.id.tv_bfb)
    TextView tvBfb;
    @BindView(R.id.tv_dw)
    TextView tvDw;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * 1 selects the plain set-price titles; any other value selects the set-price-and-authorize
     * titles.
     */
    private int mType;
    private double taxRate = 0.13;
    private int lx;
    /**
     * Item count shown in the batch titles; for example sl 5 with lx 1 and type 1 gives
     * "批量设置价格(5项）".
     */
    private int sl;

    public SetPriceAuthorizationDialog(@NonNull Context context, int lx, int sl,int type) {
        super(context);
        this.lx = lx;
        this.sl = sl;
        this.mType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_price_authorization);
        ButterKnife.bind(this);
        if(mType==1){
            // lx 0 to 2 label the input as a tax-exclusive price; lx 3 labels it as an increase on
            // the original sales price and switches the unit to %. Values outside 0 to 3 keep the
            // layout's own texts.
            switch (lx){
                case 0:
                    tvText.setText("设置价格");
                    tvBfb.setText("不含税价格");

                    break;
                case 1:
                    tvText.setText("批量设置价格("+sl+"项）");
                    tvBfb.setText("不含税价格");

                    break;
                case 2:
                    tvText.setText("设置价格");
                    tvBfb.setText("不含税价格");
                    break;
                case 3:
                    tvText.setText("批量设置("+sl+"项）");
                    tvBfb.setText("商品原销售价格增加");
                    tvDw.setText("%");
                    break;
            }
        }else{
            switch (lx){
                case 0:
                    tvText.setText("设置价格并授权");
                    tvBfb.setText("不含税价格");

                    break;
                case 1:
                    tvText.setText("批量设置价格并授权("+sl+"项）");
                    tvBfb.setText("不含税价格");

                    break;
                case 2:
                    tvText.setText("设置价格并授权("+sl+"项）");
                    tvBfb.setText("不含税价格");
                    break;
                case 3:
                    tvText.setText("批量设置并授权("+sl+"项）");
                    tvBfb.setText("商品原销售价格增加");
                    tvDw.setText("%");
                    break;
            }
        }

        //限制金额输入格式
        etName.setFilters(new InputFilter[]{new InputMoney()});
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetPriceAuthorizationDialog.this.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input skips the callback, but the dialog still closes
                // below.
                if(mConfirmListener!=null && !etName.getText().toString().trim().isEmpty()){
                    mConfirmListener.onItemClick(Double.parseDouble(etName.getText().toString().trim()));
                }
                SetPriceAuthorizationDialog.this.dismiss();
            }
        });
    }

    public void setMyItemClickListener(ConfirmListener clickListener) {
        this.mConfirmListener = clickListener;
    }

    private ConfirmListener mConfirmListener;
    public interface ConfirmListener {
        /**
         * 确认按钮
         *
         * @param price
         */
        void onItemClick(double price);
    }
    /**
     * Caps input at two decimal places, but only for edits made after the decimal point.
     */
    private class InputMoney implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            //当第一个键入的是‘.’，变为“0.”
            if (source.toString().equals(".") && dstart == 0 && dend == 0) {
                // Rewrites the field with a leading zero and puts the cursor after "0.", so a "."
                // typed at the very start becomes "0." followed by the old text.
                etName.setText("0" + source + dest);
                etName.setSelection(2);
            }

            // Example: dest "12.34" has length 5 with the dot at index 2, so 5 - 2 = 3 > 2; typing
            // at dstart 5 or 3 gives 0 or 2, both under 3, and is rejected, while typing at dstart
            // 0 gives 5 and is allowed.
            if (dest.toString().indexOf(".") != -1 && dest.length() - dest.toString().indexOf(".") > 2 && dest.length() - dstart < 3) {
                return "";
            }
            // Returning null keeps the typed source as it is.
            return null;
        }

    }

}
