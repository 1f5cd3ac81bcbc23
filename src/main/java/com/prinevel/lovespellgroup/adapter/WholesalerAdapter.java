/*
 * Lists wholesalers in a RecyclerView. Each row inflates item_list_wholesaler and shows the
 * wholesaler's name, phone and address with labels, plus a status text chosen from the status
 * code. Tapping the status text opens the business page with the wholesaler's sequence value. A
 * Glide RequestManager is created once per adapter from mContext.
 */
package com.prinevel.lovespellgroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.wholesaleui.activity.BusinessAcivity;
import com.prinevel.wholesaleui.mode.base.WholesalerBase;

/**
 * 批发商适配器
 *
 */

public class WholesalerAdapter extends BaseRecyclerAdapter<WholesalerBase> {

    private final RequestManager mRequestManager;
    public WholesalerAdapter(Context context, int mode) {
        super(context, mode);
        mRequestManager = Glide.with(mContext);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_list_wholesaler,parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, @Nullable final WholesalerBase wholesalerBase, int position) {

        ViewHolder viewHolder= (ViewHolder) holder;
        // Phone and address are prefixed with fixed Chinese labels. The name is shown as given.
        viewHolder.tv_wholesaler_name.setText(wholesalerBase.getUsername());
        viewHolder.tv_wholesaler_phone.setText("电话号码: "+wholesalerBase.getMobile());
        viewHolder.tv_wholesaler_adress.setText("地址: "+wholesalerBase.getAdressdetail());
        // Only status 2 shows the enter-shop text. Any other value, for example 1 or 0, shows the
        // pending-review text.
        if (wholesalerBase.getStatus()==2){
            viewHolder.tv_wholesaler_status.setText("进入店铺");
        }else {
            viewHolder.tv_wholesaler_status.setText("待审核");
        }
        // The click opens BusinessAcivity whatever the status is, passing the wholesaler's
        // sequence value under the key "wholesaler". The listener is replaced on each bind, so
        // recycled rows open the wholesaler they currently show.
        viewHolder.tv_wholesaler_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BusinessAcivity.class);
                intent.putExtra("wholesaler", wholesalerBase.getWholesaler_seq());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the generated binding
     * class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_wholesaler)
        ImageView img_wholesaler;
        @BindView(R.id.tv_wholesaler_name)
        TextView tv_wholesaler_name;
        @BindView(R.id.tv_wholesaler_phone)
        TextView tv_wholesaler_phone;
        @BindView(R.id.tv_wholesaler_adress)
        TextView tv_wholesaler_adress;
        @BindView(R.id.tv_wholesaler_status)
        TextView tv_wholesaler_status;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
