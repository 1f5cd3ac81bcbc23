/*
 * Themed dialog that renders a message string as HTML in a WebView and offers a close icon and a
 * confirm button. The constructors only store their arguments. onCreate inflates and binds the
 * layout, loads the message, hides the service view and picks the confirm label from type.
 */
package com.prinevel.supplychain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.order.R;
import com.prinevel.order.ui.activity.MessageWebActivity;

/**
 * Shows an HTML message with a close icon and a confirm button. Both dismiss the dialog and then
 * tell the registered listener, if any.
 */
public class DisableDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.Wv_text)
    WebView WvText;


    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_futong)
    TextView tvFutong;
    Context context;
    String message;
    /**
     * May stay null. Both click branches check it before calling.
     */
    public DismissDialogListener dismissDialogListener;
    public void setDisableDialogListener(DismissDialogListener dissmisWhichLin){
        dismissDialogListener = dissmisWhichLin;
    }
    /**
     * Only values 0 to 3 set the confirm label. Any other value keeps the label from the layout.
     */
    int type;
    /**
     * Filled only by the eight-argument constructor. The five-argument one leaves these at 0 and
     * null.
     */
    private int mProductId;
    private String mPicture;
    private String mName;
    private String mMobile;

    public DisableDialog(@NonNull Context context, @StyleRes int themeResId, String message, int type, String phone) {
        super(context, themeResId);
        this.context = context;
        this.message = message;
        this.type = type;
        this.mMobile = phone;
    }
    public DisableDialog(@NonNull Context context, @StyleRes int themeResId, String message, int type, String phone, String name, String pic, int productId) {
        super(context, themeResId);
        this.context = context;
        this.message = message;
        this.type = type;
        this.mMobile = phone;
        this.mName = name;
        this.mPicture = pic;
        this.mProductId = productId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_disable);
        ButterKnife.bind(this);
        // The message is read as UTF-8 HTML. With a null base URL, relative links inside it have
        // no page address to resolve against.
        WvText.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);

        // Hidden on every creation, whatever the type, so the tv_service click branch runs only if
        // something makes the view visible again.
        tvService.setVisibility(View.GONE);
        // The four cases fall through to one shared assignment. It is the last statement, so no
        // break is needed.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
                tvFutong.setText("我知道了");
        }
    }


    @OnClick({R.id.iv_close, R.id.tv_service, R.id.tv_futong})
    public void onViewClicked(View view) {
        // Each branch that dismisses does so before calling the listener, so the callback runs
        // with the dialog already closed.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                if (dismissDialogListener != null) {
                    dismissDialogListener.Close();
                }
                break;
            case R.id.tv_service:
                //联系客服
                context.startActivity(new Intent(context, MessageWebActivity.class));
                break;
            case R.id.tv_futong:
                dismiss();
                if (dismissDialogListener != null) {
                    dismissDialogListener.Futong();
                }
        }
    }
    public interface DismissDialogListener {
        void Close();
        void Futong();
    }
}
