/*
 * Binds one order record to a row of an order list and reports taps on that row. onBindViewHolder
 * reads the record, fills the labels, shows or hides detail rows, and loads the order's line items
 * into a nested child list. It then calls setButtunVisi, which picks the action buttons from the
 * order status and the holder's type. onViewClicked and the child list's touch listener send
 * orderBean and an integer action code to the row listener. type and refunded must be set before
 * binding, and bind fills orderBean and locked before the button logic and the click handlers read
 * them.
 */
package com.prinevel.largemerchant.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chinaums.pppay.util.LogUtil;
import com.prinevel.largemerchant.adapter.MyOrderChildListAdapter;
import com.prinevel.largemerchant.adapter.MyOrderManagementAdapter;
import com.prinevel.largemerchant.model.OrderDetailDataBean;
import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.supplychain.util.NewLoginUtil;

/**
 * @describe 我的订单列表项
 */
public class MyOrderManagementViewHolder extends RecyclerViewHolder {
    /**
     * Butter Knife fills every bound field from its id. Each id must exist in the item layout,
     * because a required binding that finds no view throws.
     */
    @BindView(R.id.rlOrderMmStoreName)
    RelativeLayout rlOrderMmStoreName;
    @BindView(R.id.tv_DeleteOrder)
    TextView tvDeleteOrder;
    @BindView(R.id.tv_ddkfp)
    TextView tvDdkfp;
    @BindView(R.id.ll_item_order)
    LinearLayout llItemOrder;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_munber_or_name)
    TextView tvOrderMunberOrName;
    @BindView(R.id.iv_select_order)
    ImageView ivSelectOrder;//选择
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_operation_1)
    TextView tvOperation1;
    @BindView(R.id.tv_operation_2)
    TextView tvOperation2;

    @BindView(R.id.tv_operation_3)
    TextView tvOperation3;
    @BindView(R.id.tv_operation_4)
    TextView tvOperation4;
    @BindView(R.id.tv_stockDater)
    TextView tvStockDater;
    @BindView(R.id.tv_order_munber)
    TextView tvOrderMunber;//订单号
    @BindView(R.id.rl_order_munber)
    RelativeLayout rlOrderMunber;
    @BindView(R.id.tv_create_order_time)
    TextView tvCreateOrderTime;//下单时间
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_AuditStatus)
    TextView tvAuditStatus;
    @BindView(R.id.rl_AuditStatus)
    RelativeLayout rlAuditStatus;
    @BindView(R.id.rl_freight)
    RelativeLayout rlFreight;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.rl_operation)
    RelativeLayout rlOperation;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.rl_pay_way)
    RelativeLayout rlPayWay;
    @BindView(R.id.tv_change_total)
    TextView tvChangeTotal;
    @BindView(R.id.rl_change_total)
    RelativeLayout rlChangeTotal;
    @BindView(R.id.tv_change_order_time)
    TextView tvChangeTime;
    @BindView(R.id.rlv_change_order_time)
    RelativeLayout rlChangeTime;
    @BindView(R.id.rl_stockDater)
    RelativeLayout rlStockDater;


    /**
     * Read on every bind and by setButtunVisi. In setButtunVisi, any value other than 0 takes the
     * supplier branches. In the row-header switch, values other than 0 and 1 leave the number and
     * name rows untouched.
     */
    private int type;//0大商列表 1供应商列表


    /**
     * Only setButtunVisi reads this, and only for status 4 with type 0. The default 0 hides the
     * whole button bar for those rows.
     */
    private int refunded = 0;//退货订单 0全部退款 1部分退款

    public int getType() {
        return type;
    }

    /**
     * Only the (View, Context) constructor creates this adapter. A holder built with either of the
     * other constructors must not be bound to an order that has line items, because bind calls
     * into childAdapter.
     */
    MyOrderChildListAdapter childAdapter = null;//订单商品列表适配器
    /**
     * Replaced on every bind. The click handler and the touch listener read this field when the
     * tap happens, so they report the record bound most recently.
     */
    OrderDetailDataBean.DataBean orderBean = null;

    public MyOrderManagementViewHolder(View view) {
        super(view);
    }

    public MyOrderManagementViewHolder(View itemView, View mView, Context context) {
        super(itemView, mView, context);
    }

    /**
     * Recomputed on every bind from the lock time. setButtunVisi reads it for completed orders,
     * where a locked order gets no buttons.
     */
    boolean locked = false;//订单是否有锁定时间

    /**
     * pagerItemRv must already be bound when super returns, because it is used immediately after.
     */
    public MyOrderManagementViewHolder(View itemView, Context context) {
        super(itemView, context);

        // Line items are stacked vertically inside the row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        //实例化对象
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        pagerItemRv.setLayoutManager(layoutManager);
        //设置adapter
        childAdapter = new MyOrderChildListAdapter(context);
        pagerItemRv.setAdapter(childAdapter);


    }

    /**
     * Holders are recycled, so the bar and the first three buttons are reset here, and the branch
     * for this status then overrides them.
     */
    private void setButtunVisi(int orderStatus, int afterSalesStatus) {
        rlOperation.setVisibility(View.VISIBLE);
        tvOperation1.setVisibility(View.GONE);
        tvOperation2.setVisibility(View.VISIBLE);
        tvOperation3.setVisibility(View.GONE);
        // The reset above leaves button 2 visible with its old label, so any branch that keeps
        // button 2 must also set its text. onViewClicked dispatches on that text.
        switch (orderStatus) {
            case 0://未支付
                // The seller sees only button 2, labelled "改价", which onViewClicked turns into
                // code 3.
                if (type == 0) {//大商
                    tvOperation1.setVisibility(View.GONE);//卖方不显示
                    tvOperation2.setText("改价");
                } else {//供应商显示支付 取消订单
                    //显示界面
                    tvOperation1.setVisibility(View.VISIBLE);
                    tvOperation1.setText("取消订单");

                    // -1 means there is no payment certificate. Any other value replaces cancel
                    // and pay with the re-upload label, which sends code 13. Example: type 1,
                    // status 0, audit status -1 shows "取消订单" (code 2) and "立即支付" (code 4).
                    if (orderBean.getPayCertificateAuditStatus()!=-1){//银行汇款

                        tvOperation1.setVisibility(View.GONE);
                        tvOperation2.setVisibility(View.VISIBLE);
                        tvOperation2.setText("重新上传凭证");
                    }else {//正常支付

                        tvOperation2.setVisibility(View.VISIBLE);
                        tvOperation2.setText("立即支付");
                    }



                }
                break;
            case 1://代接单
                // An order awaiting acceptance has no actions for either side.
                rlOperation.setVisibility(View.GONE);
                break;
            case 2://待发货
                tvOperation1.setVisibility(View.GONE);
                if (type == 0) {//大商
                    // The seller's ship button sends code 6.
                    tvOperation2.setText("发货");
                } else {
                    // For type other than 0, buttons 1, 2 and 3 all end up hidden while the bar
                    // itself stays visible.
                    tvOperation2.setVisibility(View.GONE);
                    tvOperation2.setText("申请退款");
                }
                break;


            case 3://待收货
                if (type == 0) {//大商
                    rlOperation.setVisibility(View.GONE);
                } else {
                    // Only button 3 is shown here, labelled "确认收货", which sends code 10.
                    tvOperation1.setVisibility(View.GONE);
                    rlOperation.setVisibility(View.VISIBLE);
                    tvOperation3.setVisibility(View.VISIBLE);
                    tvOperation2.setVisibility(View.GONE);
                    tvOperation2.setText("申请退款");
                    tvOperation3.setText("确认收货");
                }
                break;
            case 4://退款
                if (type == 0) {//大商
                    // For type 0, a full refund shows no buttons. A partial refund shows reject
                    // and agree (codes 8 and 9) only when afterSalesStatus is 2.
                    if (refunded == 0) {
                        rlOperation.setVisibility(View.GONE);
                    } else {
                        if (afterSalesStatus == 2 || afterSalesStatus == 2) {
                            rlOperation.setVisibility(View.VISIBLE);
                            tvOperation3.setVisibility(View.VISIBLE);
                            tvOperation2.setText("拒绝退款");
                            tvOperation3.setText("同意退款");
                        } else {
                            rlOperation.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // For other types, button 2 reads "退款详情" and sends code 7.
                    tvOperation3.setVisibility(View.GONE);
                    tvOperation2.setText("退款详情");
                }
                break;
            case 5://完成
                // Completed orders show no buttons for the seller or when the order has a lock
                // time. Otherwise the bar is visible with every button hidden.
                if (locked || type == 0) {
                    rlOperation.setVisibility(View.GONE);
                } else {
                    rlOperation.setVisibility(View.VISIBLE);
                    tvOperation2.setVisibility(View.GONE);
                    tvOperation2.setText("申请退款");
                }

                break;
            default:
                // Cancelled orders (status 6) and any unknown status land here. For status 6, bind
                // shows the delete button instead.
                rlOperation.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBindViewHolder(Context context, Object bean) {

    }

    @Override
    public void onBindViewHolder(Object object) {

        if (object instanceof OrderDetailDataBean.DataBean) {//全部
            OrderDetailDataBean.DataBean dataBean = (OrderDetailDataBean.DataBean) object;
            orderBean = dataBean;


            String changePriceFront = orderBean.getChangePriceFront();

            // A null or empty lock time counts as unlocked.
            if (TextUtils.isEmpty(orderBean.getLockTime())) {
                locked = false;
            } else {
                locked = true;
            }


            String payWay = dataBean.getPaymentMethod();//支付方式
            String orderMunber = dataBean.getOrderNo();//订单编号
            String payTime = dataBean.getPayTime();//付款时间
            String totalPrice = dataBean.getTotalOrderPrice();//总价
            String orderTime = dataBean.getCreateTime();
            if (dataBean.getOrderDetails() != null) {
                // Both flags are set before notifyDataSetChanged so the child rows redraw with
                // refund and awaiting-shipment modes applied. If details are null, the child list
                // is hidden.
                pagerItemRv.setVisibility(View.VISIBLE);
                // The refund mode is set before addAll and the awaiting-shipment mode after it.
                // Both are in place by notifyDataSetChanged.
                childAdapter.setTKList(orderBean.getOrderStatus() == 4);
                childAdapter.addAll(dataBean.getOrderDetails(), true);
                childAdapter.setVisibleOS(dataBean.getOrderStatus() == 2);
                childAdapter.notifyDataSetChanged();
            } else {
                pagerItemRv.setVisibility(View.GONE);
            }

            // -1 hides the audit row. Any other value shows the description that the record
            // supplies.
            int payCertificateAuditStatus=dataBean.getPayCertificateAuditStatus();
            if (payCertificateAuditStatus!=-1){
                rlAuditStatus.setVisibility(View.VISIBLE);
                tvAuditStatus.setText(dataBean.getPayCertificateAuditStatusDesc());

            }else {
                rlAuditStatus.setVisibility(View.GONE);
            }
            // getOrderBtnVisible is dereferenced here and below without a check, so every record
            // must carry it.
            LogUtil.e("是否开发票", "bean=" + dataBean.getOrderBtnVisible().isHasInvoiceBtnVisible());
            if (dataBean.getOrderBtnVisible().isHasInvoiceBtnVisible()) {

                tvDdkfp.setVisibility(View.VISIBLE);
                // 4 shows the gray "已开发票" style. Every other value uses the orange style. 0 and 1
                // share the same label. A value outside 0 to 4 keeps whatever text the recycled
                // view already had.
                if (dataBean.getOrderBtnVisible().getHasCanApplyInvoice() == 4) {//已开发票
                    tvDdkfp.setBackgroundResource(R.drawable.background_filletr_gray_6px);
                    tvDdkfp.setTextColor(Color.parseColor("#666666"));
                    tvDdkfp.setText("已开发票");
                } else {
                    tvDdkfp.setBackgroundResource(R.drawable.background_filletr_orange_6px);
                    tvDdkfp.setTextColor(Color.parseColor("#ff6023"));
                    switch (dataBean.getOrderBtnVisible().getHasCanApplyInvoice()) {
                        case 0://接口没有给出状态 默认等于1可申请
                            tvDdkfp.setText("订单开发票");
                            break;
                        case 1://可以申请发票
                            tvDdkfp.setText("订单开发票");
                            break;
                        case 2:
                            tvDdkfp.setText("修改发票信息");
                            break;
                        case 3:
                            tvDdkfp.setText("订单开票中");
                            break;

                    }
                }
            } else {
                tvDdkfp.setVisibility(View.GONE);
            }

            //我的订单详情列表监听

            pagerItemRv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_UP://手指离开屏幕
                            if (setItemListener instanceof MyOrderManagementAdapter.OnItemListener) {
                                switch (view.getId()) {
                                    default:
                                        ((MyOrderManagementAdapter.OnItemListener) setItemListener).onClick(orderBean, 1);//点击详情
                                        break;

                                }
                            }
                            break;
                    }
                    return false;//不消费事件
                }
            });

            // The role is read from the holder's context. Only role 5 sees the freight row, with
            // the price prefixed by ￥.
            if (NewLoginUtil.getRoleId(context) == 5) {
                rlFreight.setVisibility(View.VISIBLE);
                tvFreight.setText("￥" + orderBean.getFreightPrice());

            } else {
                rlFreight.setVisibility(View.GONE);
            }


            // Adds up getGoodsNum over all line items. For example, lines with 2 and 3 give 5.
            // Null or empty details give 0.
            int goodNum = 0;
            if (orderBean.getOrderDetails() != null && orderBean.getOrderDetails().size() > 0) {
                for (int i = 0; i < orderBean.getOrderDetails().size(); i++) {
                    goodNum = orderBean.getOrderDetails().get(i).getGoodsNum() + goodNum;
                }
            }

            //按订单类型显示店铺名称
            String orderDater = "";
            // Order type 1 names the wholesaler and type 2 names the supplier. Any other type
            // gives an empty string. The text is shown only when type is 1.
            if (dataBean.getOrderType() == 1) {
                orderDater = "店铺名称：" + dataBean.getWholesalerName();
            } else if (dataBean.getOrderType() == 2) {
                orderDater = "店铺名称：" + dataBean.getSupplierName();
            }


            //默认隐藏发货时间、支付方式和删除订单
            rlStockDater.setVisibility(View.GONE);
            rlPayWay.setVisibility(View.GONE);
            tvDeleteOrder.setVisibility(View.GONE);


            String state = "";
            // For status 4 the label comes from the after-sales description. A status outside 0 to
            // 6 leaves the label empty.
            switch (dataBean.getOrderStatus()) {
                case 0://未支付
                    state = "待支付";
                    break;
                case 1://代接单
                    state = "待接单";
                    break;
                case 2://待发货
                    rlStockDater.setVisibility(View.VISIBLE);
                    rlPayWay.setVisibility(View.VISIBLE);
                    state = "待发货";
                    break;
                case 3://待收货
                    rlStockDater.setVisibility(View.VISIBLE);
                    rlPayWay.setVisibility(View.VISIBLE);
                    state = "待收货";
                    break;
                case 4://退款
                    state = dataBean.getAfterSalesStatusDesc();//售后状态描述
                    rlStockDater.setVisibility(View.VISIBLE);
                    rlPayWay.setVisibility(View.VISIBLE);
                    break;
                case 5://完成
                    rlStockDater.setVisibility(View.VISIBLE);
                    rlPayWay.setVisibility(View.VISIBLE);
                    state = "已完成";
                    break;
                case 6://取消
                    tvDeleteOrder.setVisibility(View.VISIBLE);
                    state = "订单已取消";
                    break;
            }
            // The changed price and the change time are shown only to type 0, and each only when
            // its value is non-empty.
            if (type == 0 && !TextUtils.isEmpty(changePriceFront)) {
                rlChangeTotal.setVisibility(View.VISIBLE);
                tvChangeTotal.setText("￥" + changePriceFront);
            } else {
                rlChangeTotal.setVisibility(View.GONE);
            }

            if (type == 0 && !TextUtils.isEmpty(orderBean.getChangePriceTime())) {
                rlChangeTime.setVisibility(View.VISIBLE);
                tvChangeTime.setText(orderBean.getChangePriceTime());
            } else {
                rlChangeTime.setVisibility(View.GONE);
            }

            // Type 0 puts the order number in the header and hides the separate number row. Type 1
            // puts the store name in the header and the number in its own row.
            switch (type) {
                case 0:
                    tvOrderMunberOrName.setText("" + orderMunber);
                    rlOrderMunber.setVisibility(View.GONE);//不显示
                    break;
                case 1:
                    rlOrderMunber.setVisibility(View.VISIBLE);
                    tvOrderMunber.setText(orderMunber);
                    tvOrderMunberOrName.setText(orderDater);
                    break;
            }
            //订单状态 0:待支付 1:待接单 2:待发货 3：待收货 4:退款/售后 5：已完成 6:订单已取消


            setButtunVisi(orderBean.getOrderStatus(), orderBean.getAfterSalesStatus());


            // Example: 5 items, 2 refunded, total "99.00" gives "共5件商品，退款2件,合计退款￥99.00". For other
            // statuses, a positive postage fee replaces the plain total with a text that includes
            // the fee.
            if (orderBean.getOrderStatus() == 4) {
                tvTotal.setText("共" + goodNum + "件商品，退款" + orderBean.getTotalRefundGoodsNum() + "件" + ",合计退款" + "￥" + totalPrice);

            } else {
                tvTotal.setText("共" + goodNum + "件商品，合计 ￥" + totalPrice);
                if (orderBean.getPostageFee().intValue() > 0) {
                    tvTotal.setText("共" + goodNum + "件商品，" + "发票邮费" + orderBean.getPostageFee() + ",合计 " + "￥" + totalPrice);
                }
            }
            // The stock-date row shows the pay time. It is visible only for statuses 2 to 5.
            tvStockDater.setText(payTime);
            tvCreateOrderTime.setText(orderTime);
            tvOrderState.setText(state);
            tvPayWay.setText(payWay);//支付方式

        }

    }


    /**
     * All listed ids must exist in the item layout. Taps do nothing unless the row listener is a
     * MyOrderManagementAdapter.OnItemListener.
     */
    @OnClick({R.id.tv_DeleteOrder, R.id.tv_operation_1, R.id.tv_operation_2, R.id.tv_operation_3, R.id.tv_operation_4, R.id.tv_ddkfp, R.id.lin_order_onckilck})
    public void onViewClicked(View view) {
        if (setItemListener instanceof MyOrderManagementAdapter.OnItemListener) {
            // Fixed codes: 1 opens details, 11 deletes a cancelled order, 12 opens the invoice
            // action, and 2 cancels.
            switch (view.getId()) {
                case R.id.lin_order_onckilck://点击详情
                    ((MyOrderManagementAdapter.OnItemListener) setItemListener).onClick(orderBean, 1);
                    break;
                case R.id.tv_DeleteOrder://订单已取消 点击删除
                    ((MyOrderManagementAdapter.OnItemListener) setItemListener).onClick(orderBean, 11);//订单已取消 删除订单
                    break;
                case R.id.tv_ddkfp://订单开发票
                    ((MyOrderManagementAdapter.OnItemListener) setItemListener).onClick(orderBean, 12);
                    break;
                case R.id.tv_operation_1:
                    ((MyOrderManagementAdapter.OnItemListener) setItemListener).onClick(orderBean, 2);//取消订单
                    break;

                case R.id.tv_operation_2://申请退款  改价 发货  支付  申请退款  退款详情

                    // The action is chosen by the trimmed label text. These strings must match the
                    // labels set in setButtunVisi exactly, or the tap sends nothing.
                    String text = tvOperation2.getText().toString().trim();
                    switch (text) {
                        case "立即支付":
                            ((MyOrderManagementAdapter.OnItemListener) setItemListener).onClick(orderBean, 4);//支付
                            break;

                        case "申请退款":
                            ((MyOrderManagementAdapter.OnItemListener) setItemListener).onClick(orderBean, 5);//申请退款
                            break;

                        case "发货":
                            ((MyOrderManagementAdapter.OnItemListener) setItemListener).onClick(orderBean, 6);//发货
                            break;
                        case "退款详情":
                            ((MyOrderManagementAdapter.OnItemListener) setItemListener).onClick(orderBean, 7);//退款详情
                            break;
                        case "拒绝退款":
                            ((MyOrderManagementAdapter.OnItemListener) setItemListener).onClick(orderBean, 8);//拒绝退款
                            break;
                        case "改价":
                            ((MyOrderManagementAdapter.OnItemListener) setItemListener).onClick(orderBean, 3);//修改价格
                            break;
                        case "重新上传凭证":
                            ((MyOrderManagementAdapter.OnItemListener) setItemListener).onClick(orderBean, 13);//重新上传凭证
                            break;
                    }

                    break;
                case R.id.tv_operation_3:
                    // Button 3 carries only "确认收货" (code 10) or "同意退款" (code 9). Any other text
                    // sends nothing.
                    String text3 = tvOperation3.getText().toString().trim();
                    switch (text3) {
                        case "确认收货":
                            ((MyOrderManagementAdapter.OnItemListener) setItemListener).onClick(orderBean, 10);//确认收货
                            break;
                        case "同意退款":
                            ((MyOrderManagementAdapter.OnItemListener) setItemListener).onClick(orderBean, 9);//同意退款
                            break;
                    }

                    break;

                default:
                    break;

            }
        }

    }

    /**
     * Call this before binding, because both onBindViewHolder and setButtunVisi read type while
     * laying out the row.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Call this before binding, because it takes effect only through setButtunVisi for refund
     * orders shown to type 0.
     */
    public void setRefunded(int refunded) {
        this.refunded = refunded;
    }
}
