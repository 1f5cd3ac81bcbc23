/*
 * Shows a fixed-layout dialog whose only action, the tv_close text, dismisses it. Its view is
 * bound through ButterKnife when the dialog is first shown.
 */
package com.prinevel.provincialagent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.order.R;

/**
 * 钱包余额说明, 点"我知道了"关闭
 */
public class WalletBalanceDialog extends Dialog {
    @BindView(R.id.tv_close)
    TextView tvClose;

    public WalletBalanceDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wallet_balance);
        // Must follow setContentView: binding searches the dialog's current view tree and throws
        // if tv_close is not there yet.
        ButterKnife.bind(this);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
