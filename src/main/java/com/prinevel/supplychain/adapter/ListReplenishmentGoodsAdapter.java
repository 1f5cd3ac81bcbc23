/*
 * Lists replenishment goods from an order detail and hands each row to
 * ListReplenishmentGoodsViewHolder. Before every bind the adapter pushes its current item listener
 * and price-change flag into the holder, so changes from setItemListener or setChangPrice take
 * effect when rows are next bound. ItemProductOnClick extends SetItemListener with per-row
 * callbacks for selection, units, images, quantities and refund amounts.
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
import com.prinevel.supplychain.adapter.viewholder.ListReplenishmentGoodsViewHolder;
import com.prinevel.supplychain.model.OrderDetailDataBean;

public class ListReplenishmentGoodsAdapter extends MyBaseRecyclerAdapter<OrderDetailDataBean.DataBean.ListReplenishmentGoods> {
    @BindView(R.id.tv_CarpoolingFeePrice)
    TextView tvCarpoolingFeePrice;
    /**
     * Defaults to false and is read at every bind, so setChangPrice affects only rows bound
     * afterwards.
     */
    boolean changePrice = false;
    /**
     * Kept apart from the base class context; it is used both to inflate rows and as the context
     * passed into each holder's bind.
     */
    private Context mContext;

    public ListReplenishmentGoodsAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
        this.setItemListener = setItemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListReplenishmentGoodsViewHolder childVh = (ListReplenishmentGoodsViewHolder) holder;
        childVh.setItemListener(setItemListener);
        childVh.setChangPrice(changePrice);
        childVh.onBindViewHolder(mItems.get(position), position, mContext);
        // Marking the holder non-recyclable keeps RecyclerView from reusing this row's view for
        // other positions.
        childVh.setIsRecyclable(false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_aftra_sale_product_list_goods2, parent, false);
        return new ListReplenishmentGoodsViewHolder(view);
    }

    public void setChangPrice(boolean changPrice) {
        this.changePrice = changPrice;
    }

    public interface ItemProductOnClick extends SetItemListener {
        void setItemProductOnListener2(int position);

        void setIsSelectNo2(int position);

        void setUnitListener(Object unit, int position);

        void setImgListener(Object object, int position2, int i, int type);

        void setImgDatListener(Object object, int position, int type);

        void setGoodsNum2(int position, int goodsNum);

        /**
         * 退的金额
         */
        void setRefundFare(int position, double refundFare);
    }
}
