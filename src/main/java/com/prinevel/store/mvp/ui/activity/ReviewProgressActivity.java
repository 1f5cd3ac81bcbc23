/*
 * Receives an audit status and a seq through start's extras, paints a four-step progress bar and a
 * centre panel for that status, and makes the bottom button reopen the web entry form, log the
 * user into ordering, or just close. Login runs as two presenter requests in sequence.
 * getUserBySeq answers in showResult under USER_INFO, which keeps the parsed user in newLogin and
 * login and calls getServiceInfo. The SERVICE_INFO answer then marks login offline or not, fills
 * the OverallLogin singleton with the saved credentials, persists login and opens MainActivity
 * only for a dealer account.
 */
package com.prinevel.store.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.login.NewLogin;
import com.prinevel.order.entity.login.OffLineSEQ;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.utils.OverallLogin;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.presenter.ReviewProgressPresenter;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;

/**
 * Shows how far a wholesaler's entry application has got, from the audit status the caller
 * passes: 2 is refused, 5 is approved, any other submitted status is still being reviewed. A
 * refused application can be submitted again on the web form; an approved one goes on to the
 * ordering app (the user's record, then its offline service centre, as the store home's buy button
 * does).
 */
public class ReviewProgressActivity extends BaseActivity {

    private static final String KEY_AUDIT_STATUS = "auditStatus";
    private static final String KEY_SEQ = "seq";

    /**
     * Status codes compared against the extra; every other value, including the default 0 when the
     * extra is absent, takes the in-progress branch.
     */
    private static final int AUDIT_REFUSED = 2;
    private static final int AUDIT_PASSED = 5;

    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.reviewProgressIv1)
    ImageView reviewProgressIv1;
    @BindView(R.id.reviewProgressIv2)
    ImageView reviewProgressIv2;
    @BindView(R.id.reviewProgressIv3)
    ImageView reviewProgressIv3;
    @BindView(R.id.reviewProgressIv4)
    ImageView reviewProgressIv4;
    @BindView(R.id.reviewProgressTv1)
    TextView reviewProgressTv1;
    @BindView(R.id.reviewProgressTvBottom1)
    TextView reviewProgressTvBottom1;
    @BindView(R.id.reviewProgressTv2)
    TextView reviewProgressTv2;
    @BindView(R.id.reviewProgressTvBottom2)
    TextView reviewProgressTvBottom2;
    @BindView(R.id.reviewProgressTv3)
    TextView reviewProgressTv3;
    @BindView(R.id.reviewProgressTv4)
    TextView reviewProgressTv4;
    @BindView(R.id.reviewProgressTvBottom3)
    TextView reviewProgressTvBottom3;
    @BindView(R.id.reviewProgressTvBottom4)
    TextView reviewProgressTvBottom4;
    @BindView(R.id.reviewProgressIvCenter)
    ImageView reviewProgressIvCenter;
    @BindView(R.id.reviewProgressTvCenter)
    TextView reviewProgressTvCenter;
    @BindView(R.id.reviewProgressTvBtn)
    TextView reviewProgressTvBtn;
    @BindView(R.id.reviewProgressTvCenterDesc)
    TextView reviewProgressTvCenterDesc;

    private int auditStatus;
    private String seq;
    private RLoadingDialog loadingDialog;
    /**
     * Created with the activity as both context and view, so the presenter's answers come back
     * through showLoading, showError and showResult below.
     */
    private ReviewProgressPresenter mPresenter = new ReviewProgressPresenter(this, this);
    /**
     * Both are filled by the USER_INFO answer and read by the SERVICE_INFO one, so the second
     * request is only issued after the first has produced a login.
     */
    private NewLogin newLogin;
    private Login login;

    public static void start(Context context, int auditStatus, String seq) {
        Intent starter = new Intent(context, ReviewProgressActivity.class);
        starter.putExtra(KEY_AUDIT_STATUS, auditStatus);
        starter.putExtra(KEY_SEQ, seq);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_review_progress;
    }

    @Override
    protected void initView2() {
        // Missing extras give status 0 and a null seq; initData2 and the button both read these
        // fields, so this must run before them.
        auditStatus = getIntent().getIntExtra(KEY_AUDIT_STATUS, 0);
        seq = getIntent().getStringExtra(KEY_SEQ);
        // The dialog is created here and reused by showLoading and closeLoading, which both guard
        // against null and against a double show or dismiss.
        loadingDialog = new RLoadingDialog(activityContext, true);
        tvTitle.setText("入驻进度");
        tvRight.setVisibility(View.GONE);
    }

    @Override
    protected void initData2() {
        // Steps 1 and 2 (submitted, under review) are reached by every submitted application.
        reviewProgressIv1.setImageResource(R.drawable.zzsh_icon);
        reviewProgressIv2.setImageResource(R.drawable.zzsh_icon);
        reviewProgressTv1.setText("提交资料");
        reviewProgressTvBottom1.setText("已提交");
        reviewProgressTv2.setText("资料审核");
        reviewProgressTvBottom2.setText(getString(R.string.strings_audit_ing));
        reviewProgressTv3.setText("审核结果");
        reviewProgressTv4.setText("开始批发");
        reviewProgressIvCenter.setImageResource(R.drawable.zzsh_icon);
        // Refused (2) lights step 3 only and offers resubmission; passed (5) lights steps 3 and 4
        // and offers ordering; any other value, such as 0 or 3, leaves steps 3 and 4 untouched and
        // shows the in-progress texts.
        if (auditStatus == AUDIT_REFUSED) {
            reviewProgressIv3.setImageResource(R.drawable.zzsh_icon);
            reviewProgressTvBottom3.setText(getString(R.string.strings_audit_failed));
            reviewProgressTvCenter.setText(getString(R.string.strings_audit_failed));
            reviewProgressTvCenterDesc.setText(getString(R.string.string_review_progress_tip_3));
            reviewProgressTvBtn.setText("重新提交");
        } else if (auditStatus == AUDIT_PASSED) {
            reviewProgressIv3.setImageResource(R.drawable.zzsh_icon);
            reviewProgressIv4.setImageResource(R.drawable.zzsh_icon);
            reviewProgressTvBottom3.setText(getString(R.string.strings_audit_success));
            reviewProgressTvBottom4.setText("已开通");
            reviewProgressTvCenter.setText(getString(R.string.strings_audit_success));
            reviewProgressTvCenterDesc.setText(getString(R.string.string_review_progress_tip_4));
            reviewProgressTvBtn.setText("去订货");
        } else {
            reviewProgressTvCenter.setText(getString(R.string.strings_audit_ing));
            reviewProgressTvCenterDesc.setText(getString(R.string.string_review_progress_tip_2));
            reviewProgressTvBtn.setText("我知道了");
        }
    }

    @OnClick({R.id.ivReturn, R.id.reviewProgressTvBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.reviewProgressTvBtn:
                // The web form receives type admission and the same seq; this screen finishes, so
                // going back skips it.
                if (auditStatus == AUDIT_REFUSED) {
                    startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                            .putExtra("type", "admission")
                            .putExtra("seq", seq));
                    finish();
                } else if (auditStatus == AUDIT_PASSED && !TextUtils.isEmpty(seq)) {
                    // Status 5 with a null or empty seq skips the request and falls to the else
                    // branch, which just closes; with a seq the screen stays open until showResult
                    // decides.
                    mPresenter.getUserBySeq(seq);
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void showLoading(String tag) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String tag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(ApiException e, String tag) {
        // The exception and tag are ignored, so a failure of either request shows the same toast
        // and leaves the screen open for another tap.
        showToast("网络不给力");
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(activityContext, message);
    }

    @Override
    public void showResult(Object result, String tag) {
        // Answers are routed by tag; a tag not listed here is ignored.
        switch (tag) {
            case ReviewProgressPresenter.USER_INFO:
                newLogin = new Gson().fromJson(result.toString(), NewLogin.class);
                // A null parse result or a response without PUserInfo leaves login null and stops
                // the chain with a toast, so SERVICE_INFO is never requested.
                login = newLogin == null ? null : newLogin.getPUserInfo();
                if (login != null) {
                    mPresenter.getServiceInfo(login.getSEQ());
                } else {
                    showToast("获取用户信息失败");
                }
                break;
            case ReviewProgressPresenter.SERVICE_INFO:
                String services = result.toString();
                // A "[...]" array with the user's offline service centres, the first one used, or
                // "[]" for none.
                if (!"[]".equals(services) && services.length() > 2) {
                    OffLineSEQ offLineSEQ = new Gson().fromJson(services, OffLineSEQ[].class)[0];
                    login.setOffLine(true);
                    login.setOffLineSEQ(offLineSEQ.getServiceSeq());
                } else {
                    // An empty list, or any answer of two characters or fewer, marks the user as
                    // not offline without setting an offline seq.
                    login.setOffLine(false);
                }
                String username = "";
                String psw = "";
                // Saved credentials are optional: with none stored, or with fields that are null
                // or the literal text null, empty strings are passed on instead.
                User user = PasswordHelp.readPassword(activityContext);
                if (user != null) {
                    username = user.getUsername() == null ? "" : user.getUsername();
                    psw = user.getPassword() == null || "null".equals(user.getPassword()) ? "" : user.getPassword();
                }
                // These four writes into the singleton happen before the save below, and happen
                // whether or not it succeeds.
                OverallLogin.getInstance().setNewlogin(newLogin);
                OverallLogin.getInstance().setClassifyId(false);
                OverallLogin.getInstance().setUsername(username);
                OverallLogin.getInstance().setPassword(psw);
                // Only a successful save of login sets the line-seq flag and can open
                // MainActivity; a failed save ends with a toast about the service centre.
                if (SharedPreferencesHelper.save(activityContext, login)) {
                    OverallLogin.getInstance().setGetLoginLineSeql(true);
                    // A user without PDealerVM is saved and flagged but not let into ordering, and
                    // this screen stays open.
                    if (newLogin.getPDealerVM() != null) {
                        startActivity(new Intent(activityContext, MainActivity.class)
                                .putExtra("username", username)
                                .putExtra("password", psw)
                                .putExtra("issave", true));
                        finish();
                    } else {
                        showToast("您还不是经销商，暂不能订货");
                    }
                } else {
                    showToast("获取线下服务中心信息失败");
                }
                break;
        }
    }
}
