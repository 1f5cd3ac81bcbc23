/*
 * Wires a SelfOrderCommonAdapter.CommonViewHolder to its row layout: the constructor finds each
 * view by resource id in the source view, checks its class and stores it in the holder, and unbind
 * clears those fields afterwards. unbind succeeds only once, since it nulls the target and a later
 * call throws IllegalStateException.
 */
package com.prinevel.order.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.lid.lib.LabelImageView;

public class SelfOrderCommonAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the flag that blocks a second unbind.
   */
  private SelfOrderCommonAdapter.CommonViewHolder target;

  @UiThread
  public SelfOrderCommonAdapter$CommonViewHolder_ViewBinding(SelfOrderCommonAdapter.CommonViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent under source or the view
    // isn't of the requested class.
    target.ivOrgoodImg = Utils.findRequiredViewAsType(source, R.id.iv_orgood_img, "field 'ivOrgoodImg'", LabelImageView.class);
    target.tvOrgoodName = Utils.findRequiredViewAsType(source, R.id.tv_orgood_name, "field 'tvOrgoodName'", TextView.class);
    target.tvOrgoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_orgood_number, "field 'tvOrgoodNumber'", TextView.class);
    target.tvOrderCommonAlprice = Utils.findRequiredViewAsType(source, R.id.tv_order_common_alprice, "field 'tvOrderCommonAlprice'", TextView.class);
    target.btnOrderCommonPay = Utils.findRequiredViewAsType(source, R.id.btn_order_common_pay, "field 'btnOrderCommonPay'", TextView.class);
    target.tvOrderCommonName = Utils.findRequiredViewAsType(source, R.id.tv_order_common_name, "field 'tvOrderCommonName'", TextView.class);
    target.tvOrderCommonPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_common_price, "field 'tvOrderCommonPrice'", TextView.class);
    target.tvOrderCommonNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_common_number, "field 'tvOrderCommonNumber'", TextView.class);
    target.tvOrderCommonAllprice = Utils.findRequiredViewAsType(source, R.id.tv_order_common_allprice, "field 'tvOrderCommonAllprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfOrderCommonAdapter.CommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the views means the check above fails on any later call.
    this.target = null;

    // Dropping the view references lets the row's views be released while the holder object may
    // still be held.
    target.ivOrgoodImg = null;
    target.tvOrgoodName = null;
    target.tvOrgoodNumber = null;
    target.tvOrderCommonAlprice = null;
    target.btnOrderCommonPay = null;
    target.tvOrderCommonName = null;
    target.tvOrderCommonPrice = null;
    target.tvOrderCommonNumber = null;
    target.tvOrderCommonAllprice = null;
  }
}
