/*
 * Shows invitation entries as a name and an icon, and reports taps by entry type. The icon is
 * picked by comparing the entry's name with two fixed labels, each with its own drawable. Each
 * bind installs a click handler that passes the entry's type to the listener set through
 * setMyItemClickListener.
 */
package com.prinevel.largemerchant.adapter;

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

import com.prinevel.largemerchant.model.InvitationModel;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;

public class InvitationAdapter extends BaseRecyclerAdapter<InvitationModel> {
    public InvitationAdapter(Context context, int mode) {
        super(context, mode);
    }
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_invitation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable final InvitationModel item, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvFourName.setText(item.getName());
        // The name checks are exact string matches; a name equal to neither label leaves the image
        // view with whatever drawable it already holds.
        if ("上级管理人员".equals(item.getName())){
            viewHolder.ivFour.setImageResource(R.drawable.js_icon1_1);
        }
        if ("旗下管理人员".equals(item.getName())){
            viewHolder.ivFour.setImageResource(R.drawable.js_icon1_2);
        }

        // The handler is replaced on each bind, so a recycled row reports the type of the item
        // bound to it last.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time; while none is set, taps are ignored.
                if (myItemClickListener != null){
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
    private OnMyItemClickListener myItemClickListener;

    public void setMyItemClickListener(OnMyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }
    public interface OnMyItemClickListener{
        void onItemClick(int type);
    }
}
