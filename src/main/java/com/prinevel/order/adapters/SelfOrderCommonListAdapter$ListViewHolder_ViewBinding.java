/*
 * Wires a SelfOrderCommonListAdapter.ListViewHolder to its four text views by looking each up by
 * id in the source view, and clears them in unbind. unbind works once: it nulls the target, so a
 * second call throws IllegalStateException.
 */
package com.prinevel.order.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SelfOrderCommonListAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null once unbound.
   */
  private SelfOrderCommonListAdapter.ListViewHolder target;

  @UiThread
  public SelfOrderCommonListAdapter$ListViewHolder_ViewBinding(SelfOrderCommonListAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that isn't a TextView, makes the lookup throw with the quoted field
    // name.
    target.tvOrderCommonName = Utils.findRequiredViewAsType(source, R.id.tv_order_common_name, "field 'tvOrderCommonName'", TextView.class);
    target.tvOrderCommonPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_common_price, "field 'tvOrderCommonPrice'", TextView.class);
    target.tvOrderCommonNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_common_number, "field 'tvOrderCommonNumber'", TextView.class);
    target.tvOrderCommonAllprice = Utils.findRequiredViewAsType(source, R.id.tv_order_common_allprice, "field 'tvOrderCommonAllprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfOrderCommonListAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderCommonName = null;
    target.tvOrderCommonPrice = null;
    target.tvOrderCommonNumber = null;
    target.tvOrderCommonAllprice = null;
  }
}
