/*
 * Shows the details of one purchase order. It reads an order summary passed in the Intent, asks
 * the presenter for the full order and fills the header, goods list, prices, order numbers and
 * times when the result arrives. The presenter calls back through showLoading, showResult and
 * closeLoading, each keyed by a method tag. Only the "GetOrderDetail" tag fills views, and any
 * other tag is ignored.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.TimeUtlis;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.store.mvp.model.OrderDetailsPfModel;
import com.prinevel.store.mvp.model.OrderManagementModel;
import com.prinevel.store.mvp.presenter.OrderDetailsPfPresenter;
import com.prinevel.store.mvp.ui.adapter.OrderDetailsPfAdpter;

import java.util.List;

/**
 * 采购单详细信息
 */
public class OrderDetailsPfActivity extends BaseActivity {


    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_number_name)
    TextView tvNumberName;
    @BindView(R.id.tv_details_address)
    TextView tvDetailsAddress;
    @BindView(R.id.goods_item_rv)
    RecyclerView goodsItemRv;
    @BindView(R.id.orderDetailPfMark)
    TextView orderDetailPfMark;
    @BindView(R.id.tv_all_goods_price)
    TextView tvAllGoodsPrice;
    @BindView(R.id.tv_all_pay_price)
    TextView tvAllPayPrice;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_trade_number)
    TextView tvOrderTradeNumber;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.tv_order_trade_time)
    TextView tvOrderTradeTime;
    /**
     * Created in the constructor with this activity passed twice, so it exists before any
     * lifecycle callback runs.
     */
    private OrderDetailsPfPresenter mPresenter ;
    private OrderManagementModel.DataBean mDataBean;
    private List<OrderDetailsPfModel.DataBean.OrdersdtlBean> mOrderDetails;
    private RLoadingDialog mRLoadingDialog;
    private String seq;
    public OrderDetailsPfActivity(){
        mPresenter = new OrderDetailsPfPresenter(this,this);
    }
    @Override
    protected int getLayoutId(){
        return R.layout.activity_order_details_pf;
    }

    /**
     * Only the return icon is registered here, so the default branch does nothing for clicks
     * routed through this binding.
     */
    @OnClick({R.id.iv_return})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.iv_return:
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    protected void initData2() {
        ivReturn.setImageResource(com.m7.imkfsdk.R.drawable.dl_return);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("订单详情");
        tvTitle.setTextColor(ContextCompat.getColor(activityContext, R.color.text));
    }

    @Override
    protected void initView2() {
        Login user = SharedPreferencesHelper.load(activityContext, Login.class);
        seq = user.getSEQ();
        // The summary must be put under the "OrderManagementModel" key. Without it, no request is
        // sent and every detail view keeps its layout text.
        mDataBean =(OrderManagementModel.DataBean)getIntent().getSerializableExtra("OrderManagementModel");
        if (mDataBean!=null){
            // Sends the order's own sale number and SEQ from the summary, not the SEQ of the
            // logged-in user loaded above.
            mPresenter.GetOrderDetail(mDataBean.getSalenumber(),mDataBean.getSEQ());
        }
        // Only the layout manager is set here; the adapter is attached later, in showResult, once
        // goods have arrived.
        LinearLayoutManager orderLinearLayoutManager = new LinearLayoutManager(activityContext);
        orderLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsItemRv.setLayoutManager(orderLinearLayoutManager);
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showResult(Object data, String methodTag) {
        switch (methodTag) {
            case "GetOrderDetail":
                // The cast assumes the presenter delivers an OrderDetailsPfModel for this tag;
                // when getData is null, every view is left unchanged.
                OrderDetailsPfModel mDetailsPfModel = (OrderDetailsPfModel) data;
                if (mDetailsPfModel.getData() != null) {
                    // A new adapter is built on each result and replaces any earlier one on the
                    // RecyclerView.
                    BaseRecyclerAdapter<OrderDetailsPfModel.DataBean.OrdersdtlBean> mGoodsAdpter =
                            new OrderDetailsPfAdpter(OrderDetailsPfActivity.this, 0);
                    mGoodsAdpter.addAll(mDetailsPfModel.getData().getOrdersdtl());
                    goodsItemRv.setAdapter(mGoodsAdpter);
                    // Formats the consignee as name(phone); the leading empty string makes the
                    // expression a String whatever type the name getter returns.
                    tvNumberName.setText(""+mDetailsPfModel.getData().getConsigneeName() + "(" + mDetailsPfModel.getData().getConsigneePhone() + ")");
                    tvDetailsAddress.setText("收货地址:" + mDetailsPfModel.getData().getConsigneeAddress());
                    orderDetailPfMark.setText("备注:" + mDetailsPfModel.getData().getMARK()+"");
                    tvAllGoodsPrice.setText("¥" + mDetailsPfModel.getData().getTatolPrice());
                    tvAllPayPrice.setText("¥" + mDetailsPfModel.getData().getTotalPaymentAmount());
                    tvOrderNumber.setText("订单编号:" + mDetailsPfModel.getData().getSalenumber());
                    tvOrderCreateTime.setText("订单创建时间:" + TimeUtlis.StrTime(mDetailsPfModel.getData().getOrdertime()));
                    // A null or empty trade number hides that row entirely; otherwise the row
                    // shows it after its label.
                    if (TextUtils.isEmpty(mDetailsPfModel.getData().getPlaynumber())) {
                        tvOrderTradeNumber.setVisibility(View.GONE);
                    } else {
                        tvOrderTradeNumber.setText("交易单号:" + mDetailsPfModel.getData().getPlaynumber());
                    }
                    // Only YN equal to 1 hides the trade time. Any other value, for example 0,
                    // shows the formatted pay time.
                    if (mDetailsPfModel.getData().getYN() != 1) {
                        tvOrderTradeTime.setText("订单交易时间:" + TimeUtlis.StrTime(mDetailsPfModel.getData().getPlayTime()));
                    } else {
                        tvOrderTradeTime.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void closeLoading(String methodTag) {
        // Dismisses only a dialog that exists and is still showing, so a call before any loading
        // started does nothing.
        if (mRLoadingDialog!=null&&mRLoadingDialog.isShowing()) {

            mRLoadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading(String methodTag) {
        // Only the first call creates and shows the dialog; later calls find it non-null and leave
        // it as it is.
        if (mRLoadingDialog==null){
            mRLoadingDialog  = new RLoadingDialog(OrderDetailsPfActivity.this,false);
            mRLoadingDialog.show();
        }
    }

    @Override
    public void showToast(String msg) {

    }

}
