/*
 * Row holder for a RecyclerView after-sale item, whose constructor has ButterKnife fill the image,
 * name, number and state views by their ids from the row view.
 */
package com.prinevel.order.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.order.R;

public class AfterSaleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_aftersale_img)
    public ImageView ivAftersaleImg;
    @BindView(R.id.tv_aftersale_name)
    public TextView tvAftersaleName;
    @BindView(R.id.tv_aftersale_number)
    public TextView tvAftersaleNumber;
    @BindView(R.id.tv_aftersale_state)
    public TextView tvAftersaleState;
    public AfterSaleViewHolder(View afterSale) {
        super(afterSale);
        // Fields annotated with BindView stay null until this bind call runs.
        ButterKnife.bind(this, afterSale);
    }
}
