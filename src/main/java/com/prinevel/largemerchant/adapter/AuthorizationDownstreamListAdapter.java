/*
 * Shows a list of downstream merchants, each row with head image, nickname, account name and a
 * checkbox, and hands row taps to the listener given to setListener. The checked state comes from
 * each item's isChoose when the row is bound, so a caller that flips that flag on a tap must
 * notify the adapter for the row to redraw from the model.
 */
package com.prinevel.largemerchant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.largemerchant.model.AuthorizationDownstreamListBean;

/**
 * 价格设置-隐藏: 商品的下游商家, 每行头像、昵称、账号和勾选框; 点一行交给 MyItemClickListener
 */
public class AuthorizationDownstreamListAdapter extends MyBaseRecyclerAdapter<AuthorizationDownstreamListBean.DataBean.ListBean> {
    private MyItemClickListener mListener;

    public AuthorizationDownstreamListAdapter(Context context, int mode) {
        super(context, mode);
    }

    public void setListener(MyItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Left empty; row taps reach callers only through setListener.
     */
    @Override
    public void setItemListener(SetItemListener setItemListener) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_set_goods_price_layout, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;
        AuthorizationDownstreamListBean.DataBean.ListBean item = mItems.get(position);
        Glide.with(context).load(item.getHeadImg()).apply(new GlideOptions().commonLoad()).into(h.ivPhoto);
        h.tvName.setText(item.getDownNickName());
        h.tvPhone.setText(item.getDownUserName());
        // The shared row layout also has a price field; this list hides it and shows the checkbox
        // instead.
        h.tvPrice.setVisibility(View.GONE);
        h.cbChoiced.setVisibility(View.VISIBLE);
        h.cbChoiced.setChecked(item.isChoose());
        // One listener serves both the row and the checkbox, so either tap reports the same
        // position; with no listener set, taps do nothing.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is fixed when the row is bound, so after items are inserted
                    // into or removed from mItems a notify call is needed for taps to report
                    // current indexes.
                    mListener.onClick(v, position);
                }
            }
        };
        h.itemView.setOnClickListener(listener);
        // A checkbox tap also toggles the box itself before this listener runs, independent of the
        // item's isChoose.
        h.cbChoiced.setOnClickListener(listener);
    }

    public interface MyItemClickListener {
        void onClick(View v, int postion);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        TextView tvName;
        TextView tvPhone;
        TextView tvPrice;
        CheckBox cbChoiced;

        ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone_number);
            tvPrice = itemView.findViewById(R.id.tv_goods_price);
            cbChoiced = itemView.findViewById(R.id.cb_choiced);
        }
    }
}
