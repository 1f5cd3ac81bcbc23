/*
 * Binds the eleven view fields of SelfOrderCommonedAdapter.ViewHolder to views found by id under
 * one root view, and clears them again. The constructor fills each field with
 * Utils.findRequiredViewAsType, which fails when the id is absent or the view has another type,
 * naming the quoted field in its message. unbind may run only once per binding, because it clears
 * the stored target before it clears the fields.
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

public class SelfOrderCommonedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; a null here marks the bindings as already cleared.
   */
  private SelfOrderCommonedAdapter.ViewHolder target;

  @UiThread
  public SelfOrderCommonedAdapter$ViewHolder_ViewBinding(SelfOrderCommonedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only below source, so source must be the row's own root view.
    target.ivOrgoodImg = Utils.findRequiredViewAsType(source, R.id.iv_orgood_img, "field 'ivOrgoodImg'", LabelImageView.class);
    target.tvOrgoodName = Utils.findRequiredViewAsType(source, R.id.tv_orgood_name, "field 'tvOrgoodName'", TextView.class);
    target.tvOrgoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_orgood_number, "field 'tvOrgoodNumber'", TextView.class);
    target.btnOrderCommonReturn = Utils.findRequiredViewAsType(source, R.id.btn_order_common_return, "field 'btnOrderCommonReturn'", TextView.class);
    target.btnOrderCommonDetail = Utils.findRequiredViewAsType(source, R.id.btn_order_common_detail, "field 'btnOrderCommonDetail'", TextView.class);
    target.tvOrderCommonStatePay = Utils.findRequiredViewAsType(source, R.id.tv_order_common_state_pay, "field 'tvOrderCommonStatePay'", TextView.class);
    // The field that the adapter fills with the 规格 text is bound to the id tv_order_common_name.
    target.tvOrderCommonguige = Utils.findRequiredViewAsType(source, R.id.tv_order_common_name, "field 'tvOrderCommonguige'", TextView.class);
    target.tvOrderCommonprice = Utils.findRequiredViewAsType(source, R.id.tv_order_common_price, "field 'tvOrderCommonprice'", TextView.class);
    target.tvOrderCommonnumber = Utils.findRequiredViewAsType(source, R.id.tv_order_common_number, "field 'tvOrderCommonnumber'", TextView.class);
    target.tvOrderCommonalprice = Utils.findRequiredViewAsType(source, R.id.tv_order_common_alprice, "field 'tvOrderCommonalprice'", TextView.class);
    target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_order_common_allprice, "field 'tvAllprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfOrderCommonedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails the check above.
    this.target = null;

    // Releases the holder's references to the row's views. Later code that reads these fields sees
    // null.
    target.ivOrgoodImg = null;
    target.tvOrgoodName = null;
    target.tvOrgoodNumber = null;
    target.btnOrderCommonReturn = null;
    target.btnOrderCommonDetail = null;
    target.tvOrderCommonStatePay = null;
    target.tvOrderCommonguige = null;
    target.tvOrderCommonprice = null;
    target.tvOrderCommonnumber = null;
    target.tvOrderCommonalprice = null;
    target.tvAllprice = null;
  }
}
