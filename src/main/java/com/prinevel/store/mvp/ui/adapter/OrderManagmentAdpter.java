/*
 * Renders each order as a list card. The order's goods go into a nested vertical list, and a
 * header, state label, totals, payment method and up to four action buttons are set from the
 * order's status fields. mType picks one of two layouts: 0 shows the store name and links to that
 * store, while 1 shows the order number and actions such as accepting, shipping or changing the
 * price. orderStatus, fixed at construction, switches some statuses into a settlement view with a
 * selection icon. Button presses and selection changes go back to the owner through
 * OperationOnClickListener, and each button is identified by its label.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.utils.TimeUtlis;
import com.prinevel.order.R;
import com.prinevel.order.utils.AppUtils;
import com.prinevel.store.mvp.model.OrderManagementModel;
import com.prinevel.store.mvp.ui.activity.OrderDetailsPfActivity;
import com.prinevel.store.mvp.ui.activity.OtherStoreActivity;

public class OrderManagmentAdpter extends BaseRecyclerAdapter<OrderManagementModel.DataBean> {
    /**
     * Layout mode: only 0 and 1 have branches in convert. Any other value renders only the shared
     * parts, leaving all four operation buttons visible and blank.
     */
    private int mType = 0;
    /**
     * Compared only against 6 and 7 in convert. The constructor always replaces the -2 initial
     * value.
     */
    private int orderStatus = -2;
    /**
     * Only passed on to OtherStoreActivity.start when the store name is tapped in mode 0.
     */
    private int accountType;
    /**
     * onCreateDefaultViewHolder here always inflates item_order_management and does not read the
     * resource argument, which only goes to the base adapter.
     */
    public OrderManagmentAdpter(Context context, int resource, int type, int orderstatus, int accountType, OperationOnClickListener operationOnClickListener) {
        super(context, resource);
        mType = type;
        orderStatus = orderstatus;
        this.accountType = accountType;
        mOperationOnClickListener = operationOnClickListener;
    }

    /**
     * Called from every operation button and from the selection icon without a null check, so the
     * constructor must receive a non-null listener.
     */
    private OperationOnClickListener mOperationOnClickListener;

    /**
     * attachToRoot is false because the RecyclerView adds the row itself. The holder binds its
     * fields from this view.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_management, parent, false);
        return new OrderManagementItemViewHolder(view);
    }

    /**
     * Rebuilds the whole row on every call, because holders are recycled. Every visibility, text
     * and listener used here is either reset first or set on each path; otherwise a previous
     * order's state would show through.
     */
    @Override
    protected void convert(RecyclerView.ViewHolder hold, @Nullable final OrderManagementModel.DataBean item, final int position) {


        final OrderManagementItemViewHolder itemHolder = (OrderManagementItemViewHolder) hold;

        // A new layout manager and goods adapter are created on every bind, so the nested list
        // only ever shows this order's details.
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        itemHolder.pagerItemRv.setLayoutManager(manager);

        // Tapping any goods line opens the order detail screen with the whole order passed as the
        // OrderManagementModel extra, the same as tapping the row itself.
        final OrderManagmentGoodsAdpter goodsAdpter = new OrderManagmentGoodsAdpter(mContext, 0, new OrderManagmentGoodsAdpter.OnClickListener() {
            @Override
            public void onClickListensr(View view) {
                mContext.startActivity(new Intent(mContext, OrderDetailsPfActivity.class)
                        .putExtra("OrderManagementModel", item));
            }
        });

        // Goods are added before the adapter is attached, so the nested list draws them on its
        // first layout.
        goodsAdpter.addAll(item.getOrdersdtl());

        itemHolder.pagerItemRv.setAdapter(goodsAdpter);

        //订单创建时间
        itemHolder.tvCreateOrderTime.setText("" + TimeUtlis.StrTime
                (item.getOrdertime()));

        //合计
        String total = "共" + item.getTotalBuyCount() + "件商品,合计<font color='#ff6023'>" +
                AppUtils.doubleToString(item.getTatolPrice()) + "</font>";
        // With a buy count of 3, the text reads 共3件商品,合计 followed by the formatted total inside a
        // font tag. Html.fromHtml then colours only the price.
        itemHolder.tvTotal.setText(Html.fromHtml(total));

        // Stays empty unless a branch below assigns it, so status codes that no case matches show
        // a blank state label.
        String orderState = "";

        //重置各视图的显示状态
        itemHolder.rlPayWay.setVisibility(View.VISIBLE);
        itemHolder.rlOperation.setVisibility(View.VISIBLE);
        itemHolder.tvOperation1.setVisibility(View.VISIBLE);
        itemHolder.tvOperation2.setVisibility(View.VISIBLE);
        itemHolder.tvOperation3.setVisibility(View.VISIBLE);
        itemHolder.tvOperation4.setVisibility(View.VISIBLE);
        // The change-price, settlement date and batch number rows and the select icon are shown
        // only by specific branches, so they start hidden on every bind. Branches below only hide
        // or reveal views relative to this baseline.
        itemHolder.rlChangeTotal.setVisibility(View.GONE);
        itemHolder.rlChangePriceTime.setVisibility(View.GONE);
        itemHolder.ivSelectOrder.setVisibility(View.GONE);
        itemHolder.rlStockDater.setVisibility(View.GONE);
        itemHolder.rlBatchNumber.setVisibility(View.GONE);

        // The icon follows the item's own isSelect flag, which survives recycling because it lives
        // on the data rather than on the view.
        if (item.isSelect()){
            itemHolder.ivSelectOrder.setImageResource(R.drawable.address_selected);
        }else {
            itemHolder.ivSelectOrder.setImageResource(R.drawable.address_select);
        }

        // Labels are cleared so that a button left visible by a branch that sets no text shows
        // blank rather than a previous row's label. This matters twice over, because the label is
        // also what the click handlers report.
        itemHolder.tvOperation1.setText("");
        itemHolder.tvOperation2.setText("");
        itemHolder.tvOperation3.setText("");
        itemHolder.tvOperation4.setText("");
        switch (mType) {
            case 0:
                // Mode 0 header: tapping the store name opens that store, passing SEQ, the
                // wholesale id as a string, and accountType.
                itemHolder.rlOrderMmStoreName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OtherStoreActivity.start(mContext, item.getSEQ(), item.getWholeSaleSEQ()+ "",  accountType);
                    }
                });

                // In this mode the header carries the wholesale store name.
                itemHolder.tvOrderMunberOrName.setText("店铺名称:" + item.getWholesaleName());

                // Mode 0 shows the sale number in its own row, which mode 1 hides.
                itemHolder.tvOrderMunber.setText(item.getSalenumber());
                itemHolder.rlOrderMunber.setVisibility(View.VISIBLE);
                // TYN 0 goes on to the YN status code and TYN 1 shows the cancelled state. Any
                // other value keeps the empty label and the default buttons.
                switch (item.getTYN()) {
                    case 0:
                        switch (item.getYN()) {
                            //待支付
                            case 1:
                                // GjState 0 with GjType 1 gives the price-change-requested label,
                                // 1 with 1 gives price-change-approved, and 0 with 0 gives plain
                                // awaiting-payment. Any other pair leaves the label empty. In
                                // every case the cancel and pay buttons stay.
                                if (item.getGjState() == 0 && item.getGjType() == 1) {
                                    orderState = "申请改价中";
                                } else if (item.getGjState() == 1 && item.getGjType() == 1) {
                                    orderState = "改价通过";
                                } else if (item.getGjState() == 0 && item.getGjType() == 0) {
                                    orderState = "待支付";
                                }
                                itemHolder.tvOperation1.setText("取消订单");
                                itemHolder.tvOperation2.setText("立即支付");
                                itemHolder.tvOperation3.setVisibility(View.GONE);
                                itemHolder.tvOperation4.setVisibility(View.GONE);
                                break;
                            //待接单
                            case 2:
                                orderState = "待接单";
                                // Waiting for acceptance offers nothing to do, so the whole action
                                // bar is hidden.
                                itemHolder.rlOperation.setVisibility(View.GONE);
                                break;
                            //退款退货中
                            case 3:
                                orderState = "退货退款中";
                                // Refund states 3 and 4 expose only button 2, the refund detail
                                // action.
                                itemHolder.tvOperation1.setVisibility(View.GONE);
                                itemHolder.tvOperation2.setText("退款详情");
                                itemHolder.tvOperation3.setVisibility(View.GONE);
                                itemHolder.tvOperation4.setVisibility(View.GONE);
                                break;
                            //仅退款中
                            case 4:
                                orderState = "退款中";
                                itemHolder.tvOperation1.setVisibility(View.GONE);
                                itemHolder.tvOperation2.setText("退款详情");
                                itemHolder.tvOperation3.setVisibility(View.GONE);
                                itemHolder.tvOperation4.setVisibility(View.GONE);
                                break;
                            //换货中

                            case 5:
                                // The exchange states (5 here and 9 below) set only the label,
                                // leaving all four buttons visible with blank text.
                                orderState = "换货中";
                                break;
                            case 6:
                                // With orderStatus 7, an order with PlayType "0", HKJSType 1 or
                                // HKJSState 2 gets an empty label and default buttons. Otherwise
                                // only button 2, the settle action, is shown under an unsettled
                                // label.
                                if (orderStatus == 7) {
                                    if (item.getPlayType().equals("0") ||
                                            item.getHKJSType() == 1 ||
                                            item.getHKJSState() == 2) {
                                        orderState = "";
                                        break;
                                    } else {
                                        itemHolder.tvOperation1.setVisibility(View.GONE);
                                        itemHolder.tvOperation2.setText("同意结算");
                                        itemHolder.tvOperation3.setVisibility(View.GONE);
                                        itemHolder.tvOperation4.setVisibility(View.GONE);
                                        orderState = "未结算";
                                    }
                                } else {

                                    if (item.getPlayType().equals("0") ||
                                            item.getHKJSType() == 1 ||
                                            item.getHKJSState() == 2) {
                                        // This branch reads only the first detail line, so
                                        // getOrdersdtl must hold at least one entry here. The null
                                        // check comes first because Tablename is a nullable boxed
                                        // value, and comparing null with 1 would throw on
                                        // unboxing.
                                        if (item.getOrdersdtl().get(0).getTablename() != null &&
                                                item.getOrdersdtl().get(0).getTablename() == 1){

                                            // A first detail with Tablename 1 gets no actions; any
                                            // other gets only the comment button.
                                            itemHolder.rlOperation.setVisibility(View.GONE);

                                        } else {
                                            itemHolder.tvOperation1.setVisibility(View.GONE);
                                            itemHolder.tvOperation2.setText("去评论");
                                            itemHolder.tvOperation3.setVisibility(View.GONE);
                                            itemHolder.tvOperation4.setVisibility(View.GONE);
                                        }

                                        orderState = "已收货";
                                    } else {
                                        itemHolder.tvOperation1.setVisibility(View.GONE);
                                        itemHolder.tvOperation2.setText("同意结算");
                                        itemHolder.tvOperation3.setVisibility(View.GONE);
                                        itemHolder.tvOperation4.setVisibility(View.GONE);
                                        orderState = "未结算";
                                    }
                                }
                                break;
                            case 7:
                                // YN 7 and 8 are completed refunds, where only the refund detail
                                // button remains.
                                itemHolder.tvOperation1.setVisibility(View.GONE);
                                itemHolder.tvOperation2.setText("退款详情");
                                itemHolder.tvOperation3.setVisibility(View.GONE);
                                itemHolder.tvOperation4.setVisibility(View.GONE);
                                orderState = "退货退款成功";
                                break;
                            case 8:
                                itemHolder.tvOperation1.setVisibility(View.GONE);
                                itemHolder.tvOperation2.setText("退款详情");
                                itemHolder.tvOperation3.setVisibility(View.GONE);
                                itemHolder.tvOperation4.setVisibility(View.GONE);
                                orderState = "退款成功";
                                break;
                            case 9:
                                orderState = "换货成功";
                                break;
                            case 10:
                                // Example: a PlayType other than "0", RefundStatus -1 or 2,
                                // HKJSType not 1 and HKJSState not 2 shows the settle and refund
                                // buttons. Failing any one of these hides the action bar. Both
                                // paths show the awaiting-shipment label.
                                if (!item.getPlayType().equals("0") &&
                                        (item.getRefundStatus() == -1 ||
                                                item.getRefundStatus() == 2) &&
                                        item.getHKJSType() != 1 &&
                                        item.getHKJSState() != 2) {
                                    orderState = "待发货";
                                    itemHolder.tvOperation1.setVisibility(View.GONE);
                                    itemHolder.tvOperation2.setText("同意结算");
                                    itemHolder.tvOperation3.setText("申请退款");
                                    itemHolder.tvOperation4.setVisibility(View.GONE);
                                } else {
                                    orderState = "待发货";
                                    itemHolder.rlOperation.setVisibility(View.GONE);
                                }
                                break;
                            case 11:

                                // The same settlement test as YN 10 but without the refund
                                // condition. When it passes, buttons 2 to 4 offer confirm receipt,
                                // return-and-refund and settle; otherwise only confirm receipt is
                                // offered.
                                if (!item.getPlayType().equals("0") &&
                                        item.getHKJSType() != 1 &&
                                        item.getHKJSState() != 2) {
                                    orderState = "待收货";
                                    itemHolder.tvOperation1.setVisibility(View.GONE);
                                    itemHolder.tvOperation2.setText("确定收货");
                                    itemHolder.tvOperation3.setText("申请退货退款");
                                    itemHolder.tvOperation4.setText("同意结算");
                                } else {
                                    orderState = "待收货";
                                    itemHolder.tvOperation1.setVisibility(View.GONE);
                                    itemHolder.tvOperation2.setText("确定收货");
                                    itemHolder.tvOperation3.setVisibility(View.GONE);
                                    itemHolder.tvOperation4.setVisibility(View.GONE);
                                }
                                break;
                        }
                        // The payment label is set here only for TYN 0. A PlayType other than "0"
                        // reads as online payment, while mode 1 labels the same case as UnionPay.
                        if (!TextUtils.isEmpty(item.getPlayType())) {
                            if (item.getPlayType().equals("0")) {
                                itemHolder.tvPayWay.setText("线下支付");
                            } else {
                                itemHolder.tvPayWay.setText("线上支付");
                            }
                        } else {
                            itemHolder.rlPayWay.setVisibility(View.GONE);
                        }

                        break;
                    case 1:
                        // Cancelled orders show neither actions nor a payment method.
                        itemHolder.rlOperation.setVisibility(View.GONE);
                        orderState = "已取消";
                        itemHolder.rlPayWay.setVisibility(View.GONE);

                        break;
                }
                // Written once after the switch, so every mode 0 path, including unmatched codes,
                // overwrites the previous row's label.
                itemHolder.tvOrderState.setText(orderState);
                break;
            case 1:

                // The mode 1 header shows the order number instead of a store name. Tapping it
                // opens the order details rather than a store, and the separate order-number row
                // is hidden.
                itemHolder.rlOrderMmStoreName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, OrderDetailsPfActivity.class)
                                .putExtra("OrderManagementModel", item));
                    }
                });
                itemHolder.rlOrderMunber.setVisibility(View.GONE);
                itemHolder.tvOrderMunberOrName.setText("订单号:" + item.getSalenumber());
                switch (item.getYN()) {
                    case 1:
                        // Example with orderStatus 6 and YN 1: GjState 1 with GjType 1 reveals the
                        // changed total and change time and hides the actions. GjState 0 with
                        // GjType 1 offers only button 3, the price-change action. Other pairs set
                        // nothing, leaving four blank buttons and an empty label.
                        if (orderStatus == 6) {
                            if (item.getGjState() == 1 && item.getGjType() == 1) {
                                orderState = "待支付";
                                itemHolder.rlOperation.setVisibility(View.GONE);
                                itemHolder.rlChangePriceTime.setVisibility(View.VISIBLE);
                                itemHolder.rlChangeTotal.setVisibility(View.VISIBLE);

                                itemHolder.tvChangePriceTime.setText(TimeUtlis.StrTime(

                                        item.getGjTime()));
                                itemHolder.tvChangeTotal.setText(AppUtils.doubleToString(item.getGjTatolPrice()));
                            } else if (item.getGjState() == 0 && item.getGjType() == 1) {
                                orderState = "待支付";
                                itemHolder.tvOperation1.setVisibility(View.GONE);
                                itemHolder.tvOperation2.setVisibility(View.GONE);
                                itemHolder.tvOperation3.setText("改价");
                                itemHolder.tvOperation4.setVisibility(View.GONE);
                            }
                        } else if (item.getGjState() == 1 && item.getGjType() == 1) {
                            orderState = "已改价";
                            itemHolder.rlOperation.setVisibility(View.GONE);
                        } else if (item.getGjState() == 0 && item.getGjType() == 1) {
                            orderState = "待改价";
                            itemHolder.tvOperation1.setVisibility(View.GONE);
                            itemHolder.tvOperation2.setVisibility(View.GONE);
                            itemHolder.tvOperation3.setText("改价");
                            itemHolder.tvOperation4.setVisibility(View.GONE);
                        } else {
                            itemHolder.rlOperation.setVisibility(View.GONE);
                            orderState = "待支付";
                        }
                        break;
                    case 2:
                        // A new order offers only button 3, which accepts it.
                        itemHolder.tvOperation1.setVisibility(View.GONE);
                        itemHolder.tvOperation2.setVisibility(View.GONE);
                        itemHolder.tvOperation3.setText("接单");
                        itemHolder.tvOperation4.setVisibility(View.GONE);
                        orderState = "待接单";
                        break;
                    case 3:
                        // Refund requests offer reject on button 1 and approve on button 2.
                        itemHolder.tvOperation1.setText("拒绝退货退款");
                        itemHolder.tvOperation2.setText("同意退货退款");
                        itemHolder.tvOperation3.setVisibility(View.GONE);
                        itemHolder.tvOperation4.setVisibility(View.GONE);
                        orderState = "退货退款";
                        break;
                    case 4:
                        itemHolder.tvOperation1.setText("拒绝退款");
                        itemHolder.tvOperation2.setText("同意退款");
                        itemHolder.tvOperation3.setVisibility(View.GONE);
                        itemHolder.tvOperation4.setVisibility(View.GONE);
                        orderState = "仅退款";
                        break;
                    case 5:
                        orderState = "换货";
                        break;
                    case 6:
                        // Settlement view with orderStatus 7, repeated for YN 6, 10 and 11.
                        // HKJSType 0 with HKJSState 0 shows the select icon and an unsettled
                        // label, HKJSState 1 shows a string resource, and anything else gives a
                        // blank label. Actions are hidden in every case. The settlement time and
                        // batch number rows appear only when those values are non-empty.
                        if (orderStatus == 7) {
                            if (item.getHKJSType() == 0 && item.getHKJSState() == 0) {
                                itemHolder.ivSelectOrder.setVisibility(View.VISIBLE);
                                orderState = "未结算";
                            } else if (item.getHKJSType() == 0 && item.getHKJSState() == 1) {
                                //待买家同意
                                orderState = mContext.getString(R.string.strings_wait_buyer_agree);
                            } else {
                                orderState = "";
                            }
                            itemHolder.rlOperation.setVisibility(View.GONE);

                            if (!TextUtils.isEmpty(item.getHKJSTime())) {
                                itemHolder.rlStockDater.setVisibility(View.VISIBLE);
                                itemHolder.tvStockDater.setText(""
                                        + TimeUtlis.StrTime(item.getHKJSTime()));
                            }

                            if (!TextUtils.isEmpty(item.getBatchnumber())) {
                                itemHolder.rlBatchNumber.setVisibility(View.VISIBLE);
                                itemHolder.tvBatchNumber.setText("" + item.getBatchnumber());
                            }

                        } else {
                            // Outside settlement, an order with Islock 0 and PlayType "1" shows as
                            // received, with the settlement request on button 3 only while
                            // HKJSType and HKJSState are both 0. Every other combination ends as
                            // completed with no actions.
                            if (item.getIslock() == 0 && item.getPlayType().equals("1")) {

                                if (item.getHKJSType() == 0 && item.getHKJSState() == 0) {
                                    orderState = "已收货";
                                    itemHolder.tvOperation1.setVisibility(View.GONE);
                                    itemHolder.tvOperation2.setVisibility(View.GONE);
                                    itemHolder.tvOperation3.setText("申请结算");
                                    itemHolder.tvOperation4.setVisibility(View.GONE);
                                } else {
                                    itemHolder.rlOperation.setVisibility(View.GONE);
                                    orderState = "已收货";
                                }

                            } else if (item.getIslock() == 1 && item.getHKJSType() == 1) {
                                itemHolder.rlOperation.setVisibility(View.GONE);
                                orderState = "已完成";
                            } else if (!item.getPlayType().equals("1")) {
                                itemHolder.rlOperation.setVisibility(View.GONE);
                                orderState = "已完成";
                            } else {
                                itemHolder.rlOperation.setVisibility(View.GONE);
                                orderState = "已完成";
                            }
                        }
                        break;
                    case 7:
                        // Completed refunds need no action in this mode.
                        itemHolder.rlOperation.setVisibility(View.GONE);
                        orderState = "退货退款成功";
                        break;
                    case 8:
                        itemHolder.rlOperation.setVisibility(View.GONE);
                        orderState = "退款成功";
                        break;
                    case 9:
                        orderState = "换货成功";
                        break;
                    case 10:
                        // Identical settlement rendering to YN 6, so a change there has to be
                        // repeated here and in YN 11.
                        if (orderStatus == 7) {
                            if (item.getHKJSType() == 0 && item.getHKJSState() == 0) {
                                itemHolder.ivSelectOrder.setVisibility(View.VISIBLE);
                                orderState = "未结算";
                            } else if (item.getHKJSType() == 0 && item.getHKJSState() == 1) {
                                //待买家同意
                                orderState = mContext.getString(R.string.strings_wait_buyer_agree);
                            } else {
                                orderState = "";
                            }
                            itemHolder.rlOperation.setVisibility(View.GONE);

                            if (!TextUtils.isEmpty(item.getHKJSTime())) {
                                itemHolder.rlStockDater.setVisibility(View.VISIBLE);
                                itemHolder.tvStockDater.setText(""
                                        + TimeUtlis.StrTime(item.getHKJSTime()));
                            }

                            if (!TextUtils.isEmpty(item.getBatchnumber())) {
                                itemHolder.rlBatchNumber.setVisibility(View.VISIBLE);
                                itemHolder.tvBatchNumber.setText("" + item.getBatchnumber());
                            }

                        } else {
                            //待发货
                            if (item.getHKJSType() == 0 && item.getHKJSState() == 0 & item.getPlayType().equals("1")) {
                                orderState = "待发货";
                                itemHolder.tvOperation1.setVisibility(View.GONE);
                                itemHolder.tvOperation2.setText("申请结算");
                                itemHolder.tvOperation3.setText("发货");
                                itemHolder.tvOperation4.setVisibility(View.GONE);
                            } else {
                                orderState = "待发货";
                                itemHolder.tvOperation1.setVisibility(View.GONE);
                                itemHolder.tvOperation2.setVisibility(View.GONE);
                                itemHolder.tvOperation3.setText("发货");
                                itemHolder.tvOperation4.setVisibility(View.GONE);
                            }

                        }
                        break;
                    case 11:
                        if (orderStatus == 7) {
                            if (item.getHKJSType() == 0 && item.getHKJSState() == 0) {
                                itemHolder.ivSelectOrder.setVisibility(View.VISIBLE);
                                orderState = "未结算";
                            } else if (item.getHKJSType() == 0 && item.getHKJSState() == 1) {
                                //待买家同意
                                orderState = mContext.getString(R.string.strings_wait_buyer_agree);
                            } else {
                                orderState = "";
                            }
                            itemHolder.rlOperation.setVisibility(View.GONE);

                            if (!TextUtils.isEmpty(item.getHKJSTime())) {
                                itemHolder.rlStockDater.setVisibility(View.VISIBLE);
                                itemHolder.tvStockDater.setText(""
                                        + TimeUtlis.StrTime(item.getHKJSTime()));
                            }

                            if (!TextUtils.isEmpty(item.getBatchnumber())) {
                                itemHolder.rlBatchNumber.setVisibility(View.VISIBLE);
                                itemHolder.tvBatchNumber.setText("" + item.getBatchnumber());
                            }

                        } else {
                            // Awaiting receipt: button 3 requests settlement only while HKJSType
                            // and HKJSState are both 0; otherwise the bar is hidden.
                            orderState = "待收货";
                            if (item.getHKJSType() == 0 && item.getHKJSState() == 0) {

                                itemHolder.tvOperation1.setVisibility(View.GONE);
                                itemHolder.tvOperation2.setVisibility(View.GONE);
                                itemHolder.tvOperation3.setText("申请结算");
                                itemHolder.tvOperation4.setVisibility(View.GONE);
                            } else {
                                itemHolder.rlOperation.setVisibility(View.GONE);
                            }
                        }

                        break;
                }
                itemHolder.tvOrderState.setText(orderState);

                // Unlike mode 0, this runs for every YN, and here a PlayType other than "0" is
                // labelled UnionPay.
                if (!TextUtils.isEmpty(item.getPlayType())) {
                    if (item.getPlayType().equals("0")) {
                        itemHolder.tvPayWay.setText("线下支付");
                    } else {
                        itemHolder.tvPayWay.setText("银联支付");
                    }
                } else {
                    itemHolder.rlPayWay.setVisibility(View.GONE);
                }
                break;
        }

        // Each button reports its trimmed current label as the action, so the listener dispatches
        // on text. Changing a label above changes which action fires, and a blank button reports
        // an empty string.
        itemHolder.tvOperation1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperationOnClickListener.setOperationOnClick(itemHolder.tvOperation1.getText().toString().trim(), v, item);
            }
        });
        itemHolder.tvOperation2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperationOnClickListener.setOperationOnClick(itemHolder.tvOperation2.getText().toString().trim(), v, item);
            }
        });
        itemHolder.tvOperation3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperationOnClickListener.setOperationOnClick(itemHolder.tvOperation3.getText().toString().trim(), v, item);
            }
        });
        itemHolder.tvOperation4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperationOnClickListener.setOperationOnClick(itemHolder.tvOperation4.getText().toString().trim(), v, item);
            }
        });

        //选择申请结算的的订单
        itemHolder.ivSelectOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the selection on the data item, tells the listener, then redraws this row
                // so the icon branch above picks the new drawable. The position used is the one
                // captured at bind time.
                if (item.isSelect()){
                    item.setSelect(false);
                }else {
                    item.setSelect(true);
                }
                mOperationOnClickListener.setOnClickSelcet(item);
                notifyItemChanged(position);
            }

        });


        // Tapping the row body opens the detail screen with this order as the extra.
        itemHolder.llItemOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, OrderDetailsPfActivity.class)
                        .putExtra("OrderManagementModel", item));
            }
        });
    }

    /**
     * Callback from the adapter to its owner. setOperationOnClick gets the pressed button's label,
     * its view and the order; setOnClickSelcet gets the order after its selection flag was
     * flipped.
     */
    public interface OperationOnClickListener {
        void setOperationOnClick(String title, View v, OrderManagementModel.DataBean item);

        void setOnClickSelcet(OrderManagementModel.DataBean item);
    }


    /**
     * Holds one order card's views. Every id listed here must exist in item_order_management,
     * since binding requires each one.
     */
    class OrderManagementItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlOrderMmStoreName)
        RelativeLayout rlOrderMmStoreName;
        @BindView(R.id.ll_item_order)
        LinearLayout llItemOrder;
        @BindView(R.id.tv_order_munber_or_name)
        TextView tvOrderMunberOrName;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.pager_item_rv)
        RecyclerView pagerItemRv;
        @BindView(R.id.tv_order_munber)
        TextView tvOrderMunber;
        @BindView(R.id.rl_order_munber)
        RelativeLayout rlOrderMunber;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_change_total)
        TextView tvChangeTotal;
        @BindView(R.id.rl_change_total)
        RelativeLayout rlChangeTotal;
        @BindView(R.id.tv_pay_way)
        TextView tvPayWay;
        @BindView(R.id.rl_pay_way)
        RelativeLayout rlPayWay;
        @BindView(R.id.tv_create_order_time)
        TextView tvCreateOrderTime;
        @BindView(R.id.tv_change_price_time)
        TextView tvChangePriceTime;
        @BindView(R.id.rl_change_price_time)
        RelativeLayout rlChangePriceTime;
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
        @BindView(R.id.iv_select_order)
        ImageView ivSelectOrder;
        @BindView(R.id.tv_stockDater)
        TextView tvStockDater;
        @BindView(R.id.rl_stockDater)
        RelativeLayout rlStockDater;
        @BindView(R.id.tv_batch_number)
        TextView tvBatchNumber;
        @BindView(R.id.rl_batch_number)
        RelativeLayout rlBatchNumber;

        public OrderManagementItemViewHolder(View view) {
            super(view);
            // Binding once per holder means recycled holders reuse the same views, and convert
            // only updates their content.
            ButterKnife.bind(this, view);
        }
    }
}
