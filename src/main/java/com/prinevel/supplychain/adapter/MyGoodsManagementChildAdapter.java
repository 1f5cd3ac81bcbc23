/*
 * Shows a list of products, each row with image, name, price and stock; which buttons appear
 * depends on the waitAdd flag, which applies to every row. When waitAdd is true a row shows the
 * operate button labelled 上架 plus the delete and edit buttons; when false it shows only the
 * operate button, labelled 下架. The three buttons share one click handler that sends the tapped
 * view with the item's id, remind and type to the listener, which tells them apart by the view. A
 * tap elsewhere on the row sends the whole item and its remind instead.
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
 * 卖家商品管理列表. 待上架(waitAdd)的行可上架/编辑/删除, 已上架的行只能下架.
 * 行的点击交给 MyGoodsManagementChildOnClick.
 */
public class MyGoodsManagementChildAdapter extends BaseRecyclerAdapter<GetProductList.DataBean.ListBean> {
    /**
     * Receives both row taps and button taps; when it is null, every tap does nothing.
     */
    private MyGoodsManagementChildOnClick listener;
    /**
     * One flag for the whole list, not per item; every bound row reads it for its button label and
     * visibility.
     */
    private boolean waitAdd;

    public MyGoodsManagementChildAdapter(Context context, int mode, MyGoodsManagementChildOnClick listener, boolean waitAdd) {
        super(context, mode);
        this.listener = listener;
        this.waitAdd = waitAdd;
    }

    /**
     * Rebinds all rows so that rows already on screen take the new labels and buttons.
     */
    public void setWitAdd(boolean waitAdd) {
        this.waitAdd = waitAdd;
        notifyDataSetChanged();
    }

    /**
     * isClear 为 true 时先清空再加入
     */
    public void addAll(List<GetProductList.DataBean.ListBean> items, boolean isClear) {
        // With isClear false the new items are appended after the current ones.
        if (isClear) {
            mItems.clear();
        }
        addAll(items);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(mInflater.inflate(R.layout.item_my_goods_management, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final GetProductList.DataBean.ListBean item, int position) {
        final ViewHolder h = (ViewHolder) holder;
        if (item == null) {
            return;
        }
        // An empty or null URL clears Glide's request on this view and its drawable, so a recycled
        // row does not keep showing the previous product's picture.
        if (!TextUtils.isEmpty(item.getImg())) {
            Glide.with(context).load(item.getImg().trim()).apply(new GlideOptions().commonLoad()).into(h.ivImg);
        } else {
            Glide.with(context).clear(h.ivImg);
            h.ivImg.setImageDrawable(null);
        }
        h.tvName.setText(item.getName());
        // The price is concatenated as returned, with no formatting; for example 12.5 shows as
        // ¥12.5.
        h.tvPrice.setText("¥" + item.getPrice());
        h.tvStock.setText("库存 " + item.getStock());
        h.tvOperate.setText(waitAdd ? "上架" : "下架");
        h.tvDelete.setVisibility(waitAdd ? View.VISIBLE : View.GONE);
        h.tvTheEditor.setVisibility(waitAdd ? View.VISIBLE : View.GONE);
        // waitAdd inside this handler is the adapter field read at click time, not a copy taken
        // when the row was bound.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v, item.getId(), waitAdd, item.getRemind(), item.getType());
                }
            }
        };
        h.tvOperate.setOnClickListener(click);
        h.tvDelete.setOnClickListener(click);
        h.tvTheEditor.setOnClickListener(click);
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.MyGoodsManagementOnClick(item, item.getRemind());
                }
            }
        });
    }

    public interface MyGoodsManagementChildOnClick {
        /**
         * 点击整行(查看/编辑规格)
         */
        void MyGoodsManagementOnClick(GetProductList.DataBean.ListBean item, int remind);

        /**
         * 点击行内按钮: itemGoodsMmListTvOperate(上架/下架), tv_delete, tv_TheEditor
         */
        void onClick(View itemView, int id, boolean waitAdd, int remind, int type);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvPrice;
        TextView tvStock;
        TextView tvOperate;
        TextView tvDelete;
        TextView tvTheEditor;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_goods_img);
            tvName = itemView.findViewById(R.id.tv_goods_name);
            tvPrice = itemView.findViewById(R.id.tv_goods_price);
            tvStock = itemView.findViewById(R.id.tv_goods_stock);
            tvOperate = itemView.findViewById(R.id.itemGoodsMmListTvOperate);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            tvTheEditor = itemView.findViewById(R.id.tv_TheEditor);
        }
    }
}
