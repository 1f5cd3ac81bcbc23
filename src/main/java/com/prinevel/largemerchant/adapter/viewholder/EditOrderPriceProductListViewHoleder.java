/*
 * Binds one order-detail product row on the edit-price screen. onBindViewHolder(Object) accepts
 * only an OrderDetailsBean and writes its picture, spec line, total price and quantity into four
 * views bound by resource id, while the Context overload does nothing.
 */
package com.prinevel.largemerchant.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prinevel.largemerchant.model.OrderDetailDataBean;
import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;

public class EditOrderPriceProductListViewHoleder extends RecyclerViewHolder {
    @BindView(R.id.img_product)
    ImageView imgProduct;
    @BindView(R.id.tv_goods_spc)
    TextView tvGoodsSpc;
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.tv_order_product_number)
    TextView tvOrderProductNumber;


    public EditOrderPriceProductListViewHoleder(View itemView) {
        super(itemView);
    }
    public  EditOrderPriceProductListViewHoleder(View itemView, View view, Context mContext){
        super(itemView,view,mContext);
    }
    public  EditOrderPriceProductListViewHoleder(View itemView, Context mContext){
        super(itemView,mContext);
    }
    @Override
    public void onBindViewHolder(Context context, Object mObject) {
    }
    @Override
    public void onBindViewHolder(Object mObject) {
        // Any other object, including null, fails this check, so the row keeps whatever it showed
        // before.
        if (mObject instanceof OrderDetailDataBean.DataBean.OrderDetailsBean){
            OrderDetailDataBean.DataBean.OrderDetailsBean mDetailsBean= (OrderDetailDataBean.DataBean.OrderDetailsBean) mObject;
            // The count is always the literal 1, e.g. unit "box" and spec "500g" give "规格: 1 box
            // ,500g".
            String specUnit="规格: 1 "+mDetailsBean.getGoodsUnit()+
                    " ,"+mDetailsBean.getSpec();
            setImgLoad(mDetailsBean.getPicUrl(),imgProduct);
            tvGoodsSpc.setText(specUnit);
            tvOrderTotalPrice.setText("￥"+mDetailsBean.getTotalPrice());
            // Number and unit are joined with no space, e.g. 3 and "box" give "数量：3box".
            tvOrderProductNumber.setText("数量："+mDetailsBean.getGoodsNum()+mDetailsBean.getGoodsUnit());
        }
    }
}
