/*
 * Runs the account-and-password login screen. It restores a saved account, checks what was typed
 * and shows a policy dialog, then runs a two-step login: the first request returns a token, and a
 * second request, authorized by that token, returns the user and roles that decide which main
 * activity opens. Replies to the base class's request helper arrive in onExecuteSSuccess or
 * onExecuteFail, keyed by a request id, while the second step calls OkHttp directly and returns to
 * the UI thread through mHandler. The steps share state through fields: username and password
 * captured at login, the token built from the first reply, and the prompt dialog that shows
 * progress.
 */
package com.prinevel.order.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.largemerchant.activity.LargeMerchantMainActivity;
import com.prinevel.order.AppContext;
import com.prinevel.order.AppManager;
import com.prinevel.order.R;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.login.H5Login;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.login.NewLogin;
import com.prinevel.order.entity.login.OffLineSEQ;
import com.prinevel.order.entity.login.SupplyChainLogin;
import com.prinevel.order.entity.login.SupplyChainUserBean;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.jpush.ExampleUtil;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.ui.activity.WebBaseActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.OverallLogin;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.PolicyFirstDialog;
import com.prinevel.order.utils.http.OkHttpUtils;
import com.prinevel.order.widget.EnterDialogView;
import com.prinevel.provincialagent.activity.NewSupplyChainMainActivity;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.ui.activity.MySupplierActivity;
import com.prinevel.store.mvp.ui.activity.NormalUserTipActivity;
import com.prinevel.store.mvp.ui.activity.ReviewProgressActivity;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;
import com.prinevel.supplychain.activity.MySuppliersActivity;
import com.prinevel.supplychain.activity.SupplyChainMainActivity;
import com.prinevel.supplychain.dialog.DisableDialog;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements DisableDialog.DismissDialogListener so the dialog shown for a disabled account can
 * call back. The annotated view fields are bound by ButterKnife in onCreateView and released in
 * onDestroyView.
 */
public class LoginFragment extends BaseFragment implements DisableDialog.DismissDialogListener {
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.iv_weixin_login)
    ImageView ivWeixinLogin;
    /**
     * One choice of a pair in the login-mode dropdown. Tapping either choice selects it, deselects
     * the other and copies its text into tvLoginModeSelected.
     */
    @BindView(R.id.tv_pifa_old)
    TextView tvPifaOld;
    @BindView(R.id.tv_pifa_new)
    TextView tvPifaNew;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_change_password)
    TextView tvChangePassword;
    Unbinder unbinder;
    @BindView(R.id.tv_login_mode_selected)
    TextView tvLoginModeSelected;
    @BindView(R.id.lin_visible_login_mode)
    LinearLayout linVisibleLoginMode;
    /**
     * One of two tabs, tvSupplyChain and tvWholesaleNetwork. Every code path that changes them
     * selects one and deselects the other, shows only the selected tab's underline view, and then
     * lets setUI recolor them.
     */
    @BindView(R.id.tv_SupplyChain)
    TextView tvSupplyChain;//供应链
    @BindView(R.id.tv_SupplyChain_Line)
    TextView tvSupplyChainLine;
    @BindView(R.id.tv_WholesaleNetwork)
    TextView tvWholesaleNetwork;//批发网
    @BindView(R.id.tv_WholesaleNetwork_Line)
    TextView tvWholesaleNetworkLine;
    private final String TAG = "LoginFragment";
    private OkHttpClient mOkHttpClient;
    private String username;
    private String password;
    private PromptDialog promptDialog;
    /**
     * Filled from newLogin in the request id 1 handlers and saved to SharedPreferencesHelper one
     * second later.
     */
    private Login login;
    private NewLogin newLogin;
    /**
     * Static Handler bound to the looper of the thread that loads the class. It is used only to
     * delay the saving steps of request id 1 by one second.
     */
    private static Handler handler = new Handler();
    /**
     * Holds tokenHead, a space and token from the first login reply. It authorizes the user-info
     * request and is handed to AppContext once user data arrives.
     */
    private String token;
    //新的供应链的登陆接口
    private Map map = new HashMap();

    /**
     * Kept in a field so the dialog's own callbacks can dismiss it.
     */
    PolicyFirstDialog policyDialog;
    SupplyChainUserBean supplyChainUserBean = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    /**
     * Sets the tab defaults, then lets the stored platform choice override them. A value of 2 from
     * LoginUtil.getNewPf keeps the supply-chain tab selected; any other value selects the
     * wholesale tab.
     */
    @Override
    protected void initView(View view) {
        // doPostRequestLogin uses this client, so the second login step depends on initView having
        // run first.
        mOkHttpClient = OkHttpUtils.getClient(context);
        tvSupplyChain.setSelected(true);
        tvWholesaleNetwork.setSelected(false);
        tvSupplyChainLine.setVisibility(View.VISIBLE);
        tvWholesaleNetworkLine.setVisibility(View.GONE);
        if (LoginUtil.getNewPf(getContext()) == 2) {
            tvSupplyChain.setSelected(true);
            tvWholesaleNetwork.setSelected(false);
            tvSupplyChainLine.setVisibility(View.VISIBLE);
            tvWholesaleNetworkLine.setVisibility(View.GONE);
        } else {
            tvSupplyChain.setSelected(false);
            tvWholesaleNetwork.setSelected(true);
            tvSupplyChainLine.setVisibility(View.GONE);
            tvWholesaleNetworkLine.setVisibility(View.VISIBLE);
        }

        setUI();
        tvChangePassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);  //下划线
        // Any exception here is only printed, so a failure can leave the prompt dialog or the
        // saved credentials unset.
        try {
            promptDialog = new PromptDialog((Activity) context);
            // The dialog ignores touches while it is shown, so the user cannot tap through a login
            // that is still running.
            promptDialog.getDefaultBuilder().touchAble(false).round(3).loadingDuration(3000);

            //新的供应链需要的参数
            map.put("key", "post");

            // A null password, the literal text "null" or an empty string counts as no saved
            // password: only the account is filled in, and the user must press login. A real
            // password fills both fields and calls loginData at once, skipping the policy dialog
            // that a button press goes through.
            User user = PasswordHelp.readPassword(context);

            if (user != null) {
                if (user.getPassword() == null || "null".equals(user.getPassword()) || "".equals(user.getPassword())) {
                    etUsername.setText(user.getUsername());
                    username = user.getUsername();
                    password = "";
                } else {
                    etUsername.setText(user.getUsername());
                    etPassword.setText(user.getPassword());
                    username = user.getUsername();
                    password = user.getPassword();
                    AppContext.obtainApp(context).setProperty("Password", user.getPassword());
                    loginData();
                }
            } else {
                new User();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads isSelected rather than keeping its own state, so callers must change the tabs'
     * selected flags before calling it.
     */
    private void setUI() {
        if (tvSupplyChain.isSelected()) {
            tvSupplyChain.setTextColor(Color.parseColor("#F21022"));
        } else {
            tvSupplyChain.setTextColor(Color.parseColor("#FFFFFF"));
        }
        if (tvWholesaleNetwork.isSelected()) {
            tvWholesaleNetwork.setTextColor(Color.parseColor("#F21022"));
        } else {
            tvWholesaleNetwork.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /*   提示的dialog*/
    private void showfirstDialog() {
        policyDialog = new PolicyFirstDialog(context, new PolicyFirstDialog.DailogListener() {
            @Override
            public void agree() {
                if (policyDialog != null) {
                    policyDialog.dismiss();
                }
                loginData();
            }

            @Override
            public void disagree() {
                if (policyDialog != null) {
                    policyDialog.dismiss();
                }
            }

            @Override
            public void toPolicy() {
                toPolicyActivity();
            }

            @Override
            public void toUserPolicy() {
                startActivity(new Intent(context, com.prinevel.order.ui.activity.WebBaseActivity.class).putExtra("url", "http://policy.example/Areas/BaseManage/H5/Cms_ArticleInfoDetail.html?keyValue=36"));
            }
        });
        if (policyDialog != null) {
            policyDialog.show();
        }
    }

    private void toPolicyActivity() {
        Intent intent = new Intent(context, WebBaseActivity.class);
        intent.putExtra("url", "http://policy.example/Areas/BaseManage/H5/Cms_ArticleInfoDetail.html?keyValue=17");
        startActivity(intent);
    }

    private IWXAPI mWxApi;//微信登陆需要的

    /**
     * Appends the path to the login_getseq base string and issues request id 1, whose reply is
     * read as a list of offline sequences.
     */
    private void getSEQ(String url) {
        doGetPostRequest(1, context.getString(R.string.login_getseq) + url, null);
    }

    /**
     * Issues request id 2 against the new_login base string plus seq, so its reply takes the same
     * branch as the password login.
     */
    private void getNewLogin(String seq) {
        doGetPostRequest(2, context.getString(R.string.new_login) + seq, null);
    }

    /**
     * Dispatches by request id. Ids 0 and 3 parse an H5Login, id 1 reads an offline-sequence list,
     * and id 2 is the first step of the two-step login. The success branches of ids 0, 1 and 3
     * register the shopper SEQ as the JPush alias, and mAliasCallback handles any retry.
     */
    @Override
    public void onExecuteSSuccess(int requestId, String result) {
        LogUtils.e(TAG, "requestId == " + requestId);
        if (requestId == 0) {

            H5Login login = new Gson().fromJson(result, H5Login.class);

            // Stored before retCode is checked, so even a rejected reply replaces the saved bean.
            LoginUtil.setLoginBean(login);
            switch (login.getRetCode()) {
                case 400:
                    promptDialog.showError("账号密码有误或账号不存在");
                    break;
                case 200:
                    String seq = login.getShopper().getSEQ() + "";
                    JPushInterface.setAliasAndTags(context, seq, null, mAliasCallback);
                    promptDialog.showSuccess("登录成功");
                    PasswordHelp.savePassword(context, username, password, true);
                    // A wholesaler type that is null or 0 becomes "1"; any other value is kept as
                    // text. For example, a type of 2 yields "2", which skips the first two routing
                    // branches below.
                    String isRegionalWholesaler = login.getShopper().getWholesalerType() == null || login.getShopper().getWholesalerType() == 0 ? "1" : login.getShopper().getWholesalerType() + "";
                    SharedPreferences.Editor editor = SharedPreferencesHelper.getSharedPreferences(getContext(), LoginFragment.class).edit();
                    editor.putString("isRegionalWholesaler", isRegionalWholesaler);
                    editor.putString("newPf", "1");
                    editor.commit();
                    LoginUtil.setRoleid(getContext(), "0");
                    LogUtil.e("审核状态", "regionalWholesaler=" + isRegionalWholesaler +
                            ",,accountType=" + login.getAccountType() + ",,auditStatus=" + login.getShopper().getAuditStatus());
                    // With "1" and account type 1, or account type 2 with audit status 5, this
                    // opens MySupplierActivity. When the audit status is not -1 it also opens
                    // ReviewProgressActivity on top, so type 2 with status 5 opens both.
                    if ("1".equals(isRegionalWholesaler) && (login.getAccountType() == 1 || (login.getAccountType() == 2 && login.getShopper().getAuditStatus() == 5))) {
                        MySupplierActivity.start(context, true, "" + login.getShopper().getSEQ(), login.getAccountType(), login.getShopper().getMobile(), login.getShopper().getAuditStatus(), true);
                        if (login.getShopper().getAuditStatus() != -1)
                            ReviewProgressActivity.start(context, login.getShopper().getAuditStatus(), "" + login.getShopper().getSEQ());
                    } else if ("1".equals(isRegionalWholesaler) && login.getAccountType() == 5) {
                        if (login.getShopper().getAuditStatus() != -1) {
                            ReviewProgressActivity.start(context, login.getShopper().getAuditStatus(), "" + login.getShopper().getSEQ());
                        } else {
                            NormalUserTipActivity.start(context, true);
                        }
                    } else if (login.getShopper().getWholesalerType() == 2) {
                        StoreMainActivity.start(context, login.getAccountType(), "" + login.getShopper().getSEQ(), String.valueOf(login.getShopper().getSEQ()), Integer.valueOf(login.getShopper().getUserType()));
                    } else {
                        StoreMainActivity.start(context, login.getAccountType(), "" + login.getShopper().getSEQ(), String.valueOf(login.getShopper().getSEQ()));
                        // For account types 3, 4 and 6 with an audit status other than -1, the
                        // review-progress screen is opened on top of the store main screen.
                        if ((login.getAccountType() == 3||login.getAccountType() == 6||login.getAccountType() == 4) && login.getShopper().getAuditStatus() != -1) {
                            ReviewProgressActivity.start(context, login.getShopper().getAuditStatus(), "" + login.getShopper().getSEQ());
                        }

                    }
                    // Runs after every routing branch, so the login activity does not remain
                    // beneath the screen just opened.
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    break;
                // A retCode of 0 or any unlisted code falls through to the generic failure
                // message.
                case 0:
                default:
                    promptDialog.showError("登录失败");
                    break;
            }
        } else if (1 == requestId) {
            // Shows success before parsing. login is taken from newLogin, so newLogin must already
            // be set. A reply of exactly "[]" marks the account online; otherwise the ServiceSeq
            // of the first element becomes the offline sequence.
            promptDialog.showSuccess("登录成功");
            login = newLogin.getPUserInfo();
            String seq = login.getSEQ() + "";
            JPushInterface.setAliasAndTags(context, seq, null, mAliasCallback);
            if (!"[]".equals(result)) {
                Gson gson = new Gson();
                OffLineSEQ maxSEQ = gson.fromJson(result, OffLineSEQ[].class)[0];
                login.setOffLine(true);
                login.setOffLineSEQ(maxSEQ.getServiceSeq());
            } else {
                login.setOffLine(false);
            }
            // Saves the login, clears the password field and publishes newLogin and the
            // credentials to the OverallLogin singleton one second later, on the static handler.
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
        } else if (requestId == 2) {
            final SupplyChainLogin supplyChainLogin = new Gson().fromJson(result, SupplyChainLogin.class);
            if (supplyChainLogin.getCode() == 200) {
                // A 200 reply is passed to mHandler instead of being handled here, so the token
                // step and the second request start from handleMessage.
                mHandler.obtainMessage(MSG_SUPPLY_CHAIN_TOKEN, supplyChainLogin).sendToTarget();

            } else if (supplyChainLogin.getCode() == 1012) {
                promptDialog.showSuccess("审核中");
                startActivity(new Intent(context, WebWholesaleBaseActivity.class)
                        .putExtra("type", "applylist")
                        .putExtra("phone", username));
            } else if (supplyChainLogin.getCode() == 10000) {
                promptDialog.showError("登录失败");

                // Code 10000 shows the server's message in a DisableDialog that neither an outside
                // touch nor back can close, so only its own controls dismiss it.
                DisableDialog disableDialog = new DisableDialog(context, R.style.ActionSheetDialogStyle, supplyChainLogin.getMessage(), 0, username);

                disableDialog.setCanceledOnTouchOutside(false);
                disableDialog.setCancelable(false);
                disableDialog.show();
            } else {
                // Any other code shows the server's message as a toast before the failure prompt.
                ToastUtil.show(context, supplyChainLogin.getMessage());
                promptDialog.showError("登录失败");
            }
        } else if (3 == requestId) {
            // Handles retCode the same way as id 0, but first overwrites the shopper's wholesaler
            // seq with a fixed value. Routing here reads the supply-chain user bean from
            // NewLoginUtil rather than this reply.
            H5Login login = new Gson().fromJson(result, H5Login.class);
            final int wholesalerSeq = 4585605;
            login.getShopper().setWholesalerSeq(wholesalerSeq);
            LoginUtil.setLoginBean(login);
            switch (login.getRetCode()) {
                case 400:
                    promptDialog.showError("账号密码有误或账号不存在");
                    break;
                case 200:
                    String seq = login.getShopper().getSEQ() + "";
                    JPushInterface.setAliasAndTags(context, seq, null, mAliasCallback);
                    promptDialog.showSuccess("登录成功");
                    PasswordHelp.savePassword(context, username, password, true);
                    //新的供应链
                    SharedPreferences.Editor editor = SharedPreferencesHelper.getSharedPreferences(getContext(), LoginFragment.class).edit();
                    // Writes "1" and newPf "2", where the id 0 branch writes its computed flag and
                    // newPf "1".
                    editor.putString("isRegionalWholesaler", "1");
                    editor.putString("newPf", "2");
                    editor.commit();

                    SupplyChainUserBean.DataBean userBean = NewLoginUtil.getSupplyChainUserBean(getContext());
                    // When NewLoginUtil has no stored bean, no screen is opened and the login
                    // screen stays up.
                    if (userBean != null) {
                        // 5 is the fallback when the user has no roles. It matches none of 6, 20,
                        // 21 or 22, so the else branch opens SupplyChainMainActivity.
                        int roleid = 5;
                        if (userBean.getUserRoles() != null && userBean.getUserRoles().size() > 0) {
                            roleid = userBean.getUserRoles().get(0).getRoleId();
                            NewLoginUtil.setRoleId(context, roleid);
                            NewLoginUtil.setInviteRole(context, userBean.getUserRoles().get(0).getInviteRole());
                        }
                        LogUtils.e("区域批发网类型", "roleid=" + roleid + ",,userBean.getUserId()=" + userBean.getUserId());
                        if (roleid == 6) {
                            startActivity(new Intent(context, MySuppliersActivity.class).putExtra("userId", userBean.getUserId()).putExtra("roleid", roleid));
                        } else if (roleid == 20) {
                            NewSupplyChainMainActivity.start(context, userBean.getUserId(), roleid, userBean.getPhone());
                        } else if (roleid == 21) {
                            LargeMerchantMainActivity.start(context, userBean.getUserId(), roleid, userBean.getPhone());
                        } else if (roleid == 22) {
                            LargeMerchantMainActivity.start(context, userBean.getUserId(), roleid, userBean.getPhone());
                        } else {
                            SupplyChainMainActivity.start(context, userBean.getUserId(), roleid, userBean.getPhone());
                        }
                    }
                    break;
                case 0:
                default:
                    promptDialog.showError("登录失败");
                    break;
            }
        }
    }

    /**
     * Both DisableDialog callbacks leave this fragment unchanged.
     */
    @Override
    public void Futong() {
    }

    @Override
    public void Close() {

    }

    /**
     * Handles failures by request id. Ids 0 and 2 show failure, clear the password field and show
     * a network toast. Id 1 still continues as an online login. Exceptions are only printed.
     */
    @Override
    public void onExecuteFail(int requestId, String result) {
        Logger.i("devtag", "===" + result);
        LogUtil.e("登陆异常", "requestId=" + requestId);
        try {
            if (requestId == 0) {
                promptDialog.showError("登录失败");
                etPassword.setText("");
                ToastUtils.makeText(context, "网络连接失败，请重试！！！");
            } else if (1 == requestId) {
                promptDialog.showSuccess("登录成功");
                // A failed offline lookup is treated as no offline record, so the login proceeds
                // with offLine set to false.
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
                        // If newLogin carries a dealer, this opens MainActivity with the dealer id
                        // as classifyId plus the credentials, then closes LoginActivity. Otherwise
                        // it casts the host to LoginActivity and asks it to swap fragments, so
                        // this path needs that host.
                        if (newLogin.getPDealerVM() != null) {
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
            } else if (2 == requestId) {
                promptDialog.showError("登录失败");
                etPassword.setText("");
                ToastUtils.makeText(context, "网络连接失败，请重试！！！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second login step: posts an empty form to the newiplogin base plus url, with the given
     * Authorization header. OkHttp callbacks run off the UI thread, so both outcomes return
     * through mHandler. A non-2xx reply posts an empty string, which Gson turns into null, and
     * that ends in the failure branch.
     */
    public void doPostRequestLogin(String url, String Authorization) {
        String Urlseq = context.getString(R.string.newiplogin) + url;      //供应链第一接口跟url
        FormBody.Builder formBody = new FormBody.Builder();
        Request request = new Request.Builder()
                .addHeader("Authorization", Authorization)
                .url(Urlseq)
                .post(formBody.build())
                .build();
        final Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "onResponse: " + call.toString());
                call.cancel();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        promptDialog.showError("登录失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                String body = response.isSuccessful() ? response.body().string() : "";
                mHandler.obtainMessage(MSG_SUPPLY_CHAIN_USER_INFO, body).sendToTarget();
            }
        });
    }

    /**
     * Message codes for mHandler. They only need to differ from each other.
     */
    private final int MSG_SET_ALIAS = 1001;
    private final int MSG_SUPPLY_CHAIN_TOKEN = 1002;
    private final int MSG_SUPPLY_CHAIN_USER_INFO = 1003;
    /**
     * Handler bound to the looper of the thread that creates the fragment. Every message kind
     * touches the dialog, views or activities, so that thread has to be the UI thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // If the fragment has no context by the time the delayed retry runs, the retry
                    // is dropped.
                    if (context == null) {
                        return;
                    }
                    JPushInterface.setAliasAndTags(context, (String) msg.obj, null, mAliasCallback);
                    break;
                case MSG_SUPPLY_CHAIN_TOKEN:
                    //返回请求token，第二次请求个人信息。
                    Object jPush = msg.obj;
                    if (jPush instanceof SupplyChainLogin) {
                        //供应链
                        SupplyChainLogin supplyChainLogin = (SupplyChainLogin) jPush;
                        if (supplyChainLogin.getCode() == 200) {
                            // For example, tokenHead "X" and token "abc" give "X abc". The value
                            // is stored under "Authorization" before the second request is sent.
                            token = supplyChainLogin.getData().getTokenHead() + " " + supplyChainLogin.getData().getToken();
                            SharedPreferences.Editor Edpitor = SharedPreferencesHelper.getSharedPreferences(getContext(), SupplyChainLogin.class).edit();
                            Edpitor.putString("Authorization", token);
                            Edpitor.commit();
                            LogUtils.e("----------", "token2 saved");
                            //token 获取成功，进行第二次请求数据
                            doPostRequestLogin("qypfs-user/user/findUserInfoAndRoleListInfo", token);
                        }
                    }
                    break;
                case MSG_SUPPLY_CHAIN_USER_INFO:
                    // Only a parsed body with code 200 counts as a successful login. A null body
                    // from a failed call goes to the failure prompt.
                    SupplyChainUserBean supplyChainUserBean = new Gson().fromJson((String) msg.obj, SupplyChainUserBean.class);
                    if (supplyChainUserBean != null && supplyChainUserBean.getCode() == 200) {
                        promptDialog.showSuccess("登录成功");
                        NewLoginUtil.saveSupplyChainUserBean(getContext(), (String) msg.obj);
                        PasswordHelp.savePassword(context, username, password, true);
                        SupplyChainUserBean.DataBean userBean = supplyChainUserBean.getData();
                        AppContext.setIsLoging(true);
                        // Only the first role is used. With no roles, 5 is kept, and 5 routes to
                        // the default branch below.
                        int roleid = 5;
                        NewLoginUtil.setisHasWholesalerRole(context, supplyChainUserBean.getData().isHasWholesalerRole());
                        LogUtils.e("是否有批发商角色", ">2" + supplyChainUserBean.getData().isHasWholesalerRole());
                        if (userBean != null) {
                            // The token reaches AppContext only when the reply includes user data.
                            AppContext.setToken(token);    //保存用户token
                            if (userBean.getUserRoles() != null && userBean.getUserRoles().size() > 0) {
                                roleid = userBean.getUserRoles().get(0).getRoleId();
                                NewLoginUtil.setRoleId(context, roleid);
                                NewLoginUtil.setInviteRole(context, userBean.getUserRoles().get(0).getInviteRole());
                            }
                            LogUtils.e("区域批发网类型", "roleid=" + roleid + ",,userBean.getUserId()=" + userBean.getUserId());
                            // Routes by role. Role 6 opens MySuppliersActivity with the user id
                            // and role as extras. Role 20 opens NewSupplyChainMainActivity. Roles
                            // 21 and 22 both open LargeMerchantMainActivity. Role 99 shows a toast
                            // and then opens SupplyChainMainActivity, as every other role does.
                            // For example, a first role of 21 opens the large-merchant screen.
                            if (roleid == 6) {
                                startActivity(new Intent(context, MySuppliersActivity.class).putExtra("userId", userBean.getUserId()).putExtra("roleid", roleid));
                            } else if (roleid == 20) {
                                NewSupplyChainMainActivity.start(context, userBean.getUserId(), roleid, userBean.getPhone());
                            } else if (roleid == 21) {
                                LargeMerchantMainActivity.start(context, userBean.getUserId(), roleid, userBean.getPhone());
                            } else if (roleid == 22) {
                                LargeMerchantMainActivity.start(context, userBean.getUserId(), roleid, userBean.getPhone());
                            } else if (roleid == 99) {
                                ToastUtils.makeText(context, "普通用户");
                                SupplyChainMainActivity.start(context, userBean.getUserId(), roleid, userBean.getPhone());

                            } else {
                                SupplyChainMainActivity.start(context, userBean.getUserId(), roleid, userBean.getPhone());
                            }
                        }
                        context.getString(R.string.login);
                        LogUtil.e("登陆第二个接口", "requestId=");
                    } else {
                        promptDialog.showError("登录失败");
                    }
                    break;
                default:
                    Logger.i("", "Unhandled msg - " + msg.what);
            }

        }
    };

    /**
     * Both third-party entry points go through authorization with the matching platform.
     */
    private void qqLogin() {
        authorization(SHARE_MEDIA.QQ);

    }

    private void weiXinLogin() {
        authorization(SHARE_MEDIA.WEIXIN);
    }

    /**
     * Umeng needs an Activity here, and its result only arrives because onActivityResult forwards
     * to UMShareAPI.
     */
    private void authorization(SHARE_MEDIA platform) {
        UMShareAPI.get(context).getPlatformInfo((Activity) context, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Logger.e(TAG, "onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Logger.e(TAG, "onComplete");
                String unionId;
                unionId = data.get("uid");
                unionId = data.get("openid");
                unionId = data.get("unionid");
                String accessToken = data.get("access_token");
                String expiration = data.get("refresh_token");
                String expires_in = data.get("expires_in");
                String name = data.get("name");
                String gender = data.get("gender");
                String iconUrl = data.get("iconurl");
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Logger.e(TAG, "onError");
                // A failed authorization shows a toast; a cancel is only logged.
                ToastUtil.show(context, "授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Logger.e(TAG, "onCancel");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the Umeng listener in authorization would not receive the
        // platform's reply.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views to the view inflated by the base class; the unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView, so they are not used after the view
        // is gone.
        unbinder.unbind();
    }

    /**
     * Shows the loading prompt and issues request id 2 to the auth/login path with map and the
     * credentials. The reply returns to onExecuteSSuccess or onExecuteFail under id 2. username
     * and password must already be set, either by initView or by the login button.
     */
    private void loginData() {
        promptDialog.showLoading("正在登录...");

        if (tvWholesaleNetwork.isSelected()) {
            doGetPostRequestLogin(2, "qypfs-user/auth/login", map, username, password);
        } else {
            doGetPostRequestLogin(2, "qypfs-user/auth/login", map, username, password);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // mWxApi is created here, so wxLogin can only run after the fragment has started.
        registerToWX();
    }

    private void registerToWX() {
        mWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Returns with a toast when the WeChat client is missing. Otherwise it sends an auth request
     * with the userinfo scope and a fixed state value, which WeChat returns with its reply.
     */
    public void wxLogin() {
        if (!mWxApi.isWXAppInstalled()) {
            ToastUtils.makeText(context, "您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_order";
        mWxApi.sendReq(req);
    }

    /**
     * Code 0 only logs. Code 6002 on a connected device retries after 1000 * 60 = 60000 ms through
     * MSG_SET_ALIAS, and the handler reuses this callback, so the retry repeats each minute while
     * 6002 comes back. Without a network, and for any other code, it only logs.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            LogUtils.i("devtag", "======+" + alias + " code:" + code);
            switch (code) {
                case 0:
                    Logger.i("JPush成功", "Set tag and alias success");
                    break;
                case 6002:
                    if (context != null) {
                        if (ExampleUtil.isConnected(context)) {
                            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                        } else {
                            LogUtils.i("", "No network");
                        }
                    }
                    break;
                default:
                    Logger.e("", "Failed with errorCode = " + code);
            }
        }
    };

    /**
     * ButterKnife routes clicks on each listed id to this method; ids not in the list never reach
     * it.
     */
    @OnClick({R.id.iv_delete_username, R.id.iv_delete_password, R.id.btn_login, R.id.btn_wholesalers_in, R.id.ll_weixin_login, R.id.tv_register, R.id.tv_pifa_old, R.id.tv_pifa_new, R.id.tv_login_mode_selected, R.id.tv_change_password, R.id.tv_SupplyChain, R.id.tv_WholesaleNetwork})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_username:
                etUsername.setText("");
                break;
            case R.id.iv_delete_password:
                etPassword.setText("");
                break;
            case R.id.btn_login:
                try {
                    // Checks run in order: empty account, then empty password, then length. Input
                    // is trimmed first, so "abc12" (5 characters) is rejected, while " abcdef "
                    // trims to 6 and passes.
                    username = etUsername.getText().toString().trim();
                    password = etPassword.getText().toString().trim();
                    if (TextUtils.isEmpty(username)) {
                        ToastUtils.makeText(context, "对不起您还没有输入账号!!!");
                    } else if (TextUtils.isEmpty(password)) {
                        ToastUtils.makeText(context, "对不起你还没有输入密码!!!");
                    } else if (password.length() < 6) {
                        ToastUtils.makeText(context, "密码不能小于6位!!!");
                    } else {
                        // The password is stored in AppContext here, but the network call waits
                        // until the user agrees in the policy dialog.
                        AppContext.obtainApp(context).setProperty("Password", password);
                        showfirstDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_wholesalers_in:
                // Each of the three choices opens the wholesale web page with its own type. The
                // first two dismiss the dialog; the third leaves it open.
                Dialog mInviteDialog = new EnterDialogView(context, new EnterDialogView.OnSelectListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.ll_pfs:
                                startActivity(new Intent(context, WebWholesaleBaseActivity.class)
                                        .putExtra("type", "admission"));
                                dialog.dismiss();
                                break;
                            case R.id.ll_dls:
                                startActivity(new Intent(context, WebWholesaleBaseActivity.class)
                                        .putExtra("type", "agent"));
                                dialog.dismiss();
                                break;
                            case R.id.ll_pps:
                                startActivity(new Intent(context, WebWholesaleBaseActivity.class)
                                        .putExtra("type", "BrandSquaread"));
                                break;
                        }
                    }
                });
                Window dialogWindow = mInviteDialog.getWindow();
                if (dialogWindow != null) {
                    // Clears the window background so only the dialog's own layout shows.
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                mInviteDialog.show();
                break;
            case R.id.ll_weixin_login:
                weiXinLogin();
                break;
            case R.id.tv_login_mode_selected:
                // Toggles the dropdown between GONE and VISIBLE; an INVISIBLE state is left
                // unchanged.
                if (linVisibleLoginMode.getVisibility() == View.GONE) {
                    linVisibleLoginMode.setVisibility(View.VISIBLE);
                } else if (linVisibleLoginMode.getVisibility() == View.VISIBLE) {
                    linVisibleLoginMode.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_pifa_new:
                tvPifaNew.setSelected(true);
                tvPifaOld.setSelected(false);
                linVisibleLoginMode.setVisibility(View.GONE);
                tvLoginModeSelected.setText(tvPifaNew.getText().toString());
                break;
            case R.id.tv_pifa_old:
                tvPifaNew.setSelected(false);
                tvPifaOld.setSelected(true);
                linVisibleLoginMode.setVisibility(View.GONE);
                tvLoginModeSelected.setText(tvPifaOld.getText().toString());
                break;
            case R.id.tv_register:
                startActivity(new Intent(context, WebWholesaleBaseActivity.class)
                        .putExtra("type", "register"));
                break;
            case R.id.tv_change_password:
                startActivity(new Intent(context, WebWholesaleBaseActivity.class)
                        .putExtra("type", "forgetpw"));
                break;
            case R.id.tv_SupplyChain:
                // Selects the supply-chain tab, then calls setUI so the colors follow the new
                // selection.
                tvSupplyChain.setSelected(true);
                tvWholesaleNetwork.setSelected(false);
                tvSupplyChainLine.setVisibility(View.VISIBLE);
                tvWholesaleNetworkLine.setVisibility(View.GONE);
                setUI();
                break;
            case R.id.tv_WholesaleNetwork:
                // Selects the wholesale tab, then calls setUI so the colors follow the new
                // selection.
                tvSupplyChain.setSelected(false);
                tvWholesaleNetwork.setSelected(true);
                tvSupplyChainLine.setVisibility(View.GONE);
                tvWholesaleNetworkLine.setVisibility(View.VISIBLE);
                setUI();
                break;
        }
    }
}
