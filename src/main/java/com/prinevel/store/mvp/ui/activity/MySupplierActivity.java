/*
 * Shows a paged list of suppliers for the seq passed in the launch intent, and lets the user open
 * a supplier's store or switch to platform ordering. start packs the launch extras. initView2
 * reads them and builds the loading dialog, the list and the rejection popup, and initData2 then
 * wires the RecyclerView and refresh layout, so initView2 must run first. Every onResume and every
 * pull gesture asks the presenter for a page, and replies arrive in showResult or showError keyed
 * by a tag. The refresh and page fields, shared across these callbacks, decide whether a reply
 * fills, replaces or extends the list.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.login.NewLogin;
import com.prinevel.order.entity.login.OffLineSEQ;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.utils.OverallLogin;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.listener.OnItemChildClickedListener;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.CommonSellerModel;
import com.prinevel.store.mvp.presenter.MySupplierPresenter;
import com.prinevel.store.mvp.ui.adapter.MySupplierRvAdapter;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshBase;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class MySupplierActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, OnLoadMoreListener, OnRefreshListener, OnItemChildClickedListener {
    private static final String TAG = MySupplierActivity.class.getSimpleName();
    private static final String KEY_SEQ = "INFO_MODEL";
    private static final String KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE";
    private static final String KEY_MOBILE = "MOBILE";//手机号
    private static final String KEY_AUDIT_STATUS = "AUDIT_STATUS";//审核状态
    private static final String KEY_FROM_LOGIN = "FROM_LOGIN";//来自登录页面
    private static final String KEY_BAR_BTN_VISIBLE = "BAR_BTN_VISIBLE";
    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.mySupplierSrl)
    SmartRefreshLayout mySupplierSrl;
    @BindView(R.id.mySupplierRv)
    RecyclerView mySupplierRv;
    /**
     * List-update mode read when a "get_supplier" reply arrives: 0 appends the first load and then
     * moves to 1, 1 replaces the list, and 2 appends a further page.
     */
    private int refresh = 0;
    /**
     * One-based page number sent to the presenter together with a fixed page size of 10.
     */
    private int page = 1;
    private CommonSellerModel model;
    private List<CommonSellerModel.WholesaleUserVMBean> data;
    private MySupplierRvAdapter adapter;
    private MySupplierPresenter mPresenter;
    private String seq;
    private int accountType;
    private String mobile;//电话
    private boolean fromLogin;
    private boolean barBtnVisible;
    private RLoadingDialog loadingDialog;
    private NewLogin newLogin;
    private Login login;
    private String username;
    private String psw;
    private int auditStatus;//审核状态
    private QuickPopup popup;

    public MySupplierActivity() {
        mPresenter = new MySupplierPresenter(this, this);
    }

    /**
     * Builds the centred two-button popup shown for a rejected application. The left button only
     * closes it. The right one opens the web form with type "admissions", this screen's seq, and
     * the current shopper's mobile and user type, falling back to empty strings when no login bean
     * exists. Both click handlers refer to the popup field, so it must be assigned before either
     * can fire.
     */
    private void initTipPop() {
        TextView tv_main_title, btn_left, btn_right;
        popup = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two_center)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @Override
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            public void onClick(View v) {
                                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                                        .putExtra("type", "admissions")
                                        .putExtra("seq", seq)
                                        .putExtra("phone", LoginUtil.getLoginBean() != null && LoginUtil.getLoginBean() != null ? LoginUtil.getLoginBean().getShopper().getMobile() : "")
                                        .putExtra("usertype", LoginUtil.getLoginBean() != null && LoginUtil.getLoginBean() != null ? LoginUtil.getLoginBean().getShopper().getUserType() : ""));
                                popup.dismiss();
                            }
                        }))
                .build();
        // Titles and button texts are set after build, by looking the views up in the popup's
        // content view.
        tv_main_title = (TextView) popup.findViewById(R.id.tv_main_title);
        btn_left = (TextView) popup.findViewById(R.id.btn_left);
        btn_right = (TextView) popup.findViewById(R.id.btn_right);
        btn_right.setTextColor(Color.parseColor("#e6212a"));
        tv_main_title.setText("您的申请已经被驳回");
        btn_left.setText("取消");
        btn_right.setText("重新填写");
    }

    @Override
    protected void initData2() {
        tvTitle.setText("选择供货商");
        // The right-hand bar button is only shown, labelled and styled when the launcher asked for
        // it; otherwise it is hidden and its text is cleared.
        if (barBtnVisible) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("平台订货");
            tvRight.setBackgroundResource(R.drawable.shape_radius_all_red_20);
        } else {
            tvRight.setVisibility(View.GONE);
            tvRight.setText("");
        }
        LinearLayoutManager manager = new LinearLayoutManager(activityContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mySupplierRv.setLayoutManager(manager);
        mySupplierRv.addItemDecoration(new DividerItemDecoration(activityContext, DividerItemDecoration.VERTICAL));
        // The adapter wraps the list created in initView2, so data must already be non-null here.
        adapter = new MySupplierRvAdapter(data, this);
        mySupplierRv.setAdapter(adapter);
        // Both pull-down refresh and load-more report back to this activity, which sets refresh to
        // 1 or 2 before it requests.
        mySupplierSrl.setEnableRefresh(true);
        mySupplierSrl.setEnableLoadMore(true);
        mySupplierSrl.setOnLoadMoreListener(this);
        mySupplierSrl.setOnRefreshListener(this);
        //账户类型为 1 或 2 且审核状态为 2 或 5 时弹窗提醒
        if ((accountType == 1 || accountType == 2) && (auditStatus == 2 || auditStatus == 5)) {
            if (!popup.isShowing()) popup.showPopupWindow();
        }
    }

    @Override
    protected void initView2() {
        fromLogin = getIntent().getBooleanExtra(KEY_FROM_LOGIN, false);
        seq = getIntent().getStringExtra(KEY_SEQ);
        // Missing extras fall back to account type 5 and audit status 0, a pair that does not
        // trigger the rejection popup.
        accountType = getIntent().getIntExtra(KEY_ACCOUNT_TYPE, 5);
        mobile = getIntent().getStringExtra(KEY_MOBILE);
        auditStatus = getIntent().getIntExtra(KEY_AUDIT_STATUS, 0);
        barBtnVisible = getIntent().getBooleanExtra(KEY_BAR_BTN_VISIBLE, false);
        // A null seq becomes an empty string, so the requests and extras built from it get a
        // string rather than null.
        if (TextUtils.isEmpty(seq)) seq = "";
        User user = PasswordHelp.readPassword(activityContext);
        if (user != null) {
            // A stored password that is null, the literal text "null" or empty counts as no
            // password, and only the username is kept. Both values become empty strings when
            // nothing is stored, and they are later passed to MainActivity and OverallLogin.
            if (user.getPassword() != null && !"null".equals(user.getPassword()) &&
                    !"".equals(user.getPassword())) {
                username = user.getUsername();
                psw = user.getPassword();
            } else {
                username = user.getUsername();
                psw = "";
            }
        }
        if (TextUtils.isEmpty(username)) username = "";
        if (TextUtils.isEmpty(psw)) psw = "";
        loadingDialog = new RLoadingDialog(activityContext, false);
        data = new ArrayList<>();
        // The popup is created here rather than in initData2 because initData2 may show it at
        // once.
        initTipPop();
    }

    @OnClick({R.id.ivReturn, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                // When the screen was opened from the login flow, going back saves a blank User
                // through SharedPreferencesHelper and returns to LoginActivity instead of only
                // closing.
                if (fromLogin) {
                    User user = new User();
                    SharedPreferencesHelper.save(activityContext, user);
                    startActivity(new Intent(activityContext, LoginActivity.class));
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.tvRight:
                // The first tap fetches the user by seq. showResult then continues through
                // "user_info" and "service_info" and sets the OverallLogin flag. Later taps reuse
                // the cached NewLogin and go straight to MainActivity when a dealer record exists
                // or the classify flag is set, and to LoginActivity otherwise.
                if (!OverallLogin.getInstance().isGetLoginLineSeql()) {
                    mPresenter.getUserBySeq(seq);
                } else {
                    NewLogin newLogin = OverallLogin.getInstance().getNewlogin();
                    login = newLogin.getPUserInfo();
                    if (newLogin.getPDealerVM() != null || OverallLogin.getInstance().isClassifyId()) {
                        Intent intent = new Intent(activityContext, MainActivity.class);
                        intent.putExtra("username", username);
                        intent.putExtra("password", psw);
                        intent.putExtra("issave", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(activityContext, LoginActivity.class).putExtra("LoginActivity", 1));
                        ((Activity) activityContext).finish();
                    }
                }
                break;
        }
    }

    /**
     * Launches this screen, storing each argument under the key that initView2 reads back.
     */
    public static void start(Context mContext, boolean barBtnVisible, String seq, int accountType, String mobile, int auditStatus, boolean fromLogin) {
        Intent intent = new Intent(mContext, MySupplierActivity.class);
        intent.putExtra(KEY_BAR_BTN_VISIBLE, barBtnVisible);
        intent.putExtra(KEY_SEQ, seq);
        intent.putExtra(KEY_ACCOUNT_TYPE, accountType);
        intent.putExtra(KEY_MOBILE, mobile);
        intent.putExtra(KEY_AUDIT_STATUS, auditStatus);
        intent.putExtra(KEY_FROM_LOGIN, fromLogin);
        mContext.startActivity(intent);
    }

    private void requestData() {
        // Each request asks for 10 rows of the current page, and the reply is applied in
        // showResult according to refresh.
        mPresenter.getSupplier(seq, page, 10);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_supplier;
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down goes back to page 1 in replace mode, so the reply overwrites the current list.
        refresh = 1;
        page = 1;
        requestData();
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // This refresh callback requests the current page without touching refresh or page, so the
        // reply is applied in whatever mode is already set.
        requestData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more switches to append mode and advances the page before requesting it.
        refresh = 2;
        page++;
        requestData();
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(activityContext, message);
    }

    @Override
    public void showLoading(String tag) {
        // The checks keep the dialog from being shown twice or dismissed while hidden; the tag is
        // ignored.
        if (loadingDialog != null && !loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void closeLoading(String tag) {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showError(ApiException e, String tag) {
        SetViewUtils.SmartRefreshStop(mySupplierSrl);
        // Only a failed load-more of the supplier list undoes the page step. For example, a failed
        // request for page 3 puts page back at 2, so the next load-more asks for 3 again. Every
        // failure stops the refresh animation and shows the same network toast.
        if ("get_supplier".equals(tag) && refresh == 2 && page > 1) page--;
        showToast("网络不给力");
    }

    @Override
    public void showResult(Object result, String tag) {
        // The refresh animation is stopped for every reply before the tag is dispatched.
        SetViewUtils.SmartRefreshStop(mySupplierSrl);
        switch (tag) {
            case "user_info":
                String data = (String) result;
                // IllegalStateException and Gson parse errors are caught, so a malformed reply leaves login unset
                // for the next step.
                try {
                    newLogin = new Gson().fromJson(data, NewLogin.class);
                    login = newLogin.getPUserInfo();
                    mPresenter.getServiceInfo(login.getSEQ());
                } catch (IllegalStateException ise) {
                    ise.printStackTrace();
                } catch (JsonParseException jpe) {
                    jpe.printStackTrace();
                }
                break;
            case "service_info":
                String data1 = (String) result;
                // "[]" means no offline service centre. Otherwise the array is parsed and its
                // first element is used.
                if (!"[]".equals(data1)) {
                    Gson gson = new Gson();
                    OffLineSEQ offLineSEQ = gson.fromJson(data1, OffLineSEQ[].class)[0];
                    // The offline flag and service seq are stored on the Login parsed in the
                    // "user_info" step, so this branch relies on that step having set login.
                    login.setOffLine(true);
                    login.setOffLineSEQ(offLineSEQ.getServiceSeq());
                } else {
                    login.setOffLine(false);
                }
                // The parsed login and the stored credentials are published through OverallLogin
                // before navigating, so the tvRight handler can reuse them on a later tap.
                OverallLogin.getInstance().setNewlogin(newLogin);
                OverallLogin.getInstance().setClassifyId(false);
                OverallLogin.getInstance().setUsername(username);
                OverallLogin.getInstance().setPassword(psw);

                // Navigation and the OverallLogin done flag only happen when saving the login
                // succeeds. Otherwise a toast reports the failure, and the next tap fetches again.
                boolean b = SharedPreferencesHelper.save(activityContext, login);
                if (b) {
                    if (OverallLogin.getInstance().getNewlogin().getPDealerVM() != null || OverallLogin.getInstance().isClassifyId()) {
                        Intent intent = new Intent(activityContext, MainActivity.class);
                        intent.putExtra("username", username);
                        intent.putExtra("password", psw);
                        intent.putExtra("issave", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(activityContext, LoginActivity.class).putExtra("LoginActivity", 1));
                    }
                    OverallLogin.getInstance().setGetLoginLineSeql(true);
                } else {
                    ToastUtils.makeText(activityContext, "获取线下服务中心信息失败");
                }
                break;
            case "get_supplier":
                model = (CommonSellerModel) result;
                switch (refresh) {
                    // On the first load after opening, rows are appended to the empty list. The
                    // mode then moves to replace, so later onResume calls overwrite the list
                    // rather than duplicate it.
                    case 0:
                        adapter.addData(model.getWholesaleUserVM());
                        refresh = 1;
                        break;
                    case 1:
                        adapter.setNewData(model.getWholesaleUserVM());
                        break;
                    case 2:
                        if (model.getWholesaleUserVM().size() > 0) {
                            adapter.addData(model.getWholesaleUserVM());
                        } else {
                            showToast("没有更多数据");
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(BaseQuickAdapter adapter1, View view, int position) {
        switch (view.getId()) {
            case R.id.itemMySupplierTvAct:
                // Items react only to the action view, and only when the supplier status is 2. The
                // adapter field is used here, not the callback's adapter argument.
                CommonSellerModel.WholesaleUserVMBean bean = adapter.getItem(position);
                if (bean == null || bean.getStatus() != 2) return;
                if ("4585605".equals(bean.getWholesaler_seq())) {//该供应商跳转拦截页面
                    startActivity(new Intent(MySupplierActivity.this, InterceptPromptActivity.class));
                    return;
                }
                // Account type 1 opened from login also passes the supplier's own account type to
                // StoreMainActivity, while any other account type uses the shorter overload.
                // Outside the login flow both go to OtherStoreActivity and mark the app as acting
                // for agents.
                if (accountType == 1) {
                    if (fromLogin) {
                        StoreMainActivity.start(activityContext, accountType, bean.getUser_seq(), bean.getWholesaler_seq(), bean.getAccountType());
                    } else {
                        OtherStoreActivity.start(activityContext, bean.getUser_seq(), bean.getWholesaler_seq(), accountType);
                        AppContext.setIsAgents(true);
                    }
                } else {
                    if (fromLogin) {
                        StoreMainActivity.start(activityContext, accountType, bean.getUser_seq(), bean.getWholesaler_seq());
                    } else {
                        OtherStoreActivity.start(activityContext, bean.getUser_seq(), bean.getWholesaler_seq(), accountType);
                        AppContext.setIsAgents(true);
                    }
                }
                // This screen closes after either store screen starts, so going back does not
                // return to the supplier list.
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Mirrors the ivReturn branch: from login, back saves a blank user and reopens
        // LoginActivity.
        if (fromLogin) {
            User user = new User();
            SharedPreferencesHelper.save(activityContext, user);
            startActivity(new Intent(activityContext, LoginActivity.class));
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Toasts queued through both toast helpers are cancelled when the screen goes away.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first display, and reloads from the
        // first page.
        if (refresh != 0) {
            refresh = 1;
            page = 1;
        }
        requestData();
    }
}
