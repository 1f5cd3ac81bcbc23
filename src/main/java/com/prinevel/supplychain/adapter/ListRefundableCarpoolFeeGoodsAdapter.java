/*
 * Lists the goods from an order detail's refundable carpool fee goods list, with an image, a name
 * and a spec per row. onCreateItemViewHolder inflates the row layout and onBindViewHolder fills it
 * from the item; rows have no click handling.
 */
package com.prinevel.supplychain.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.supplychain.model.OrderDetailDataBean;

public class ListRefundableCarpoolFeeGoodsAdapter extends BaseRecyclerAdapter<OrderDetailDataBean.DataBean.ListRefundableCarpoolFeeGoods> {
    public ListRefundableCarpoolFeeGoodsAdapter(Context context, int model) {
        super(context, model);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_refundable_carpool_feegoods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable OrderDetailDataBean.DataBean.ListRefundableCarpoolFeeGoods item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Glide loads getPicUr() with the shared commonLoad options. Loading into the reused
        // ImageView replaces any earlier request for that view.
        Glide.with(context).load(item.getPicUr()).apply(new GlideOptions().commonLoad()).into(viewHolder.ivImgUrl);
        // Concatenating with an empty string turns a null name into the text "null" rather than
        // passing null to setText.
        viewHolder.tvGoodsName.setText(""+item.getGoodsName());
        // The spec is passed directly, so a null spec leaves the text view empty.
        viewHolder.tvGoodsSep.setText(item.getSpec());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImgUrl)
        ImageView ivImgUrl;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_sep)
        TextView tvGoodsSep;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
