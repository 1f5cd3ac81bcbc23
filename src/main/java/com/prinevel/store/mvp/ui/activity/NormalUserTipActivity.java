/*
 * Shows a prompt screen titled for becoming a merchant or wholesaler, with a button that opens the
 * admission web page. How the screen was opened matters: start passes fromLogin, and when it is
 * true both the return icon and the back key replace the saved user with an empty User and reopen
 * LoginActivity before closing. The loading and toast methods are the view callbacks the base
 * class expects, and the loading ones act only when the dialog's shown state needs to change.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;

/**
 * 普通商户提醒
 */
public class NormalUserTipActivity extends BaseActivity {

    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.normalUserTipToSettle)
    TextView normalUserTipToSettle;

    /**
     * Built in initView2; both loading methods check it for null, so they also work before then.
     */
    private RLoadingDialog loadingDialog;

    private static final String KEY_FROM_LOGIN = "FROM_LOGIN";

    private static final String TAG = NormalUserTipActivity.class.getSimpleName();

    /**
     * Read in initView2 and true when the extra is missing, so a launch without the extra behaves
     * like one from login.
     */
    private boolean fromLogin;

    /**
     * 启动类
     *
     * @param context
     * @param fromLogin 是否从登陆页跳转过来
     */
    public static void start(Context context, boolean fromLogin) {
        Intent intent = new Intent(context, NormalUserTipActivity.class);
        intent.putExtra(KEY_FROM_LOGIN, fromLogin);
        context.startActivity(intent);
    }

    @Override
    protected void initData2() {
        tvTitle.setText("成为商家/批发商");
        tvRight.setVisibility(View.GONE);
    }

    @Override
    protected void initView2() {
        loadingDialog = new RLoadingDialog(activityContext, false);

        fromLogin = getIntent().getBooleanExtra(KEY_FROM_LOGIN, true);
    }

    @Override
    public void closeLoading(String methodName) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        if (fromLogin) {
            // The login screen is started before super.onBackPressed closes this one, so it takes
            // its place.
            User user = new User();
            SharedPreferencesHelper.save(activityContext, user);//免登陆 退出账号
            startActivity(new Intent(activityContext, LoginActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending toasts from both toast helpers so none outlive the screen.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @OnClick({R.id.ivReturn, R.id.normalUserTipToSettle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                // Same logout and return to login as onBackPressed, followed by finish.
                if (fromLogin) {
                    User user = new User();
                    SharedPreferencesHelper.save(activityContext, user);//免登陆 退出账号
                    startActivity(new Intent(activityContext, LoginActivity.class));
                }
                finish();
                break;
            case R.id.normalUserTipToSettle:       //跳转到入驻页面
                // Phone and usertype come from the login bean's shopper and fall back to empty
                // strings when there is no login bean.
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                        .putExtra("type", "admission")
                        .putExtra("seq", LoginUtil.getSeq(this))
                        .putExtra("phone", LoginUtil.getLoginBean() != null ? (LoginUtil.getLoginBean() != null ? LoginUtil.getLoginBean().getShopper().getMobile() : "") : "")
                        .putExtra("usertype", LoginUtil.getLoginBean() != null ? (LoginUtil.getLoginBean() != null ? LoginUtil.getLoginBean().getShopper().getUserType() : "") : "")
                );
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodName) {
        // Every API error shows the same fixed message; the exception and method name are not
        // used.
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String methodName) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    @Override
    public void showResult(Object o, String methodName) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_normal_user_tip;
    }
}
