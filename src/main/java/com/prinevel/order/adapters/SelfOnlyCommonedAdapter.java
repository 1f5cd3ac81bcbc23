/*
 * Shows one order line per RecyclerView row from an OrderNewListInfoListsBean: e inflates the row
 * layout into a ViewHolder that ButterKnife binds, and d fills the image label, name,
 * specification, unit and sale prices, quantity with gifts and returns, a fixed status and a
 * detail button. Detail clicks write the bean into one Bundle shared by the whole adapter and pass
 * it to the listener given to setSelfOrderOnClickLister, so that setter must be called before a
 * detail button can be tapped. Tapping a whole row opens the goods detail screen for the bean's
 * code.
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
import com.prinevel.order.myInterface.OnClickFormSelfOrderListet;
import com.prinevel.order.utils.BigNumber;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.lid.lib.LabelImageView;

public class SelfOnlyCommonedAdapter extends BaseRecyclerAdapter<OrderNewListInfoListsBean> {
    private OnClickFormSelfOrderListet mOrderLisst;
    /**
     * One Bundle is reused for every detail click; each click overwrites its "goodinfo" entry, so
     * the listener only sees the bean of the latest click.
     */
    private Bundle bundle=new Bundle();
    private ViewHolder vHolder;

    public SelfOnlyCommonedAdapter(Context context) {
        super(context, ONLY_FOOTER);

    }

    @Override
    protected RecyclerView.ViewHolder e(ViewGroup parent, int viewType) {
        final View view = c.inflate(R.layout.item_self_order_commonjed_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void d(final RecyclerView.ViewHolder v, final OrderNewListInfoListsBean bean, int position) {
        // Any exception while filling the row is printed and leaves the remaining views of that
        // row unset.
        try {
            vHolder = (ViewHolder) v;
            //不进行数据的缓存
            vHolder.setIsRecyclable(false);
            String img = bean.getImgUrl();
            String url;
            // A missing path or a path containing "http" is used as it is. Any other path is
            // appended to the imageUrl string, so "a/b.jpg" becomes that prefix followed by "a/b.jpg".
            if (img == null || img.contains("http")) {
                url = bean.getImgUrl();
            } else {
                url = b.getString(R.string.imageUrl) + bean.getImgUrl();
            }
            // Distribution order 8 gets the brand label on a yellow background; every other value
            // gets the self-operated label on red.
            if(bean.getDistributionOrder()==8){
                vHolder.ivOrgoodImg.setLabelText("品牌");
                vHolder.ivOrgoodImg.setLabelBackgroundColor(Color.parseColor("#EFCF21"));
            }else {
                vHolder.ivOrgoodImg.setLabelText("自营");
                vHolder.ivOrgoodImg.setLabelBackgroundColor(Color.parseColor("#EF1C29"));
            }
            ((BaseActivity)b).getImageLoader().load(url).apply(new GlideOptions().commonLoad()).into(vHolder.ivOrgoodImg);
            String name = bean.getName();
            bean.getId();
            bean.getYN();
            double specialOffer = bean.getSpecialOffer();
            int giveNum = bean.getGiveNum();
            int salesNumber = bean.getActualPurchase();
            double dlprice = bean.getDlprice();
            int iActivity = bean.getIActivity();
            double actualPayment = bean.getActualPayment();
            double tatolPrice = BigNumber.toBigDecimal(bean.getTatolPrice());
            BigNumber.toBigDecimal(actualPayment);
            vHolder.tvOrgoodName.setText(name);
            vHolder.tvOrderCommonguige.setText("规格: "+bean.getOther1Name());
            vHolder.tvAllprice.setText("总价: "+tatolPrice+" (退: "+bean.getReturnPrice()+")");
            double reducePrice = bean.getReducePrice();
            // The unit price is struck through only for activity items that have a special offer
            // or a reduction. With a reduction and no offer, the sale price per unit is the list
            // price less the reduction spread over the purchased count: list 10.0, reduction 6.0,
            // count 3 gives 10.0 - 2.0 = 8.0. With an offer, the offer itself is shown as the sale
            // price.
            if (iActivity == 1) {
                if (specialOffer <= 0) {
                    if (reducePrice > 0) {
                        // setFlags replaces all paint flags, so anti-aliasing is passed along with
                        // the strike-through; the plain branches pass only anti-aliasing, which
                        // removes any strike.
                        vHolder.tvOrderCommonprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        vHolder.tvOrderCommonprice.setText("单价："+dlprice);
                        // reducePrice is a double, so dividing by a salesNumber of 0 yields an
                        // infinite value here rather than an ArithmeticException.
                        double salePrice = dlprice-(reducePrice/salesNumber);
                        salePrice = BigNumber.toBigDecimal(salePrice);
                        vHolder.tvOrderCommonalprice.setText(salePrice+"");
                    } else {
                        vHolder.tvOrderCommonprice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                        vHolder.tvOrderCommonprice.setText("单价："+dlprice);
                    }
                } else {
                    vHolder.tvOrderCommonprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    vHolder.tvOrderCommonprice.setText("单价："+dlprice);
                    vHolder.tvOrderCommonalprice.setText(specialOffer+"");
                }

            } else {
                vHolder.tvOrderCommonprice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                vHolder.tvOrderCommonprice.setText("单价："+dlprice);
            }
            // Without gifts the text shows the bought count and the returned count; with gifts it
            // also shows the gift count and the total, e.g. count 5, gifts 1, total 6, returns 0
            // gives "数量 :5(送1共6) (退: 0)".
            if (giveNum == 0) {
                vHolder.tvOrderCommonnumber.setText("数量 :" + bean.getBuycount()+" (退: "+bean.getReturnNum()+")");
            } else {
                vHolder.tvOrderCommonnumber.setText("数量 :" + bean.getBuycount() + "(送" + giveNum + "共" + salesNumber + ")"+ " (退: "+bean.getReturnNum()+")");
            }
            vHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIUtils.showGoodsDetailsActivity(b,bean.getCode(), null);
                }
            });
            // Every row hides the return button and shows the same status text and detail button,
            // whatever the bean holds.
            vHolder.btnOrderCommonReturn.setVisibility(View.GONE);
            vHolder.tvOrderCommonStatePay.setText("部分退货成功");
            vHolder.btnOrderCommonDetail.setBackgroundResource(R.drawable.self_order_box_btn);
            vHolder.btnOrderCommonDetail.setText("订单详情");
            vHolder.btnOrderCommonDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs at click time, outside the try in d: the bean itself is changed to type
                    // 1, and a listener that was never set throws here uncaught.
                    bean.setType(1);
                    bundle.putSerializable("goodinfo",bean);
                    mOrderLisst.OrderOnClick(bundle);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelfOrderOnClickLister(OnClickFormSelfOrderListet OrderLister) {
        this.mOrderLisst = OrderLister;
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
        @BindView(R.id.tv_order_common_name)
        TextView tvOrderCommonguige;
        @BindView(R.id.tv_order_common_price)
        TextView tvOrderCommonprice;
        @BindView(R.id.tv_order_common_number)
        TextView tvOrderCommonnumber;
        @BindView(R.id.tv_order_common_alprice)
        TextView tvOrderCommonalprice;
        @BindView(R.id.tv_order_common_allprice)
        TextView tvAllprice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // setNetImage runs after bind because it needs ivOrgoodImg already assigned.
            UIUtils.setNetImage(ivOrgoodImg, 3, 5);
        }

    }
}
