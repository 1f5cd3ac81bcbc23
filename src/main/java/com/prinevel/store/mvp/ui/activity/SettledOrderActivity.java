/*
 * Shows the details of one entry order, identified by a seq string passed in the launching Intent.
 * start() puts seq into the Intent, and initData reads it back and creates the loading dialog.
 * init then asks SettledOrderPresenter for the data, but only when seq passes
 * ValidateUtils.isValidate, so init depends on initData having already run. The presenter answers
 * through the IBaseView callbacks: showLoading and closeLoading toggle the dialog, showError shows
 * a fixed toast, and showResult fills the text fields for the "get_info" tag.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.SettledOrderModel;
import com.prinevel.store.mvp.presenter.SettledOrderPresenter;

public class SettledOrderActivity extends BaseFragmentActivity implements IBaseView {

    private static final String TAG = SettledOrderActivity.class.getSimpleName();

    /**
     * Intent extra key used by both start() and initData; if the two ever disagree, seq arrives
     * null and init never sends a request.
     */
    private static final String KEY_SEQ = "SEQ";

    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;


    private RLoadingDialog loadingDialog;
    private String seq;
    @BindView(R.id.settledOrderTvNumber)
    TextView settledOrderTvNumber;
    @BindView(R.id.settledOrderTvSettledWay)
    TextView settledOrderTvSettledWay;
    @BindView(R.id.settledOrderTvSettledDate)
    TextView settledOrderTvSettledDate;
    @BindView(R.id.settledOrderTvSettledDiscount)
    TextView settledOrderTvSettledDiscount;
    @BindView(R.id.settledOrderTvSettledRecommend)
    TextView settledOrderTvSettledRecommend;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.llSettledDiscount)
    LinearLayout llSettledDiscount;
    /**
     * Built while the activity object is being constructed, with this activity as both arguments,
     * so it already exists when init calls it.
     */
    private SettledOrderPresenter mPresenter = new SettledOrderPresenter(this,this);

    public static void start(Context context, String seq) {
        Intent starter = new Intent(context, SettledOrderActivity.class);
        starter.putExtra(KEY_SEQ, seq);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_settled_order;
    }

    @Override
    public void closeLoading(String methodTag) {
        // The null check covers callbacks that arrive before initData creates the dialog, and the
        // isShowing check makes repeated close calls harmless.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void init() {
        tvTitle.setText("入驻订单详情");
        tvRight.setVisibility(View.GONE);
        // seq comes from initData, so if it is missing or fails validation no request is sent and
        // the fields keep their layout defaults.
        if (ValidateUtils.isValidate(seq)) {
            mPresenter.getEnteringInfo(seq);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initData() {
        loadingDialog = new RLoadingDialog(activityContext, true);

        Intent intent = getIntent();
        seq = intent.getStringExtra(KEY_SEQ);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        // activityContext is cast to Activity, so it must hold an Activity instance by the time
        // the screen is destroyed.
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @OnClick(R.id.ivReturn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // The exception and the tag are both ignored, so every failure shows the same network
        // message.
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String methodTag) {
        // Mirrors closeLoading: this does nothing before the dialog exists, and a second show
        // while it is already visible does nothing.
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Only the "get_info" tag is handled; results with any other tag are dropped without
        // effect.
        switch (methodTag) {
            case "get_info":
                SettledOrderModel model = (SettledOrderModel) object;
                settledOrderTvNumber.setText(model.getData().getSalenumber());
                settledOrderTvSettledWay.setText(model.getData().getCertificate());
                settledOrderTvSettledDate.setText(model.getData().getDate());

                // A null or empty discount hides the whole discount row; otherwise the row is
                // shown and the unit suffix is appended, so a discount of "8.5" displays as
                // "8.5折".
                if(TextUtils.isEmpty(model.getData().getDiscount())){
                    llSettledDiscount.setVisibility(View.GONE);
                }else {
                    llSettledDiscount.setVisibility(View.VISIBLE);
                    settledOrderTvSettledDiscount.setText(model.getData().getDiscount()+"折");
                }
                settledOrderTvSettledRecommend.setText(model.getData().getReferrer());
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }
}
