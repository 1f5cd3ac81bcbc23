/*
 * Binds each product row with its image, name, price and a button label chosen by type, and hands
 * row taps, with the item and type, to the listener given at construction. addAll replaces or
 * appends a page of results. Each non-null bind either loads the trimmed image URL or clears the
 * image view.
 */
package com.prinevel.supplychain.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.supplychain.model.GetProductList;

import java.util.List;

/**
 * 下游特价(type 1)/下游隐藏(type 2)的商品列表. 点击一行交给 MyGoodsManagementOnClick(item, type),
 * 由它打开该商品的设置页.
 */
public class DownstreamProductListAdapter extends BaseRecyclerAdapter<GetProductList.DataBean.ListBean> {
    private MyGoodsManagementChildOnClick listener;
    private boolean waitAdd;
    private int type;

    /**
     * listener may be null, in which case row taps are ignored.
     */
    public DownstreamProductListAdapter(Context context, int mode, MyGoodsManagementChildOnClick listener, boolean waitAdd, int type) {
        super(context, mode);
        this.listener = listener;
        this.waitAdd = waitAdd;
        this.type = type;
    }

    public void setWitAdd(boolean waitAdd) {
        this.waitAdd = waitAdd;
        notifyDataSetChanged();
    }

    /**
     * isClear 为 true 时先清空再加入
     */
    public void addAll(List<GetProductList.DataBean.ListBean> items, boolean isClear) {
        // Example: a refresh passes true so the list restarts from the new first page, while
        // loading page two passes false and appends.
        if (isClear) {
            mItems.clear();
        }
        addAll(items);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_downstream_product, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final GetProductList.DataBean.ListBean item, int position) {
        ViewHolder h = (ViewHolder) holder;
        if (item == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.getImg())) {
            Glide.with(context).load(item.getImg().trim()).apply(new GlideOptions().commonLoad()).into(h.ivImg);
        } else {
            Glide.with(context).clear(h.ivImg);
            h.ivImg.setImageDrawable(null);
        }
        h.tvName.setText(item.getName());
        h.tvPrice.setText("¥" + item.getPrice());
        // type 2 labels the button 设置隐藏; every other value, including 1, gives 设置特价.
        h.tvSet.setText(type == 2 ? "设置隐藏" : "设置特价");
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // type is the adapter's own value and is the same for every row, so the
                    // receiver learns which screen the tap came from.
                    listener.MyGoodsManagementOnClick(item, type);
                }
            }
        });
    }

    public interface MyGoodsManagementChildOnClick {
        void MyGoodsManagementOnClick(GetProductList.DataBean.ListBean item, int type);

        void onClick(View v, int position, boolean status);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvPrice;
        TextView tvSet;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_goods_img);
            tvName = itemView.findViewById(R.id.tv_goods_name);
            tvPrice = itemView.findViewById(R.id.tv_goods_price);
            tvSet = itemView.findViewById(R.id.tv_goods_set);
        }
    }
}
