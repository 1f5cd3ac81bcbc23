/*
 * Lists the other products in the same bundle-up offer on a product's detail page, each with
 * image, name and price. addAlls replaces the whole list and redraws it. Each non-null bind loads
 * the trimmed image URL or, when the URL is empty, cancels any pending load and blanks the view.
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
import com.prinevel.supplychain.model.GetBuyingDetailBase;

import java.util.List;

/**
 * 商品详情里的凑单商品(同一凑单里的其他商品)
 */
public class MakeUpTheBillAdapter extends BaseRecyclerAdapter<GetBuyingDetailBase.DataBean.ProductMakeupListBean> {

    public MakeUpTheBillAdapter(Context context, int mode) {
        super(context, mode);
    }

    /**
     * 清空后放入 items(null 时只清空)
     */
    public void addAlls(List<GetBuyingDetailBase.DataBean.ProductMakeupListBean> items) {
        mItems.clear();
        addAll(items);
        // Every row is redrawn after the replacement, since the list may shrink or change
        // entirely.
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(mInflater.inflate(R.layout.item_make_up_the_bill, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable GetBuyingDetailBase.DataBean.ProductMakeupListBean item, int position) {
        ViewHolder h = (ViewHolder) holder;
        // A null item leaves the row unchanged.
        if (item == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.getImg())) {
            Glide.with(context).load(item.getImg().trim()).apply(new GlideOptions().commonLoad()).into(h.ivImg);
        } else {
            // Cancelling the request stops an earlier item's image from arriving late on this
            // recycled row.
            Glide.with(context).clear(h.ivImg);
            h.ivImg.setImageDrawable(null);
        }
        h.tvName.setText(item.getName());
        // The unit is appended after a slash only when it is non-empty: a sale price of 12.5 with
        // unit 箱 gives ¥12.5/箱, and with an empty unit just ¥12.5.
        h.tvInfo.setText("¥" + item.getSalePrice() + (TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvInfo;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_make_up_img);
            tvName = itemView.findViewById(R.id.tv_make_up_name);
            tvInfo = itemView.findViewById(R.id.tv_make_up_info);
        }
    }
}
