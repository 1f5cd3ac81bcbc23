/*
 * Runs the change-password screen: the user types the image captcha to request an SMS code, then
 * enters that code and a new password to submit. Clicks go through onViewClicked, which checks
 * input and calls StoreModifyPswPresenter. The presenter reports back through the IBaseView
 * methods, and showResult dispatches on the tag "img_code", "verify_code" or "modify_psw".
 * LoginUtil.getNewPf returning 2 switches the captcha URL, the SMS request and the submit call to
 * a second set of endpoints. seq and mobile come from the launch intent in initData and must be
 * set before init uses mobile for the captcha and the phone label.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.ImageUtil;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.enter.SendCode;
import com.prinevel.store.mvp.presenter.StoreModifyPswPresenter;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IBaseView so the presenter built below can drive the loading dialog, toasts and
 * results of this screen.
 */
public class StoreModifyPswActivity extends BaseFragmentActivity implements IBaseView {
    /**
     * Intent extra keys shared by start and initData; the "isDemo" extra is written and read as a
     * literal instead.
     */
    private static final String KEY_MOBILE="KEY_MOBILE";
    private static final String KEY_SEQ="INFO_MODEL";
    private static final String TAG= StoreModifyPswActivity.class.getSimpleName();
    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.storeSettingTvPhone)
    TextView storeSettingTvPhone;
    @BindView(R.id.storeSettingTvCode)
    EditText storeSettingTvCode;
    @BindView(R.id.storeSettingTvGetCode)
    TextView storeSettingTvGetCode;
    @BindView(R.id.storeSettingEtNewPsw)
    EditText storeSettingEtNewPsw;
    @BindView(R.id.storeSettingEtImgCode)
    EditText storeSettingEtImgCode;//图片验证码
    @BindView(R.id.storeSettingIvHidePsw)
    ImageView storeSettingIvHidePsw;
    @BindView(R.id.storeSettingIvImgCode)
    ImageView storeSettingIvImgCode;
    @BindView(R.id.storeSettingIvClearPsw)
    ImageView storeSettingIvClearPsw;//清除密码
    @BindView(R.id.storeUserInfoBtnSave)
    Button storeUserInfoBtnSave;
    /**
     * Filled by checkData on each save attempt; newPsw is read again in showResult after a
     * successful change, so it must still hold the submitted password then.
     */
    private String verifyCode,newPsw;

    /**
     * hidePassword and showPassword keep this in step with the eye icon, and setPasswordShow reads
     * it to pick the opposite state.
     */
    private boolean mPasswordState=true;//默认隐藏密码
    /**
     * Built at field initialization with this as both context and view, so it exists before any
     * lifecycle callback runs.
     */
    private  StoreModifyPswPresenter mPresenter=new StoreModifyPswPresenter(this,this);
    /**
     * Created in initData; the null checks in showLoading and closeLoading cover calls made before
     * that.
     */
    private RLoadingDialog loadingDialog;
    private String imgCode;
    private String seq,mobile;
    /**
     * Set from the "isDemo" extra; only true shows btModify, which opens the web page.
     */
    private boolean mIsDemo;
    @BindView(R.id.bt_modify)
    Button btModify;


    /**
     * Launches without the demo flag, so initData reads it as false and btModify stays hidden.
     */
    public static void start(Context context, String seq,String mobile) {
        Intent starter = new Intent(context, StoreModifyPswActivity.class);
        starter.putExtra(KEY_SEQ,seq);
        starter.putExtra(KEY_MOBILE,mobile);
        context.startActivity(starter);
    }

    /**
     * Same as the other overload but also passes the demo flag that decides whether btModify is
     * shown.
     */
    public static void start(Context context, String seq,String mobile, boolean isDemo) {
        Intent starter = new Intent(context, StoreModifyPswActivity.class);
        starter.putExtra(KEY_SEQ,seq);
        starter.putExtra(KEY_MOBILE,mobile);
        starter.putExtra("isDemo",isDemo);
        context.startActivity(starter);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.act_store_modify_psw;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through the
        // StoreModifyPswActivity_ViewBinding class.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        tvTitle.setText("修改密码");
        // Loads the first captcha image for the phone number read from the intent.
        setImgCode(mobile);
        storeSettingTvPhone.setText(mobile);
        tvRight.setVisibility(View.GONE);

        storeSettingEtNewPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button appears only while the new-password field holds text and hides
                // again once it is emptied, including by the clear button itself.
                if (s.length() <= 0) {
                    hideImageButton();
                } else
                    showImageButton();
            }
        });
    }


    @Override
    protected void initData() {
        seq=getIntent().getStringExtra(KEY_SEQ);
        mobile=getIntent().getStringExtra(KEY_MOBILE);
        // Defaults to false when the first start overload was used.
        mIsDemo=getIntent().getBooleanExtra("isDemo",false);
        if(mIsDemo){
            btModify.setVisibility(View.VISIBLE);
        }else{
            btModify.setVisibility(View.GONE);
        }
        // Missing extras become empty strings, so setImgCode builds "mobile=" rather than
        // "mobile=null" and the get-code click rejects the number through TextUtils.isEmpty.
        if (TextUtils.isEmpty(seq)){
            seq="";
        }
        if (TextUtils.isEmpty(mobile)){
            mobile="";
        }
        loadingDialog = new RLoadingDialog(mContext, true);

    }

    @Override
    public void showLoading(String methodTag) {
        // Shows only when not already visible, so overlapping requests share one dialog; methodTag
        // is not used here or in closeLoading.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Every failure gives the same network message, whatever its tag or exception.
        showToast("网络不给力");
    }
    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag){
            case "img_code":
                // The img_code result is expected to be a base64 string; anything
                // ImageUtil.isBase64Img rejects leaves the current image in place.
                String base64=(String)object;
                if(ImageUtil.isBase64Img(base64)){
                    Bitmap bitmap=ImageUtil.stringToBitmap(base64);
                    Glide.with(mContext).load(bitmap).apply(new GlideOptions().commonLoad()).into(storeSettingIvImgCode);


                }
                break;
            case "verify_code":
                showToast("获取验证码成功");
                // The get-code button stays disabled and gray until the countdown in timeTick
                // finishes and restores it.
                storeSettingTvGetCode.setEnabled(false);
                storeSettingTvGetCode.setBackground(getResources().getDrawable(R.drawable.shape_solid_gray_all_corners));
                timeTick();
                break;
            case "modify_psw":
                showToast("修改密码成功");
                //更新保存的帐号密码
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.USER_INFO_SAVE_SUCCESS.ordinal(),null));
                // Only a credential already stored on the device is rewritten, keeping its
                // username and putting in newPsw as captured by checkData.
                User user = PasswordHelp.readPassword(mContext);
                if(user != null){
                    PasswordHelp.savePassword(mContext, user.getUsername(), newPsw,true);
                }
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    public void showToast(String msg) {
        ToastUtil.show(mContext,msg);
    }
    /**
     * Reads and trims both inputs into the fields, then stops at the first failing rule: code
     * empty, code under 4 characters, password empty, password under 6 characters. Each failure
     * shows a toast and opens the keyboard on the field at fault. For example the code "12 " trims
     * to "12", has two characters and fails the second rule.
     */
    private boolean checkData() {
        verifyCode = storeSettingTvCode.getText().toString().trim();
        newPsw = storeSettingEtNewPsw.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            showToast("请输入验证码");
            KeyboardUtil.showKeyboard(storeSettingTvCode, mContext);

            return false;
        }
        if (verifyCode.length()<4){
            showToast("请输入正确的验证码");
            KeyboardUtil.showKeyboard(storeSettingTvCode, mContext);
            return false;
        }
        if (TextUtils.isEmpty(newPsw)) {
            showToast("请输入新密码");
            KeyboardUtil.showKeyboard(storeSettingEtNewPsw, mContext);
            return false;
        }
        if (newPsw.length()<6){
            showToast("请输入正确的新密码");
            KeyboardUtil.showKeyboard(storeSettingEtNewPsw, mContext);
            return false;
        }

        return true;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending toasts so none outlive the screen; the cast assumes mContext is this
        // Activity and throws otherwise.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity)mContext);
    }

    @OnClick({R.id.bt_modify,R.id.ivReturn, R.id.storeSettingIvHidePsw, R.id.storeSettingIvImgCode, R.id.storeSettingTvGetCode, R.id.storeSettingIvClearPsw, R.id.storeUserInfoBtnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn://返回
                finish();
                break;
            case R.id.storeSettingIvHidePsw://密码可见或隐藏
                setPasswordShow();
                break;
            case R.id.storeSettingIvImgCode://刷新图片验证码
                setImgCode(mobile);
                break;
            case R.id.storeSettingTvGetCode://获取验证码
                // Requesting an SMS code needs a phone number from the intent and an image code of
                // at least 4 characters after trimming.
                if (TextUtils.isEmpty(mobile)) {
                    showToast("手机号有误");
                    return;
                }
                imgCode = storeSettingEtImgCode.getText().toString().trim();
                if (TextUtils.isEmpty(imgCode)){
                    showToast("请输入图形验证码");
                    KeyboardUtil.showKeyboard(storeSettingEtImgCode, mContext);
                    return;
                }
                if (imgCode.length()<4){
                    showToast("请输入正确的图形验证码");
                    KeyboardUtil.showKeyboard(storeSettingEtImgCode, mContext);
                    return;
                }
                // Mode 2 sends a SendCode object with a fixed third value of 1; other modes pass
                // the mobile and the image code separately.
                if (LoginUtil.getNewPf(StoreModifyPswActivity.this)==2) {
                    mPresenter.getVerifyCodes(new SendCode(imgCode, mobile, 1));
                }else{
                    mPresenter.getVerifyCode(mobile, imgCode);
                }
                break;
            case R.id.storeSettingIvClearPsw://清除密码
                storeSettingEtNewPsw.setText("");
                break;
            case R.id.storeUserInfoBtnSave://确定
                // checkData must run first because it fills verifyCode and newPsw; mode 2 submits
                // without seq, other modes include it.
                if (checkData()){
                    if (LoginUtil.getNewPf(StoreModifyPswActivity.this)==2) {
                        mPresenter.updatePassword(newPsw,verifyCode, mobile);
                    }else{
                        mPresenter.modifyPsw(seq,newPsw,verifyCode, mobile);
                    }
                }
                break;
            case R.id.bt_modify:
                // Reachable only in demo mode, since initData hides btModify otherwise.
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","changeMsg"));
                break;
            default:
                break;
        }
    }

    private void hideImageButton() {
        storeSettingIvClearPsw.setVisibility(View.GONE);
    }
    private void showImageButton() {
        storeSettingIvClearPsw.setVisibility(View.VISIBLE);
    }
    /**
     * Sets mPasswordState and the closed-eye icon, installs a key listener accepting ASCII letters
     * and digits, applies the masked input type, and puts the cursor at the length of the trimmed
     * text.
     */
    private void hidePassword() {
        mPasswordState = true;
        storeSettingIvHidePsw.setImageDrawable(getResources().getDrawable(R.drawable.signinnosee));

        storeSettingEtNewPsw.setKeyListener(DigitsKeyListener.getInstance("1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM"));
        // The password variation masks the text.
        storeSettingEtNewPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        storeSettingEtNewPsw.setSelection(storeSettingEtNewPsw.getText().toString().trim().length());
    }
    /**
     * Mirror of hidePassword, with the open-eye icon and the visible-password variation.
     */
    private void showPassword() {
        mPasswordState = false;
        storeSettingIvHidePsw.setImageDrawable(getResources().getDrawable(R.drawable.signinsee));

        storeSettingEtNewPsw.setKeyListener(DigitsKeyListener.getInstance("1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM"));
        // The visible password variation shows the text in plain form.
        storeSettingEtNewPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        storeSettingEtNewPsw.setSelection(storeSettingEtNewPsw.getText().toString().trim().length());
    }
    /**
     * Toggles: while the field is hidden (true) it shows it, otherwise it hides it.
     */
    private void setPasswordShow() {
        if (mPasswordState)
            showPassword();
        else
            hidePassword();
    }
  //验证码倒数计时
    private void timeTick() {
        // Counts down 60 seconds with a tick each second; the label shows whole seconds left by
        // integer division, so 42500 ms shows 42. onFinish re-enables the button and restores its
        // red background and its text.
        new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                storeSettingTvGetCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                storeSettingTvGetCode.setEnabled(true);
                storeSettingTvGetCode.setBackground(getResources().getDrawable(R.drawable.shape_radius_all_red_1));
                storeSettingTvGetCode.setText("发送验证码");
            }
        }.start();
    }
    /**
     * 生成minnum到maxnum之间的随机数
     *
     */
    public static int setRandomNum(int minnum, int maxnum) {
        // Math.random() lies in [0,1), so the product truncates to 0..maxnum-minnum and the result
        // falls in minnum..maxnum inclusive; with 1 and 100, 0.999 gives (int)99.9 + 1 = 100 and
        // 0.0 gives 1.
        return (int) (Math.random() * (maxnum - minnum + 1)) + minnum;
    }
    /**
     * Mode 2 requests the captcha from the newiplogin host path, other modes from the get_img_code
     * host. Both append the mobile and a bare random number after "&", so successive loads usually
     * use a different URL and the URL-keyed Glide cache is less likely to return the old image.
     * The image goes straight into storeSettingIvImgCode, the same view the img_code result fills.
     */
    public  void setImgCode(String mobile){
        String url=(LoginUtil.getNewPf(StoreModifyPswActivity.this)==2) ?
                mContext.getString(R.string.newiplogin)+"qypfs-user/currency/validateCode?mobile="+mobile+"&"+ setRandomNum(1, 100) :  mContext.getString(R.string.get_img_code) + "/rest/Verify/captcha.json?mobile="+mobile+"&" + setRandomNum(1, 100);
        Glide.with(mContext).load(url).into(storeSettingIvImgCode);

    }
}
