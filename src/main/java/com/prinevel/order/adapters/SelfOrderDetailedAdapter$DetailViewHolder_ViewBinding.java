/*
 * Wires the five view fields of a SelfOrderDetailedAdapter.DetailViewHolder to views found under a
 * source view, and later clears them. The constructor must run first, looking up each field by its
 * id. unbind then nulls the same five fields, and it can succeed only once per binding object.
 */
package com.prinevel.order.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SelfOrderDetailedAdapter$DetailViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private SelfOrderDetailedAdapter.DetailViewHolder target;

  @UiThread
  public SelfOrderDetailedAdapter$DetailViewHolder_ViewBinding(SelfOrderDetailedAdapter.DetailViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the found view is not of the given
    // class; the quoted field name is used in that error message.
    target.recyclerViewSelfOrderDetailedInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView_self_order_detailed_info, "field 'recyclerViewSelfOrderDetailedInfo'", RecyclerView.class);
    target.tvOrderDetailedAllprice = Utils.findRequiredViewAsType(source, R.id.tv_order_detailed_allprice, "field 'tvOrderDetailedAllprice'", TextView.class);
    target.llAllprice = Utils.findRequiredViewAsType(source, R.id.ll_allprice, "field 'llAllprice'", LinearLayout.class);
    target.rlPriceInfo = Utils.findRequiredViewAsType(source, R.id.rl_price_info, "field 'rlPriceInfo'", RelativeLayout.class);
    target.tvYouHui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouHui'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfOrderDetailedAdapter.DetailViewHolder target = this.target;
    // A second unbind finds null here and fails loudly rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSelfOrderDetailedInfo = null;
    target.tvOrderDetailedAllprice = null;
    target.llAllprice = null;
    target.rlPriceInfo = null;
    target.tvYouHui = null;
  }
}
