/*
 * Row holder for a RecyclerView collection item, exposing its container layout, image, name, money
 * text and cancel area, all bound by ButterKnife from the given row view.
 */
package com.prinevel.order.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.order.R;

public class CollectionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rl_item)
    public RelativeLayout rlItem;
    @BindView(R.id.iv_collection_image)
    public ImageView ivCollectionImage;
    @BindView(R.id.tv_collection_name)
    public TextView tvCollectionName;
    @BindView(R.id.tv_collection_money)
    public TextView tvCollectionMoney;
    /**
     * Declared as a LinearLayout, so the layout's view with this id must be one.
     */
    @BindView(R.id.ll_collection_cancel)
    public LinearLayout llCollectionCancel;

    public CollectionViewHolder(View starView) {
        super(starView);
        // Binding happens at construction, so an adapter can use every field as soon as the holder
        // exists.
        ButterKnife.bind(this, starView);
    }
}
