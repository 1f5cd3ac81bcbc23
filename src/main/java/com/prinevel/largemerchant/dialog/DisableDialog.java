/*
 * Shows a dialog whose body is an HTML string rendered in a WebView, with a close icon, a confirm
 * text and a service link. The caller passes the HTML, a type code and a mobile number through a
 * constructor, may register a DismissDialogListener, and then shows the dialog. onCreate inflates
 * the layout, binds the views through ButterKnife and loads the HTML. Close and confirm both
 * dismiss the dialog and then notify the listener, while the service link opens MessageWebActivity
 * but is hidden in onCreate.
 */
package com.prinevel.largemerchant.dialog;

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
    /**
     * Kept so the service link can start MessageWebActivity.
     */
    Context context;
    String message;

    int type;
    private String mMobile;
    private String mName;
    private String mPicture;
    private int mProductId;

    /**
     * Leaves name, picture and product id at their defaults; only the eight-argument constructor
     * below sets them.
     */
    public DisableDialog(@NonNull Context context, int themeResId,String message , int type, String mobile ) {
        super(context, themeResId);
        this.context = context;
        this.message = message;
        this.type = type;
        this.mMobile = mobile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_disable);
        ButterKnife.bind(this);
        // With a null base URL, the message is loaded as HTML text in UTF-8 with no origin for
        // resolving relative links.
        WvText.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
        // The service link is hidden each time the dialog is created, so its click case runs only
        // if other code makes the link visible again.
        tvService.setVisibility(View.GONE);
        switch (type){
            case 0:
                tvFutong.setText("我知道了");
                break;
            case 1:
                tvFutong.setText("我知道了");
                break;
            case 2:
                tvFutong.setText("我知道了");
                break;
            case 3:
                tvFutong.setText("我知道了");
                break;
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_futong, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                this.dismiss();
                // The dialog is dismissed before the callback runs, and the listener is optional,
                // so with none set the buttons only close the dialog.
                if (dismissDialogListener != null) {
                    dismissDialogListener.Close();
                }
                break;
            case R.id.tv_futong:
                this.dismiss();
                if (dismissDialogListener != null) {
                    dismissDialogListener.Futong();
                }
                break;
            case R.id.tv_service:
                context.startActivity(new Intent(context,MessageWebActivity.class));
                break;
        }
    }

    /**
     * The listener hears the close and confirm buttons.
     */
    public void setDisableDialogListener(DisableDialog.DismissDialogListener dismissDialogLin) {
        this.dismissDialogListener = dismissDialogLin;
    }



    public DisableDialog(@NonNull Context context, int themeResId, String message, int type, String mobile, String name, String Picture, int productId) {
        super(context, themeResId);
        this.context = context;
        this.message = message;
        this.type = type;
        this.mMobile = mobile;
        this.mName = name;
        this.mPicture = Picture;
        this.mProductId = productId;
    }


    public interface DismissDialogListener {
         void Futong();
         void Close();
    }

    /**
     * Public and read when a button is tapped, so it can be set or replaced at any time before the
     * user taps.
     */
    public DismissDialogListener dismissDialogListener;
}
