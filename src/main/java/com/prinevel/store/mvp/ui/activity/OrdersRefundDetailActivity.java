/*
 * Shows the refund details for one order. It takes an order summary from the Intent, requests the
 * refund record through the presenter and, when the "OrdersRefundDetail" result arrives, fills the
 * status, amounts, dates, the three audit stages and the refunded goods list. The goods adapter is
 * attached empty in initView2 and refilled from the result. The content container is made visible
 * in closeLoading, at the moment an open loading dialog is dismissed. Presenter callbacks are
 * routed by method tag, and other tags are ignored.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.TimeUtlis;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.mvp.model.OrderManagementModel;
import com.prinevel.store.mvp.model.RefundDetailsModel;
import com.prinevel.store.mvp.presenter.OrderRefundDetailPresenter;
import com.prinevel.store.mvp.ui.adapter.OrderRefundGoodsAdpter;

/**
 * 退款详情界面
 */
public class OrdersRefundDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_handle_state)
    TextView tvHandleState;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_handle_time)
    TextView tvHandleTime;
    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.iv_schedule)
    ImageView ivSchedule;
    @BindView(R.id.tv_state1)
    TextView tvState1;
    @BindView(R.id.tv_state2)
    TextView tvState2;
    @BindView(R.id.tv_state3)
    TextView tvState3;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_refund_number)
    TextView tvRefundNumber;
    @BindView(R.id.tv_refund_all_price)
    TextView tvRefundAllPrice;
    @BindView(R.id.tv_refund_bank_car)
    TextView tvRefundBankCar;
    /**
     * Created once in initView2; each result replaces its items instead of building a new adapter.
     */
    private OrderRefundGoodsAdpter mGoodsAdpter;
    private OrderRefundDetailPresenter mPresenter;
    private RLoadingDialog mRLoadingDialog;
    private OrderManagementModel.DataBean mDataBean;

    @OnClick({R.id.iv_return})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The presenter receives this activity twice and exists before any lifecycle callback runs.
     */
    public OrdersRefundDetailActivity() {
        mPresenter = new OrderRefundDetailPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orders_refund_details;
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void initView2() {
        ivReturn.setImageResource(com.m7.imkfsdk.R.drawable.dl_return);
        tvTitle.setText("退款详情");
        tvLeft.setVisibility(View.GONE);
        tvTitle.setTextColor(ContextCompat.getColor(activityContext, R.color.white));
        rlTitle.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.red_ff6023));
        // Reads the summary from the "OrderManagementModel" extra; its SEQ and sale number are
        // passed, in that order, to the request below.
        mDataBean = (OrderManagementModel.DataBean) getIntent().getSerializableExtra("OrderManagementModel");
        LinearLayoutManager orderLinearLayoutManager = new LinearLayoutManager(activityContext);
        orderLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsItemRv.setLayoutManager(orderLinearLayoutManager);

        mGoodsAdpter = new OrderRefundGoodsAdpter(activityContext, 0);
        goodsItemRv.setAdapter(mGoodsAdpter);
        // The request is sent only after the adapter is attached, so showResult can always reset
        // items on it.
        mPresenter.GetOrdersRefundDetail(mDataBean.getSEQ(), mDataBean.getSalenumber());
    }

    @Override
    public void closeLoading(String methodTag) {

        // The parent layout is revealed only when an open dialog is dismissed; with no dialog
        // showing, it keeps the visibility set in the layout.
        if (mRLoadingDialog != null && mRLoadingDialog.isShowing()) {
            llParent.setVisibility(View.VISIBLE);
            mRLoadingDialog.dismiss();
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Only a failed refund detail request shows a toast; failures with any other tag stay
        // silent.
        switch (methodTag) {
            case "OrdersRefundDetail":
                Toast.makeText(activityContext, "退款详情加载失败,请稍后重试", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        // Only the first call creates and shows the dialog; later calls leave the existing one
        // untouched.
        if (mRLoadingDialog == null) {
            mRLoadingDialog = new RLoadingDialog(activityContext, false);
            mRLoadingDialog.show();
        }
    }

    @Override
    public void showResult(Object data, String methodTag) {
        switch (methodTag) {
            case "OrdersRefundDetail":
                RefundDetailsModel refundDetailsModel = (RefundDetailsModel) data;
                if (refundDetailsModel.getData() != null) {
                    //退货原因
                    if (!TextUtils.isEmpty(refundDetailsModel.getData().getRefundReason())){
                        tvRefundReason.setText("退货原因:" + refundDetailsModel.getData().getRefundReason());
                    }
                    //退货状态
                    switch (refundDetailsModel.getData().getRefundStatus()) {
                        case 0:
                            tvHandleState.setText("退款中");
                            break;
                        case 1:
                            tvHandleState.setText("退款中");
                            break;
                        case 2:
                            tvHandleState.setText("退款失败");
                            break;
                        case 3:
                            tvHandleState.setText("退款成功");
                            break;
                        default:
                            break;
                    }
                    tvHandleTime.setText(TimeUtlis.StrTime(refundDetailsModel.getData().getUpdateDate()));

                    int financeAudit = refundDetailsModel.getData().getFinanceAudit();//银行对账
                    int appropriationAudit = refundDetailsModel.getData().getAppropriationAudit();//是否拨款
                    int wholesaleAudit = refundDetailsModel.getData().getWholesaleAudit();//经销商

                    //整理进度
                    if (appropriationAudit != 0) {
                        ivSchedule.setImageResource(R.drawable.process_all);
                    } else {
                        if (financeAudit == 0) {
                            ivSchedule.setImageResource(R.drawable.process_tuik);
                        } else {
                            ivSchedule.setImageResource(R.drawable.process_shouli);
                        }
                    }

                    // Each of the three stage labels maps 0 to pending, 1 to approved and 2 to
                    // rejected for its own stage; any other value leaves the label unchanged.
                    switch (wholesaleAudit) {
                        case 0:
                            tvState1.setText("卖家待审核");
                            break;
                        case 1:
                            tvState1.setText("卖家审核通过");
                            break;
                        case 2:
                            tvState1.setText("卖家审核拒绝");
                    }

                    switch (financeAudit) {
                        case 0:
                            tvState2.setText("银行待审核");
                            break;
                        case 1:
                            tvState2.setText("银行审核通过");
                            break;
                        case 2:
                            tvState2.setText("银行审核拒绝");
                    }

                    // For the last stage, 1 reads as refund succeeded rather than approved.
                    switch (appropriationAudit) {
                        case 0:
                            tvState3.setText("待银行拨款");
                            break;
                        case 1:
                            tvState3.setText("退款成功");
                            break;
                        case 2:
                            tvState3.setText("拨款拒绝");
                    }
                    tvRefundPrice.setText("退款金额:¥"+refundDetailsModel.getData().getRefundAmount());

                    //申请时间
                    tvRefundTime.setText("申请时间:" + TimeUtlis.StrTime(refundDetailsModel.getData().getCreateDate()));
                    tvRefundNumber.setText("退货编号:"+refundDetailsModel.getData().getRefundNo());

                    // The total and the bank card line both repeat the same refund amount shown
                    // above.
                    tvRefundAllPrice.setText("¥"+refundDetailsModel.getData().getRefundAmount());
                    tvRefundBankCar.setText("¥"+refundDetailsModel.getData().getRefundAmount());

                    //退货商品
                    if (refundDetailsModel.getData().getOrders()!=null){
                        mGoodsAdpter.resetItem(refundDetailsModel.getData().getOrders().getOrdersdtl());
                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {

    }
}
