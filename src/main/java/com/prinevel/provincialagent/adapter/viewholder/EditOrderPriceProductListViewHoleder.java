/*
 * Fills one product row of the price-editing order list from an order line item, loading the
 * picture through the base holder's setImgLoad and writing the spec, total price and quantity
 * texts. Only the one-argument onBindViewHolder does this work; the two-argument overload has an
 * empty body.
 */
package com.prinevel.provincialagent.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.provincialagent.model.OrderDetailDataBean;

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

    public EditOrderPriceProductListViewHoleder(View itemView, View headView, Context context) {
        super(itemView, headView, context);
    }

    public EditOrderPriceProductListViewHoleder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void onBindViewHolder(Context context, Object obj) {

    }

    /**
     * Any object that is not an OrderDetailsBean returns without touching the views, so a recycled
     * row keeps the texts from its previous bind.
     */
    @Override
    public void onBindViewHolder(Object obj) {
        if (obj instanceof OrderDetailDataBean.DataBean.OrderDetailsBean) {
            OrderDetailDataBean.DataBean.OrderDetailsBean bean = (OrderDetailDataBean.DataBean.OrderDetailsBean) obj;
            // The spec text always states one unit before the spec. For example, unit "box" and
            // spec "500g" give "规格: 1 box ,500g"; a null getter is joined as the text "null".
            String goodsSpc = "规格: 1 " + bean.getGoodsUnit() + " ," + bean.getSpec();
            setImgLoad(bean.getPicUrl(), imgProduct);
            tvGoodsSpc.setText(goodsSpc);
            tvOrderTotalPrice.setText("￥" + bean.getTotalPrice());
            // Count and unit are joined with no space between them, so 3 and "box" show as
            // "数量：3box".
            tvOrderProductNumber.setText("数量：" + bean.getGoodsNum() + bean.getGoodsUnit());
        }
    }
}
