/*
 * Fills one order-line row from an order detail bean: picture, name, spec, quantity, totals, unit
 * price, sale type tag, delivery text and a review status tag. Two flags switch quantity and total
 * to refund-applied figures and show or hide the delivery text. They are read during the bind, so
 * their setters must be called before onBindViewHolder. Objects of any other type leave the row's
 * views unchanged.
 */
package com.prinevel.supplychain.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.supplychain.model.OrderDetailDataBean;

public class MyOrderChildListViewHolder extends RecyclerViewHolder {

    @BindView(R.id.ivImgUrl)
    ImageView ivImgUrl;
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
    @BindView(R.id.ll_goods_item)
    LinearLayout llGoodsItem;
    @BindView(R.id.tv_product_status)
    TextView tvProductStatus;
    @BindView(R.id.tv_OpenToBooking)
    TextView tvOpenToBooking;
    @BindView(R.id.tv_order_deliver_desc)
    TextView tvOrderDeliverDesc;
    /**
     * When true, the row shows the refund-applied quantity and amount instead of the ordered ones.
     */
    boolean tkList = false;

    /**
     * When false, the delivery description is INVISIBLE and still takes its space.
     */
    boolean visibleOS = false;

    public void setTKList(boolean TKList) {
        tkList = TKList;
    }

    public void setVisibleOS(boolean visibleOS) {
        this.visibleOS = visibleOS;
    }

    /**
     * Only this single-argument overload does the binding; the one taking a Context is empty.
     */
    @Override
    public void onBindViewHolder(Object obj) {
        if (obj instanceof OrderDetailDataBean.DataBean.OrderDetailsBean) {
            OrderDetailDataBean.DataBean.OrderDetailsBean bean = (OrderDetailDataBean.DataBean.OrderDetailsBean) obj;
            // INVISIBLE rather than GONE keeps the row spacing the same whether or not a sale type
            // is present.
            if (TextUtils.isEmpty(bean.getSaleType())) {
                tvOpenToBooking.setVisibility(View.INVISIBLE);
            } else {
                tvOpenToBooking.setVisibility(View.VISIBLE);
                tvOpenToBooking.setText(bean.getSaleType());
            }
            setImgLoad(bean.getPicUrl(), ivImgUrl);
            tvGoodsName.setText(bean.getGoodsName());
            tvSpeNumber.setText(bean.getSpec());
            if (!tkList) {
                tvGoodsNumber.setText("x" + bean.getGoodsNum());
                tvOrderTotalPrice.setText("总金额￥" + bean.getTotalPrice());
            } else {
                tvGoodsNumber.setText("x" + bean.getApplyRefundGoodsNum());
                tvOrderTotalPrice.setText("总金额￥" + bean.getApplyRefundTotalAmount());
            }
            //售后类型100：退拼车费
            if (bean.getAfterSalesType() == 100) {
                // Runs after the tkList branch and overwrites its total text, so afterSalesType
                // 100 shows the refund amount even when tkList is false.
                tvOrderTotalPrice.setText("退拼车费￥" + bean.getApplyRefundTotalAmount());
            }
            tvUnitPrice.setText("￥" + bean.getRetailUnitPrice());
            tvOrderDeliverDesc.setText(bean.getDeliverDesc());
            tvOrderDeliverDesc.setVisibility(visibleOS?View.VISIBLE:View.INVISIBLE);

            // reviewStatus is checked for null before the comparisons unbox it; values 1 to 3 show
            // an in-progress tag whose text depends on afterSalesType, so status 2 with type 110
            // shows "补货中" and status 2 with type 100 shows "退款中".
            if (bean.getReviewStatus() != null) {
                tvProductStatus.setVisibility(View.VISIBLE);
                if (bean.getReviewStatus() == 1 || bean.getReviewStatus() == 2 || bean.getReviewStatus() == 3) {
                    //售后类型110：补货
                    if (bean.getAfterSalesType() == 110) {
                        tvProductStatus.setText("补货中");
                    }else{
                        tvProductStatus.setText("退款中");
                    }

                } else if (bean.getReviewStatus() == 4) {
                    tvProductStatus.setText("已退款");
                } else {
                    // Any other status, such as 0 or 5, hides the tag with GONE.
                    tvProductStatus.setVisibility(View.GONE);
                }
            } else {
                tvProductStatus.setVisibility(View.GONE);
            }
        }
    }

    public MyOrderChildListViewHolder(View itemView) {
        super(itemView);
    }

    public MyOrderChildListViewHolder(View itemView, View mView, Context context) {
        super(itemView, mView, context);
    }

    public MyOrderChildListViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void onBindViewHolder(Context mContext, Object obj) {

    }


}
