/*
 * Wires a SelfOnlyCommonedAdapter.ViewHolder to its row layout: the constructor finds each view by
 * resource id inside the source view, checks its class and stores it in the matching holder field,
 * and unbind later clears those fields. The constructor must run before unbind. unbind works only
 * once, because it nulls the stored target and a second call then finds it null and throws.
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

public class SelfOnlyCommonedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private SelfOnlyCommonedAdapter.ViewHolder target;

  @UiThread
  public SelfOnlyCommonedAdapter$ViewHolder_ViewBinding(SelfOnlyCommonedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view has another
    // class, and the quoted field name identifies the field in that message.
    target.ivOrgoodImg = Utils.findRequiredViewAsType(source, R.id.iv_orgood_img, "field 'ivOrgoodImg'", LabelImageView.class);
    target.tvOrgoodName = Utils.findRequiredViewAsType(source, R.id.tv_orgood_name, "field 'tvOrgoodName'", TextView.class);
    target.tvOrgoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_orgood_number, "field 'tvOrgoodNumber'", TextView.class);
    target.btnOrderCommonReturn = Utils.findRequiredViewAsType(source, R.id.btn_order_common_return, "field 'btnOrderCommonReturn'", TextView.class);
    target.btnOrderCommonDetail = Utils.findRequiredViewAsType(source, R.id.btn_order_common_detail, "field 'btnOrderCommonDetail'", TextView.class);
    target.tvOrderCommonStatePay = Utils.findRequiredViewAsType(source, R.id.tv_order_common_state_pay, "field 'tvOrderCommonStatePay'", TextView.class);
    target.tvOrderCommonguige = Utils.findRequiredViewAsType(source, R.id.tv_order_common_name, "field 'tvOrderCommonguige'", TextView.class);
    target.tvOrderCommonprice = Utils.findRequiredViewAsType(source, R.id.tv_order_common_price, "field 'tvOrderCommonprice'", TextView.class);
    target.tvOrderCommonnumber = Utils.findRequiredViewAsType(source, R.id.tv_order_common_number, "field 'tvOrderCommonnumber'", TextView.class);
    target.tvOrderCommonalprice = Utils.findRequiredViewAsType(source, R.id.tv_order_common_alprice, "field 'tvOrderCommonalprice'", TextView.class);
    target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_order_common_allprice, "field 'tvAllprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and nulling the field first marks the binding as cleared, so only the
    // first call reaches the view-clearing steps below.
    SelfOnlyCommonedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference lets the inflated row be released even while the holder object
    // is still referenced.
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
