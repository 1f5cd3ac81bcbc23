/*
 * Wires the five views of one goods row in the order-details list into a GoodsItemViewHolder, and
 * clears them again on unbind. The constructor must run before unbind, and unbind may run only
 * once per binding.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class OrderDetailsPfAdpter$GoodsItemViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsPfAdpter.GoodsItemViewHolder target;

  @UiThread
  public OrderDetailsPfAdpter$GoodsItemViewHolder_ViewBinding(
      OrderDetailsPfAdpter.GoodsItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view has a different type,
    // so the row layout must contain all five ids.
    target.ivImgUrl = Utils.findRequiredViewAsType(source, R.id.ivImgUrl, "field 'ivImgUrl'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpc = Utils.findRequiredViewAsType(source, R.id.tv_goods_spc, "field 'tvGoodsSpc'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsPfAdpter.GoodsItemViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind call fail here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgUrl = null;
    target.tvGoodsName = null;
    target.tvGoodsSpc = null;
    target.tvGoodsNumber = null;
    target.tvGoodsPrice = null;
  }
}
