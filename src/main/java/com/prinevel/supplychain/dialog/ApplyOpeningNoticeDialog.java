/*
 * Shows a notice text, given at construction, in a themed dialog that closes when either the close
 * icon or the tvFutong view is tapped. The constructor only stores the text; onCreate inflates the
 * layout, binds the views through ButterKnife and then fills WvText, so the text appears only once
 * the dialog is first created.
 */
package com.prinevel.supplychain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.order.R;

public class ApplyOpeningNoticeDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.Wv_text)
    TextView WvText;
    @BindView(R.id.tv_futong)
    TextView tvFutong;
    TextView unusedTextView;
    private String mNotification;


    public ApplyOpeningNoticeDialog(@NonNull Context context, int themeResId, String Notification) {
        super(context, themeResId);
        mNotification = Notification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice_apply_opening);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, since WvText is null until the binding has run.
        WvText.setText(mNotification);
    }

    @OnClick({R.id.iv_close, R.id.tv_futong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_futong:
                dismiss();

                break;
        }
    }
}
