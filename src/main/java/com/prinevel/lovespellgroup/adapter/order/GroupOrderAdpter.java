/*
 * Recycler adapter that renders one group-buy order per row: a product image with a label chosen
 * by pay type, the order number, name, specifics, prices and a countdown. bindItemView fills the
 * common fields and then calls applyOrderStatusView. It passes either the adapter's fixed list
 * type or, when that type is -1, the item's own order status. That status decides the amount line,
 * the status text, the function row and the two action buttons. The shared field strbond carries
 * the amount text from that call back to bindItemView, the setter times feed the countdown, and
 * every click goes to the OnCilckControl callback.
 */
package com.prinevel.lovespellgroup.adapter.order;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.model.base.order.OrderListBase;
import com.prinevel.lovespellgroup.utils.TimeUtlis;
import com.prinevel.order.R;
import com.prinevel.order.utils.AppUtils;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.lid.lib.LabelImageView;

public class GroupOrderAdpter extends BaseRecyclerAdapter<OrderListBase.ResultdataBean.ListCollageGroupOrderBean> {

    /**
     * Amount line as HTML. applyOrderStatusView writes it only for statuses 0, 1 and 2, and
     * bindItemView reads it right after. Statuses 3 to 5 leave the value from the previously bound
     * row, but those cases also hide tvPayMoney.
     */
    private   String strbond;
    /**
     * Initialised after the superclass constructor returns, so it depends on mContext having been
     * set there. One Glide request manager serves the image load of every row.
     */
    private final RequestManager mRequestManager = Glide.with(mContext);
    private OnCilckControl mOnCilckControl;
    /**
     * List type from the constructor. -1 lets each item's own status pick the styling, 0 to 5
     * force that status on every row, and any other value skips status styling entirely.
     */
    private int mType;
    private   int mOrderType;//订单类型
    /**
     * Both default to 0 and are passed unchanged to TimeUtlis.RemainingTime. They must be set
     * through the setters before rows are bound, or the countdown is computed with zeros.
     */
    private long mResponseTime;
    private long mReduceTime;

    public GroupOrderAdpter(Context context, int mode, OnCilckControl mOnCilckControl,int mtype) {
        super(context, mode);
        this.mOnCilckControl = mOnCilckControl;
        this.mType= mtype;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Every view type shares this one layout, and the ViewHolder constructor binds its views.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_group_all_order, parent, false);
        return new ViewHolder(inflate);
    }



    /**
     * 改变支付订单所需要显示的样式
     */
    void applyOrderStatusView(int mtype ,final OrderListBase.ResultdataBean.ListCollageGroupOrderBean item, final ViewHolder mviewHolder){
        // Views are set explicitly because a recycled holder still shows the state of the row it
        // displayed before. A status outside 0 to 5 changes nothing, and cases 3 and 4 leave both
        // buttons untouched.
        switch (mtype){
            case 0:
                // Amounts are stored in hundredths, so a margin of 5000 becomes 50.0 for the
                // deposit due. The red font tag is rendered later by Html.fromHtml in
                // bindItemView.
                strbond = "应付: <font color='#E4393C'>￥" + AppUtils.doubleToString(item.getMarginMoney() * 0.01) + "</font>";
                mviewHolder.tvPayMoney.setVisibility(View.VISIBLE);
                mviewHolder.tvBuyerPay.setText("" + item.getOrderStatusTxt());
                mviewHolder.rlFunction.setVisibility(View.VISIBLE);
                mviewHolder.llTimeStamp.setVisibility(View.VISIBLE);
                // A non-empty get_$0 entry hides the whole function row, even when button labels
                // are set below.
                if (item.getOrderButton()!=null&&!TextUtils.isEmpty(item.getOrderButton().get_$0())){
                    mviewHolder.rlFunction.setVisibility(View.GONE);
                }
                // When getOrderButton() is null, both buttons stay hidden.
                mviewHolder.tvCancelOrder.setVisibility(View.GONE);
                mviewHolder.tvStayPayOrder.setVisibility(View.GONE);
                if (item.getOrderButton()!=null){
                    // The cancel button shows the text of get_$3. The same text is later passed to
                    // the click callback as the title.
                    if (!TextUtils.isEmpty(item.getOrderButton().get_$3())){
                        mviewHolder.tvCancelOrder.setVisibility(View.VISIBLE);
                        mviewHolder.tvCancelOrder.setText("" + item.getOrderButton().get_$3());
                    }else {
                        mviewHolder.tvCancelOrder.setVisibility(View.GONE);
                    }
                }
                if (item.getOrderButton()!=null){
                    // In status 0 the second button takes its label from get_$1.
                    if (!TextUtils.isEmpty(item.getOrderButton().get_$1())){
                        mviewHolder.tvStayPayOrder.setVisibility(View.VISIBLE);
                        mviewHolder.tvStayPayOrder.setText("" + item.getOrderButton().get_$1());
                    }else {
                        mviewHolder.tvStayPayOrder.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                // Status 1 charges the balance, so a getOrderBalanceMoney of 15000 shows 150.0.
                strbond = "应付: <font color='#E4393C'>￥" + AppUtils.doubleToString(item.getOrderBalanceMoney() * 0.01) + "</font>";
                mviewHolder.tvPayMoney.setVisibility(View.VISIBLE);
                mviewHolder.tvBuyerPay.setText("" + item.getOrderStatusTxt());
                mviewHolder.rlFunction.setVisibility(View.VISIBLE);
                mviewHolder.llTimeStamp.setVisibility(View.VISIBLE);
                mviewHolder.tvCancelOrder.setVisibility(View.GONE);
                mviewHolder.tvStayPayOrder.setVisibility(View.GONE);
                if (item.getOrderButton()!=null&&!TextUtils.isEmpty(item.getOrderButton().get_$0())){
                    mviewHolder.rlFunction.setVisibility(View.GONE);
                }
                if (item.getOrderButton()!=null){
                    if (!TextUtils.isEmpty(item.getOrderButton().get_$3())){
                        mviewHolder.tvCancelOrder.setVisibility(View.VISIBLE);
                        mviewHolder.tvCancelOrder.setText("" + item.getOrderButton().get_$3());
                    }else {
                        mviewHolder.tvCancelOrder.setVisibility(View.GONE);
                    }
                }
                if (item.getOrderButton()!=null){
                    // Status 1 labels the second button from get_$2 instead of get_$1.
                    if (!TextUtils.isEmpty(item.getOrderButton().get_$2())){
                        mviewHolder.tvStayPayOrder.setVisibility(View.VISIBLE);
                        mviewHolder.tvStayPayOrder.setText("" + item.getOrderButton().get_$2());
                    }else {
                        mviewHolder.tvStayPayOrder.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                // Status 2 shows the total already paid, deposit plus balance: 5000 and 15000 give
                // 50.0 + 150.0 = 200.0.
                strbond = "已付: <font color='#E4393C'>￥" + AppUtils.doubleToString(item.getMarginMoney() * 0.01+item.getOrderBalanceMoney()*0.01) + "</font>";
                mviewHolder.tvPayMoney.setVisibility(View.VISIBLE);
                mviewHolder.rlFunction.setVisibility(View.VISIBLE);
                mviewHolder.tvBuyerPay.setText("" + item.getOrderStatusTxt());
                // The countdown is hidden here, and bindItemView can only hide it further, never
                // show it again.
                mviewHolder.llTimeStamp.setVisibility(View.GONE);
                mviewHolder.tvCancelOrder.setVisibility(View.GONE);
                mviewHolder.tvStayPayOrder.setVisibility(View.GONE);
                if (item.getOrderButton()!=null&&!TextUtils.isEmpty(item.getOrderButton().get_$0())){
                    mviewHolder.rlFunction.setVisibility(View.GONE);
                }
                if (item.getOrderButton()!=null){
                    if (!TextUtils.isEmpty(item.getOrderButton().get_$3())){
                        mviewHolder.tvCancelOrder.setVisibility(View.VISIBLE);
                        mviewHolder.tvCancelOrder.setText("" + item.getOrderButton().get_$3());
                    }else {
                        mviewHolder.tvCancelOrder.setVisibility(View.GONE);
                    }
                }
                if (item.getOrderButton()!=null){
                    // For status 2 the second button label comes from get_$4.
                    if (!TextUtils.isEmpty(item.getOrderButton().get_$4())){
                        mviewHolder.tvStayPayOrder.setVisibility(View.VISIBLE);
                        mviewHolder.tvStayPayOrder.setText("" + item.getOrderButton().get_$4());
                    }else {
                        mviewHolder.tvStayPayOrder.setVisibility(View.GONE);
                    }
                }
                break;
            case 3:
                // Statuses 3 and 4 show a fixed status text and hide the amount, the function row
                // and the countdown. strbond is not changed here.
                mviewHolder.tvPayMoney.setVisibility(View.GONE);
                mviewHolder.rlFunction.setVisibility(View.GONE);
                mviewHolder.tvBuyerPay.setText("退款成功");
                mviewHolder.llTimeStamp.setVisibility(View.GONE);
                break;
            case 4:
                mviewHolder.tvPayMoney.setVisibility(View.GONE);
                mviewHolder.rlFunction.setVisibility(View.GONE);
                mviewHolder.tvBuyerPay.setText("已完成");
                mviewHolder.llTimeStamp.setVisibility(View.GONE);
                break;
            case 5:
                mviewHolder.tvPayMoney.setVisibility(View.GONE);
                mviewHolder.tvBuyerPay.setText("已取消");
                mviewHolder.tvCancelOrder.setVisibility(View.INVISIBLE);
                mviewHolder.tvCancelOrder.setVisibility(View.GONE);
                mviewHolder.llTimeStamp.setVisibility(View.GONE);
                // Cancelled orders branch on refund status. 0 hides the function row, while 1 to 3
                // show it with the second button labelled by refund state. Any other value leaves
                // the function row and that button as the recycled holder had them.
                int refundStatus = item.getRefundStatus();
                switch (refundStatus){
                    case 0:
                        mviewHolder.rlFunction.setVisibility(View.GONE);
                        mviewHolder.tvStayPayOrder.setVisibility(View.GONE);
                        break;
                    case 1:
                        mviewHolder.tvStayPayOrder.setText("申请退款中");
                        mviewHolder.rlFunction.setVisibility(View.VISIBLE);
                        mviewHolder.llTimeStamp.setVisibility(View.GONE);
                        mviewHolder.tvStayPayOrder.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mviewHolder.tvStayPayOrder.setText("退款成功");
                        mviewHolder.rlFunction.setVisibility(View.VISIBLE);
                        mviewHolder.llTimeStamp.setVisibility(View.GONE);
                        mviewHolder.tvStayPayOrder.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        mviewHolder.tvStayPayOrder.setText("退款失败");
                        mviewHolder.rlFunction.setVisibility(View.VISIBLE);
                        mviewHolder.llTimeStamp.setVisibility(View.GONE);
                        mviewHolder.tvStayPayOrder.setVisibility(View.VISIBLE);
                        break;
                }

                break;
        }
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder holder, @Nullable final OrderListBase.ResultdataBean.ListCollageGroupOrderBean item, int position) {
        // Status that picks the countdown deadline. It stays 0 when mType is outside -1 to 5, so
        // the general end date is used.
        int outPayDatePartition=0;
        final ViewHolder mviewHolder = (ViewHolder) holder;
        // Pay type 1 gets one label text on a yellow background, and every other value gets the
        // other label on red.
        if ((item.getOrderPayType()) == 1) {
            mviewHolder.ivImgUrl.setLabelText("品牌");
            mviewHolder.ivImgUrl.setLabelBackgroundColor(Color.parseColor("#EFCF21"));
        } else {
            mviewHolder.ivImgUrl.setLabelText("自营");
            mviewHolder.ivImgUrl.setLabelBackgroundColor(Color.parseColor("#EF1C29"));
        }

        // Stays empty when the item has no image, so ImageLoader receives an empty URL. A path
        // without "http" is treated as relative and prefixed with the imageUrl string resource.
        String mUrl = "";
        if (item.getProductImg() != null) {
            if (item.getProductImg().contains("http")) {
                mUrl = item.getProductImg();
            } else {
                String imgUrl = mContext.getResources().getString(R.string.imageUrl);
                mUrl = imgUrl + item.getProductImg();
            }
        }
        ImageLoader.loadImage(mRequestManager, mviewHolder.ivImgUrl, mUrl);
        mviewHolder.tvOrderMunber.setText("订单号: " + item.getOrderNo());
        mviewHolder.tvProductName.setText("" + item.getName());
        mviewHolder.tvProductItemSpecifics.setText("" + item.getItemSpecifics());
        // These two prices are passed through AppUtils.doubleToString, for example 1999 * 0.01.
        mviewHolder.tvAllPrice.setText("总金额:￥" + AppUtils.doubleToString(item.getOrderMoney() * 0.01));
        mviewHolder.tvBond.setText("(保证金:" + AppUtils.doubleToString(item.getMarginMoney() * 0.01) + ")");
        mviewHolder.tvAllNum.setText("X" + item.getBuyCount());
        // The unit price uses the same hundredths scaling, so a getPrice of 2500 becomes 25.0
        // before formatting.
        mviewHolder.tvPrice.setText("￥:" + AppUtils.doubleToString(item.getPrice() * 0.01));

        // With -1 each order's own status chooses the styling, so one list can mix statuses. With
        // 0 to 5 the same status applies to all rows.
        switch (mType) {
            case -1:
                applyOrderStatusView(item.getOrderStatus(), item, mviewHolder);
                // Remembered so the countdown below knows whether this row is in status 1.
                outPayDatePartition = item.getOrderStatus();
                break;
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                applyOrderStatusView(mType, item, mviewHolder);
                outPayDatePartition = mType;
                break;
        }

        // Skipped only while strbond is still null or empty, that is, before any row with status 0
        // to 2 has been bound. Otherwise it sets the text from the latest such call, even when the
        // view is hidden.
        if (!TextUtils.isEmpty(strbond)) {
            mviewHolder.tvPayMoney.setText(Html.fromHtml(strbond));
        }
        String day="";
        String hour1 ="";
        String hour2 ="";
        String minute1="";
        String minute2="";
        String second1 ="";
        String second2 ="";


        // Status 1 counts down to getLimitedEndDate, and every other status to getEndDate. Both
        // paths read seven entries from RemainingTime in the order day, hour1, hour2, minute1,
        // minute2, second1, second2, so the returned array needs at least seven elements.
        if (outPayDatePartition==1){
            String[] strings = TimeUtlis.RemainingTime(item.getLimitedEndDate(),mResponseTime,mReduceTime);
            day=strings[0];
            hour1=strings[1];
            hour2=strings[2];
            minute1=strings[3];
            minute2=strings[4];
            second1=strings[5];
            second2=strings[6];
            mviewHolder.tvSurplusDay.setText("尾款支付剩余");
        }else{
            String[] strings = TimeUtlis.RemainingTime(item.getEndDate(),mResponseTime,mReduceTime);
            day=strings[0];
            hour1=strings[1];
            hour2=strings[2];
            minute1=strings[3];
            minute2=strings[4];
            second1=strings[5];
            second2=strings[6];
            mviewHolder.tvSurplusDay.setText("剩余");

        }

        // When every part is "0" the deadline counts as reached and the countdown row is hidden.
        // The row is never made visible here, so otherwise its visibility stays as
        // applyOrderStatusView set it.
        if (day.equals("0")&&hour1.equals("0")&&hour2.equals("0")&&minute1.equals("0")&&minute2.equals("0")&&second1.equals("0")&&second2.equals("0")){
            mviewHolder.llTimeStamp.setVisibility(View.GONE);
        }

        mviewHolder.tvDay.setText(day);
        mviewHolder.tvHours1.setText(hour1);
        mviewHolder.tvHours2.setText(hour2);
        mviewHolder.tvMinutes1.setText(minute1);
        mviewHolder.tvMinutes2.setText(minute2);
        mviewHolder.tvSecond1.setText(second1);
        mviewHolder.tvSecond2.setText(second2);

        // Listeners are replaced on each bind so they capture this row's item. The button's
        // current trimmed label is sent as the title, which lets the callback tell apart actions
        // that share one view but whose meaning differs by status.
        mviewHolder.tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCilckControl.OnCilckControl(item, v, mviewHolder.tvCancelOrder.getText().toString().trim());
            }
        });
        mviewHolder.tvStayPayOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCilckControl.OnCilckControl(item, v, mviewHolder.tvStayPayOrder.getText().toString().trim());
            }
        });


        // A tap on the row body sends an empty title, which separates it from button taps.
        mviewHolder.llItemOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCilckControl.OnCilckControl(item, v,"");
            }
        });
    }


    /**
     * Single callback for every click in a row. It receives the item, the clicked view, and either
     * the button label or an empty string for the row itself.
     */
    public interface OnCilckControl {
        void OnCilckControl(OrderListBase.ResultdataBean.ListCollageGroupOrderBean mGroupAllOrderBean, View view, String title);
    }


    /**
     * Field names must match those assigned in the ViewBinding class, which ButterKnife.bind in
     * the constructor uses to fill them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_function)
        RelativeLayout rlFunction;

        @BindView(R.id.ll_item_order)
        LinearLayout llItemOrder;

        @BindView(R.id.tv_order_munber)
        TextView tvOrderMunber;

        @BindView(R.id.tv_buyer_pay)
        TextView tvBuyerPay;

        @BindView(R.id.tv_product_name)
        TextView tvProductName;

        @BindView(R.id.tv_product_itemSpecifics)
        TextView tvProductItemSpecifics;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.tv_all_num)
        TextView tvAllNum;

        @BindView(R.id.tv_all_price)
        TextView tvAllPrice;

        @BindView(R.id.tv_bond)
        TextView tvBond;

        @BindView(R.id.tv_pay_money)
        TextView tvPayMoney;

        @BindView(R.id.tv_stay_pay_order)
        TextView tvStayPayOrder;

        @BindView(R.id.tv_cancel_order)
        TextView tvCancelOrder;
        @BindView(R.id.ivImgUrl)
        LabelImageView ivImgUrl;
        @BindView(R.id.tv_surplus_day)
        TextView tvSurplusDay;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_hours_1)
        TextView tvHours1;
        @BindView(R.id.tv_hours_2)
        TextView tvHours2;
        @BindView(R.id.tv_minutes_1)
        TextView tvMinutes1;
        @BindView(R.id.tv_minutes_2)
        TextView tvMinutes2;
        @BindView(R.id.tv_second_1)
        TextView tvSecond1;
        @BindView(R.id.tv_second_2)
        TextView tvSecond2;
        @BindView(R.id.ll_time_stamp)
        LinearLayout llTimeStamp;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Stored for TimeUtlis.RemainingTime. It only affects rows bound after the call, because
     * existing rows are not rebound here.
     */
    public void setResponseTime(long responseTime) {
        mResponseTime = responseTime;
    }
    /**
     * Second time value for RemainingTime, applied the same way as setResponseTime.
     */
    public void setReduceTime(long reduceTime) {
        mReduceTime = reduceTime;
    }
}
