/*
 * Binds one order record into a list row: onBindViewHolder reads an OrderDetailDataBean.DataBean,
 * fills the title, state, dates, totals and optional rows, hands the order's detail lines to a
 * nested MyOrderChildListAdapter, and then calls setButtunVisi to choose which action buttons show
 * and what they read. The list type from setType and the flag from setRefunded are read during
 * binding, so they take effect only when set before it. Clicks go through onViewClicked, which
 * turns the pressed view, and for the shared buttons their current label, into an operation code
 * sent with the bound order to the adapter's OnItemListener. Only the constructor taking a View
 * and a Context builds the nested list's adapter.
 */
package com.prinevel.provincialagent.adapter.viewholder;

import android.content.Context;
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

import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.provincialagent.adapter.MyOrderChildListAdapter;
import com.prinevel.provincialagent.adapter.MyOrderManagementAdapter;
import com.prinevel.provincialagent.model.OrderDetailDataBean;
import com.prinevel.supplychain.util.NewLoginUtil;

/**
 *
 * 我的 -> 我的订单
 */
public class MyOrderManagementViewHolder extends RecyclerViewHolder {
    @BindView(R.id.iv_select_order)
    ImageView ivSelectOrder;
    @BindView(R.id.tv_order_munber_or_name)
    TextView tvOrderMunberOrName;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_stockDater)
    TextView tvStockDater;
    @BindView(R.id.rl_stockDater)
    RelativeLayout rlStockDater;
    @BindView(R.id.rlOrderMmStoreName)
    RelativeLayout rlOrderMmStoreName;
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.tv_order_munber)
    TextView tvOrderMunber;
    @BindView(R.id.rl_order_munber)
    RelativeLayout rlOrderMunber;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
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
    @BindView(R.id.tv_create_order_time)
    TextView tvCreateOrderTime;
    @BindView(R.id.tv_operation_1)
    TextView tvOperation1;
    @BindView(R.id.tv_operation_2)
    TextView tvOperation2;
    @BindView(R.id.tv_operation_3)
    TextView tvOperation3;
    @BindView(R.id.tv_operation_4)
    TextView tvOperation4;
    @BindView(R.id.rl_operation)
    RelativeLayout rlOperation;
    @BindView(R.id.ll_item_order)
    LinearLayout llItemOrder;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.rl_freight)
    RelativeLayout rlFreight;
    @BindView(R.id.tv_DeleteOrder)
    TextView tvDeleteOrder; //删除订单(只针对已取消的订单)
    @BindView(R.id.tv_AuditStatus)
    TextView tvAuditStatus;//审核状态
    @BindView(R.id.rl_AuditStatus)
    RelativeLayout rlAuditStatus;


    /**
     * Read only in the refund branch of setButtunVisi for list type 0: 0 hides the action bar
     * outright, any other value lets the after-sales status decide.
     */
    private int refunded = 0;
    /**
     * Created only by the (View, Context) constructor; the other constructors leave it null, and
     * binding an order that has detail lines calls into it.
     */
    MyOrderChildListAdapter childAdapter = null;
    /**
     * The order from the latest bind; the click handler and the nested list's touch listener both
     * send this object, so they always report the most recent bind.
     */
    OrderDetailDataBean.DataBean orderData = null;
    /**
     * Set in onBindViewHolder from a non-empty lock time; setButtunVisi uses it to hide the bar
     * for completed orders even in list type 1.
     */
    boolean hasLockTime = false;   //  订单是否有锁定时间
    /**
     * 0 titles the row with the order number and offers 改价, 发货 and the refund decision; 1 titles
     * it with the store name, adds a separate number row and offers cancel, pay, confirm receipt
     * and refund details.
     */
    private int type;  //   列表类型：0 或 1

    /**
     * Chooses the action buttons from the order status and the list type. The bar and the first
     * three buttons are reset first, and each branch then overrides them. The labels set here are also
     * the keys that onViewClicked matches, so any change to a label must be mirrored there.
     */
    private void setButtunVisi(int orderStatus,int refundStatus){
        rlOperation.setVisibility(View.VISIBLE);
        tvOperation1.setVisibility(View.GONE);
        tvOperation2.setVisibility(View.VISIBLE);
        tvOperation3.setVisibility(View.GONE);

        // Statuses 1 and 6 and any unknown value fall to default and hide the whole bar.
        switch (orderStatus) {
            case 0: //   0 待支付
                if (type == 0) {
                    tvOperation1.setVisibility(View.GONE);
                    tvOperation2.setText("改价");
                } else {
                    tvOperation1.setVisibility(View.VISIBLE);
                    tvOperation1.setText("取消订单");
                    // The same -1 test hides the audit row in onBindViewHolder; any other value
                    // switches the label to re-upload, though onViewClicked sends code 4 for both
                    // labels.
                    if (orderData.getPayCertificateAuditStatus()!= -1){
                        tvOperation2.setText("重新上传凭证");
                    }else {
                        tvOperation2.setText("立即支付");
                    }

                }
                break;
            case 2://   2 待发货
                tvOperation1.setVisibility(View.GONE);
                if (type == 0) {
                    tvOperation2.setText("发货");
                } else {
                    tvOperation2.setVisibility(View.GONE);
                }

                break;
            case 3: //   3 待收货
                if (type == 0) {
                    rlOperation.setVisibility(View.GONE);
                } else {
                    rlOperation.setVisibility(View.VISIBLE);
                    tvOperation3.setVisibility(View.VISIBLE);
                    tvOperation2.setVisibility(View.GONE);
                    tvOperation3.setText("确认收货");
                }
                break;
            case 5: //   5 已完成
                // Completed orders keep the bar only in list type 1 with no lock time; the reset
                // above already hid buttons 1 and 3, and this hides button 2.
                if (hasLockTime || type == 0) {
                    rlOperation.setVisibility(View.GONE);
                } else {
                    rlOperation.setVisibility(View.VISIBLE);
                    tvOperation2.setVisibility(View.GONE);
                }
                break;

            case 4: //退款
                if (type == 0) {
                    // In list type 0 refunded is checked before the after-sales status, so
                    // refunded 0 hides the bar whatever that status is.
                    if (refunded == 0) {
                        rlOperation.setVisibility(View.GONE);
                    } else {
                        if (refundStatus == 2|| refundStatus == 2) {
                            // After-sales status 2 is the only one that offers the reject/accept
                            // pair; onViewClicked maps these labels to codes 8 and 9.
                            rlOperation.setVisibility(View.VISIBLE);
                            tvOperation3.setVisibility(View.VISIBLE);
                            tvOperation2.setText("拒绝退款");
                            tvOperation3.setText("同意退款");
                        } else {
                            rlOperation.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // List type 1 gets only the refund-details button, which onViewClicked maps to
                    // code 7.
                    tvOperation3.setVisibility(View.GONE);
                    tvOperation2.setText("退款详情");
                }

                break;
          default:
                rlOperation.setVisibility(View.GONE);
                break;
        }
    }


    public int getType() {
        return type;
    }

    /**
     * The Context overload binds nothing; only the single-argument overload fills the row.
     */
    @Override
    public void onBindViewHolder(Context context, Object obj) {

    }

    @Override
    public void onBindViewHolder(Object obj) {
        // A non-order object returns before anything is reset, so the row keeps whatever its
        // previous bind showed.
        if (!(obj instanceof OrderDetailDataBean.DataBean)) { // 错误对象
            return;
        }
        orderData = (OrderDetailDataBean.DataBean) obj;

        String changePrice = orderData.getChangePriceFront();    //  改价金额
        if(TextUtils.isEmpty(orderData.getLockTime())){
            hasLockTime = false;
        }else {
            hasLockTime = true;
        }

        String payWayStr = orderData.getPaymentMethod(); // 支付方式
        String orderMunber = orderData.getOrderNo();     // 订单编号
        String stockDater = orderData.getPayTime();      // 配货日期
        String totalPrice = orderData.getTotalOrderPrice(); // 总价
        String createOrderTime = orderData.getCreateTime(); //  创建订单时间


        // The refund flag (status 4) is set before addAll and the to-ship flag (status 2) after
        // it, and notifyDataSetChanged comes last so the lines redraw with both flags for this
        // order.
        if(orderData.getOrderDetails()!=null){
            pagerItemRv.setVisibility(View.VISIBLE);
            childAdapter.setTKList(orderData.getOrderStatus() == 4);
            childAdapter.addAll(orderData.getOrderDetails(), true);
            childAdapter.setVisibleOS(orderData.getOrderStatus()==2);
            childAdapter.notifyDataSetChanged();
        }else {
            pagerItemRv.setVisibility(View.GONE);
        }
        // -1 hides the audit row; any other value shows the server's audit description.
        if(orderData.getPayCertificateAuditStatus()!= -1){
            rlAuditStatus.setVisibility(View.VISIBLE);
            tvAuditStatus.setText(orderData.getPayCertificateAuditStatusDesc());
        }else {
            rlAuditStatus.setVisibility(View.GONE);
        }

        // A finger lifted on the nested list is reported as code 1, the same as tapping the row;
        // returning false leaves the list free to handle the gesture itself, such as scrolling.
        pagerItemRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_UP){
                    if(setItemListener instanceof MyOrderManagementAdapter.OnItemListener){
                        ((MyOrderManagementAdapter.OnItemListener) setItemListener).onClick(orderData ,1);
                    }
                }
                return false;
            }
        });

        //配送费用
        if (NewLoginUtil.getRoleId(context) == 5) {
            // Only role id 5 sees the freight row, shown as the freight price prefixed by ￥.
            rlFreight.setVisibility(View.VISIBLE);
            tvFreight.setText("￥" + orderData.getFreightPrice());
        } else {
            rlFreight.setVisibility(View.GONE);
        }


        // Sums goodsNum over all detail lines; lines of 2 and 3 give 5 for the total text. Null or
        // empty details give 0.
        int goodsNum = 0;
        if (orderData.getOrderDetails() != null && orderData.getOrderDetails().size() > 0) {
            for (int i = 0; i < orderData.getOrderDetails().size(); i++) {
                goodsNum += orderData.getOrderDetails().get(i).getGoodsNum();
            }
        }
        String storeName = "";
        // Order type 1 titles with the wholesaler name, type 2 with the supplier name, any other
        // type with an empty string; the name is only shown in list type 1.
        if (orderData.getOrderType() == 1) {
            storeName = "店铺名称：" + orderData.getWholesalerName();
        } else if (orderData.getOrderType() == 2) {
            storeName = "店铺名称：" + orderData.getSupplierName();
        }


        String orderStateStr = "";
        // Date and payment rows and the delete button are hidden first and reshown per status, so
        // a recycled row never keeps them; statuses 2 to 5 show the rows, 6 shows delete, and 4
        // takes its text from the after-sales description. An unknown status leaves the state text
        // empty.
        rlStockDater.setVisibility(View.GONE); //  配货日期
        rlPayWay.setVisibility(View.GONE); //  支付方式
        //订单状态: 0待支付 1待接单 2待发货 3待收货 4退款 5已完成 6订单已取消
        tvDeleteOrder.setVisibility(View.GONE);
        switch (orderData.getOrderStatus()) {
            case 0:
                orderStateStr = "待支付";
                break;
            case 1:
                orderStateStr = "待接单";
                break;
            case 2:
                orderStateStr = "待发货";
                rlStockDater.setVisibility(View.VISIBLE);
                rlPayWay.setVisibility(View.VISIBLE);
                break;
            case 3:
                orderStateStr = "待收货";
                rlStockDater.setVisibility(View.VISIBLE);
                rlPayWay.setVisibility(View.VISIBLE);
                break;
            case 4:
                orderStateStr = orderData.getAfterSalesStatusDesc();
                rlStockDater.setVisibility(View.VISIBLE);
                rlPayWay.setVisibility(View.VISIBLE);
                break;
            case 5:
                rlStockDater.setVisibility(View.VISIBLE);
                rlPayWay.setVisibility(View.VISIBLE);
                orderStateStr = "已完成";
                break;
            case 6:
                tvDeleteOrder.setVisibility(View.VISIBLE);
                orderStateStr = "订单已取消";
                break;

        }
        // The changed price and its time appear only in list type 0 and only when non-empty.
        if (type == 0 && !TextUtils.isEmpty(changePrice)) { //   改价金额
            rlChangeTotal.setVisibility(View.VISIBLE);
            tvChangeTotal.setText("￥" + changePrice);
        } else {
            rlChangeTotal.setVisibility(View.GONE);
        }
        if (type == 0 && !TextUtils.isEmpty(orderData.getChangePriceTime())) { //   改价时间
            rlChangeTime.setVisibility(View.VISIBLE);
            tvChangeTime.setText(orderData.getChangePriceTime());
        } else {
            rlChangeTime.setVisibility(View.GONE);
        }


        // Type 0 puts the order number in the title and hides the number row; type 1 moves the
        // number to its own row and titles with the store name. Any other type touches neither
        // view.
        switch (type) {    //   号码或店铺名称
            case  0:
                tvOrderMunberOrName.setText("" + orderMunber);
                rlOrderMunber.setVisibility(View.GONE);
                break;
            case  1:
                rlOrderMunber.setVisibility(View.VISIBLE);
                tvOrderMunber.setText(orderMunber);
                tvOrderMunberOrName.setText(storeName);
                break;
        }
        // Runs after type, refunded, hasLockTime and orderData are all in place, since
        // setButtunVisi reads each of them.
        setButtunVisi(orderData.getOrderStatus(),orderData.getAfterSalesStatus());

        // Refund orders add the refunded count; 5 goods, 2 refunded and a total of 30 read
        // 共5件商品，退款2件,合计退款￥30.
        if(orderData.getOrderStatus()==4){
            tvTotal.setText("共" + goodsNum +"件商品，退款" +orderData.getTotalRefundGoodsNum()  + "件,合计退款￥"+totalPrice);
        }else {
            tvTotal.setText("共" + goodsNum + "件商品，合计 ￥" + totalPrice);
        }


        tvStockDater.setText(stockDater);
        tvCreateOrderTime.setText(createOrderTime);
        tvOrderState.setText(orderStateStr);
        tvPayWay.setText(payWayStr);

        // tvOperation1 always reads 取消订单 after binding; onViewClicked maps it to code 2 by its id,
        // not its label.
        tvOperation1.setText("取消订单");


    }


    /**
     * Read at the next bind, through setButtunVisi.
     */
    public void setRefunded(int refunded) {
        this.refunded = refunded;
    }

    /**
     * Read at the next bind; both the title layout and the button set depend on it.
     */
    public void setType(int type) {
        this.type = type;
    }

//操作  1.订单详情 2.取消订单 3.改价 4.立即支付/重新上传凭证 6.发货 7.退款详情 8.拒绝退款 9.同意退款 10.确认收货 11.删除订单
    @OnClick({R.id.tv_operation_1, R.id.tv_operation_2, R.id.tv_operation_3, R.id.tv_operation_4, R.id.tv_DeleteOrder, R.id.lin_order_onckilck})
    public void onViewClicked(View view) {
        // Clicks do nothing unless the base holder's listener is the adapter's OnItemListener. The
        // row and delete buttons map by view id; buttons 2 and 3 map by their trimmed label, so a
        // label not listed, or a tap on tvOperation4, sends nothing.
        if (setItemListener instanceof MyOrderManagementAdapter.OnItemListener) {
            MyOrderManagementAdapter.OnItemListener listener = (MyOrderManagementAdapter.OnItemListener)setItemListener;
            switch (view.getId()) {
                case R.id.lin_order_onckilck:
                    listener.onClick(orderData,1);
                    break;
                case R.id.tv_operation_1: //   取消订单
                    listener.onClick(orderData ,2);
                    break;
                case R.id.tv_operation_2: //   3.改价 , 4.立即支付/重新上传凭证 , 6.发货 , 7.退款详情 , 8.拒绝退款
                    // Both 重新上传凭证 and 立即支付 send 4, so the code alone does not tell these two
                    // apart.
                    String operteName = tvOperation2.getText().toString().trim();
                    switch (operteName) {
                        case "发货":
                            listener.onClick(orderData ,6);
                            break;
                        case "重新上传凭证":
                            listener.onClick(orderData ,4);
                            break;
                        case "退款详情":
                            listener.onClick(orderData ,7);
                            break;
                        case "改价":
                            listener.onClick(orderData ,3);
                            break;
                        case "立即支付":
                            listener.onClick(orderData ,4);
                            break;
                        case "拒绝退款":
                            listener.onClick(orderData ,8);
                            break;
                    }
                    break;
                case R.id.tv_operation_3: //   9.同意退款 , 10.确认收货
                    String operteName3 = tvOperation3.getText().toString().trim();
                    switch (operteName3) {
                        case "确认收货":
                            listener.onClick(orderData ,10);
                            break;
                        case "同意退款":
                            listener.onClick(orderData ,9);
                            break;
                    }
                    break;
                case R.id.tv_DeleteOrder: // 删除订单
                    listener.onClick(orderData ,11);
                    break;
            }
        }
    }


    /**
     * Leaves childAdapter null, so rows built this way can only bind orders without detail lines.
     */
    public MyOrderManagementViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Leaves childAdapter null, with the same limit as the single-View constructor.
     */
    public MyOrderManagementViewHolder(View v, View rootView, Context context) {
        super(v, rootView, context);
    }

    public MyOrderManagementViewHolder(View itemView, Context context) {
        super(itemView, context);
        // pagerItemRv is used right after super returns, so the views must already be bound by
        // then.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        pagerItemRv.setLayoutManager(layoutManager);

        childAdapter = new MyOrderChildListAdapter(context);
        pagerItemRv.setAdapter(childAdapter);
    }

}
