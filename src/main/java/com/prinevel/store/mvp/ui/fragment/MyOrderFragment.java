/*
 * Supplies only the fragment_my_order layout to BaseFragment. View setup, data loading and every
 * presenter callback are empty, so the screen stays static and ignores any loading, result, error
 * or toast call.
 */
package com.prinevel.store.mvp.ui.fragment;

import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;

public class MyOrderFragment extends BaseFragment{
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void showResult(Object object, String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }
}
