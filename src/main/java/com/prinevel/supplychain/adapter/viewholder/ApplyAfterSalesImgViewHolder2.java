/*
 * Same image cell as ApplyAfterSalesImgViewHolder, used inside a replenishment goods list where
 * each product row has its own image grid. Binding sets the picture, delete icon and add tile by
 * the same URL and type rules. Clicks go to a ListReplenishmentGoodsAdapter.ItemProductOnClick
 * with both the image position and the extra poc value, so the receiver can find the product and
 * the image within it. The two inherited bind overloads are empty.
 */
package com.prinevel.supplychain.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.supplychain.adapter.ListReplenishmentGoodsAdapter;
import com.prinevel.supplychain.model.AfterSalesImgBean;

public class ApplyAfterSalesImgViewHolder2 extends RecyclerViewHolder {
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.img_add_sfter_sale)
    ImageView imgAddSfterSale;
    @BindView(R.id.img_add_sfter_sales)
    ImageView imgAddSfterSales;
    /**
     * Filled in only when the two-argument constructor is used.
     */
    Context context;

    public ApplyAfterSalesImgViewHolder2(View view) {
        super(view);
    }

    public ApplyAfterSalesImgViewHolder2(View itemView, View mView, Context context) {
        super(itemView, mView, context);
    }

    public ApplyAfterSalesImgViewHolder2(View itemView, Context context) {
        super(itemView, context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(Context context, Object object) {

    }

    @Override
    public void onBindViewHolder(Object object) {

    }

    /**
     * poc is passed through untouched to every click callback, next to the image position.
     */
    public void onBindViewHolder(final Object object, final int position, final int poc) {
        if (object instanceof AfterSalesImgBean) {
            final AfterSalesImgBean bean = (AfterSalesImgBean) object;
            if (!TextUtils.isEmpty(bean.getUrl())) {
                // Type 2 cells show their picture without a delete icon.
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

            // Click handlers are attached only for this listener type; any other listener leaves
            // the views with whatever handlers they had before.
            if(setItemListener instanceof ListReplenishmentGoodsAdapter.ItemProductOnClick){
                final ListReplenishmentGoodsAdapter.ItemProductOnClick  itemProductOnClick= ((ListReplenishmentGoodsAdapter.ItemProductOnClick) setItemListener);
                imgDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast bean is sent, not the raw object. Codes 1, 2 and 3 match
                        // imgDelete, imgAddSfterSale and imgAddSfterSales, as in the single-list
                        // holder.
                        itemProductOnClick.setImgListener(bean,position,poc,1);
                    }
                });
                imgAddSfterSale.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemProductOnClick.setImgListener(bean,position,poc,2);
                    }
                });
                imgAddSfterSales.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemProductOnClick.setImgListener(bean,position,poc,3);
                    }
                });
            }
        }
    }

}
