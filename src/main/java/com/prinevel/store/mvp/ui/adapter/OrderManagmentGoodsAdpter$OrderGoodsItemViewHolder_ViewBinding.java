/*
 * Wires the seven views of one goods row in the order-management list into an
 * OrderGoodsItemViewHolder, and releases them again on unbind. The constructor must run before
 * unbind, and unbind may run only once for a given binding.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class OrderManagmentGoodsAdpter$OrderGoodsItemViewHolder_ViewBinding implements Unbinder {
  private OrderManagmentGoodsAdpter.OrderGoodsItemViewHolder target;

  @UiThread
  public OrderManagmentGoodsAdpter$OrderGoodsItemViewHolder_ViewBinding(
      OrderManagmentGoodsAdpter.OrderGoodsItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row view or the view found has another type,
    // so the row layout must provide all seven ids.
    target.ivImgUrl = Utils.findRequiredViewAsType(source, R.id.ivImgUrl, "field 'ivImgUrl'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvSpeNumber = Utils.findRequiredViewAsType(source, R.id.tv_spe_number, "field 'tvSpeNumber'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
    // ll_goods_item is the row container that the adapter attaches its click handler to.
    target.ll_goods_item = Utils.findRequiredViewAsType(source, R.id.ll_goods_item, "field 'll_goods_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagmentGoodsAdpter.OrderGoodsItemViewHolder target = this.target;
    // target is cleared before the fields are nulled, so calling unbind a second time throws here
    // instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.ivImgUrl = null;
    target.tvGoodsName = null;
    target.tvSpeNumber = null;
    target.tvUnitPrice = null;
    target.tvGoodsNumber = null;
    target.tvOrderTotalPrice = null;
    target.ll_goods_item = null;
  }
}
