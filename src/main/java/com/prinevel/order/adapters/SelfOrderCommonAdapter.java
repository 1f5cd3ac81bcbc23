/*
 * Shows orders awaiting payment, one product per row, from VOrderModelBean items: e inflates the
 * row layout into a CommonViewHolder bound by ButterKnife, and d fills the image and label, the
 * activity notice, unit and offer prices, quantity, the total paid with a smaller text span, and
 * the specification. Tapping the row opens the goods detail screen; tapping the pay button builds
 * a fresh Bundle of order fields and passes it to the listener set through
 * setSelfOrderOnClickLister, which must be set before any pay tap.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.order.R;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.VOrderModelBean;
import com.prinevel.order.myInterface.OnClickFormSelfOrderListet;
import com.prinevel.order.utils.BigNumber;
import com.prinevel.order.utils.StringUtils;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.lid.lib.LabelImageView;

import java.util.List;

public class SelfOrderCommonAdapter extends BaseRecyclerAdapter<VOrderModelBean> {
    private OnClickFormSelfOrderListet mOrderLisst;
    private List<VOrderModelBean> selfWaitPayBean;
    /**
     * Size span shared by every row's total text, built once in the constructor.
     */
    private AbsoluteSizeSpan span;

    public SelfOrderCommonAdapter(Context context) {
        super(context, ONLY_FOOTER);
        // getDimension returns the 12sp size already converted to pixels for the current display
        // and font scale, and the cast drops the fraction, so 36.75 becomes 36, the pixel size
        // that AbsoluteSizeSpan(int) expects.
        int textSize= (int) context.getResources().getDimension(R.dimen.twelve_12sp);
        span = new AbsoluteSizeSpan(textSize);
    }

    /**
     * 商城待付款
     */
    public void addData(List<VOrderModelBean> selfWaitPayBean) {
        this.selfWaitPayBean = selfWaitPayBean;
    }

    @Override
    protected RecyclerView.ViewHolder e(ViewGroup parent, int viewType) {
        final View view = c.inflate(R.layout.item_self_order_commonj_view, parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    protected void d(RecyclerView.ViewHolder holder, final VOrderModelBean beanOne, final int position) {
        // Any exception while filling the row is printed and leaves the remaining views of that
        // row unset. A missing product image path is treated as an empty path.
        try {
            CommonViewHolder vHolderOrder = (CommonViewHolder) holder;
            String productImg = beanOne.getProductImg() == null ? "" : beanOne.getProductImg();
            String name = beanOne.getName();
            double dlprice = beanOne.getDlprice();
            String other1Name = beanOne.getOther1Name();
            String salenumber = beanOne.getSalenumber();
            double specialOffer = beanOne.getSpecialOffer();
            int giveNum = beanOne.getGiveNum();
            int salesNumber = beanOne.getActualPurchase();
            int iActivity = beanOne.getIActivity();

            // iActivity 1 shows the half-hour payment notice. A value of 0 shows the view with
            // empty text, and any other value hides it.
            if (1 == iActivity) {
                vHolderOrder.tvOrgoodNumber.setVisibility(View.VISIBLE);
                vHolderOrder.tvOrgoodNumber.setText("活动商品,请在半小时之内支付完成");
            } else if (iActivity == 0) {
                vHolderOrder.tvOrgoodNumber.setVisibility(View.VISIBLE);
                vHolderOrder.tvOrgoodNumber.setText("");
            } else {
                vHolderOrder.tvOrgoodNumber.setVisibility(View.GONE);
            }

            // Both branches set the offer view's visibility, so a reused holder never shows the
            // previous row's offer price; only a positive offer strikes the unit price.
            if (specialOffer > 0.0) {
                // setFlags replaces the whole flag set, so anti-aliasing is passed with the
                // strike-through, and the else branch, passing anti-aliasing alone, removes a
                // strike left by an earlier row.
                vHolderOrder.tvOrderCommonPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                vHolderOrder.tvOrderCommonPrice.setText("单价："+dlprice);
                vHolderOrder.tvOrderCommonAlprice.setVisibility(View.VISIBLE);
                vHolderOrder.tvOrderCommonAlprice.setText(specialOffer+"");
            } else {
                vHolderOrder.tvOrderCommonPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                vHolderOrder.tvOrderCommonPrice.setText("单价："+dlprice);
                vHolderOrder.tvOrderCommonAlprice.setVisibility(View.GONE);
            }

            // With gifts the text adds the gift count, the total and the unit name: count 5, gifts
            // 1, total 6 shows "数量 :5(送1共6)" followed by the unit; without gifts only the count is
            // shown, with no unit.
            if (giveNum == 0) {
                vHolderOrder.tvOrderCommonNumber.setText("数量 :" + beanOne.getBuycount());
            } else {
                vHolderOrder.tvOrderCommonNumber.setText("数量 :" + beanOne.getBuycount() +"(送"+giveNum+ "共"+ salesNumber+")"+beanOne.getUnitName());
            }
            vHolderOrder.tvOrgoodName.setText(name);
            // The paid amount goes through BigNumber.toBigDecimal and is then concatenated to text
            // so it can carry the size span.
            double num = BigNumber.toBigDecimal(beanOne.getActualPayment());
            vHolderOrder.tvOrderCommonAllprice.setText(StringUtils.toSpannableString("" + num,span));
            vHolderOrder.tvOrderCommonName.setText(other1Name);
            String url;
            // An empty path from a null image contains no "http", so its URL is the imageUrl
            // string alone.
            if (productImg.contains("http")) {
                url = productImg;
            } else {
                url = b.getString(R.string.imageUrl) + productImg;
            }
            if(beanOne.getDistributionOrder()==8){
                vHolderOrder.ivOrgoodImg.setLabelText("品牌");
                vHolderOrder.ivOrgoodImg.setLabelBackgroundColor(Color.parseColor("#EFCF21"));
            }else {
                vHolderOrder.ivOrgoodImg.setLabelText("自营");
                vHolderOrder.ivOrgoodImg.setLabelBackgroundColor(Color.parseColor("#EF1C29"));
            }
            ((BaseActivity)b).getImageLoader().load(url).apply(new GlideOptions().commonLoad()).into(vHolderOrder.ivOrgoodImg);
            vHolderOrder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                UIUtils.showGoodsDetailsActivity(b,beanOne.getCode(), null);
                }
            });

            // The Bundle is built at click time, so yn, DistributionOrder and SEQ are read from
            // the bean then, while salenumber was read when the row was bound; type 0 is sent for
            // every pay tap. The listener is called outside the try in d, so an unset listener
            // throws uncaught.
            vHolderOrder.btnOrderCommonPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("salenumber", salenumber);
                    bundle.putInt("yn", beanOne.getYN());
                    bundle.putInt("DistributionOrder", beanOne.getDistributionOrder());
                    bundle.putString("SEQ", beanOne.getSEQ());
                    bundle.putInt("type", 0);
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

    public class CommonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_orgood_img)
        LabelImageView ivOrgoodImg;
        @BindView(R.id.tv_orgood_name)
        TextView tvOrgoodName;
        @BindView(R.id.tv_orgood_number)
        TextView tvOrgoodNumber;
        @BindView(R.id.tv_order_common_alprice)
        TextView tvOrderCommonAlprice;
        @BindView(R.id.btn_order_common_pay)
        TextView btnOrderCommonPay;
        @BindView(R.id.tv_order_common_name)
        TextView tvOrderCommonName;
        @BindView(R.id.tv_order_common_price)
        TextView tvOrderCommonPrice;
        @BindView(R.id.tv_order_common_number)
        TextView tvOrderCommonNumber;
        @BindView(R.id.tv_order_common_allprice)
        TextView tvOrderCommonAllprice;

        public CommonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Needs ivOrgoodImg, so it must follow bind.
            UIUtils.setNetImage(ivOrgoodImg, 3, 5);
        }
    }
}
