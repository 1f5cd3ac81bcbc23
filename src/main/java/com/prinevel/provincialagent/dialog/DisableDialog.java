/*
 * Shows an HTML message in a WebView inside a dialog. A close icon and a confirm button both
 * dismiss the dialog and then tell an optional DismissDialogListener which of them was pressed.
 * The layout is inflated and bound in onCreate, so the BindView fields stay null until the dialog
 * is first created. A service button would start MessageWebActivity, but onCreate hides it.
 */
package com.prinevel.provincialagent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.order.R;
import com.prinevel.order.ui.activity.MessageWebActivity;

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
    int type;
    /**
     * Public and also settable through setDisableDialogListener. It may stay null, and the click
     * handler checks for that.
     */
    public DismissDialogListener dismissDialogListener;
    private String mMobile;
    private String mName;
    private String mPicture;
    private int mProductId;

    public DisableDialog(@NonNull Context context, int themeResId, String message, int type, String mobile) {
        super(context, themeResId);
        this.context = context;
        this.message = message;
        this.type = type;
        this.mMobile = mobile;
    }

    public DisableDialog(@NonNull Context context, int themeResId, String message, int type, String mobile,String name,String Picture,int productId) {
        super(context, themeResId);
        this.context = context;
        this.message = message;
        this.type = type;
        this.mMobile = mobile;
        this.mName=name;
        this.mPicture=Picture;
        this.mProductId=productId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_disable);
        ButterKnife.bind(this);
        // The message is rendered as HTML markup, not plain text. With a null base URL, relative
        // links inside it have no base to resolve against.
        WvText.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
        // Hidden on every create, whatever the type.
        tvService.setVisibility(View.GONE);
        // For types 0 to 3 the confirm button gets a fixed label. Any other type keeps the text
        // the layout gives it.
        if (type==0||type==1||type==2||type==3){
            tvFutong.setText("我知道了");
        }
    }

    @OnClick({R.id.iv_close,R.id.tv_service, R.id.tv_futong})
    public void onViewClicked(View view) {
        // Close and confirm both dismiss, then notify the registered listener, if any.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                if (dismissDialogListener != null) {
                    dismissDialogListener.Close();
                }
                break;
            case R.id.tv_futong:
                dismiss();
                if (dismissDialogListener != null) {
                    dismissDialogListener.Futong();
                }
                break;
            case R.id.tv_service:


                // This branch leaves the dialog open. context must be able to start an activity
                // without FLAG_ACTIVITY_NEW_TASK, as an Activity can.
                context.startActivity(new Intent(context, MessageWebActivity.class));


                break;
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops the callbacks.
     */
    public void setDisableDialogListener(DismissDialogListener dismissDialogLin) {
        this.dismissDialogListener = dismissDialogLin;
    }

    /**
     * Futong follows a confirm click and Close follows a close-icon click. Each callback runs
     * after dismiss().
     */
    public interface DismissDialogListener {

        void Futong();
        void Close();
    }


}
