/*
 * Shows the refundable freight for one row and checks the typed amount against it. On confirm it
 * closes itself and passes the amount, with the row index, to the ConfirmListener. The listener is
 * read when confirm is tapped, so it may be set before or after show.
 */
package com.prinevel.supplychain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.app.util.toast.ToastUtil;

/**
 * 退运费: 输入这一行商品要退的运费(不超过可退运费), 确定后连同行号交给 ConfirmListener
 */
public class RefundFareDialog extends Dialog {
    private final Context mContext;
    /**
     * Upper bound for the refund; both the label and the check on confirm use it.
     */
    private final double roundAir;
    /**
     * Handed back unchanged so the caller knows which row the amount belongs to.
     */
    private final int position;
    private ConfirmListener mListener;

    public RefundFareDialog(@NonNull Context context, double roundAir, int position) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.roundAir = roundAir;
        this.position = position;
    }

    public void setMyItemClickListener(ConfirmListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refund_fare);
        TextView tvRoundAir = findViewById(R.id.tv_round_air);
        final EditText etAmount = findViewById(R.id.et_amount);
        // The double is concatenated as is, so 10 shows as 10.0 and 12.5 as 12.5.
        tvRoundAir.setText("可退运费: ¥ " + roundAir);
        etAmount.addTextChangedListener(new DecimalInputTextWatcher(etAmount, DecimalInputTextWatcher.Type.decimal, 2));
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etAmount.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.show(mContext, "请输入退运费金额");
                    return;
                }
                double amount;
                try {
                    amount = Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    ToastUtil.show(mContext, "请输入退运费金额");
                    return;
                }
                // Only the upper bound is checked. With roundAir 8.0, an input of 8 passes because
                // 8.0 > 8.0 is false, 8.01 is rejected, and 0 passes as well.
                if (amount > roundAir) {
                    ToastUtil.show(mContext, "退运费不能大于可退运费");
                    return;
                }
                // The dialog closes before the callback, and with no listener set the amount is
                // dropped.
                dismiss();
                if (mListener != null) {
                    mListener.onItemClick(amount, position);
                }
            }
        });
    }

    public interface ConfirmListener {
        void onItemClick(double mAmountMoney, int position);
    }
}
