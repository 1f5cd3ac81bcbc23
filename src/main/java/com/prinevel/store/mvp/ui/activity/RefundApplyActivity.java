/*
 * Shows a refund request form for one order, read from the launching Intent under the key
 * "OrderManagementModel", and sends the typed reason through RefundApplyPresenter. initView2
 * stores that order in mDataBean, fills the title, amount, order number and goods list from it,
 * and OnClick reads it again on submit, so initView2 must have run before any click. The value
 * getYN() == 10 picks both the title text and which presenter request is sent. Replies arrive in
 * showResult and showError keyed by a tag string, and only the "SetOrdersOnlyRefund" tag is acted
 * on.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.OrderManagementModel;
import com.prinevel.store.mvp.presenter.RefundApplyPresenter;
import com.prinevel.store.mvp.ui.adapter.OrderManagmentGoodsAdpter;

import org.json.JSONException;
import org.json.JSONObject;

public class RefundApplyActivity extends BaseActivity {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.goods_item_rv)
    RecyclerView goodsItemRv;
    @BindView(R.id.et_refund_reason)
    EditText etRefundReason;
    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;
    @BindView(R.id.tv_order_munber)
    TextView tvOrderMunber;

    @BindView(R.id.tv_put_in)
    TextView tvPutIn;
    @BindView(R.id.refundReasonTv)
    TextView refundReasonTv;

    /**
     * Built when the activity object is constructed, so it already exists when OnClick sends a
     * request.
     */
    private RefundApplyPresenter mPresenter = new RefundApplyPresenter(this, this);

    /**
     * Order being refunded. It is set once in initView2, and OnClick reads its YN, SEQ and sale
     * number again on submit.
     */
    private OrderManagementModel.DataBean mDataBean;

    @Override
    protected void initData2() {
        // The back icon comes from another module's R class (com.m7.imkfsdk.R), so that resource
        // must be present in the build.
        ivReturn.setImageResource(com.m7.imkfsdk.R.drawable.dl_return);
        tvTitle.setText("退款申请");
        tvTitle.setTextColor(ContextCompat.getColor(activityContext, R.color.text));
    }

    @Override
    protected void initView2() {

        // getSerializableExtra returns null when the extra is absent, and the next line calls a
        // method on the result, so every caller must put a DataBean under this key.
        mDataBean = (OrderManagementModel.DataBean) getIntent().getSerializableExtra("OrderManagementModel");

        // YN 10 gets the shorter refund title, and any other value gets the return-and-refund
        // title. The same test in OnClick chooses the request sent.
        if (mDataBean.getYN() == 10) {
            tvTitle.setText("退款申请");
        } else {

            tvTitle.setText("退货退款申请");

        }


        // Html.fromHtml turns the font tag into styled text, so only the amount and unit are
        // coloured. For example, an amount of 25.5 shows the label followed by 25.5元 in #212121.
        String price = "退款金额:<font color='#212121'>" + mDataBean.getTotalPaymentAmount() + "元</font>";
        tvRefundPrice.setText(Html.fromHtml(price));
        tvOrderMunber.setText("订单号:" + mDataBean.getSalenumber());


        // 商品详情
        LinearLayoutManager shoppingCarLinearLayout = new LinearLayoutManager(activityContext);
        shoppingCarLinearLayout.setOrientation(OrientationHelper.VERTICAL);
        goodsItemRv.setLayoutManager(shoppingCarLinearLayout);

        // The adapter gets its rows from the addAll call below rather than from its constructor
        // arguments.
        BaseRecyclerAdapter<OrderManagementModel.DataBean.OrdersdtlBean> goodsAdpter = new OrderManagmentGoodsAdpter(activityContext, 0, null);
        goodsAdpter.addAll(mDataBean.getOrdersdtl());
        goodsItemRv.setAdapter(goodsAdpter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_apply;
    }

    /**
     * The back icon and the submit button both route here. The binding class attaches a debouncing
     * listener to each, so very quick repeated taps reach this method once.
     */
    @OnClick({R.id.iv_return, R.id.tv_put_in})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_put_in:

                // The text is trimmed, so a reason made only of spaces counts as empty and shows
                // the toast instead of sending a request.
                String refundReasonTv = etRefundReason.getText().toString().trim();

                if (TextUtils.isEmpty(refundReasonTv)) {
                    showToast("请填写退款原因");
                    return;
                }

                // This mirrors the title test in initView2. YN 10 calls PostCancelBusinessOrders,
                // and any other value calls PostCancelOrdersAllRefund, both with SEQ, sale number
                // and reason.
                if (mDataBean.getYN() == 10) {
                    mPresenter.PostCancelBusinessOrders(mDataBean.getSEQ(), mDataBean.getSalenumber(), refundReasonTv);
                } else {
                    mPresenter.PostCancelOrdersAllRefund(mDataBean.getSEQ(), mDataBean.getSalenumber(), refundReasonTv);
                }
                break;
        }
    }


    @Override
    public void showLoading(String tag) {

    }

    @Override
    public void closeLoading(String tag) {

    }

    @Override
    public void showError(ApiException e, String tag) {
        // Only the "SetOrdersOnlyRefund" tag shows a failure toast; errors under any other tag
        // produce no feedback here.
        switch (tag) {
            case "SetOrdersOnlyRefund":
                ToastUtils.makeText(activityContext, "申请退款失败");
                break;
        }
    }

    @Override
    public void showResult(Object result, String tag) {
        switch (tag) {
            case "SetOrdersOnlyRefund":


                try {
                    // The result's toString is parsed as JSON. Code 200 shows success and closes
                    // the screen, while any other code leaves the form open. Text that is not
                    // JSON, or has no "code" field, throws JSONException, which is only printed,
                    // so no toast appears.
                    JSONObject jsonObject = new JSONObject(result.toString());
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        ToastUtils.makeText(activityContext, "申请退款成功");
                        finish();
                    } else {
                        ToastUtils.makeText(activityContext, "申请退款失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(activityContext, message);
    }


    /**
     * Pending toasts from both toast helpers are cancelled so none stay visible after the screen
     * closes. The cast requires activityContext to be an Activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }


}
