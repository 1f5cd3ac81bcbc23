/*
 * Supplies the layout for the parameter-settings step of the product wizard and records the
 * running instance in a static field while it lives; the presenter callbacks for loading, error,
 * result and toast are empty, so nothing is shown for them.
 */
package com.prinevel.supplychain.activity.newproducts;

import android.app.Activity;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;

/**
 * 新版创建商品-参数设置. Only mActivity is read (GylPhotoAlbumActivity closes the wizard's screens
 * through it once the product is added).
 */
public class GylParameterSettingActivity extends BaseActivity {
    public static Activity mActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parameter_setting;
    }

    @Override
    protected void initData2() {
        mActivity = this;
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only while it still points at this instance, so destroying an older
        // copy does not wipe the reference to a newer one.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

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
