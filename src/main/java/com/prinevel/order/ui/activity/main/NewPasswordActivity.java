/*
 * Drives a reset-password screen where the user enters a phone number, requests a verification
 * code, then submits that code with a new password typed twice. Clicks on the return, get-code and
 * complete views are routed through onViewClicked to the presenter. Its replies come back through
 * showResult, keyed by a method tag naming the call. A countdown timer shares the get-code button:
 * it keeps the button disabled and shows the remaining seconds until it finishes. The timer is
 * cancelled in onDestroy, so no tick writes to the view after the screen closes.
 */
package com.prinevel.order.ui.activity.main;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.presenter.wholesaleui.ModifyPasswordPresenter;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;

public class NewPasswordActivity extends BaseActivity {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_again_password)
    EditText etAgainPassword;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    private ModifyPasswordPresenter mPresenter = new ModifyPasswordPresenter(this, this);
    private String strPhone;
    /**
     * Seconds shown on the code button. Each tick decrements it before display, so starting from
     * 61 the first label is "60 s"; onFinish puts it back to 61 for the next run.
     */
    private int timer = 61;
    /**
     * Runs for 62 seconds with a one-second interval. It is a single instance, started again for
     * each code request.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(62000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            timer--;
            tvGetCode.setText(timer + " s");

        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables the button so a new code can be requested.
            // Resetting the counter makes the next run count down from 60 again.
            tvGetCode.setText("获取验证码");
            timer = 61;
            tvGetCode.setEnabled(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields; the field accesses in onResume and onViewClicked depend
        // on this having run first.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_password;
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void onResume() {
        // The title bar is set on every resume, not only once at creation.
        tvTitle.setText("取回密码");
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setTextColor(Color.parseColor("#000000"));
        ivReturn.setImageDrawable(ContextCompat.getDrawable(activityContext, R.drawable.dl_return));
        super.onResume();
    }

    @OnClick({R.id.iv_return, R.id.tv_complete, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_complete:
                strPhone = etPhone.getText().toString().trim();
                String strCode = etCode.getText().toString().trim();
                String strNewPwd = etPassword.getText().toString().trim();
                String strNewPwdAgain = etAgainPassword.getText().toString().trim();
                // Only equality of the two trimmed entries is checked before the request. On a
                // mismatch a toast is shown and nothing is sent.
                if (!strNewPwd.equals(strNewPwdAgain)) {
                    ToastUtils.makeText(activityContext, "两次输入密码不相等");
                } else {
                    mPresenter.ModifyUserPassword(strNewPwd, strCode, strPhone);
                }
                break;
            case R.id.tv_get_code:
                strPhone = etPhone.getText().toString().trim();
                // The countdown starts and the button is disabled as soon as the request is sent,
                // before any reply arrives in showResult.
                mPresenter.GetCode(strPhone);
                countDownTimer.start();
                tvGetCode.setEnabled(false);
                break;
        }
    }

    @Override
    public void showResult(Object data, String methodTag) {
        // The tag names which presenter call produced data; tags other than the two below are
        // ignored.
        switch (methodTag) {
            case "Get_Code":
                // The code reply is compared as a string against four status values, each mapped
                // to a toast; any other value shows nothing.
                String strResult = data.toString();

                if (strResult.equals("100")) {
                    ToastUtils.makeText(activityContext, "手机格式不正确");
                } else if (strResult.equals("200")) {
                    ToastUtils.makeText(activityContext, "获取成功");
                } else if (strResult.equals("300")) {
                    ToastUtils.makeText(activityContext, "手机号码为空");
                } else if (strResult.equals("400")) {
                    ToastUtils.makeText(activityContext, "手机号码为空");
                }
                break;
            case "ModifyUserPassword":
                // Only a reply whose string form is "true" shows success and closes the screen.
                // Any other reply leaves the screen open without a message.
                if (data.toString().equals("true")) {
                    ToastUtils.makeText(activityContext, "密码修改成功");
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks before the views go away.
        countDownTimer.cancel();
        super.onDestroy();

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
    public void showError(ApiException e, String methodTag) {

    }
}
