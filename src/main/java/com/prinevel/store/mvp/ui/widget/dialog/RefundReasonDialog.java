/*
 * Builds the dialog without a title bar, looks up the reason box once in onCreate and wires two
 * buttons. Confirm trims the input, refuses an empty result with a hint toast, and otherwise
 * passes the reason on and closes. etReason is read only inside the confirm click, after onCreate
 * has set it.
 */
package com.prinevel.store.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.ToastUtil;

/**
 * Asks for the reason of refusing a refund or a return. Confirm hands the trimmed reason to the
 * {@link OnBackReason} and closes; an empty reason asks again. Cancel only closes.
 */
public class RefundReasonDialog extends Dialog {

    /**
     * Receives the reason from every accepted confirm.
     */
    private final OnBackReason mOnBackReason;
    private EditText etReason;

    public RefundReasonDialog(@NonNull Context context, OnBackReason onBackReason) {
        super(context);
        mOnBackReason = onBackReason;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android only accepts window features before any content is set, so this has to come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.storeapp_dialog_refund_reason);
        etReason = findViewById(R.id.storeapp_refund_reason_et);
        findViewById(R.id.storeapp_refund_reason_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.storeapp_refund_reason_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a reason of spaces only, such as "   ", count as empty.
                String reason = etReason.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.show(getContext(), getContext().getString(R.string.storeapp_refund_reason_hint));
                    return;
                }
                // The listener runs before dismiss(), so it sees the dialog still showing.
                mOnBackReason.ListenerDataStr(reason);
                dismiss();
            }
        });
    }

    public interface OnBackReason {
        void ListenerDataStr(String str);
    }
}
