/*
 * Fills one product row of an after-sales order detail list with the product's picture, name, unit
 * price, spec line, total amount and quantity. The constructors only pass their arguments on to
 * RecyclerViewHolder. Only the single-argument onBindViewHolder does any work, and only when it is
 * given an AfterSalesOrderDetailsBean.
 */
package com.prinevel.provincialagent.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.provincialagent.model.AfterSalesOrderDetailBean;

public class AfterSalesProductListViewHolder  extends RecyclerViewHolder {
  @BindView(R.id.ivImgUrl)
  ImageView ivImgUrl;
  @BindView(R.id.tv_product_status)
  TextView tvProductStatus;
  @BindView(R.id.tvGoodsName)
  TextView tvGoodsName;
  @BindView(R.id.tv_spe_number)
  TextView tvSpeNumber;
  @BindView(R.id.tv_order_total_price)
  TextView tvOrderTotalPrice;
  @BindView(R.id.tv_unit_price)
  TextView tvUnitPrice;
  @BindView(R.id.tv_goods_number)
  TextView tvGoodsNumber;
  @BindView(R.id.ll_goods_item)
  LinearLayout llGoodsItem;

  public AfterSalesProductListViewHolder(View view) {
    super(view);
  }

  public AfterSalesProductListViewHolder(View itemView, View mView, Context context) {
    super(itemView, mView, context);
  }

  public AfterSalesProductListViewHolder(View itemView, Context context) {
    super(itemView, context);
  }

  @Override
  public void onBindViewHolder(Context context, Object object) {

  }

  @Override
  public void onBindViewHolder(Object object) {
        // Any other object leaves the views as an earlier bind left them, since a recycled holder
        // keeps its old text and picture.
        if (object instanceof AfterSalesOrderDetailBean.DataBean.AfterSalesOrderDetailsBean) {
            AfterSalesOrderDetailBean.DataBean.AfterSalesOrderDetailsBean bean = (AfterSalesOrderDetailBean.DataBean.AfterSalesOrderDetailsBean) object;
            // The spec line always starts with the count 1, then the unit, then the spec: unit
            // "box" and spec "500g" give "1 box ,500g", and a null part is written as "null".
            String spede = "1" + " " + bean.getGoodsUnit() + " ," + bean.getSpec();
            setImgLoad(bean.getPicUrl(),ivImgUrl);
            tvGoodsName.setText(bean.getGoodsName());
            // Prices are shown exactly as the bean returns them, with no rounding or fixed
            // decimals.
            tvUnitPrice.setText("￥"+bean.getGoodsPrice());
            tvSpeNumber.setText(spede);
            // The label "总金额" goes before the currency sign, so a total of 25 shows as "总金额￥25".
            tvOrderTotalPrice.setText("总金额￥" +bean.getTotalPrice());
            tvGoodsNumber.setText("x"+bean.getGoodsNum());

        }
  }
}
