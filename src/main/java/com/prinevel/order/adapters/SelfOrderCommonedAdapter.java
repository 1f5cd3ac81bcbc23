/*
 * Fills the rows of an order list RecyclerView, one OrderNewListInfoListsBean per row, on a base
 * adapter built in footer-only mode. onBindViewHolder loads the picture with a label picked from
 * the distribution order and works out the price lines. It then uses mType, which setPayState must
 * set before binding, to pick the status text and buttons. Clicks go through MyOnClickLister,
 * which puts the item into the adapter's one shared Bundle and passes it to the listener from
 * setSelfOrderOnClickLister. To confirm receipt, it removes the row and calls the listener from
 * setSureOnClickLister. Any exception in binding or clicking is caught and printed.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.order.R;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.OrderNewListInfoListsBean;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.myInterface.OnClickFormSelfOrderListet;
import com.prinevel.order.utils.BigNumber;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.lid.lib.LabelImageView;

/**
 * 商城订单适配器
 */
public class SelfOrderCommonedAdapter extends BaseRecyclerAdapter<OrderNewListInfoListsBean> {

    /**
     * One Bundle is shared by every row and click. Each click overwrites "goodinfo", and the
     * "type" value put during binding stays in it for later clicks.
     */
    private Bundle bundle = new Bundle();
    private OnClickFormSelfOrderListet mOrderLisst;
    private MyOnClickListerId sureLister;
    private String confirmTime1 = "";//确认收货时间
    private String salenumber = "";
    private String answerYN = "";//申请状态
    /**
     * Holder of the row bound most recently; it is overwritten on every bind.
     */
    private ViewHolder vHolder;
    /**
     * 订单状态
     **/
    private String mType;
    /**
     * TYPEWAITSURE and TYPEWAITRECEIEVE are the two mType values the bind switch handles; any
     * other value leaves the status area and buttons as the layout made them.
     */
    public static final String TYPEWAITSURE = "waitsure";//收货状态
    public static final String TYPEWAITRECEIEVE = "waitcar";//待收货状态

    /**
     * Must be called before the first bind. A null mType makes the switch throw; the outer catch
     * then skips the rest of the row, including the row click listener.
     */
    public void setPayState(String type) {
        this.mType = type;
    }

    public SelfOrderCommonedAdapter(Context context) {
        super(context, ONLY_FOOTER);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = mInflater.inflate(R.layout.item_self_order_commonjed_view, parent, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(final RecyclerView.ViewHolder holder, final OrderNewListInfoListsBean item, int position) {
        try {
            vHolder = (ViewHolder) holder;
            // Stops RecyclerView from reusing this holder for other positions. The tag checks
            // below compare a stored position with this same holder's layout position.
            vHolder.setIsRecyclable(false);
            // mContext must be a BaseActivity for the picture load below; otherwise the cast
            // throws and the outer catch skips the rest of the row.
            String imgurl = item.getImgUrl();
            // Only URLs without "http" anywhere in them get the R.string.imageUrl prefix. A null
            // URL is loaded as it is.
            if (imgurl != null && !imgurl.contains("http")) {
                // For example, "a/b.jpg" becomes the R.string.imageUrl text followed by "a/b.jpg".
                imgurl = mContext.getString(R.string.imageUrl) + item.getImgUrl();
            }
            // A distribution order of 8 gets one label text and colour; every other value gets the
            // other pair.
            if (item.getDistributionOrder() == 8) {
                vHolder.ivOrgoodImg.setLabelText("品牌");
                vHolder.ivOrgoodImg.setLabelBackgroundColor(Color.parseColor("#EFCF21"));
            } else {
                vHolder.ivOrgoodImg.setLabelText("自营");
                vHolder.ivOrgoodImg.setLabelBackgroundColor(Color.parseColor("#EF1C29"));
            }
            ((BaseActivity) mContext).getImageLoader().load(imgurl).apply(new GlideOptions().commonLoad()).into(vHolder.ivOrgoodImg);
            String name = item.getName();
            int goodid = item.getId();
            int checkNumber = item.getYN();
            double activity_price = item.getSpecialOffer();//活动价
            int giftNumber = item.getGiveNum();//赠品数

            int buyNumber = item.getActualPurchase();/** 商品真实数量*/
            double curPrice = item.getDlprice();/** 单价*/
            int iActivity = item.getIActivity();/** 1 为活动价*/
            double allPrice = BigNumber.toBigDecimal(item.getActualPayment());/** 总价*/

            vHolder.tvOrgoodName.setText(name);//商品名称
            vHolder.tvOrderCommonguige.setText("规格: " + item.getOther1Name());
            // The double is joined into the string as it is; for example, 12.5 shows as "总价：12.5".
            vHolder.tvAllprice.setText("总价：" + allPrice);//商品总价

            double couponPrice = item.getReducePrice();// 折扣金额
            /*价格逻辑开始*/
            if (iActivity == 1) {
                // An activity price above 0 takes precedence over a coupon discount. In both
                // discounted cases, the struck-through unit price is followed by the lower price
                // in tvOrderCommonalprice.
                if (activity_price > 0) {
                    // Only the strike-through flag is toggled; the paint's other flags are kept.
                    vHolder.tvOrderCommonprice.setPaintFlags(vHolder.tvOrderCommonprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置删除线
                    vHolder.tvOrderCommonprice.setText("单价：" + curPrice);//单价
                    vHolder.tvOrderCommonalprice.setText(activity_price + "");//活动价
                } else if (couponPrice > 0) {
                    vHolder.tvOrderCommonprice.setPaintFlags(vHolder.tvOrderCommonprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置删除线
                    vHolder.tvOrderCommonprice.setText("单价：" + curPrice);//单价
                    // The coupon is spread over the real quantity. For example, curPrice 10,
                    // couponPrice 4 and buyNumber 2 give 10 - 4/2 = 8. A buyNumber of 0 makes the
                    // double division give infinity rather than throw.
                    double cprice = BigNumber.toBigDecimal((curPrice - (couponPrice / buyNumber)));//单价
                    vHolder.tvOrderCommonalprice.setText(cprice + "");//活动价
                } else {
                    // The strike flag is cleared in case an earlier bind of this holder set it;
                    // tvOrderCommonalprice is left unchanged on this path.
                    vHolder.tvOrderCommonprice.setPaintFlags(vHolder.tvOrderCommonprice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);//取消线
                    vHolder.tvOrderCommonprice.setText("单价：" + curPrice);//单价
                }
            } else {
                vHolder.tvOrderCommonprice.setPaintFlags(vHolder.tvOrderCommonprice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);//取消线
                vHolder.tvOrderCommonprice.setText("单价：" + curPrice);//单价
            }
            /**赠品 **/
            if (giftNumber != 0) {
                // For example, a buy count of 3, giftNumber 1 and buyNumber 4 show "数量 :3(送1共4)".
                vHolder.tvOrderCommonnumber.setText("数量 :" + item.getBuycount() + "(送" + giftNumber + "共" + buyNumber + ")");//增加赠品数
            } else {
                vHolder.tvOrderCommonnumber.setText("数量 :" + item.getBuycount() + "");//数量
            }
            switch (mType) {
                case TYPEWAITSURE:
                    // Only status 6 tags the return button with the row's position, which lets the
                    // apply branch below run. Status 6 also puts type 1 into the shared bundle.
                    if (checkNumber == 6) {
                        bundle.putInt("type", 1);
                        salenumber = item.getSalenumber();
                        vHolder.btnOrderCommonReturn.setTag(position);//设置申请按钮可见
                        vHolder.btnOrderCommonDetail.setText("订单成功");//订单详情
                    }
                    // This chain is separate from the status 6 check. Statuses 7 to 11 hide the
                    // return button and set only the detail text, and any other status leaves both
                    // unchanged.
                    if (checkNumber == 7) {
                        vHolder.btnOrderCommonReturn.setVisibility(View.GONE);
                        vHolder.btnOrderCommonDetail.setText("退货退款成功");//订单详情
                    } else if (checkNumber == 8) {
                        vHolder.btnOrderCommonReturn.setVisibility(View.GONE);
                        vHolder.btnOrderCommonDetail.setText("退款成功");//订单详情
                    } else if (checkNumber == 9) {
                        vHolder.btnOrderCommonReturn.setVisibility(View.GONE);
                        vHolder.btnOrderCommonDetail.setText("换货成功");//订单详情

                    } else if (checkNumber == 10) {
                        vHolder.btnOrderCommonReturn.setVisibility(View.GONE);
                        vHolder.btnOrderCommonDetail.setText("部分退货退款申请中");//订单详情
                    } else if (checkNumber == 11) {
                        vHolder.btnOrderCommonReturn.setVisibility(View.GONE);
                        vHolder.btnOrderCommonDetail.setText("部分退货退款完成");//订单详情
                    }

                    // Reset for each row, so a row that skips the branch below ends with the
                    // button hidden.
                    answerYN = "";
                    /** 申请逻辑*/
                    if (vHolder.btnOrderCommonReturn.getTag() != null && (vHolder.getLayoutPosition() == (int) vHolder.btnOrderCommonReturn.getTag())) {
                        try {
                            vHolder.btnOrderCommonReturn.setVisibility(View.VISIBLE);
                            answerYN = item.getAnswerYN();//申请状态
                            // Only an answerYN of "0" keeps the button and gives it the return
                            // action (index 0). Null or any other value hides it.
                            if ("0".equals(answerYN)) {
                                //可申请状态
                                vHolder.btnOrderCommonReturn.setOnClickListener(new MyOnClickLister(0, goodid, item));
                            } else {
                                vHolder.btnOrderCommonReturn.setVisibility(View.GONE);
                            }
                        } catch (Exception E) {
                            E.printStackTrace();
                        }
                    }
                    // answerYN is reset for each row, so rows that skipped the branch above hide
                    // the button.
                    if (!"0".equals(answerYN)) {
                        vHolder.btnOrderCommonReturn.setVisibility(View.GONE);
                    }
                    // On this tab, the status view always opens the order detail (index 2).
                    vHolder.tvOrderCommonStatePay.setOnClickListener(new MyOnClickLister(2, goodid, item));
                    /** 订单跳转*/
                    vHolder.tvOrderCommonStatePay.setText("订单详情");
                    vHolder.tvOrderCommonStatePay.setBackgroundResource(R.drawable.self_order_box_btn);
                    break;

                case TYPEWAITRECEIEVE:
                    // Only status 2 rows get a status text from fcState. If getFcState returns
                    // null, trim throws; the inner catch keeps the listener setup below running.
                    if (checkNumber == 2) {
                        try {
                            String fcState = item.getFcState().trim();
                            if ("0".equals(fcState)) {
                                vHolder.tvOrderCommonStatePay.setText("支付成功");
                            } else if ("1".equals(fcState) || "2".equals(fcState) || "3".equals(fcState) || "5".equals(fcState)) {
                                vHolder.btnOrderCommonReturn.setVisibility(View.GONE);//隐藏申请按钮
                                vHolder.tvOrderCommonStatePay.setText("生产中");
                            } else if ("6".equals(fcState)) {
                                vHolder.btnOrderCommonReturn.setVisibility(View.GONE);//隐藏申请按钮
                                vHolder.tvOrderCommonStatePay.setText("工厂生产完成");
                            } else if ("8".equals(fcState)) {
                                // A state of "8" tags the view with the row position, which turns
                                // it into the red confirm-receipt button below.
                                vHolder.tvOrderCommonStatePay.setText("确认收货");
                                vHolder.tvOrderCommonStatePay.setTag(position);
                            }
                        } catch (Exception E) {
                            E.printStackTrace();
                        }
                    }
                    // The tag is set only for fcState "8". Because the holder is never reused, a
                    // tag from an earlier bind of the same row also passes this check.
                    if (vHolder.tvOrderCommonStatePay.getTag() != null) {
                        if ((vHolder.getLayoutPosition() == (int) vHolder.tvOrderCommonStatePay.getTag())) {
                            vHolder.tvOrderCommonStatePay.setBackgroundResource(R.drawable.self_order_red_btn);
                            vHolder.tvOrderCommonStatePay.setTextColor(Color.WHITE);
                            // Index 3 removes the row and reports the goods id when clicked.
                            vHolder.tvOrderCommonStatePay.setOnClickListener(new MyOnClickLister(3, goodid, item));
                        }
                    }
                    // Both listeners are set for every row on this tab, whatever its status. The
                    // return button stays visible only where nothing above hid it.
                    vHolder.btnOrderCommonReturn.setOnClickListener(new MyOnClickLister(0, goodid, item));
                    vHolder.btnOrderCommonDetail.setOnClickListener(new MyOnClickLister(1, goodid, item));
                    vHolder.btnOrderCommonDetail.setText("订单详情");
                    vHolder.btnOrderCommonDetail.setBackgroundResource(R.drawable.self_order_box_btn);
                    break;
            }


            vHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere on the row opens the goods details for the item's code.
                    UIUtils.showGoodsDetailsActivity(mContext, item.getCode(), null);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_orgood_img)
        LabelImageView ivOrgoodImg;
        @BindView(R.id.tv_orgood_name)
        TextView tvOrgoodName;
        @BindView(R.id.tv_orgood_number)
        TextView tvOrgoodNumber;
        @BindView(R.id.btn_order_common_return)
        TextView btnOrderCommonReturn;
        @BindView(R.id.btn_order_common_detail)
        TextView btnOrderCommonDetail;
        @BindView(R.id.tv_order_common_state_pay)
        TextView tvOrderCommonStatePay;
        //规格
        @BindView(R.id.tv_order_common_name)
        TextView tvOrderCommonguige;
        //单价
        @BindView(R.id.tv_order_common_price)
        TextView tvOrderCommonprice;
        //数量
        @BindView(R.id.tv_order_common_number)
        TextView tvOrderCommonnumber;
        //活动价
        @BindView(R.id.tv_order_common_alprice)
        TextView tvOrderCommonalprice;
        //总价
        @BindView(R.id.tv_order_common_allprice)
        TextView tvAllprice;

        public ViewHolder(View v) {
            super(v);
            // Fills the @BindView fields through the matching _ViewBinding class; they stay null
            // until this runs.
            ButterKnife.bind(this, v);

            UIUtils.setNetImage(ivOrgoodImg, 3, 5);
        }
    }

    /**
     * 自营订单的退货
     **/

    public void setSelfOrderOnClickLister(OnClickFormSelfOrderListet mOrderLister) {
        this.mOrderLisst = mOrderLister;
    }


    /**
     * 商品订单的确认收货
     **/

    public void setSureOnClickLister(MyOnClickListerId mlister) {
        this.sureLister = mlister;
    }

    /**
     * Click handler for one row. index picks the action, and id is the goods id passed to the
     * confirm-receipt listener.
     */
    public class MyOnClickLister implements View.OnClickListener {
        private int id;           //商品id
        private int index;
        private OrderNewListInfoListsBean item;

        public MyOnClickLister(int index, int id, OrderNewListInfoListsBean item) {
            this.id = id;
            this.index = index;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            try {
                // Index 0 marks the item type 0 (return). Indexes 1 and 2 both mark type 1 and
                // send the same bundle. Index 3 confirms receipt, and index 4 only shows a toast.
                switch (index) {
                    case 0:
                        item.setType(0);
                        // The receiver gets the adapter's shared Bundle, not a copy, so a later
                        // click replaces "goodinfo" in it.
                        bundle.putSerializable("goodinfo", item);
                        // If setSelfOrderOnClickLister was never called, this throws and the catch
                        // below only prints it.
                        mOrderLisst.OrderOnClick(bundle);
                        break;
                    case 1:
                        item.setType(1);
                        bundle.putSerializable("goodinfo", item);
                        mOrderLisst.OrderOnClick(bundle);
                        break;

                    case 2:
                        item.setType(1);
                        bundle.putSerializable("goodinfo", item);
                        mOrderLisst.OrderOnClick(bundle);
                        break;


                    case 3:
                        // The row is removed and the list redrawn before the listener runs. If
                        // sureLister is null, the row is gone but nothing is reported.
                        removeItem(item);
                        notifyDataSetChanged();
                        sureLister.OnClickId(id);
                        break;

                    case 4:
                        ToastUtils.makeText(mContext, "商品已过退货期");
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
