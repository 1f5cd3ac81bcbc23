/*
 * Looks up the carpooling fee price text view for a ListReplenishmentGoodsAdapter in a given
 * source view, and clears it on unbind. The lookup throws if the source view does not contain that
 * id, and unbind throws if it is called a second time.
 */
package com.prinevel.supplychain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class ListReplenishmentGoodsAdapter_ViewBinding implements Unbinder {
  private ListReplenishmentGoodsAdapter target;

  @UiThread
  public ListReplenishmentGoodsAdapter_ViewBinding(ListReplenishmentGoodsAdapter target,
      View source) {
    this.target = target;

    target.tvCarpoolingFeePrice = Utils.findRequiredViewAsType(source, R.id.tv_CarpoolingFeePrice, "field 'tvCarpoolingFeePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListReplenishmentGoodsAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarpoolingFeePrice = null;
  }
}
