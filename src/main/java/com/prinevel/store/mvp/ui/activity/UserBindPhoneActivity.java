/*
 * Screen that binds a mobile number to the account identified by the open id passed in the
 * launching Intent. The user enters a phone number and asks for a verification code, then enters
 * the code and saves. Both clicks first run checkPhone, and save also runs checkData, before the
 * presenter is called with the cached mobile and verifyCode fields. The presenter reports back
 * through the IBaseView callbacks, and showResult acts on the method tag. A code request starts a
 * 60-second countdown on the get-code button. A successful bind saves credentials, registers a
 * push alias and opens the next screen chosen by account type.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.ThirdPartLoginModel;
import com.prinevel.store.mvp.presenter.UserBindPhonePresenter;

public class UserBindPhoneActivity extends BaseActivity implements IBaseView {
    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.userBindPhoneEtPhone)
    EditText userBindPhoneEtPhone;
    @BindView(R.id.userBindPhoneTvCode)
    EditText userBindPhoneTvCode;
    @BindView(R.id.userBindPhoneTvGetCode)
    TextView userBindPhoneTvGetCode;
    /**
     * Built at field initialization with this activity as the view that receives showLoading,
     * showResult and showError, and also as the second argument; results come back tagged by
     * method.
     */
    private UserBindPhonePresenter    mPresenter    = new UserBindPhonePresenter((IBaseView)this, this);
    private static final String KEY_OPEN_ID = "OPEN_ID";
    /**
     * Set in initView2 from the Intent extra and replaced by an empty string when absent, so
     * bindPhone is never passed null.
     */
    private              String openId;
    private static final String TAG = UserBindPhoneActivity.class.getSimpleName();
    private RLoadingDialog loadingDialog;
    /**
     * mobile is cached by checkPhone and verifyCode by checkData; the click handlers and the bind
     * success branch read these cached values, not the EditTexts, so the checks must run first.
     */
    private String mobile;
    private String verifyCode;
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.act_user_bind_phone;
    }


    /**
     * Reads and trims the code field into verifyCode. It rejects empty input and anything shorter
     * than 4 characters (for example "123"), showing a toast and reopening the keyboard on the
     * code field.
     */
    private boolean checkData() {

        verifyCode = userBindPhoneTvCode.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            showToast("请输入验证码");
            KeyboardUtil.showKeyboard(userBindPhoneTvCode, activityContext);
            return false;
        }
        if (verifyCode.length() < 4) {
            showToast("请输入正确的验证码");
            KeyboardUtil.showKeyboard(userBindPhoneTvCode, activityContext);
            return false;
        }
        return true;
    }

    /**
     * Reads and trims the phone field into mobile, and rejects it when it is empty or when
     * PhoneUtil.isValidNum fails, reopening the keyboard on the phone field.
     */
    private boolean checkPhone() {
        mobile = userBindPhoneEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号码");
            KeyboardUtil.showKeyboard(userBindPhoneEtPhone, activityContext);
            return false;
        }
        if (!PhoneUtil.isValidNum(mobile)) {
            showToast("请输入正确的电话");
            KeyboardUtil.showKeyboard(userBindPhoneEtPhone, activityContext);
            return false;
        }
        return true;
    }

    /**
     * The openId is stored under KEY_OPEN_ID and read back in initView2.
     */
    public static void start(Context context, String openId) {
        Intent intent = new Intent(context, UserBindPhoneActivity.class);
        intent.putExtra(KEY_OPEN_ID, openId);
        context.startActivity(intent);

    }

    /**
     * Cancels any running countdown first so two timers never write to the button at once. It
     * ticks every 1000 ms over 60000 ms; for example, 45300 ms left shows "45S". showResult
     * disables the button before calling this, and only onFinish re-enables it and restores its
     * label.
     */
    private void timeTick() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                userBindPhoneTvGetCode.setText((millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                userBindPhoneTvGetCode.setEnabled(true);
                userBindPhoneTvGetCode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    protected void initData2() {
        tvTitle.setText("新用户绑定手机");
        tvRight.setVisibility(View.GONE);
    }

    @Override
    protected void initView2() {
        openId = getIntent().getStringExtra(KEY_OPEN_ID);
        // A missing open id only raises a toast; the screen stays open, and a later bind sends the
        // empty id.
        if (TextUtils.isEmpty(openId)){
            openId="";
            showToast("授权有误，请退出界面后重试！");
        }
        loadingDialog = new RLoadingDialog(activityContext, true);
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    /**
     * Stops the countdown so its callbacks no longer touch the button after the activity is gone,
     * and cancels the toasts tied to this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @OnClick({R.id.ivReturn, R.id.storeUserInfoBtnSave, R.id.userBindPhoneTvGetCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.storeUserInfoBtnSave:
                //保存绑定
                if (checkPhone() && checkData()) {
                    mPresenter.bindPhone(openId,"",verifyCode,mobile);
                }
                break;
            case R.id.userBindPhoneTvGetCode:
                // Requesting a code needs only the phone; the button is disabled later in
                // showResult, once the request succeeds.
                if (checkPhone()){
                    mPresenter.getVerifyCode(mobile);
                }

                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Every error, whatever its tag, shows the same toast, and the get-code button stays
        // enabled so the user can retry.
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Tags must match the presenter's strings exactly; any other tag is ignored.
        switch (methodTag) {
            case "verify_code":
                showToast("获取验证码成功");
                userBindPhoneTvGetCode.setEnabled(false);
                timeTick();
                break;
            case "BIND_PHONE":
                showToast("绑定手机成功");
                ThirdPartLoginModel.ResultdataBean.ShopperBean data = ((ThirdPartLoginModel) object).getResultdata().getShopper();
                // When the bind result carries no shopper, only the toast and finish happen.
                if (data != null) {
                    String pwd = mobile.substring(5);
                    PasswordHelp.savePassword(activityContext, mobile, pwd, true);
                    // The push alias is the shopper's SEQ as a string, with no tags.
                    JPushInterface.setAliasAndTags(activityContext, data.getSEQ() + "",null,null);
                    // Account type 1 opens the supplier screen, plus review progress when the
                    // audit status is not -1. Type 5 opens a tip screen. Every other type opens
                    // the store main screen, plus review progress for types 3, 4 and 6 with an
                    // audit status other than -1.
                    if (data.getAccountType()==1){
                        MySupplierActivity.start(activityContext,true,data.getSEQ()+"",data.getAccountType(),data.getMobile(),data.getAuditStatus(),false);
                        if (data.getAuditStatus()!=-1){
                            ReviewProgressActivity.start(activityContext,data.getAuditStatus(),data.getSEQ()+"");
                        }
                    }else if (data.getAccountType() == 5) {
                        NormalUserTipActivity.start(activityContext, true);
                    } else {
                        StoreMainActivity.start(activityContext, data.getAccountType(), data.getSEQ() + "", "");
                        if ((data.getAccountType() == 3 || data.getAccountType() == 6 || data.getAccountType() == 4) && data.getAuditStatus() != -1) {
                            ReviewProgressActivity.start(activityContext, data.getAuditStatus(), data.getSEQ() + "");
                        }
                    }
                }
                // Runs whether or not shopper data came back, so this screen closes after any
                // successful bind.
                finish();
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }
}
