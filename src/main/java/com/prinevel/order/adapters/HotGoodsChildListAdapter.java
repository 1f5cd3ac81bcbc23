/*
 * Binds product entries of a best-selling goods section into item_child_hot_goods cells for a
 * grid, on top of BaseRecyclerAdapter built with NEITHER. Each bind loads the product image
 * through the MainActivity's image loader and writes the name and the price into both price views,
 * one of them struck through. Each bind also attaches a listener that opens GoodsDetailsActivity
 * with the product code. HotGoodsListAdapter fills this adapter through clear and addAll.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.entity.frist.BusinessIndexProductList4Bean;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;
import com.prinevel.order.utils.gilde.ImageLoader;

public class HotGoodsChildListAdapter extends BaseRecyclerAdapter {
    public HotGoodsChildListAdapter(Context mContext) {
        super(mContext, NEITHER);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable Object item, int position) {
        try {
            RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;

            RequestManager requestManager = ((MainActivity) mContext).getImageLoader();

            BusinessIndexProductList4Bean iitgProductList4Bean = (BusinessIndexProductList4Bean) item;
            String fileUrl = iitgProductList4Bean.getImgUrl();
            String fileName = iitgProductList4Bean.getImgName();
            String strProductPrice = iitgProductList4Bean.getStrProductPrice();

            // Joins the imageUrl resource, the item's image path and its file name directly, with
            // no separator added.
            String imageUrl = mContext.getString(R.string.imageUrl) + fileUrl + fileName;
            ImageView imageView = viewHolder.getImageView(R.id.iv_child_essential_goods_bg);
            // Here the desc view is the struck-through one. setFlags replaces all paint flags,
            // which is why anti-aliasing is set again alongside the strike-through.
            viewHolder.getTextView(R.id.tv_child_essential_goods_desc).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                    | Paint.ANTI_ALIAS_FLAG);

            ImageLoader.loadImage(requestManager, imageView, imageUrl, R.drawable.no_have_picture);

            viewHolder.getTextView(R.id.tv_child_essential_goods_name).setMaxLines(2);
            viewHolder.setTextView(R.id.tv_child_essential_goods_name, iitgProductList4Bean.getName());
            // Both the desc and price views receive the same strProductPrice with the same prefix.
            viewHolder.setTextView(R.id.tv_child_essential_goods_desc, "¥ " + strProductPrice);
            viewHolder.setTextView(R.id.tv_child_essential_goods_price, "¥ " + strProductPrice);

            // The code captured at bind time keeps a recycled cell's click tied to the product it
            // currently shows.
            holder.itemView.setOnClickListener(new OnItemClickedListner(iitgProductList4Bean.getCode()));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = mInflater.inflate(R.layout.item_child_hot_goods, parent, false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(view);
        return viewHolder;
    }

    /**
     * Opens GoodsDetailsActivity from mContext, with the captured product code under the extra key
     * "code".
     */
    private class OnItemClickedListner implements View.OnClickListener {

        private String mCode;

        public OnItemClickedListner(String code) {
            this.mCode = code;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
            intent.putExtra("code", mCode);
            mContext.startActivity(intent);
        }
    }
}
