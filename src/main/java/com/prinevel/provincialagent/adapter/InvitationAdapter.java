/*
 * Lists invitation entries, each row showing the item's name with an icon picked by that name, and
 * reports a tap as the item's type. onCreateItemViewHolder inflates item_invitation and binds its
 * views. onBindViewHolder sets the text and icon and installs a click handler each time a row is
 * bound. The handler reads myItemClickListener only when a tap happens, so setMyItemClickListener
 * can be called before or after rows are bound.
 */
package com.prinevel.provincialagent.adapter;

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
import com.prinevel.provincialagent.model.InvitationModel;

public class InvitationAdapter extends BaseRecyclerAdapter<InvitationModel> {

    private OnMyItemClickListener myItemClickListener;

    public InvitationAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_invitation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable InvitationModel item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvFourName.setText(item.getName());
        // Only these two exact names change the icon; any other name leaves the image that the row
        // already shows, from the layout or from an item bound to it earlier.
        if ("上级管理人员".equals(item.getName())) {
            viewHolder.ivFour.setImageResource(R.drawable.js_icon1_1);
        }
        if ("旗下管理人员".equals(item.getName())) {
            viewHolder.ivFour.setImageResource(R.drawable.js_icon1_2);
        }
        // Each bind replaces the row's previous handler, so a recycled row reports the type of the
        // item bound to it now.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that arrive while no listener has been set are ignored.
                if (myItemClickListener != null) {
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

    public void setMyItemClickListener(OnMyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    public interface OnMyItemClickListener {
        void onItemClick(int type);
    }
}
