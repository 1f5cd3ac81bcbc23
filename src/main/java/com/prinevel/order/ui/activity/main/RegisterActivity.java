/*
 * Registration screen: the user enters a phone number, asks for a verification code, then submits
 * phone, code, password and invite code. This class only checks that input is not empty.
 * RegisterPresenter sends the requests and answers through showResult or showError, keyed by the
 * tags "Get_Code" and "User_Register". The timer field and countDownTimer together lock the
 * get-code button: 61 means idle, and any other value means a countdown is running. A registration
 * reply with retCode "200" closes the screen; other replies only show a message.
 */
package com.prinevel.order.ui.activity.main;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.prinevel.lovespellgroup.presenter.wholesaleui.RegisterPresenter;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {


    /**
     * Created when the activity object is constructed, before onCreate runs; the activity is
     * passed in as both arguments.
     */
    private RegisterPresenter mPresenter = new RegisterPresenter(this,this);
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
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;
    @BindView(R.id.iv_signinnosee)
    ImageView ivSigninnosee;
    private String strPhone;
    /**
     * True while the password is shown as plain text; the eye icon in onViewClicked flips it.
     */
    private boolean issee = false;
    /**
     * 61 is the idle value. onTick lowers it once per second, and onFinish or a failed code
     * request puts it back, so the get-code case treats any other value as a countdown in
     * progress.
     */
    private int timer = 61;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from reaching tvGetCode and this activity after it is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title and back icon are set on every resume, not once at creation.
        tvTitle.setText("绑定手机号");
        tvTitle.setTextColor(Color.parseColor("#000000"));
        tvTitle.setVisibility(View.VISIBLE);
        ivReturn.setImageDrawable(ContextCompat.getDrawable(activityContext, R.drawable.dl_return));
    }

    /**
     * Runs for 62 s with a 1 s interval; each tick lowers timer by one and shows it on the button,
     * so the label counts down from 60.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(62000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            timer--;
            // Guards against a tick arriving after the views are no longer bound.
            if (tvGetCode != null) {
                tvGetCode.setText(timer + " s");
            }
        }

        @Override
        public void onFinish() {
            tvGetCode.setText("获取验证码");
            timer = 61;
        }
    };

    @OnClick({R.id.iv_return, R.id.tv_get_code, R.id.tv_complete, R.id.iv_signinnosee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_get_code:
                strPhone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(strPhone)) {
                    ToastUtils.makeText(activityContext, "手机号码不能为空");
                    return;
                }
                // The request is sent and the countdown starts in the same click. An empty phone
                // number or a running countdown stops both; the format is judged by the server.
                if (timer != 61) {
                    return;
                }
                mPresenter.GetCode(strPhone);
                countDownTimer.start();
                break;
            case R.id.tv_complete:
                // Fields are checked in the order phone, code, password, invite code; the first
                // empty one is reported and nothing is sent. All four are trimmed, so a password
                // made only of spaces counts as empty.
                strPhone = etPhone.getText().toString().trim();
                String Code = etCode.getText().toString().trim();
                String Password = etPassword.getText().toString().trim();
                String InviteCode = etInviteCode.getText().toString().trim();
                if (TextUtils.isEmpty(strPhone)) {
                    ToastUtils.makeText(activityContext, "手机号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(Code)) {
                    ToastUtils.makeText(activityContext, "验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(Password)) {
                    ToastUtils.makeText(activityContext, "密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(InviteCode)) {
                    ToastUtils.makeText(activityContext, "邀请码不能为空");
                    return;
                }
                mPresenter.UserRegister(strPhone,Code,Password,InviteCode);
                break;
            case R.id.iv_signinnosee:
                // Switches between plain and masked password display, and the icon changes to
                // match the new state.
                if (!issee) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moving the selection to the end keeps the cursor after the last character
                    // once the display changes.
                    etPassword.setSelection(etPassword.getText().toString().length());
                    ivSigninnosee.setImageDrawable(ContextCompat.getDrawable(activityContext, R.drawable.signinsee));
                    issee = true;
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().toString().length());
                    ivSigninnosee.setImageDrawable(ContextCompat.getDrawable(activityContext, R.drawable.signinnosee));
                    issee = false;
                }

                break;
        }
    }


    /**
     * These three callbacks are empty, so presenter calls to them have no visible effect on this
     * screen.
     */
    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading(String tag) {

    }

    @Override
    public void closeLoading(String tag) {

    }

    @Override
    public void showError(ApiException ex, String tag) {
        // A failed request shows a message; a failed code request also ends the countdown.
        switch (tag) {
            case "User_Register":
                ToastUtils.makeText(activityContext, "注册失败");
                break;
            case "Get_Code":
                countDownTimer.cancel();
                // cancel() does not call onFinish, so onFinish is called here to reset the label
                // and set timer back to 61, letting the user ask for a code again at once.
                countDownTimer.onFinish();
                ToastUtils.makeText(activityContext, "获取验证码失败");
                break;
        }
    }

    @Override
    public void showResult(Object model, String tag) {
        switch (tag) {
            case "User_Register":
                try {
                    // The reply is parsed as JSON text and the code branches on its "retCode"
                    // string. A code not listed here shows nothing. A reply without "retCode", or
                    // one that is not valid JSON, only prints a stack trace.
                    JSONObject jsonObject = new JSONObject(model.toString());
                    String s = jsonObject.getString("retCode");
                    if (s.equals("0")) {
                        ToastUtils.makeText(activityContext, "注册失败");
                    } else if (s.equals("100")) {
                        ToastUtils.makeText(activityContext, "必传参数为空");
                    } else if (s.equals("101")) {
                        ToastUtils.makeText(activityContext, "验证码错误");
                    } else if (s.equals("102")) {
                        ToastUtils.makeText(activityContext, "密码格式错误,只能是小写字母和数字");
                    } else if (s.equals("200")) {
                        ToastUtils.makeText(activityContext, "注册成功");
                        // Only retCode "200" closes the screen; every other code leaves the form
                        // filled in for another try.
                        finish();
                    } else if (s.equals("400")) {
                        ToastUtils.makeText(activityContext, "注册失败，用户已存在");
                    } else if (s.equals("404")) {
                        ToastUtils.makeText(activityContext, "注册失败，系统繁忙");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Get_Code":
                // The code reply is compared as plain text, not JSON. None of these branches
                // touches the countdown, so after any reply the button stays locked until the
                // timer runs out. Values other than the four listed show nothing.
                String pp = model.toString();
                if (pp.equals("100")) {
                    ToastUtils.makeText(activityContext,"手机格式不正确");
                } else if (pp.equals("200")) {
                    ToastUtils.makeText(activityContext,"获取成功");
                } else if (pp.equals("300")) {
                    ToastUtils.makeText(activityContext,"手机号码为空");
                } else if (pp.equals("400")) {
                    ToastUtils.makeText(activityContext,"手机号码为空");
                }

                break;
        }
    }
}
