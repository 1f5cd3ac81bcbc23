/*
 * Shows a fixed order-success page: it sets a title, hides the right-hand header text, and lets
 * the back icon close the page. It implements the shared view callbacks with a loading dialog and
 * toasts, but it makes no request here and ignores results.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;

/**
 * 提交订单 成功页面
 */
public class SubmitOrderSuccessActivity extends BaseFragmentActivity implements IBaseView {

    private static final String TAG = SubmitOrderSuccessActivity.class.getSimpleName();

    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;

    private RLoadingDialog loadingDialog;


    /**
     * Starts the page with no extras; nothing in this activity reads intent data.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SubmitOrderSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_submit_order_success;
    }


    @Override
    protected void init() {
        tvTitle.setText("下单成功");
        tvRight.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Until this runs the dialog is null, and the loading callbacks silently do nothing.
        loadingDialog = new RLoadingDialog(activityContext, true);
    }

    @Override
    public void showLoading(String flag) {
        // The showing check makes repeated calls harmless; the flag argument is not used.
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String flag) {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(ApiException e, String flag) {
        // The exception's details are dropped; every error shows the same fixed message.
        showToast("网络不给力");
    }

    @Override
    public void showResult(Object object, String flag) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending toasts so they do not appear after the page is gone; the cast assumes
        // the stored context is this activity.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    @OnClick({R.id.ivReturn})
    public void onViewClicked(View view) {
        // Only the back icon is registered for clicks, so any other id falls to the no-op default.
        switch (view.getId()) {
            case R.id.ivReturn: {
                finish();
                break;
            }
            default:
                break;
        }
    }
}
