/*
 * Lists who joined a bundle-up order and how many pieces each took, reusing the bundle product row
 * layout: the avatar goes in the image slot, the nickname in the name slot, and a count-and-time
 * line in the info slot. addAll with isClear true replaces the list; otherwise it appends.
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
import com.prinevel.supplychain.model.NewGoodsEditBean;

import java.util.List;

/**
 * "查看全部"凑单明细: 谁凑了多少件
 */
public class MakeUpTheBillListAdapter extends BaseRecyclerAdapter<NewGoodsEditBean.DataBean.ListBean> {

    public MakeUpTheBillListAdapter(Context context, int mode) {
        super(context, mode);
    }

    /**
     * isClear 为 true 时先清空再加入
     */
    public void addAll(List<NewGoodsEditBean.DataBean.ListBean> items, boolean isClear) {
        if (isClear) {
            mItems.clear();
        }
        addAll(items);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        // This uses the same item layout and view ids as the bundle product list, so both adapters
        // build the same ViewHolder shape.
        return new ViewHolder(mInflater.inflate(R.layout.item_make_up_the_bill, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable NewGoodsEditBean.DataBean.ListBean item, int position) {
        ViewHolder h = (ViewHolder) holder;
        if (item == null) {
            // A null item leaves the recycled row as it was.
            return;
        }
        if (!TextUtils.isEmpty(item.getHeadImg())) {
            Glide.with(context).load(item.getHeadImg().trim()).apply(new GlideOptions().commonLoad()).into(h.ivImg);
        } else {
            // Clearing the Glide request cancels any load still pending for the recycled row, so
            // another buyer's avatar cannot appear here.
            Glide.with(context).clear(h.ivImg);
            h.ivImg.setImageDrawable(null);
        }
        h.tvName.setText(item.getNickname());
        // Example: quantity 3 with a null createTime gives 凑单3件 followed by two spaces and nothing
        // else; a non-null time is appended after the spaces exactly as returned.
        h.tvInfo.setText("凑单" + item.getQuantity() + "件  " + (item.getCreateTime() == null ? "" : item.getCreateTime()));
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
