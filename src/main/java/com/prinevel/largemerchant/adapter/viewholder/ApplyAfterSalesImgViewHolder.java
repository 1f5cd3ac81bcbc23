/*
 * Binds one slot of an after-sales photo grid, which shows either a picture with an optional
 * delete icon or an empty add-picture placeholder. The two-argument onBindViewHolder picks the
 * state from the bean's URL and type. If the inherited setItemListener is an
 * ApplyAfterSalesImgAdapter.ItemOnClick, it then wires the three views to report clicks to it with
 * the item, its position and an action code.
 */
package com.prinevel.largemerchant.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.largemerchant.adapter.ApplyAfterSalesImgAdapter;
import com.prinevel.largemerchant.model.AfterSalesImgBean;

public class ApplyAfterSalesImgViewHolder extends RecyclerViewHolder {
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.img_add_sfter_sale)
    ImageView imgAddSfterSale;
    @BindView(R.id.img_add_sfter_sales)
    ImageView imgAddSfterSales;
    /**
     * Set only by the (itemView, context) constructor; the other two constructors leave it null.
     */
    Context context;

    public ApplyAfterSalesImgViewHolder(View view) {
        super(view);
    }

    public ApplyAfterSalesImgViewHolder(View itemView, View mView, Context context) {
        super(itemView, mView, context);
    }

    public ApplyAfterSalesImgViewHolder(View itemView, Context context) {
        super(itemView, context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(Context context, Object object) {

    }

    /**
     * The inherited one-argument bind does nothing; callers must use the overload that also takes
     * the position.
     */
    @Override
    public void onBindViewHolder(Object object) {

    }

    public void onBindViewHolder(final Object object, final int position) {
        if (object instanceof AfterSalesImgBean) {
            AfterSalesImgBean bean = (AfterSalesImgBean) object;
            // A non-empty URL means the slot holds a picture; an empty or null URL shows the add
            // placeholder instead.
            if (!TextUtils.isEmpty(bean.getUrl())) {
                // Pictures of type 2 get no delete icon, so they cannot be removed through this
                // row; any other type can.
                if (bean.getType() == 2) {
                    imgDelete.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }
                setImgLoad(bean.getUrl(), imgAddSfterSale);
                imgAddSfterSale.setVisibility(View.VISIBLE);
                imgAddSfterSales.setVisibility(View.GONE);
            } else {
                imgAddSfterSale.setVisibility(View.GONE);
                imgAddSfterSales.setVisibility(View.VISIBLE);
                imgDelete.setVisibility(View.GONE);
            }

            // Without a listener of this type, this bind gives none of the three views a click
            // handler.
            if(setItemListener instanceof ApplyAfterSalesImgAdapter.ItemOnClick){
                final  ApplyAfterSalesImgAdapter.ItemOnClick  itemOnClick= ((ApplyAfterSalesImgAdapter.ItemOnClick) setItemListener);
                imgDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Action code 1: the delete icon was pressed.
                        itemOnClick.setItemOnListener(object,position,1);
                    }
                });
                imgAddSfterSale.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Action code 2: the shown picture was pressed.
                        itemOnClick.setItemOnListener(object,position,2);
                    }
                });
                imgAddSfterSales.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Action code 3: the add placeholder was pressed. These codes let one
                        // callback tell the three actions apart, with the position identifying the
                        // slot.
                        itemOnClick.setItemOnListener(object,position,3);
                    }
                });
            }
        }
    }

}
