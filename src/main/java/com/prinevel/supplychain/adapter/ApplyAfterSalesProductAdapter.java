/*
 * Adapter for the product rows of an order in an after-sales request. Each OrderDetailsBean is
 * bound through ApplyAfterSalesProductViewHolder with the shared listener and a price-change flag.
 * ItemProductOnClick declares the callbacks such a listener provides for item selection, selection
 * count, goods quantity and refund fare per position.
 */
package com.prinevel.supplychain.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.supplychain.adapter.viewholder.ApplyAfterSalesProductViewHolder;
import com.prinevel.supplychain.model.OrderDetailDataBean;

public class ApplyAfterSalesProductAdapter extends MyBaseRecyclerAdapter<OrderDetailDataBean.DataBean.OrderDetailsBean> {

    @BindView(R.id.tv_CarpoolingFeePrice)
    TextView tvCarpoolingFeePrice;

    public interface ItemProductOnClick extends SetItemListener {
        void setItemProductOnListener(int position);
        void setIsSelectNo(int num);
        /**
         * 设置商品数量
         */
        void setGoodsNum(int position,int num);

        void setRefundFare(int position, double refundFare);
    }

    /**
     * Defaults to false. A change from setChangPrice reaches only rows bound afterwards, so rows
     * already on screen keep the old value until they are rebound.
     */
    boolean changePrice=false;
    public ApplyAfterSalesProductAdapter(Context mContext) {
        super(mContext);
    }

    public ApplyAfterSalesProductAdapter(Context mContext, int i) {
        super(mContext, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_aftra_sale_product_list_goods,
                parent, false);
        return new ApplyAfterSalesProductViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ApplyAfterSalesProductViewHolder viewHolder = (ApplyAfterSalesProductViewHolder) holder;
        // Uses the inherited setItemListener field as stored, without the ItemProductOnClick cast
        // the image adapter applies.
        viewHolder.setItemListener(setItemListener);
        viewHolder.setChangPrice(changePrice);
        // The row's item and its index go to the holder after the listener and the flag, so both
        // are already set while the item is bound.
        viewHolder.onBindViewHolder(mItems.get(position), position);
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
        // Stored without a cast, so any SetItemListener is accepted here.
        this.setItemListener = setItemListener;
    }

    public void setChangPrice(boolean b){
        changePrice=b;
    }
}
