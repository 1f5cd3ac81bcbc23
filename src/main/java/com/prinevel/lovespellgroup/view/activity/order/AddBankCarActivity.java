/*
 * Activity shell that tells BaseActivity which layout to inflate and gives every view callback an
 * empty body, so results, errors, loading changes and toasts sent here have no visible effect;
 * OrderPaymentActivity opens it from its add-card button.
 */
package com.prinevel.lovespellgroup.view.activity.order;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;

public class AddBankCarActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_car;
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void initData2() {

    }

    @Override
    public void showResult(Object model, String MethodTag) {

    }

    @Override
    public void showError(ApiException e, String MethodTag) {

    }

    @Override
    public void showLoading(String MethodTag) {

    }

    @Override
    public void closeLoading(String MethodTag) {

    }

    @Override
    public void showToast(String msg) {

    }
}
