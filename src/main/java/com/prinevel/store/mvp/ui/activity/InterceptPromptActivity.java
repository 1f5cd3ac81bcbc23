/*
 * Shows a simple screen whose title is set to a fixed string during data setup and whose back
 * button closes it; the loading, toast, result and error callbacks are left empty, so nothing is
 * shown for them.
 */
package com.prinevel.store.mvp.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;

public class InterceptPromptActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intercept_prompt_layout;
    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void initData2() {
        tvTitle.setText("公告");
    }

    @Override
    public void showResult(Object object, String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    /**
     * Reached through the listener the binding sets on the back view; finish() closes this screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
