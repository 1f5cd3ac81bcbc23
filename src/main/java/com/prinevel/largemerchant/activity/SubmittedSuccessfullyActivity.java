/*
 * Inflates activity_submitted_successfully. In initView2 it wires the back icon and the finish
 * view to one shared listener whose only action is finish().
 */
package com.prinevel.largemerchant.activity;

import android.view.View;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;

/**
 * 转账凭证提交成功页(TransferVoucherActivity 提交成功后打开); 返回键与"完成"都关闭本页
 */
public class SubmittedSuccessfullyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submitted_successfully;
    }

    @Override
    protected void initView2() {
        // One listener instance serves both views because the action is the same.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends only this activity without setting a result, so whatever opened it is shown
                // again.
                finish();
            }
        };
        // findViewById returns null for an id the layout lacks, so both ids must exist in
        // activity_submitted_successfully or this line throws NullPointerException.
        findViewById(R.id.ivReturn).setOnClickListener(close);
        findViewById(R.id.tv_submitted_finish).setOnClickListener(close);
    }

    /**
     * 本页不发请求, 以下回调无事可做
     */
    @Override
    public void showLoading(String tag) {
    }

    @Override
    public void showError(ApiException e, String tag) {
    }

    @Override
    public void closeLoading(String tag) {
    }

    @Override
    public void showResult(Object result, String tag) {
    }

    @Override
    public void showToast(String message) {
    }
}
