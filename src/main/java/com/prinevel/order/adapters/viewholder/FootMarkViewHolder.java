/*
 * Row holder for a RecyclerView footmark item, with image, name, volume, money and unit texts, a
 * delete control and the item layout. ButterKnife fills all seven fields from the row view at
 * construction.
 */
package com.prinevel.order.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.order.R;

public class FootMarkViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_footmark_img)
    public ImageView ivFootmarkImg;
    @BindView(R.id.tv_ftgood_name)
    public TextView tvFtgoodName;
    @BindView(R.id.tv_fogood_volume)
    public TextView tvFogoodVolume;
    @BindView(R.id.tv_fo_good_money)
    public TextView tvFoGoodMoney;
    @BindView(R.id.tv_fo_good_unit)
    public TextView tvFoGoodUnit;
    /**
     * The delete control is bound as a TextView, and its binding class looks it up with that type.
     */
    @BindView(R.id.btn_delete)
    public TextView  btn_delete;
    @BindView(R.id.ll_item)
    public LinearLayout ll_item;


    public FootMarkViewHolder(View footMarkView) {
        super(footMarkView);
        ButterKnife.bind(this, footMarkView);
    }
}
