/*
 * Binds one order card in an order-management list. onBindViewHolder takes an
 * OrderDetailDataBean.DataBean and fills the nested product list, the freight and fee rows, the
 * header, the state label and the totals, then calls setButtunVisi to choose which action buttons
 * show and what they say. The caller sets the type and refunded fields before binding; they pick
 * between two card layouts and decide whether refund actions are offered. Clicks go through
 * onViewClicked, which maps the tapped view to an integer action code, sent with currentOrder to
 * the adapter's OnItemListener; for the second and third buttons the code comes from the current
 * label. Because button labels double as action keys, the strings written in setButtunVisi and
 * those matched in onViewClicked must stay identical.
 */
package com.prinevel.supplychain.adapter.viewholder;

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

import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.supplychain.adapter.MyOrderChildListAdapter;
import com.prinevel.supplychain.adapter.MyOrderManagementAdapter;
import com.prinevel.supplychain.model.OrderDetailDataBean;
import com.prinevel.supplychain.util.NewLoginUtil;

public class MyOrderManagementViewHolder extends RecyclerViewHolder {
    @BindView(R.id.iv_select_order)
    ImageView ivSelectOrder;
    @BindView(R.id.tv_order_munber_or_name)
    TextView tvOrderMunberOrName;
    @BindView(R.id.rlOrderMmStoreName)
    RelativeLayout rlOrderMmStoreName;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_stockDater)
    TextView tvStockDater;
    @BindView(R.id.rl_stockDater)
    RelativeLayout rlStockDater;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.rl_pay_way)
    RelativeLayout rlPayWay;
    @BindView(R.id.tv_create_order_time)
    TextView tvCreateOrderTime;
    @BindView(R.id.tv_order_munber)
    TextView tvOrderMunber;
    @BindView(R.id.rl_order_munber)
    RelativeLayout rlOrderMunber;
    @BindView(R.id.tv_operation_1)
    TextView tvOperation1;
    @BindView(R.id.tv_operation_2)
    TextView tvOperation2;
    @BindView(R.id.tv_operation_3)
    TextView tvOperation3;
    @BindView(R.id.rl_operation)
    RelativeLayout rlOperation;
    @BindView(R.id.tv_operation_4)
    TextView tvOperation4;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.rl_freight)
    RelativeLayout rlFreight;
    @BindView(R.id.tv_RefundOfFare)
    TextView tvRefundOfFare;
    @BindView(R.id.rl_RefundOfFare)
    RelativeLayout rlRefundOfFare;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.ll_tv_total)
    LinearLayout llTvTotal;
    @BindView(R.id.tv_DeleteOrder)
    TextView tvDeleteOrder;
    @BindView(R.id.tv_change_total)
    TextView tvChangeTotal;
    @BindView(R.id.rl_change_total)
    RelativeLayout rlChangeTotal;
    @BindView(R.id.tv_change_order_time)
    TextView tvChangeTime;
    @BindView(R.id.rlv_change_order_time)
    RelativeLayout rlChangeTime;
    @BindView(R.id.tv_CarpoolingFee)
    TextView tvCarpoolingFee;
    @BindView(R.id.rl_CarpoolingFee)
    RelativeLayout rlCarpoolingFee;
    @BindView(R.id.ll_item_order)
    LinearLayout llItemOrder;
    /**
     * Card layout selector. 0 shows the order number in the header and enables the price-change
     * rows and the type-0 buttons. 1 shows the store name in the header with the number in its own
     * row. Any other value gets the non-zero buttons in setButtunVisi but leaves the header
     * untouched.
     */
    private int type;
    /**
     * Consulted only for status 4 when type is 0. Zero hides every action button; any other value
     * lets afterSalesStatus 2 show the refuse/agree pair.
     */
    private int refunded=0;

    public MyOrderManagementViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Created only by the (View, Context) constructor. onBindViewHolder dereferences it whenever
     * an order has details, so holders that bind such orders must come from that constructor.
     */
    MyOrderChildListAdapter orderChildListAdapter=null;
    /**
     * Order from the latest bind. Every click and touch callback reports this object, so it is
     * null until the first bind with a DataBean.
     */
    OrderDetailDataBean.DataBean currentOrder=null;
    /**
     * True when the bound order has a non-empty lock time; recomputed on every bind.
     */
    boolean hasLockTime=false;
    public MyOrderManagementViewHolder(View itemView, Context context) {
        super(itemView, context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pagerItemRv.setLayoutManager(linearLayoutManager);
         orderChildListAdapter = new MyOrderChildListAdapter(context);
        pagerItemRv.setAdapter(orderChildListAdapter);
    }

    public MyOrderManagementViewHolder(View itemView, View mView, Context mContext) {
        super(itemView, mView, mContext);
    }

    @Override
    public void onBindViewHolder(Context mContext, Object item) {

    }

    /**
     * Ignores every click unless setItemListener is an OnItemListener. The fixed codes are delete
     * 11, card area 1 and first button 2; the fourth button sends nothing.
     */
    @OnClick({R.id.lin_order_onckilck, R.id.tv_operation_1, R.id.tv_operation_2, R.id.tv_operation_3, R.id.tv_operation_4, R.id.tv_DeleteOrder})
    public void onViewClicked(View view) {
        if(setItemListener instanceof MyOrderManagementAdapter.OnItemListener) {
            MyOrderManagementAdapter.OnItemListener onItemListener= (MyOrderManagementAdapter.OnItemListener) setItemListener;
            switch (view.getId()) {
                case R.id.tv_DeleteOrder:
                    onItemListener.onClick(currentOrder, 11);
                    break;
                case R.id.lin_order_onckilck:
                    onItemListener.onClick(currentOrder, 1);
                    break;
                case R.id.tv_operation_1:
                    onItemListener.onClick(currentOrder, 2);
                    break;
                case R.id.tv_operation_2:
                    // The code depends on the label setButtunVisi last wrote: for example "发货"
                    // sends 6 and "改价" sends 3. A label not listed here, including an empty one,
                    // sends nothing.
                    String operation=tvOperation2.getText().toString().trim();
                    switch (operation){
                        case "发货":
                            onItemListener.onClick(currentOrder, 6);
                            break;
                        case "改价":
                            onItemListener.onClick(currentOrder, 3);

                            break;
                        case "拒绝退款":
                            onItemListener.onClick(currentOrder, 8);

                            break;
                        case "申请售后":
                            onItemListener.onClick(currentOrder, 5);

                            break;
                        case "立即支付":
                            onItemListener.onClick(currentOrder, 4);
                            break;
                        case "退款详情":
                            onItemListener.onClick(currentOrder, 7);

                            break;
                        case "补货详情":
                            onItemListener.onClick(currentOrder, 12);

                            break;

                    }
                    break;
                case R.id.tv_operation_3:
                    // Only two labels are handled: "同意退款" sends 9 and "确认收货" sends 10.
                    String operation1=tvOperation3.getText().toString().trim();
                    switch (operation1){
                        case "同意退款":
                            onItemListener.onClick(currentOrder, 9);
                             break;
                        case "确认收货":
                            onItemListener.onClick(currentOrder, 10);

                            break;
                    }
                    break;
                case R.id.tv_operation_4:
                    break;
            }
        }
    }

    public void setRefunded(int refunded) {
        this.refunded = refunded;
    }

    /**
     * Must be called before onBindViewHolder, which reads type several times while binding.
     */
    public void setType( int type){
        this.type=type;
    }

    public int getType(){
        return this.type;
    }

    /**
     * Returns early for anything that is not a DataBean, leaving the views as previously bound.
     * Because holders are recycled, most branches below set both the shown and the hidden state of
     * a row.
     */
    @Override
    public void onBindViewHolder(Object item) {
        if (!(item instanceof OrderDetailDataBean.DataBean)) {
            return;
        }
        currentOrder= (OrderDetailDataBean.DataBean)item;
        String changePriceFront = currentOrder.getChangePriceFront();
        if(TextUtils.isEmpty(currentOrder.getLockTime())){
         hasLockTime=false;
        }else {
                 hasLockTime=true;
        }
        String paymentMethod=currentOrder.getPaymentMethod();//支付方式
        String orderNo=currentOrder.getOrderNo();//订单编号
        String payTime=currentOrder.getPayTime();//支付时间
        String totalOrderPrice=currentOrder.getTotalOrderPrice();
        String createTime=currentOrder.getCreateTime(); //创建时间
        // With details present, the nested list is flagged for status 4 and for status 2 before
        // the rows are loaded and redrawn. Without details the list is hidden.
        if(currentOrder.getOrderDetails() !=null) {
            //如果是退款订单
            pagerItemRv.setVisibility(View.VISIBLE);
            orderChildListAdapter.setTKList(currentOrder.getOrderStatus()== 4);
            orderChildListAdapter.addAll(currentOrder.getOrderDetails(), true);
            orderChildListAdapter.setVisibleOS(currentOrder.getOrderStatus()==2);
            orderChildListAdapter.notifyDataSetChanged();
        }else {
            pagerItemRv.setVisibility(View.GONE);
        }
        // A fresh listener is attached on each bind. Lifting a finger over the nested list reports
        // code 1, the same as tapping the card. Returning false lets the list still handle the
        // event itself.
        pagerItemRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        if (setItemListener!=null && setItemListener instanceof MyOrderManagementAdapter.OnItemListener){
                            ((MyOrderManagementAdapter.OnItemListener)setItemListener).onClick(currentOrder, 1);
                        }
                        break;
                }
                return false;
            }
        });
        int orderNumber=0;
        // Any role other than 6 shows freight, and shows the carpool fee row only when the fee is
        // positive. Role 6 hides the freight row.
        if(NewLoginUtil.getRoleId(context)!=6){ //角色为6时隐藏运费和拼车费
            //运费
            rlFreight.setVisibility(View.VISIBLE);
            tvFreight.setText("￥"+currentOrder.getFreightPrice());

            //拼车费
            if(currentOrder.getCarpoolFeeTotal()>0){
                rlCarpoolingFee.setVisibility(View.VISIBLE);
                tvCarpoolingFee.setText("￥"+currentOrder.getCarpoolFeeTotal());
            }else {
                rlCarpoolingFee.setVisibility(View.GONE);
            }
        }else {
            rlFreight.setVisibility(View.GONE);
        }


        //循环取出每个商品订单的订单总数
        if(currentOrder.getOrderDetails() != null && currentOrder.getOrderDetails().size() > 0){
            for(int i = 0; i < currentOrder.getOrderDetails().size(); i++){
                OrderDetailDataBean.DataBean.OrderDetailsBean orderDetailsBean = currentOrder.getOrderDetails().get(i);
                orderNumber += orderDetailsBean.getGoodsNum();
            }
        }
        String orderState="";
        String orderWholesalerNam="";
        // The header name depends on orderType: 1 uses the wholesaler name, 2 or 4 the supplier
        // name, and anything else leaves it empty. It is shown only when type is 1.
        if(currentOrder.getOrderType() ==1){
            //查看我的分销采購訂單
            orderWholesalerNam="店铺名称：" + currentOrder.getWholesalerName();
        }else if(currentOrder.getOrderType() == 2 || currentOrder.getOrderType() == 4) {
            //查看的是供应商订单
            orderWholesalerNam="店铺名称：" + currentOrder.getSupplierName();
        }
        // Resets the pay-time, pay-method and delete rows first so a recycled card drops the
        // previous order's rows; the status switch then re-shows them. Statuses 2 to 5 show the
        // pay rows, 6 shows delete, and status 4 takes its label from the after-sales description.
        rlStockDater.setVisibility(View.GONE);
        rlPayWay.setVisibility(View.GONE);
        tvDeleteOrder.setVisibility(View.GONE);
        switch (currentOrder.getOrderStatus()){
            case 6: //取消订单
                orderState="订单已取消";
                tvDeleteOrder.setVisibility(View.VISIBLE);
                break;
            case 4:
                ///售后订单订单
                orderState=currentOrder.getAfterSalesStatusDesc();
                rlStockDater.setVisibility(View.VISIBLE);
                rlPayWay.setVisibility(View.VISIBLE);
                break;
            case 5: //已完成
                orderState="已完成";
                rlStockDater.setVisibility(View.VISIBLE);
                rlPayWay.setVisibility(View.VISIBLE);
                break;
            case 3: //待收货
                orderState="待收货";
                rlStockDater.setVisibility(View.VISIBLE);
                rlPayWay.setVisibility(View.VISIBLE);
                break;
            case 2: //待发货
                rlStockDater.setVisibility(View.VISIBLE);
                rlPayWay.setVisibility(View.VISIBLE);
                orderState="待发货";
                break;
            case 0: //待支付
                orderState="待支付";
                break;
            case 1: //待接单
                orderState="待接单";
                break;
            default:
                break;
        }
        //判断是改价
        if( type == 0 && !TextUtils.isEmpty(changePriceFront)){
            rlChangeTotal.setVisibility(View.VISIBLE);
            tvChangeTotal.setText("￥"+changePriceFront);
        }else {
            rlChangeTotal.setVisibility(View.GONE);
        }
        //判断是改价订单是否是改价的
        if( type == 0 && !TextUtils.isEmpty(currentOrder.getChangePriceTime())){
            rlChangeTime.setVisibility(View.VISIBLE);
            tvChangeTime.setText(currentOrder.getChangePriceTime());
        }else {
            rlChangeTime.setVisibility(View.GONE);
        }

        // Type 0 puts the order number in the header and hides the separate number row; type 1
        // shows both the store name and the number.
        switch (type){
            case 0:
                tvOrderMunberOrName.setText(""+orderNo);
                rlOrderMunber.setVisibility(View.GONE);
                break;
            case 1:
                rlOrderMunber.setVisibility(View.VISIBLE);
                tvOrderMunber.setText(orderNo);
                tvOrderMunberOrName.setText(orderWholesalerNam);
                break;
        }
        //商品总数+商品总价
        tvTotal.setVisibility(View.VISIBLE);
        llTvTotal.setVisibility(View.VISIBLE);
        rlRefundOfFare.setVisibility(View.GONE);
        // Buttons are chosen after the totals rows are reset but before the after-sales check
        // below, which reads the label this call wrote.
        setButtunVisi(currentOrder.getOrderStatus(), currentOrder.getAfterSalesStatus());
        //允许退款时才显示申请售后
        if(!TextUtils.isEmpty(tvOperation2.getText().toString().trim())){
            if("申请售后".equals(tvOperation2.getText().toString().trim())){
                if(currentOrder.isHasAllowRefund()){
                    tvOperation2.setVisibility(View.VISIBLE);
                }else {
                    tvOperation2.setVisibility(View.GONE);
                }

            }
        }
        // Example: 5 items, 2 refunded and a total of 30 give "共5件商品，退款2件,合计退款￥30". After-sales
        // type 100 replaces the whole totals block, freight and carpool fee with the single
        // refund-total row.
        if(currentOrder.getOrderStatus()==4) {  //如果是售后订单
            String s1 = "共" + orderNumber + "件商品，退款" + currentOrder.getTotalRefundGoodsNum() + "件,合计退款￥" + totalOrderPrice;
                tvTotal.setText(s1);
            if(currentOrder.getAfterSalesType()==100){
                rlFreight.setVisibility(View.GONE);
                rlCarpoolingFee.setVisibility(View.GONE);
                llTvTotal.setVisibility(View.GONE);
                rlRefundOfFare.setVisibility(View.VISIBLE);
                tvTotal.setVisibility(View.GONE);
                tvRefundOfFare.setText("合计￥" + totalOrderPrice);
            }
        }else {
            llTvTotal.setVisibility(View.VISIBLE);
            String s1 = "共" + orderNumber + "件商品，合计 ￥" + totalOrderPrice;
                tvTotal.setText(s1);
        }

        tvStockDater.setText(payTime);
        tvCreateOrderTime.setText(createTime);
        tvOrderState.setText(orderState);
        tvPayWay.setText(paymentMethod );

        // Written last, after setButtunVisi, so the first button always reads "取消订单". Its
        // visibility still comes from setButtunVisi, which shows it only for status 0 when type is
        // not 0.
        tvOperation1.setText("取消订单");
    }

    /**
     * 根据订单状态,设置 操作按钮是否显示,及按钮文字内容
     *
     * @param orderState
     */
    private void setButtunVisi(int orderState, int afterSalesStatus) {
        // Starts with the row visible, the first and third buttons hidden and the second shown,
        // then each status adjusts that. Status 1 and any unlisted value hide the whole row.
        // Example: status 3 with type 1 shows "申请售后" and "确认收货"; with type 0 the row is hidden.
        rlOperation.setVisibility(View.VISIBLE);
        tvOperation1.setVisibility(View.GONE);
        tvOperation2.setVisibility(View.VISIBLE);
        tvOperation3.setVisibility(View.GONE);
        switch (orderState) {
            case 0://待支付
                if (type == 0) {
                    tvOperation1.setVisibility(View.GONE);
                    tvOperation2.setText("改价");
                } else {
                    tvOperation1.setVisibility(View.VISIBLE);
                    tvOperation1.setText("取消订单");
                    tvOperation2.setText("立即支付");
                }
                break;
            case 2://待发货
                tvOperation1.setVisibility(View.GONE);
                if (type == 0) {
                    tvOperation2.setText("发货");
                } else {
                    tvOperation2.setText("申请售后");
                }
                break;
            case 3://待收货
                if (type == 0) {
                    rlOperation.setVisibility(View.GONE);
                } else {
                    rlOperation.setVisibility(View.VISIBLE);
                    tvOperation3.setVisibility(View.VISIBLE);
                    tvOperation2.setText("申请售后");
                    tvOperation3.setText("确认收货");
                }
                break;
            case 5://已完成
                if (type == 0) {
                    rlOperation.setVisibility(View.GONE);//不作操作
                } else {
                    rlOperation.setVisibility(View.VISIBLE);
                    tvOperation2.setText("申请售后");
                }
                break;
            case 6://被取消了

                rlOperation.setVisibility(View.GONE);
                break;
            case 4://申请退款
                // For type 0, refunded 0 hides the row. Otherwise afterSalesStatus 2 shows the
                // refuse and agree buttons, and any other status hides the row.
                if (type == 0) {
                    if(refunded==0){
                        rlOperation.setVisibility(View.GONE);
                    }else {
                        if(afterSalesStatus==2 || afterSalesStatus==2){
                            rlOperation.setVisibility(View.VISIBLE);
                            tvOperation3.setVisibility(View.VISIBLE);
                            tvOperation2.setText("拒绝退款");
                            tvOperation3.setText("同意退款");
                        }else {
                            rlOperation.setVisibility(View.GONE);
                        }

                    }

                } else {
                    // For other types the after-sales description must be non-null, since equals
                    // is called on it. "补货中" selects the restock-detail label; anything else
                    // selects the refund-detail label.
                    tvOperation3.setVisibility(View.GONE);
                    tvOperation2.setVisibility(View.VISIBLE);
                    if(currentOrder.getAfterSalesStatusDesc().equals("补货中")){
                        tvOperation2.setText("补货详情");
                    }else {
                        tvOperation2.setText("退款详情");
                    }
                }
                break;
            default:
                rlOperation.setVisibility(View.GONE);
        }
    }
}
