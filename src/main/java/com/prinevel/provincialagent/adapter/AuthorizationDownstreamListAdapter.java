/*
 * Binds customer rows into the shared goods-price row layout, hiding its price text and showing a
 * checkbox that mirrors each bean's choose flag. Taps on the row or on the checkbox go to the
 * listener from setListener, with the position captured at bind time. The adapter never writes the
 * choose flag itself. To keep the box in step with the data, the receiver must update the bean and
 * rebind the row.
 */
package com.prinevel.provincialagent.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.provincialagent.model.AuthorizationDownstreamListBean;

/**
 * 设置隐藏的下游客户列表: 每行一个可勾选的客户, 点击一行交给 MyItemClickListener 切换勾选
 */
public class AuthorizationDownstreamListAdapter extends MyBaseRecyclerAdapter<AuthorizationDownstreamListBean.DataBean.ListBean> {

    /**
     * Null until setListener is called. While it is null, taps do nothing.
     */
    private MyItemClickListener listener;

    public AuthorizationDownstreamListAdapter(Context mContext, int mode) {
        super(mContext, mode);
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The empty body drops any SetItemListener passed in, so row taps reach callers only through
     * setListener.
     */
    @Override
    public void setItemListener(SetItemListener setItemListener) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This layout is shared with the goods-price list, so its price view is hidden on every
        // bind.
        View view = LayoutInflater.from(context).inflate(R.layout.item_set_goods_price_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;
        AuthorizationDownstreamListBean.DataBean.ListBean bean = mItems.get(position);
        h.tvName.setText(bean.getDownNickName());
        h.tvPhone.setText(bean.getDownUserName());
        // GONE also removes the price view's space from this row.
        h.tvPrice.setVisibility(View.GONE);
        h.cbChoiced.setVisibility(View.VISIBLE);
        // Set on every bind because recycled holders would otherwise show the state of the row
        // they last held.
        h.cbChoiced.setChecked(bean.isChoose());
        Glide.with(context).load(bean.getHeadImg()).apply(new GlideOptions().commonLoadAvater()).into(h.ivPhoto);
        // The same listener serves both views, so a tap on either reports the same position.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v, position);
                }
            }
        };
        h.itemView.setOnClickListener(click);
        // A CheckBox handles its own clicks, so without this the row listener would not fire for
        // taps on the box. The box also flips its own visual state before this listener runs.
        h.cbChoiced.setOnClickListener(click);
    }

    public interface MyItemClickListener {
        void onClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbChoiced;
        ImageView ivPhoto;
        TextView tvName;
        TextView tvPhone;
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            cbChoiced = itemView.findViewById(R.id.cb_choiced);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone_number);
            tvPrice = itemView.findViewById(R.id.tv_goods_price);
        }
    }
}
