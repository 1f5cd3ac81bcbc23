/*
 * Drives a password-reset screen where the user enters a phone number, requests a verification
 * code, then submits that code with a new password. checkPhone and checkData copy the trimmed
 * field values into mobile, verifyCode and newPsw just before each presenter call, and showResult
 * later reads mobile and newPsw from those same fields. The presenter reports back through the
 * IBaseView callbacks, keyed by a method string: "verify_code" disables the get-code button and
 * starts a 60-second countdown, and "modify_psw" stores the credentials with PasswordHelp and
 * closes the screen. The seq value arrives in the Intent through start and is passed through
 * unchanged to the reset request.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.presenter.ForgetPswPresenter;

public class ForgetPswActivity extends BaseActivity implements IBaseView {
    private static final String TAG = ForgetPswActivity.class.getSimpleName();
    /**
     * Intent extra key; start writes seq under it and initView2 reads it back.
     */
    private static final String KEY_SEQ = "INFO_MODEL";
    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.forgetPswEtPhone)
    EditText forgetPswEtPhone;
    @BindView(R.id.forgetPswTvCode)
    EditText forgetPswTvCode;
    @BindView(R.id.forgetPswTvGetCode)
    TextView forgetPswTvGetCode;
    @BindView(R.id.forgetPswEtNewPsw)
    EditText forgetPswEtNewPsw;
    @BindView(R.id.forgetPswIvHidePsw)
    ImageView forgetPswIvHidePsw;
    @BindView(R.id.forgetPswIvClearPsw)
    ImageView forgetPswIvClearPsw;
    private RLoadingDialog loadingDialog;
    private CountDownTimer mTimer;

    private ForgetPswPresenter mPresenter = new ForgetPswPresenter(this, this);
    /**
     * Filled by checkPhone and checkData, then read again in showResult, so they must still hold
     * the submitted values when the presenter answers.
     */
    private String newPsw, verifyCode, seq, mobile;
    /**
     * True while the new-password field is masked; hidePassword sets it true, showPassword sets it
     * false, and setPasswordShow switches on it.
     */
    private boolean mPasswordState = true;

    /**
     * Checks the code and then the password, stopping at the first failure with a toast and the
     * keyboard opened on that field. For example, a code of "123" fails the 4-character minimum,
     * and a password of "abc12" fails the 6-character minimum. The trimmed values are stored even
     * when a check fails.
     */
    private boolean checkData() {
        verifyCode = forgetPswTvCode.getText().toString().trim();
        newPsw = forgetPswEtNewPsw.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            showToast("请输入验证码");
            KeyboardUtil.showKeyboard(forgetPswTvCode, activityContext);
            return false;
        } else if (verifyCode.length() < 4) {
            showToast("请输入正确的验证码");
            KeyboardUtil.showKeyboard(forgetPswTvCode, activityContext);
            return false;
        } else if (TextUtils.isEmpty(newPsw)) {
            showToast("请输入新密码");
            KeyboardUtil.showKeyboard(forgetPswEtNewPsw, activityContext);
            return false;
        } else if (newPsw.length() < 6) {
            showToast("请输入正确的新密码");
            KeyboardUtil.showKeyboard(forgetPswEtNewPsw, activityContext);
            return false;
        }
        return true;
    }

    /**
     * Must pass before any presenter call that uses mobile, because this method is what assigns
     * it. An empty or PhoneUtil-rejected number shows a toast and refocuses the phone field.
     */
    private boolean checkPhone() {
        mobile = forgetPswEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号码");
            KeyboardUtil.showKeyboard(forgetPswEtPhone, activityContext);
            return false;
        } else if (!PhoneUtil.isValidNum(mobile)) {
            showToast("请输入正确的电话");
            KeyboardUtil.showKeyboard(forgetPswEtPhone, activityContext);
            return false;
        }
        return true;
    }

    private void hideImageButton() {
        forgetPswIvClearPsw.setVisibility(View.GONE);
    }

    /**
     * The cursor index uses the trimmed length, which can never exceed the text length, so
     * setSelection stays in range.
     */
    private void hidePassword() {
        mPasswordState = true;
        forgetPswIvHidePsw.setImageDrawable(getResources().getDrawable(R.drawable.signinnosee));
        forgetPswEtNewPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        forgetPswEtNewPsw.setSelection(forgetPswEtNewPsw.getText().toString().trim().length());
    }

    /**
     * Each tap on the eye icon flips between the masked and visible states.
     */
    private void setPasswordShow() {
        if (mPasswordState) {
            showPassword();
        } else {
            hidePassword();
        }
    }

    private void showImageButton() {
        forgetPswIvClearPsw.setVisibility(View.VISIBLE);
    }

    private void showPassword() {
        mPasswordState = false;
        forgetPswIvHidePsw.setImageDrawable(getResources().getDrawable(R.drawable.signinsee));
        forgetPswEtNewPsw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        forgetPswEtNewPsw.setSelection(forgetPswEtNewPsw.getText().toString().trim().length());
    }

    /**
     * A null or empty mSeq is turned into "" by initView2.
     */
    public static void start(Context activity, String mSeq) {
        Intent intent = new Intent(activity, ForgetPswActivity.class);
        intent.putExtra(KEY_SEQ, mSeq);
        activity.startActivity(intent);
    }

    /**
     * Shows the whole seconds left on each tick through integer division, so 59999 ms is shown as
     * "59S". The button is disabled in showResult before this runs and is enabled again only in
     * onFinish. The timer is kept in mTimer so onDestroy can cancel it.
     */
    private void timeTick() {

        mTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                forgetPswTvGetCode.setText(millisUntilFinished / 1000 + "S");
            }

            public void onFinish() {
                forgetPswTvGetCode.setEnabled(true);
                forgetPswTvGetCode.setText("获取验证码");
            }
        }.start();
    }


    @Override
    protected void initData2() {
        tvTitle.setText("忘记密码");
        tvRight.setVisibility(View.GONE);
        // Shows the clear icon only while the field has text; tapping the clear icon empties the
        // field, which fires this watcher and hides the icon again.
        forgetPswEtNewPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() <= 0) {
                    hideImageButton();
                } else {
                    showImageButton();
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_forget_psw;
    }


    @Override
    protected void initView2() {
        // A missing extra is normalised to "", so modifyPsw never receives a null seq.
        seq = getIntent().getStringExtra(KEY_SEQ);
        if (TextUtils.isEmpty(seq))
            seq = "";
        // Must exist before showLoading or closeLoading; both skip their work while it is null.
        loadingDialog = new RLoadingDialog(activityContext, true);
    }

    @Override
    public void closeLoading(String method) {
        // Dismisses only a dialog that is showing, so a call with nothing on screen does nothing.
        if (loadingDialog != null)
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching views after the screen is gone.
        if (mTimer != null) mTimer.cancel();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @OnClick({R.id.ivReturn, R.id.forgetPswTvGetCode, R.id.forgetPswIvHidePsw, R.id.forgetPswIvClearPsw, R.id.storeUserInfoBtnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forgetPswIvClearPsw:
                forgetPswEtNewPsw.setText("");
                break;
            // Submits only if both checks pass; because of short-circuit evaluation, checkData
            // does not run when the phone number is invalid.
            case R.id.storeUserInfoBtnSave:
                // checkPhone() and checkData() fill mobile, newPsw and verifyCode just before this call.
                if (checkPhone() && checkData()) mPresenter.modifyPsw(seq, newPsw, verifyCode, mobile);
                break;
            case R.id.forgetPswIvHidePsw:
                setPasswordShow();
                break;
            case R.id.forgetPswTvGetCode:
                // Requests a code only for a valid phone number; the button is disabled later, on
                // a successful result, not here.
                if (checkPhone()) mPresenter.getVerifyCode(mobile);
                break;
            case R.id.ivReturn:
                finish();
                break;
        }
    }

    @Override
    public void showError(ApiException e, String method) {
        // Shows one generic network toast for any error and any method, leaving the button and
        // fields unchanged so the user can retry.
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String method) {
        if (loadingDialog != null)
            if (!loadingDialog.isShowing())
                loadingDialog.show();
    }

    @Override
    public void showResult(Object result, String method) {
        // Method strings with no case are ignored. On "modify_psw", the mobile and newPsw values
        // saved are the ones checked just before the request was sent.
        switch (method) {
            case "verify_code":
                showToast("获取验证码成功");
                forgetPswTvGetCode.setEnabled(false);
                timeTick();
                break;
            case "modify_psw":
                showToast("修改密码成功");
                PasswordHelp.savePassword(activityContext, mobile, newPsw, true);
                finish();
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }
}
