/*
 * Fills one line-item row of an order list with the item's image, name, spec, quantity, total,
 * unit price, delivery text, a sale-type tag and a refund-status label. Two flags steer the bind.
 * Refund mode swaps in the refund-applied quantity and amount, and a second flag shows or hides
 * the delivery text. The setters only store the flags, so a caller must set them before
 * onBindViewHolder runs; rows that are already bound keep their old look until they are bound
 * again.
 */
package com.prinevel.provincialagent.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.provincialagent.model.OrderDetailDataBean;

public class MyOrderChildListViewHolder extends RecyclerViewHolder {
    @BindView(R.id.ivImgUrl)
    ImageView ivImgUrl;
    @BindView(R.id.tv_product_status)
    TextView tvProductStatus;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_spe_number)
    TextView tvSpeNumber;
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.tv_order_deliver_desc)
    TextView tvOrderDeliverDesc;
    @BindView(R.id.ll_goods_item)
    LinearLayout llGoodsItem;
    @BindView(R.id.tv_OpenToBooking)
    TextView tvOpenToBooking;

    /**
     * When true, the quantity and total come from the refund-application getters instead of the
     * ordered values. It is set through setTKList.
     */
    boolean refundMode = false;

    /**
     * This flag sets only the visibility of the delivery description. The text itself is filled in
     * on every bind either way.
     */
    boolean deliverDescVisible = false;

    public MyOrderChildListViewHolder(View itemView) {
        super(itemView);
    }

    public MyOrderChildListViewHolder(View itemView, View headView, Context context) {
        super(itemView, headView, context);
    }

    public MyOrderChildListViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void onBindViewHolder(Context context, Object obj) {

    }

    @Override
    public void onBindViewHolder(Object obj) {
        // Objects that are not OrderDetailsBean are ignored, leaving whatever the recycled row
        // last showed.
        if (obj instanceof OrderDetailDataBean.DataBean.OrderDetailsBean) {
            OrderDetailDataBean.DataBean.OrderDetailsBean bean = (OrderDetailDataBean.DataBean.OrderDetailsBean) obj;
            // An empty or null sale type hides the tag with INVISIBLE, not GONE, so the tag keeps
            // its space and the rest of the row does not shift.
            if (TextUtils.isEmpty(bean.getSaleType())) {
                tvOpenToBooking.setVisibility(View.INVISIBLE);
            } else {
                tvOpenToBooking.setVisibility(View.VISIBLE);
                tvOpenToBooking.setText(bean.getSaleType());
            }
            setImgLoad(bean.getPicUrl(), ivImgUrl);
            tvGoodsName.setText(bean.getGoodsName());
            tvSpeNumber.setText(bean.getSpec());
            // For example, in refund mode with 2 units applied for refund, the row shows "x2" and
            // the refund amount. The unit price below always shows the retail unit price in both
            // modes.
            if (!refundMode) {
                tvGoodsNumber.setText("x" + bean.getGoodsNum());
                tvOrderTotalPrice.setText("总金额￥" + bean.getTotalPrice());
            } else {
                tvGoodsNumber.setText("x" + bean.getApplyRefundGoodsNum());
                tvOrderTotalPrice.setText("总金额￥" + bean.getApplyRefundTotalAmount());
            }
            tvUnitPrice.setText("￥" + bean.getRetailUnitPrice());
            tvOrderDeliverDesc.setText(bean.getDeliverDesc());
            // Visibility is set in both branches because a recycled row would otherwise keep the
            // state from the item it showed before.
            if (deliverDescVisible)
                tvOrderDeliverDesc.setVisibility(View.VISIBLE);
            else
                tvOrderDeliverDesc.setVisibility(View.INVISIBLE);

            // A null status is checked first, because the comparisons below unbox the Integer.
            // Statuses 1, 2 and 3 show the refunding label and 4 shows refunded. Null or any other
            // value hides the label with GONE.
            if (bean.getReviewStatus() != null) {
                tvProductStatus.setVisibility(View.VISIBLE);
                if (1 == bean.getReviewStatus() || 2 == bean.getReviewStatus() || 3 == bean.getReviewStatus()) {
                    tvProductStatus.setText("退款中");
                } else if (4 == bean.getReviewStatus()) {
                    tvProductStatus.setText("已退款");
                } else {
                    tvProductStatus.setVisibility(View.GONE);
                }
            } else {
                tvProductStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This only stores the flag; it takes effect on the next onBindViewHolder.
     */
    public void setTKList(boolean TKList) {
        this.refundMode = TKList;
    }

    /**
     * Like setTKList, this applies only from the next bind onward.
     */
    public void setVisibleOS(boolean visibleOS) {
        this.deliverDescVisible = visibleOS;
    }
}
