/*
 * Fills one product row of an order list from an OrderDetailsBean. Two flags, set beforehand
 * through setTKList and setVisibleOS, decide what the row shows. The refund-list flag swaps the
 * ordered quantity and invoice-dependent total for the refund quantity and refund amount, and the
 * other flag shows or hides the delivery description. The flags are read only inside
 * onBindViewHolder(Object), so the setters must run before it for a bind to reflect them; the
 * Context overload does nothing.
 */
package com.prinevel.largemerchant.adapter.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prinevel.largemerchant.model.OrderDetailDataBean;
import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;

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
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;

    /**
     * When true, a bind shows refund quantity and refund amount and leaves tvInvoice untouched;
     * defaults to false.
     */
    boolean tkList=false;
    /**
     * When false, the default, the delivery description is still set as text but hidden with
     * INVISIBLE.
     */
    boolean visibleOS=false;
    public MyOrderChildListViewHolder(View itemView) {
        super(itemView);
    }

    public MyOrderChildListViewHolder(View itemView, View view, Context mContext) {
        super(itemView, view, mContext);
    }

    public MyOrderChildListViewHolder(View itemView, Context mContext) {
        super(itemView, mContext);
    }

    @Override
    public void onBindViewHolder(Context context, Object mObject) {

    }

    /**
     * 具体数据操作
     * @param mObject
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(Object mObject) {
        if (mObject instanceof OrderDetailDataBean.DataBean.OrderDetailsBean) {
            OrderDetailDataBean.DataBean.OrderDetailsBean dataBean=(OrderDetailDataBean.DataBean.OrderDetailsBean) mObject;
            /**
             * 状态显示
             */
            if (TextUtils.isEmpty(dataBean.getSaleType())){
                // INVISIBLE rather than GONE, so an empty sale-type badge still keeps its space in
                // the layout.
                tvOpenToBooking.setVisibility(View.INVISIBLE);
            }else {
                tvOpenToBooking.setVisibility(View.VISIBLE);
                tvOpenToBooking.setText(dataBean.getSaleType());
            }

            setImgLoad(dataBean.getPicUrl(),ivImgUrl);//加载图片
            tvGoodsName.setText(dataBean.getGoodsName());//商品名字
            tvSpeNumber.setText(dataBean.getSpec());//商品规格
            // Normal list: quantity shows as "x" plus goodsNum, e.g. 2 gives "x2", and the total's
            // label and tvInvoice text follow the invoice flag.
            if (!tkList){
                tvGoodsNumber.setText("x"+dataBean.getGoodsNum());//商品数量
                if (dataBean.isWhetherInvoice()){
                    tvInvoice.setText("开发票");
                    tvOrderTotalPrice.setText("含税金额￥"+dataBean.getTotalPrice());//商品总价格
                }else {
                    tvInvoice.setText("不开发票");
                    tvOrderTotalPrice.setText("不含税￥"+dataBean.getTotalPrice());//商品总价格
                }
            }else {
                // Refund list: apply-refund quantity 1 and amount 9.9 give "x1" and "总金额￥9.9".
                tvGoodsNumber.setText("x"+dataBean.getApplyRefundGoodsNum());//退款商品数量
                tvOrderTotalPrice.setText("总金额￥"+dataBean.getApplyRefundTotalAmount());//退款总金额
            }

            tvUnitPrice.setText("￥"+dataBean.getRetailUnitPrice());//商品单价格
            tvOrderDeliverDesc.setText(dataBean.getDeliverDesc());//待发货描述
            // visibleOS is read at bind time, so calling setVisibleOS after a bind takes effect
            // only on the next bind.
            tvOrderDeliverDesc.setVisibility(visibleOS? View.VISIBLE:View.INVISIBLE);
            // getReviewStatus returns a boxed value that may be null, so this check must come
            // before the == comparisons, which unbox it. Status 1, 2 or 3 shows "退款中", 4 shows
            // "已退款", and any other value, such as 0 or 5, hides the badge with GONE.
            if (dataBean.getReviewStatus()!=null){
                tvProductStatus.setVisibility(View.VISIBLE);
                if (dataBean.getReviewStatus()==1||dataBean.getReviewStatus()==2||dataBean.getReviewStatus()==3){
                    tvProductStatus.setText("退款中");
                }else if (dataBean.getReviewStatus()==4){
                    tvProductStatus.setText("已退款");
                }else {
                    tvProductStatus.setVisibility(View.GONE);
                }
            }else {
                tvProductStatus.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Sets the refund-list mode read by the next onBindViewHolder(Object) call.
     */
    public void setTKList(boolean TKList){
        this.tkList=TKList;
    }

    /**
     * Sets whether the next bind shows the delivery description.
     */
    public void setVisibleOS(boolean visibleOS){
        this.visibleOS=visibleOS;
    }

}
