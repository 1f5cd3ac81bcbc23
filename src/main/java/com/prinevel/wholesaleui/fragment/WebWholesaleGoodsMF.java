/*
 * A fragment that only gives BaseFragment the activity_web_wholesale layout id. Its view setup,
 * data, loading, result, error and toast callbacks all have empty bodies, so any result or error
 * delivered to it is ignored.
 */
package com.prinevel.wholesaleui.fragment;

import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;

public class WebWholesaleGoodsMF extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_wholesale;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }


    @Override
    public void showError(ApiException e, String methodName) {

    }

    @Override
    public void showResult(Object tData, String methodName) {
    }


    @Override
    public void showLoading(String methodName) {

    }

    @Override
    public void closeLoading(String methodName) {

    }

    @Override
    public void showToast(String message) {

    }

}
