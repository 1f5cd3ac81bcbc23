/*
 * Looks up four required child views of a list row by resource id and stores them in the row
 * holder's fields, then clears those fields on unbind. The constructor needs an already inflated
 * row, because each lookup fails at once if its id is absent or holds another view type. No click
 * listeners are attached here, so the holder gains only view references.
 */
package com.prinevel.provincialagent.adapter.viewholder;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.provincialagent.model.OrderDetailDataBean;

/**
 * Binds the views of EditOrderPriceProductListViewHoleder and routes its clicks (the form of the other bindings).
 */
public class EditOrderPriceProductListViewHoleder_ViewBinding implements Unbinder {
  private EditOrderPriceProductListViewHoleder target;

  @UiThread
  public EditOrderPriceProductListViewHoleder_ViewBinding(final EditOrderPriceProductListViewHoleder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException with the quoted field name in its
    // message when the id is missing or the view cannot be cast. A layout change therefore shows
    // up here, not as a later null.
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.tvGoodsSpc = Utils.findRequiredViewAsType(source, R.id.tv_goods_spc, "field 'tvGoodsSpc'", TextView.class);
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
    target.tvOrderProductNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_product_number, "field 'tvOrderProductNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditOrderPriceProductListViewHoleder target = this.target;
    // A second unbind throws instead of passing silently. The local copy lets the fields still be
    // cleared after this.target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.tvGoodsSpc = null;
    target.tvOrderTotalPrice = null;
    target.tvOrderProductNumber = null;
  }
}
