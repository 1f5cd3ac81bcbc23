/*
 * Shows past purchases as a list with a load-state footer and no header. Each row gets name, spec,
 * price and a Glide-loaded picture. The "buy again" button passes the row's data position to the
 * listener set through setMyOnClickListerId. A tap elsewhere on the row opens GoodsDetailsActivity
 * with the item's code. The button calls that listener directly, so setMyOnClickListerId has to be
 * called before rows can be tapped.
 */
package com.prinevel.order.adapters.main;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;
import com.prinevel.order.entity.main.PurchaseRecordsListBean;
import com.prinevel.order.myInterface.MyOnClickListerId;

/**
 * 最近购买列表："再次购买"交给页面（按位置）处理，点击打开商品详情。
 */
public class PurchaseHistoryAdapter extends BaseRecyclerAdapter<PurchaseRecordsListBean> {
    private MyOnClickListerId myOnClickListerId;

    public PurchaseHistoryAdapter(Context context) {
        // ONLY_FOOTER adds a footer row for load state and no header, so the position handed to
        // bindViewHolder equals the data index.
        super(context, ONLY_FOOTER);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int type) {
        // Every data row uses the same product layout, whatever the view type.
        return new ItemHolder(mInflater.inflate(R.layout.ordermod_item_product, parent, false));
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, @Nullable final PurchaseRecordsListBean item, final int position) {
        // The base class passes null when the index falls outside the list; such a row is left
        // with whatever it showed before.
        if (item == null) {
            return;
        }
        ItemHolder h = (ItemHolder) holder;
        h.tvName.setText(item.getGoodName());
        h.tvSpec.setText("规格:" + item.getStandardName());
        h.tvPrice.setText("￥" + item.getDlprice());
        // The button is made visible and labelled on every bind rather than relying on the
        // layout's own state.
        h.tvBuy.setVisibility(View.VISIBLE);
        h.tvBuy.setText("再次购买");
        h.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the data index captured when this row was bound, not read at click
                // time.
                myOnClickListerId.OnClickId(position);
            }
        });
        // The image URL is the string resource joined directly to the item's image path, with no
        // separator added.
        Glide.with(mContext).load(mContext.getString(R.string.imageUrl) + item.getProductImg()).into(h.ivPic);
        // The whole row opens the details screen, while the button above keeps its own listener.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetails(item.getCode());
            }
        });
    }

    public void setMyOnClickListerId(MyOnClickListerId myOnClickListerId) {
        this.myOnClickListerId = myOnClickListerId;
    }

    /** 打开商品详情 */
    private void openDetails(String code) {
        Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
        intent.putExtra("code", code);
        mContext.startActivity(intent);
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvName;
        TextView tvSpec;
        TextView tvPrice;
        TextView tvCollect;
        TextView tvBuy;

        ItemHolder(View view) {
            super(view);
            ivPic = (ImageView) view.findViewById(R.id.iv_pic);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvSpec = (TextView) view.findViewById(R.id.tv_spec);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvCollect = (TextView) view.findViewById(R.id.tv_collect);
            tvBuy = (TextView) view.findViewById(R.id.tv_buy);
        }
    }
}
