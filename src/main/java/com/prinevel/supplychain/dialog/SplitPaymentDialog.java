/*
 * Shows the unpaid balance and asks for the amount to pay now. When that amount is above zero and
 * no more than the balance, the dialog closes itself and passes the amount to the ConfirmListener.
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
 * 分笔支付: 输入本次要付的金额(大于 0, 不超过未付金额), 确定后交给 ConfirmListener
 */
public class SplitPaymentDialog extends Dialog {
    private final Context mContext;
    /**
     * Upper bound for a single payment; also the figure shown in tv_not_paid_amount.
     */
    private final double notPaidAmount;
    private ConfirmListener mListener;

    public SplitPaymentDialog(@NonNull Context context, double notPaidAmount) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.notPaidAmount = notPaidAmount;
    }

    public void setMyItemClickListener(ConfirmListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_split_payment);
        TextView tvNotPaid = findViewById(R.id.tv_not_paid_amount);
        final EditText etAmount = findViewById(R.id.et_amount);
        // Concatenated as a double, so 100 appears as 100.0.
        tvNotPaid.setText("未付金额: ¥ " + notPaidAmount);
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
                double amount;
                try {
                    // Empty and unparsable input both become 0, so the single check below rejects
                    // them with the same prompt as a typed zero.
                    amount = TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                // Also rejects any negative value that parses.
                if (amount <= 0) {
                    ToastUtil.show(mContext, "请输入支付金额");
                    return;
                }
                // With notPaidAmount 100.0, an input of 100 is accepted as equal, 100.01 is
                // rejected, and 0.01 passes both checks.
                if (amount > notPaidAmount) {
                    ToastUtil.show(mContext, "支付金额不能大于未付金额");
                    return;
                }
                // Closes first, then calls back; without a listener the amount is discarded.
                dismiss();
                if (mListener != null) {
                    mListener.onItemClick(amount);
                }
            }
        });
    }

    public interface ConfirmListener {
        void onItemClick(double mAmountMoney);
    }
}
