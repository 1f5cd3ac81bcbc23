/*
 * Shows a notice as HTML in a WebView, with a customer-service phone line and optional remarks;
 * the title and the action button's text depend on a permission flag. With the flag set, the
 * button calls the ApplyForReplyLin listener; without it, the button closes the dialog. The
 * constructor only stores the texts, and onCreate puts them into the views.
 */
package com.prinevel.supplychain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.order.R;

public class NoticeDialog extends Dialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.Wv_text)
    WebView WvText;
    @BindView(R.id.tv_customerService)
    TextView tvCustomerService;
    @BindView(R.id.tv_futong)
    TextView tvFutong;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String mNotification,mCustomerService,mRemarks;
    private boolean mIsHasExtensionOrderPermission;
    public ApplyForReplyLin applyForReplyLin;



    /**
     * The values are only stored here and are applied once in onCreate, so they are fixed from the
     * first time the dialog is shown.
     */
    public NoticeDialog(@NonNull Context context, int themeResId,String notification,String customerService,
                        String Remarks,boolean isHasExtensionOrderPermission) {
        super(context,themeResId);
        this.mNotification=notification;
        this.mCustomerService=customerService;
        this.mRemarks=Remarks;
        this.mIsHasExtensionOrderPermission=isHasExtensionOrderPermission;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        // Must follow setContentView, because the bound views are found in the content just set.
        ButterKnife.bind(this);
        // A null base URL with text/html and UTF-8 renders mNotification as an HTML document.
        WvText.loadDataWithBaseURL(null,mNotification,"text/html","UTF-8",null);
        tvCustomerService.setText("客服电话："+mCustomerService);
        // isEmpty is also true for null, so a missing remark hides the line instead of showing
        // text.
        if (TextUtils.isEmpty(mRemarks)){
            tvRemarks.setVisibility(View.GONE);
        }else {
            tvRemarks.setVisibility(View.VISIBLE);
            tvRemarks.setText(mRemarks);
        }
        if (mIsHasExtensionOrderPermission){
            //有延单权限的
            tvTitle.setText("温馨提示");
            tvFutong.setText("申请开通");
        }else {
            //无权限
            tvTitle.setText("通知");
            tvFutong.setText("确定");
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_futong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_futong:

                // With the flag set, the dialog stays open after the tap; if no listener was set,
                // the tap does nothing.
                if (mIsHasExtensionOrderPermission){
                    //有延单权限的
                    if (applyForReplyLin != null) {
                        applyForReplyLin.ApplyForReply();
                    }
                }else {
                    //无权限
                    dismiss();
                }


                break;
        }
    }


    public void setDismissDialogLin(ApplyForReplyLin applyForReplyLin) {
        this.applyForReplyLin = applyForReplyLin;
    }

    public interface ApplyForReplyLin {
        void ApplyForReply();
    }
}
