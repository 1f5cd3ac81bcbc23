/*
 * Order-payment screen. It binds its views through ButterKnife, sets the title text and the back
 * icon, and handles three tappable views: the back icon closes the screen and the add-card text
 * opens AddBankCarActivity. It extends BaseActivity and gives every result, error, loading and
 * toast callback an empty body, so nothing here reacts to presenter output.
 */
package com.prinevel.lovespellgroup.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.MysListView;
import com.prinevel.order.R;

public class OrderPaymentActivity extends BaseActivity {

    /**
     * Each annotated field is filled by OrderPaymentActivity_ViewBinding when ButterKnife.bind
     * runs and is null until then.
     */
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_img_icon)
    ImageView ivImgIcon;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.lv_bank_car)
    MysListView lvBankCar;
    @BindView(R.id.tv_sure_pay)
    TextView tvSurePay;
    @BindView(R.id.tv_add_bank_car)
    TextView tvAddBankCar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields only after super.onCreate has returned, so any code that reads them
        // must run after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_payment;
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void initData2() {
        tvTitle.setText("订单支付");
        // The back drawable comes from another module's R class, not from this app's R.
        ivReturn.setImageDrawable(ContextCompat.getDrawable(activityContext, com.m7.imkfsdk.R.drawable.dl_return));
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

    /**
     * ButterKnife routes all three ids to this one method, which tells them apart by the tapped
     * view's id.
     */
    @OnClick({R.id.iv_return, R.id.tv_sure_pay, R.id.tv_add_bank_car})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_sure_pay:
                break;
            case R.id.tv_add_bank_car:
                // Uses activityContext from BaseActivity and starts AddBankCarActivity with no
                // extras.
                startActivity(new Intent(activityContext, AddBankCarActivity.class));
                break;
            default:
                break;
        }
    }
}
