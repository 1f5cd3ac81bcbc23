/*
 * Shows invitation entries as an icon and a name per row, and reports taps by each entry's type.
 * onBindViewHolder sets the name and picks an icon for two fixed names. It then installs a click
 * handler that passes item.getType() to the listener registered with setMyItemClickListener.
 * Without a registered listener, taps are ignored.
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

import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.supplychain.model.InvitationModel;

/**
 * 邀请管理人员
 */
public class InvitationAdapter extends BaseRecyclerAdapter<InvitationModel> {
    /**
     * Stays null until setMyItemClickListener is called, and is checked on every tap.
     */
    private OnMyItemClickListener myItemClickListener;

    public InvitationAdapter(Context context, int model) {
        super(context, model);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_invitation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable final InvitationModel item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvFourName.setText(item.getName());
        // Only these two exact names set an icon; any other name leaves the ImageView with its
        // current content.
        if ("上级管理人员".equals(item.getName())) {
            viewHolder.ivFour.setImageResource(R.drawable.js_icon1_1);

        }
        if ("旗下管理人员".equals(item.getName())) {
            viewHolder.ivFour.setImageResource(R.drawable.js_icon1_2);

        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null) {
                    // The entry's type, not its position, tells the listener which entry was
                    // tapped.
                    myItemClickListener.onItemClick(item.getType());
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_four)
        ImageView ivFour;
        @BindView(R.id.tv_four_name)
        TextView tvFourName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setMyItemClickListener(OnMyItemClickListener onMyItemClickListener) {
        myItemClickListener = onMyItemClickListener;
    }

    public interface OnMyItemClickListener {
        /**
         * 点击
         *
         * @param type 条目类型
         */
        void onItemClick(int type);
    }
}
