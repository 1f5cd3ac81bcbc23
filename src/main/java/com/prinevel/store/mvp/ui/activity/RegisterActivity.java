/*
 * Registration screen. The user enters a phone number, requests a verification code, then submits
 * the code, a password and an invitation code, or signs in through WeChat or QQ instead. Clicks
 * route through onViewClicked, which validates with checkPhone and checkData and hands the values
 * to RegisterPresenter. Results come back through the IBaseView callbacks, where showResult
 * branches on the request tag. The fields mobile, newPsw, verifyCode, inviteCode and openId are
 * filled during validation or authorization and read again when results arrive.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.Spanny;
import com.prinevel.store.app.util.TextColorSpan;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.ThirdPartLoginModel;
import com.prinevel.store.mvp.presenter.RegisterPresenter;
import com.hyphenate.util.DensityUtil;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * <p>描述：注册页面</p>
 */
public class RegisterActivity extends BaseActivity implements IBaseView {

    /**
     * Log tag for the authorization callbacks.
     */
    private static final String TAG = RegisterActivity.class.getSimpleName();
    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.registerEtPhone)
    EditText registerEtPhone;
    @BindView(R.id.registerTvCode)
    EditText registerTvCode;
    @BindView(R.id.registerTvGetCode)
    TextView registerTvGetCode;
    @BindView(R.id.registerEtNewPsw)
    EditText registerEtNewPsw;
    @BindView(R.id.registerIvClearPsw)
    ImageView registerIvClearPsw;
    @BindView(R.id.registerIvHidePsw)
    ImageView registerIvHidePsw;
    @BindView(R.id.registerEtInviteCode)
    EditText registerEtInviteCode;
    /**
     * Filled by checkPhone and checkData just before a request is sent, then read again in
     * showResult to save the credentials.
     */
    private String newPsw;
    private String verifyCode;
    private String mobile;
    private String inviteCode;
    /**
     * Set in the authorization callback and passed to UserBindPhoneActivity when the third-party
     * result asks for a phone binding.
     */
    private String openId;
    /**
     * True while the password is masked; setPasswordShow reads it to decide which way to toggle.
     */
    private boolean mPasswordState = true;
    /**
     * Agreement state, checked by default. Tapping the protocol text flips it, and checkData
     * refuses to submit while it is false.
     */
    private boolean agree = true;
    @BindView(R.id.registerTvInviteCodeProtocol)
    TextView registerTvInviteCodeProtocol;
    /**
     * Loaded in initData2 and set as the protocol text's left drawable to show the checked or
     * unchecked state.
     */
    private Drawable selectDrawable;
    private Drawable unselectDrawable;

    /**
     * Built at field initialisation with this activity passed twice, so the presenter's callbacks
     * land in the IBaseView methods below.
     */
    private RegisterPresenter mPresenter = new RegisterPresenter(this, this);

    private RLoadingDialog loadingDialog;

    /**
     * Kept so onDestroy can cancel a running countdown.
     */
    private CountDownTimer countDownTimer;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, RegisterActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_register;
    }

    private void hideImageButton() {
        registerIvClearPsw.setVisibility(View.GONE);
    }

    private void showImageButton() {
        registerIvClearPsw.setVisibility(View.VISIBLE);
    }

    private void hidePassword() {
        mPasswordState = true;
        registerIvHidePsw.setImageDrawable(getResources().getDrawable(R.drawable.signinnosee));
        registerEtNewPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Moves the cursor to the end, using the trimmed length, which never exceeds the real text
        // length.
        registerEtNewPsw.setSelection(registerEtNewPsw.getText().toString().trim().length());
    }

    private void showPassword() {
        mPasswordState = false;
        registerIvHidePsw.setImageDrawable(getResources().getDrawable(R.drawable.signinsee));
        // Makes the typed characters visible and, like hidePassword, moves the cursor to the end.
        registerEtNewPsw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        registerEtNewPsw.setSelection(registerEtNewPsw.getText().toString().trim().length());
    }

    /**
     * Toggles between the two modes. For example, from the initial true state the first tap
     * reveals the password.
     */
    private void setPasswordShow() {
        if (mPasswordState) {
            showPassword();
        } else {
            hidePassword();
        }
    }

    /**
     * Trims the phone field into mobile. If it is empty or PhoneUtil rejects it, the method shows
     * a toast, opens the keyboard on the phone field and returns false.
     */
    private boolean checkPhone() {
        mobile = registerEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号码");
            KeyboardUtil.showKeyboard(registerEtPhone, activityContext);
            return false;
        }
        if (!PhoneUtil.isValidNum(mobile)) {
            showToast("请输入正确的电话");
            KeyboardUtil.showKeyboard(registerEtPhone, activityContext);
            return false;
        }
        return true;
    }

    /**
     * Counts down 60 seconds in one-second ticks, showing whole seconds left. For example, 42 500
     * ms remaining shows "42S" because of integer division. onFinish re-enables the button that
     * showResult disabled, so a new code can be requested only after the countdown ends.
     */
    private void timeTick() {
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                registerTvGetCode.setText((millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                registerTvGetCode.setEnabled(true);
                registerTvGetCode.setText("获取验证码");
            }
        };
        countDownTimer.start();
    }


    /**
     * Reads and trims the code, password and invitation code, then stops at the first failure in
     * this order: agreement, then code, then password, then invitation code. Only minimum lengths
     * are checked: code at least 4, password at least 6, invitation code at least 7. For example,
     * a 3-character code fails before the password is looked at.
     */
    private boolean checkData() {
        verifyCode = registerTvCode.getText().toString().trim();
        newPsw = registerEtNewPsw.getText().toString().trim();
        inviteCode = registerEtInviteCode.getText().toString().trim();

        if (!agree) {
            showToast("请同意协议");
            return false;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            showToast("请输入验证码");
            KeyboardUtil.showKeyboard(registerTvCode, activityContext);
            return false;
        }
        if (verifyCode.length() < 4) {
            showToast("请输入正确的验证码");
            KeyboardUtil.showKeyboard(registerTvCode, activityContext);
            return false;
        }
        if (TextUtils.isEmpty(newPsw)) {
            showToast("请输入新密码");
            KeyboardUtil.showKeyboard(registerEtNewPsw, activityContext);
            return false;
        }
        if (newPsw.length() < 6) {
            showToast("请输入正确的新密码");
            KeyboardUtil.showKeyboard(registerEtNewPsw, activityContext);
            return false;
        }
        if (TextUtils.isEmpty(inviteCode)) {
            showToast("请输入邀请码");
            KeyboardUtil.showKeyboard(registerEtInviteCode, activityContext);
            return false;
        }
        if (inviteCode.length() < 7) {
            showToast("请输入7-10位邀请码");
            KeyboardUtil.showKeyboard(registerEtInviteCode, activityContext);
            return false;
        }
        return true;
    }

    @Override
    protected void initData2() {
        tvTitle.setText("注册新用户");
        TextColorSpan textColorSpan = new TextColorSpan.Builder().setTextColor(Color.parseColor("#ff6023")).setTextSize(DensityUtil.dip2px(activityContext, 14)).create();
        String string = getString(R.string.agree_seller_protocol);
        // Applies the coloured, 14dp-sized span from character index 7 to the end of the agreement
        // string.
        SpannableString spannableString = Spanny.spanTextWithEnd(string, 7, string.length(), textColorSpan);
        registerTvInviteCodeProtocol.setText(spannableString);
        tvRight.setVisibility(View.GONE);
        // Shows the clear-password button only while the password field has text.
        registerEtNewPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    showImageButton();
                } else {
                    hideImageButton();
                }
            }
        });
        selectDrawable = getResources().getDrawable(R.drawable.drfk_xz);
        unselectDrawable = getResources().getDrawable(R.drawable.round);
    }

    /**
     * Single click dispatcher for every button on the screen; the switch selects the action by
     * view id.
     */
    @OnClick({R.id.ivWeixinLogin, R.id.ivReturn, R.id.storeUserInfoBtnSave, R.id.registerTvGetCode, R.id.registerIvClearPsw, R.id.registerIvHidePsw, R.id.ivQqLogin, R.id.registerTvInviteCodeProtocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivQqLogin:
                qqLogin();
                break;
            case R.id.registerTvInviteCodeProtocol:
                if (agree) {
                    agree = false;
                    registerTvInviteCodeProtocol.setCompoundDrawablesWithIntrinsicBounds(unselectDrawable, null, null, null);
                } else {
                    agree = true;
                    registerTvInviteCodeProtocol.setCompoundDrawablesWithIntrinsicBounds(selectDrawable, null, null, null);
                }
                break;
            case R.id.ivReturn:
                finish();
                break;
            case R.id.registerTvGetCode:
                // A code is requested only for a phone number that passes validation.
                if (checkPhone()) {
                    mPresenter.getVerifyCode(mobile);
                }
                break;
            case R.id.registerIvClearPsw:
                registerEtNewPsw.setText("");
                break;
            case R.id.registerIvHidePsw:
                setPasswordShow();
                break;
            case R.id.storeUserInfoBtnSave:
                // Short-circuit order means checkData runs only once the phone is valid, so all
                // four values are fresh when register is called.
                if (checkPhone() && checkData()) {
                    mPresenter.register(mobile, newPsw, inviteCode, verifyCode, 0);
                }
                break;
            case R.id.ivWeixinLogin:
                weiXinLogin();
                break;
            default:
        }
    }

    @Override
    protected void initView2() {
        // Created here, so the null checks in showLoading and closeLoading cover any call made
        // before this point.
        loadingDialog = new RLoadingDialog(activityContext, true);
    }

    @Override
    public void showLoading(String title) {
        // The isShowing checks make repeated show or close calls harmless.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String title) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String toastMsg) {
        ToastUtil.show(activityContext, toastMsg);
    }

    @Override
    public void showError(ApiException e, String errorKey) {
        // Every error shows the same generic toast, whatever the exception or key.
        showToast("网络不给力");
    }

    @Override
    public void showResult(Object result, String requsetTag) {
        // Branches on the tag the presenter attaches to each request. An unknown tag does nothing.
        switch (requsetTag) {
            case "verify_code":
                showToast("获取验证码成功");
                // Disabled before the timer starts, so no second request can be made until
                // onFinish re-enables it.
                registerTvGetCode.setEnabled(false);
                timeTick();
                break;
            case "register":
                showToast("注册成功");
                // Saves the mobile and password captured at submit time, not the field contents at
                // this moment.
                PasswordHelp.savePassword(activityContext, mobile, newPsw, true);
                finish();
                break;
            case "THIRD_PART_LOGIN":
                ThirdPartLoginModel thirdPartLoginModel = (ThirdPartLoginModel) result;
                int retCode = thirdPartLoginModel.getResultdata().getRetCode();
                // Codes 201 and 202 send the user to bind a phone with the stored openId. Code 200
                // logs in directly. Any other code does nothing.
                if (retCode == 201 || retCode == 202) {
                    UserBindPhoneActivity.start(activityContext, openId);
                } else if (retCode == 200) {
                    ThirdPartLoginModel.ResultdataBean.ShopperBean shopper = thirdPartLoginModel.getResultdata().getShopper();
                    if (shopper != null) {
                        String mobile = shopper.getMobile();
                        // Drops the first five characters of the number and saves the rest as the
                        // password. For example, 13812345678 gives 345678.
                        String newMobile = mobile.substring(5);
                        PasswordHelp.savePassword(activityContext, shopper.getMobile(), newMobile, true);
                        handleLogin("" + shopper.getSEQ(), shopper.getAccountType(), shopper.getAuditStatus(), shopper.getMobile());
                        ((Activity) activityContext).finish();
                    }
                }
                break;
            default:
        }
    }

    /**
     * Registers userSeq as the push alias, then opens a screen by role. Role 1 opens
     * MySupplierActivity and role 5 opens NormalUserTipActivity. Any other role opens
     * StoreMainActivity. For roles 1, 3, 4 and 6, ReviewProgressActivity is also started on top
     * when auditStatus is not -1.
     */
    private void handleLogin(String userSeq, int role, int auditStatus, String mobile) {
        JPushInterface.setAliasAndTags(activityContext, userSeq, null, null);
        if (role == 1) {//区域商家
            MySupplierActivity.start(activityContext, true, userSeq, role, mobile, auditStatus, false);
            if (auditStatus != -1) {
                ReviewProgressActivity.start(activityContext, auditStatus, userSeq);
            }
        } else if (role == 5) {//普通用户
            NormalUserTipActivity.start(activityContext, true);
        } else {
            StoreMainActivity.start(activityContext, role, userSeq, "");
            if (role == 3 || role == 6 || role == 4) {
                if (auditStatus != -1) {
                    ReviewProgressActivity.start(activityContext, auditStatus, userSeq);
                }
            }
        }
    }

    /**
     * Requests the user's info from the chosen platform through UMShareAPI. On success, the openid
     * is stored and sent to the presenter's thirdPartLogin. Errors show a toast, and a cancel is
     * only logged.
     */
    private void authorization(SHARE_MEDIA share_media) {
        UMShareAPI.get(activityContext).getPlatformInfo((Activity) activityContext, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Logger.e(TAG, "onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Logger.e(TAG, "onComplete");
                openId = data.get("openid");
                if (TextUtils.isEmpty(openId)) {
                    // A missing openid becomes an empty string, so thirdPartLogin and the
                    // bind-phone screen never receive null.
                    openId = "";
                }
                mPresenter.thirdPartLogin(openId);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Logger.e(TAG, "onError");
                showToast("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Logger.e(TAG, "onCancel");
            }
        });
    }

    private void weiXinLogin() {
        authorization(SHARE_MEDIA.WEIXIN);
    }

    private void qqLogin() {
        authorization(SHARE_MEDIA.QQ);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first so its ticks no longer update the code button after the
        // screen is destroyed; pending toasts are then cancelled as well.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

}
