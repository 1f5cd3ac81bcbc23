/*
 * Shows one order line in the edit-price product list: picture, a spec line, the line total after
 * a currency sign, and the ordered quantity followed by its unit. Only the single-argument bind
 * does any work, and objects of other types leave the row unchanged.
 */
package com.prinevel.supplychain.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.supplychain.model.OrderDetailDataBean;

public class EditOrderPriceProductListViewHoleder extends RecyclerViewHolder {
    @BindView(R.id.img_product)
    ImageView imgProduct;
    @BindView(R.id.tv_goods_spc)
    TextView tvGoodsSpc;
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.tv_order_product_number)
    TextView tvOrderProductNumber;

    public EditOrderPriceProductListViewHoleder(View view) {
        super(view);
    }

    @Override
    public void onBindViewHolder(Object object) {
        if (object instanceof OrderDetailDataBean.DataBean.OrderDetailsBean) {
            OrderDetailDataBean.DataBean.OrderDetailsBean detailsBean = (OrderDetailDataBean.DataBean.OrderDetailsBean) object;
            // The spec line always shows one unit before the spec. For example, unit 'box' and
            // spec '500g' give '规格: 1 box ,500g'.
            String str = "规格: 1 " + detailsBean.getGoodsUnit()+" ," + detailsBean.getSpec();
            setImgLoad(detailsBean.getPicUrl(), imgProduct);
            tvGoodsSpc.setText(str);
            tvOrderTotalPrice.setText("￥"+detailsBean.getTotalPrice());
            // Count and unit are joined with no space, so 3 and 'box' read as '3box' after the
            // label.
            tvOrderProductNumber.setText("数量："+detailsBean.getGoodsNum()+detailsBean.getGoodsUnit());
        }
    }

    public EditOrderPriceProductListViewHoleder(View itemView, View mView, Context context) {
        super(itemView, mView, context);
    }

    public EditOrderPriceProductListViewHoleder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void onBindViewHolder(Context context, Object object) {

    }
}
