/*
 * Shows the profit management screen: a title bar with the right-hand item hidden, and two entries
 * that each open a web page in WebBaseActivity. The launching intent supplies a seq value, which
 * is read once in initView2 and appended as a query parameter to both page URLs. The page base
 * comes from the Wholesale string resource, followed by a fixed html5 path and route.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.WebBaseActivity;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;

/***
 * 收益管理
 **/
public class ProfitManagementActivity extends BaseActivity {

    private static final String TAG = ProfitManagementActivity.class.getSimpleName();

    /**
     * Shared by start and initView2; if the two ever use different keys, seq silently becomes the
     * empty string.
     */
    private static final String KEY_SEQ = "SEQ";

    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;

    /**
     * seq may be null here; initView2 turns a missing or empty extra into "".
     */
    public static void start(Context context, String seq) {
        Intent intent = new Intent(context, ProfitManagementActivity.class);
        intent.putExtra(KEY_SEQ, seq);
        context.startActivity(intent);
    }

    @Override
    public void showResult(Object result, String method_tag) {

    }

    @Override
    public void showToast(String message) {
        // Delegates to ToastUtil with the activity context; onDestroy cancels these toasts.
        ToastUtil.show(activityContext, message);
    }

    @Override
    public void showError(ApiException e, String method_tag) {

    }

    @Override
    public void showLoading(String method_tag) {

    }

    @Override
    public void closeLoading(String method_tag) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_profit_management;
    }


    @Override
    protected void initData2() {
        // Sets the same title text as the class comment and hides the unused right-hand title
        // item.
        tvTitle.setText("收益管理");
        tvRight.setVisibility(View.GONE);
    }

    private String seq;

    @Override
    protected void initView2() {
        // Null or empty falls back to "", so the URLs end in "seq=" rather than "seq=null".
        seq = getIntent().getStringExtra(KEY_SEQ);
        if (TextUtils.isEmpty(seq)) {
            seq = "";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels pending toasts so none is shown after this activity is gone.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @OnClick({R.id.ivReturn, R.id.profitManagementLlSell, R.id.profitManagementLlProfit})
    public void onViewClicked(View view) {
        // One handler serves all three clickable views, chosen by view id.
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.profitManagementLlSell:
                Intent intent = new Intent(activityContext, WebBaseActivity.class);
                // With seq "A1", the URL is the Wholesale string followed by
                // "html5/project/index.html#/wholesale/salesDetails?seq=A1".
                intent.putExtra("url", getString(R.string.Wholesale) + "html5/project/index.html#/wholesale/salesDetails?seq=" + seq);
                startActivity(intent);
                break;
            case R.id.profitManagementLlProfit:
                // The intent variable declared in the previous case is in scope for the whole
                // switch block, so this case assigns it rather than redeclaring it.
                intent = new Intent(activityContext, WebBaseActivity.class);
                intent.putExtra("url", getString(R.string.Wholesale) + "html5/project/index.html#/wholesale/invitationRebate?seq=" + seq);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
