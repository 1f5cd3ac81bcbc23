/*
 * Shows a name-entry sheet and rejects blank input with a toast. For a non-blank name it hands the
 * trimmed text to the listener and closes. Views are found in onCreate, which runs when the dialog
 * is first shown. The listener can therefore be set before or after show, as long as it is set
 * before confirm is tapped.
 */
package com.prinevel.largemerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.ToastUtil;

/**
 * 修改昵称: 输入新名字, 确定后交给 ConfirmListener.onItemClick(name)
 */
public class ChangeNameDialog extends Dialog {
    /**
     * Read only when confirm is tapped. If it is null, the name is discarded but the dialog still
     * closes.
     */
    private ConfirmListener confirmListener;
    /**
     * Stays null until onCreate has run.
     */
    private EditText etName;

    public ChangeNameDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    public void setMyItemClickListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_name);
        etName = findViewById(R.id.et_name);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty, and input "  Li " is passed
                // on as "Li".
                String name = etName.getText().toString().trim();
                // Returns without dismissing, so the dialog stays open for another try.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show(getContext(), "请输入昵称");
                    return;
                }
                if (confirmListener != null) {
                    confirmListener.onItemClick(name);
                }
                // Dismiss runs after the callback, so the listener sees the dialog still showing.
                dismiss();
            }
        });
    }

    public interface ConfirmListener {
        void onItemClick(String name);
    }
}
