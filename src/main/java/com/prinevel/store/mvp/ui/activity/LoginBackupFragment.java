/*
 * Drives a login screen that signs users in by password, by SMS code, or through WeChat or QQ
 * authorization, then opens a screen chosen by account type. Taps in onViewClicked check the input
 * and send requests tagged with a request id, and the overridden callbacks onExecuteSSuccess,
 * onExecuteFail and onOkhttpFail branch on that id to handle the reply. The text of tvCodeLogin
 * doubles as the mode flag: it decides which input row is shown, which login call is made and what
 * password is saved. A successful login registers a JPush alias whose callback can schedule
 * retries through mHandler, and onDestroy cancels the countdown timer and those pending retries.
 */
package com.prinevel.store.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.prinevel.order.AppContext;
import com.prinevel.order.AppManager;
import com.prinevel.order.R;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.login.H5Login;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.login.NewLogin;
import com.prinevel.order.entity.login.OffLineSEQ;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.jpush.ExampleUtil;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.OverallLogin;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.widget.EnterDialogViewBackUp;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.ThirdPartLoginModel;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import me.leefeng.promptlibrary.PromptDialog;

import pub.devrel.easypermissions.EasyPermissions;

public class LoginBackupFragment extends BaseFragment {
    private static final String TAG = LoginBackupFragment.class.getSimpleName();

    /**
     * Static, so one instance is shared by every fragment instance and lives as long as the class;
     * here it only delays the post-login work by 1000 ms.
     */
    private static Handler handler = new Handler();
    /**
     * Request ids used to route replies: ID_GET_CODE for the SMS code request and ID_THIRD_LOGIN
     * for the openId lookup, while password and code logins both use 0x0000.
     */
    public static final int ID_GET_CODE = 0x4444;
    public static final int ID_THIRD_LOGIN = 0x6666;

    @BindView(R.id.fragLoginTopBg)
    ImageView fragLoginTopBg;
    @BindView(R.id.iconLogo)
    ImageView iconLogo;
    @BindView(R.id.tvCodeLogin)
    TextView tvCodeLogin;
    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.ivDeleteUsername)
    ImageView ivDeleteUsername;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.ivDeletePassword)
    ImageView ivDeletePassword;
    @BindView(R.id.rlPsw)
    RelativeLayout rlPsw;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.ivDeleteCode)
    ImageView ivDeleteCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.rlCode)
    RelativeLayout rlCode;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.ivWeixinLogin)
    TextView tvWeixinLogin;
    @BindView(R.id.ivQqLogin)
    TextView tvWeixinQq;
    @BindView(R.id.tvPhonePrefix1)
    TextView tvPhonePrefix1;
    @BindView(R.id.tvPhonePrefix2)
    TextView tvPhonePrefix2;
    @BindView(R.id.tvForgetPsw)
    TextView tvForgetPsw;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.btnWholesalersIn)
    Button btnWholesalersIn;

    /**
     * Passed as the body map to both login calls; initView puts the single entry key=post into it
     * before any request is sent.
     */
    private Map mapPost = new HashMap();
    /**
     * Last values read from the input fields or from the saved user; they are reused when saving
     * credentials and in the delayed OverallLogin updates.
     */
    private String username, password;

    /**
     * URL prefixes built in initView; the mobile number or the openId is appended as the query
     * value.
     */
    private String getCodeUrl, openId;
    private Login login;
    private NewLogin newLogin;
    private IWXAPI mWxApi;
    private PromptDialog promptDialog;
    private String thirdPartLoginUrl;
    /**
     * Kept so that onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer countDownTimer;

    /**
     * Asks the UMeng share SDK for the platform's user info. On completion, the openid from the
     * result map is appended to thirdPartLoginUrl and sent as ID_THIRD_LOGIN. The result only
     * arrives because onActivityResult forwards to UMShareAPI.
     */
    private void authorization(SHARE_MEDIA share_media) {
        UMShareAPI.get(context).getPlatformInfo((Activity) context, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Logger.e(TAG, "onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Logger.e(TAG, "onComplete");
                openId = map.get("openid");

                // A missing or empty openid is sent as an empty query value rather than the text
                // null.
                if (TextUtils.isEmpty(openId)) {
                    openId = "";
                }
                doGetRequest(ID_THIRD_LOGIN, thirdPartLoginUrl + openId);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Logger.e(TAG, "onError");
                ToastUtil.show(context, "授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                // A cancelled authorization is only logged, and the screen stays as it was.
                Logger.e(TAG, "onCancel");
            }
        });
    }

    /**
     * Sets the account SEQ as the JPush alias, then opens screens by accountType: 1 opens
     * MySupplierActivity, 5 opens NormalUserTipActivity, and any other value opens
     * StoreMainActivity. For types 1, 3, 4 and 6, an auditStatus other than -1 also starts
     * ReviewProgressActivity after the main screen.
     */
    private void handleLogin(String seq, int accountType, int auditStatus, String phone) {
        JPushInterface.setAliasAndTags(context, seq, null, mAliasCallback);

        if (accountType == 1) {
            MySupplierActivity.start(context, true, seq, accountType, phone, auditStatus, true);
            if (auditStatus != -1) {
                ReviewProgressActivity.start(context, auditStatus, seq);
            }
        } else if (accountType == 5) {
            NormalUserTipActivity.start(context, true);
        } else {
            StoreMainActivity.start(context, accountType, seq, "");
            if ((accountType == 3 || accountType == 6 || accountType == 4) && auditStatus != -1) {
                ReviewProgressActivity.start(context, auditStatus, seq);
            }
        }
    }

    private void qqLogin() {
        authorization(SHARE_MEDIA.QQ);
    }

    private void registerToWX() {
        // Runs on every onStart, so the API object is recreated and registered each time the
        // fragment becomes visible.
        mWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        mWxApi.registerApp("YOUR_WX_APP_ID");
    }

    //定时器
    private void timeTick() {
        // A 60-second countdown with a tick every second; it is started only after the server
        // confirms that a code was sent.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 45500 ms left shows as 45S.
                tvGetCode.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                // Re-enables the button that the ID_GET_CODE success branch disabled, so a new
                // code can be requested after 60 s.
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }
        };
        countDownTimer.start();
    }

    private void weiXinLogin() {
        authorization(SHARE_MEDIA.WEIXIN);
    }

    @Override
    protected void initView(View view) {
        // Both URLs share the host prefix from R.string.iplogin.
        getCodeUrl = getString(R.string.iplogin) + "api/PersonalCenter/GetVerificationCode?mobile=";
        thirdPartLoginUrl = getString(R.string.iplogin) + "api/User/ThirdPartyLogin?openId=";

        try {
            promptDialog = new PromptDialog((Activity) context);
            // The loading prompt blocks touches while shown.
            promptDialog.getDefaultBuilder().touchAble(false).round(3f).loadingDuration(3000);
            mapPost.put("key", "post");
            // A null result means nothing is saved, so the fields stay empty and no automatic
            // login happens.
            User user = PasswordHelp.readPassword(context);

            if (user != null) {
                // Without storage permission, nothing is pre-filled and no automatic login is
                // attempted.
                if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // A missing or empty password, or the literal text "null", only pre-fills the
                    // username. Otherwise both fields are filled and a password login is sent at
                    // once with id 0x0000, so the reply takes the same path as a manual login.
                    if (user.getPassword() == null || "null".equals(user.getPassword()) || "".equals(user.getPassword())) {
                        etUsername.setText(user.getUsername());
                        username = user.getUsername();
                        password = "";
                    } else {
                        etUsername.setText(user.getUsername());
                        etPassword.setText(user.getPassword());
                        username = user.getUsername();
                        password = user.getPassword();
                        promptDialog.showLoading("正在登录...");
                        String loginUrl = context.getString(R.string.login);
                        Logger.i("loginUrl", "loginUrl" + loginUrl);
                        AppContext.obtainApp(context).setProperty("Password", user.getPassword());
                        doGetPostRequestLogin(0x0000, loginUrl, mapPost, user.getUsername(), user.getPassword());
                    }
                }
            } else {
                user = new User();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_backup;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Required for the UMeng authorization started in authorization() to deliver its
        // callbacks.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Drops any pending 60-second alias retry, so mAliasCallback work does not run after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        ToastUtil.cancelAll();
        // The context is cast to Activity, so this fragment must be hosted by an Activity.
        DToast.cancelActivityToast((Activity) context);

    }

    @Override
    public void onExecuteFail(int requestId, String result) {
        Logger.i("devuser", "===" + result);
        try {
            if (requestId == 0x0000) {
                promptDialog.showError("登录失败");
                etPassword.setText("");
                etCode.setText("");
                ToastUtils.makeText(context, "网络连接失败，请重试！！！");
            } else if (0x0001 == requestId) {
                promptDialog.showSuccess("登录成功");
                login = newLogin.getPUserInfo();
                login.setOffLine(false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SharedPreferencesHelper.save(context, login);
                        OverallLogin.getInstance().setNewlogin(newLogin);
                        OverallLogin.getInstance().setClassifyId(false);
                        OverallLogin.getInstance().setUsername(username);
                        OverallLogin.getInstance().setPassword(password);
                        etPassword.setText("");
                        if (newLogin.getPDealerVM() != null) {
                            //直接进入首页
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.putExtra("classifyId", "" + newLogin.getPDealerVM().getId());
                            intent.putExtra("username", username);
                            intent.putExtra("password", password);
                            startActivity(intent);
                            AppManager.getAppManager().finishActivity(LoginActivity.class);
                        } else {
                            ((LoginActivity) getActivity()).changeFragment(newLogin, username, password);
                        }
                    }
                }, 1000);
            } else if (requestId == ID_GET_CODE) {
                ToastUtils.makeText(context, "网络连接失败，请重试！！！");
            } else if (requestId == ID_THIRD_LOGIN) {
                ToastUtils.makeText(context, "网络连接失败，请重试！！！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onExecuteSSuccess(int requestId, String result) {

        LogUtils.e(TAG, "requestId == " + requestId + ", result == " + result);
        if (requestId == 0x0000) {
            H5Login h5Login = new Gson().fromJson(result, H5Login.class);
            // Only 200 counts as success; 400 gets the wrong-credentials message, and 0 or any
            // other code shows the generic failure.
            switch (h5Login.getRetCode()) {
                case 0:
                    promptDialog.showError("登录失败");
                    break;
                case 200:
                    promptDialog.showSuccess("登录成功");

                    // When the label reads 密码登录, the code form is showing and no password was
                    // typed. The saved password then becomes username.substring(5); for an
                    // 11-digit number, that is its last six characters. A username shorter than
                    // five characters throws here.
                    if (tvCodeLogin.getText().equals("密码登录")) {
                        PasswordHelp.savePassword(context, username, username.substring(5), true);
                    } else {
                        PasswordHelp.savePassword(context, username, password, true);
                    }
                    handleLogin(h5Login.getShopper().getSEQ() + "", h5Login.getAccountType(), h5Login.getShopper().getAuditStatus(), h5Login.getShopper().getMobile());
                    // LoginActivity is finished only after handleLogin has started the next
                    // screens.
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    break;
                case 400:
                    promptDialog.showError("账号密码有误或账号不存在");
                    break;
                default:
                    promptDialog.showError("登录失败");
                    break;
            }
        } else if (0x0001 == requestId) {
            promptDialog.showSuccess("登录成功");
            login = newLogin.getPUserInfo();
            JPushInterface.setAliasAndTags(context, "" + login.getSEQ(), null, mAliasCallback);
            // A non-empty reply is a one-element JSON array. Stripping the first and last
            // characters turns "[{...}]" into "{...}", which Gson then reads as one OffLineSEQ.
            if (!"[]".equals(result)) {
                String offLineResult = result.substring(1, result.length() - 1);
                OffLineSEQ str = new Gson().fromJson(offLineResult, OffLineSEQ.class);
                login.setOffLine(true);
                login.setOffLineSEQ(str.getServiceSeq());
            } else {
                login.setOffLine(false);
            }
            // Saving and the OverallLogin updates wait 1000 ms on the static handler, giving the
            // success prompt time to show.
            handler.postDelayed(new Runnable() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void run() {
                    SharedPreferencesHelper.save(context, login);
                    etPassword.setText("");
                    OverallLogin.getInstance().setNewlogin(newLogin);
                    OverallLogin.getInstance().setClassifyId(false);
                    OverallLogin.getInstance().setUsername(username);
                    OverallLogin.getInstance().setPassword(password);
                }
            }, 1000);
        } else if (requestId == ID_GET_CODE) {
            // The body must be exactly 200. Any other reply shows nothing and leaves the button
            // enabled.
            if (result.equals("200")) {
                ToastUtil.show(context, "获取验证码成功");
                tvGetCode.setEnabled(false);
                timeTick();
            }
        } else if (requestId == ID_THIRD_LOGIN) {
            ThirdPartLoginModel thirdPartLoginModel = new Gson().fromJson(result, ThirdPartLoginModel.class);
            int retCode = thirdPartLoginModel.getResultdata().getRetCode();
            // Codes 201 and 202 send the user to bind a phone with the openId. Code 200 logs in as
            // the returned shopper. Any other code does nothing.
            if (retCode == 201 || retCode == 202) {
                UserBindPhoneActivity.start(context, openId);
            } else if (retCode == 200) {
                ThirdPartLoginModel.ResultdataBean.ShopperBean shopper = thirdPartLoginModel.getResultdata().getShopper();
                if (shopper != null) {
                    // Saves credentials the same way as code login, using mobile.substring(5) as
                    // the stored password.
                    PasswordHelp.savePassword(context, shopper.getMobile(), shopper.getMobile().substring(5), true);
                    handleLogin(shopper.getSEQ() + "", shopper.getAccountType(), shopper.getAuditStatus(), shopper.getMobile());

                    ((Activity) context).finish();
                }
            }
        }
    }

    @Override
    public void onOkhttpFail() {
        try {
            promptDialog.showError("登录失败");
            ToastUtils.makeText(context, "网络连接失败，请重试！！！");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here rather than once means every return to the fragment re-registers with
        // WeChat.
        registerToWX();
    }

    /**
     * A single handler for all clickable views, dispatched on the view id.
     */
    @OnClick({R.id.tvCodeLogin, R.id.btnLogin, R.id.tvGetCode, R.id.ivDeleteUsername, R.id.ivDeletePassword,
            R.id.ivDeleteCode, R.id.tvForgetPsw, R.id.tvRegister, R.id.ivWeixinLogin, R.id.ivQqLogin, R.id.btnWholesalersIn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnWholesalersIn:
                // Each option opens WebWholesaleBaseActivity with a different type extra and then
                // dismisses the dialog; taps on other views leave it open.
                Dialog dialog = new EnterDialogViewBackUp(context, new EnterDialogViewBackUp.OnSelectListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {

                        switch (view.getId()) {
                            case R.id.llPfs:
                                Intent intentWeb = new Intent(context, WebWholesaleBaseActivity.class).putExtra("type", "admission");
                                startActivity(intentWeb);

                                dialog.dismiss();
                                break;
                            case R.id.llDls:
                                Intent intentWebDls = new Intent(context, WebWholesaleBaseActivity.class).putExtra("type", "agent");
                                startActivity(intentWebDls);
                                dialog.dismiss();
                                break;
                            case R.id.llPps:
                                Intent intentWebPps = new Intent(context, WebWholesaleBaseActivity.class).putExtra("type", "BrandSquaread");
                                startActivity(intentWebPps);
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    // ColorDrawable(0) is fully transparent, so only the dialog's own layout is
                    // drawn.
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog.show();
                break;
            case R.id.tvForgetPsw:
                ForgetPswActivity.start(context, "0");
                break;
            case R.id.tvRegister:
                RegisterActivity.start(context);
                break;
            case R.id.ivWeixinLogin:
                weiXinLogin();
                break;
            case R.id.ivQqLogin:
                qqLogin();
                break;
            case R.id.tvCodeLogin:
                // Toggles between the password row and the code row. The label always names the
                // other mode, so 密码登录 means code mode is active.
                if (tvCodeLogin.getText().equals("验证码登录")) {
                    rlPsw.setVisibility(View.GONE);
                    rlCode.setVisibility(View.VISIBLE);
                    tvCodeLogin.setText("密码登录");
                } else {
                    rlPsw.setVisibility(View.VISIBLE);
                    rlCode.setVisibility(View.GONE);
                    tvCodeLogin.setText("验证码登录");
                }
                break;
            case R.id.btnLogin:
                try {
                    String loginUrl = context.getString(R.string.login);
                    // Code mode validates the username and code, then sends doCodeLogin with the
                    // same 0x0000 id as password login.
                    if (tvCodeLogin.getText().equals("密码登录")) {
                        username = etUsername.getText().toString().trim();
                        String code = etCode.getText().toString().trim();
                        //用户名
                        if (TextUtils.isEmpty(username)) {
                            ToastUtils.makeText(context, "对不起您还没有输入账号!!!");
                            return;
                        }
                        //验证码
                        if (TextUtils.isEmpty(code)) {
                            ToastUtils.makeText(context, "对不起您还没有输入验证码!!!");
                            return;
                        } else if (code.length() < 4) {
                            ToastUtils.makeText(context, "请输入正确的验证码!!!");
                            return;
                        }
                        //验证通行后
                        promptDialog.showLoading("正在登录...");
                        doCodeLogin(0x0000, loginUrl, mapPost, username, code);
                    } else {
                        username = etUsername.getText().toString().trim();
                        password = etPassword.getText().toString().trim();
                        //用户名
                        if (TextUtils.isEmpty(username)) {
                            ToastUtils.makeText(context, "对不起您还没有输入账号!!!");
                            return;
                        }
                        //密码
                        if (TextUtils.isEmpty(password)) {
                            ToastUtils.makeText(context, "对不起你还没有输入密码!!!");
                            return;
                        } else if (password.length() < 6) {
                            ToastUtils.makeText(context, "密码不能小于6位!!!");
                            return;
                        }
                        //验证通行后
                        promptDialog.showLoading("正在登录...");
                        // The password is stored as an app property before the request, whatever
                        // the outcome of the login.
                        AppContext.obtainApp(context).setProperty("Password", password);
                        doGetPostRequestLogin(0x0000, loginUrl, mapPost, username, password);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ivDeleteUsername:
                etUsername.setText("");
                break;
            case R.id.ivDeletePassword:
                etPassword.setText("");
                break;
            case R.id.ivDeleteCode:
                etCode.setText("");
                break;
            case R.id.tvGetCode:
                // The username field is sent as the mobile number without checks. The button is
                // disabled only once the reply is 200, so taps before that send more requests.
                username = etUsername.getText().toString().trim();
                doGetRequest(ID_GET_CODE, getCodeUrl + username);
                break;
        }
    }

    /**
     * Message code for an alias retry, handled only by mHandler below.
     */
    private final int MSG_SET_ALIAS = 1001;
    /**
     * Re-sends the alias carried in msg.obj. The null context check stops a retry once the
     * fragment has lost its context, and onDestroy removes any that are still queued.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    if (context == null) {
                        return;
                    }
                    JPushInterface.setAliasAndTags(context, (String) msg.obj, null, mAliasCallback);
                    break;

                default:
                    Logger.i("", "Unhandled msg - " + msg.what);
            }
        }
    };
    /**
     * Receives the result of every setAliasAndTags call in this fragment. Code 0 is success; 6002
     * schedules another attempt after 60 s if the device is online, otherwise it only logs; any
     * other code is logged as an error.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            LogUtils.i("devuser", "======+" + alias + " code:" + code);
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Logger.i("JPush成功", logs);
                    break;

                case 6002:
                    // 超时后有网络时60秒后重试
                    if (context != null) {
                        if (ExampleUtil.isConnected(context)) {
                            // Each retry reports back to this callback, so attempts repeat every
                            // 60 s for as long as 6002 keeps coming and the network is up.
                            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                        } else {
                            LogUtils.i("", "No network");
                        }
                    }
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Logger.e("", logs);
            }
        }
    };

}
