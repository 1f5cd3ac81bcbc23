/*
 * Connects each field of the wait-goods ViewHolder to the view with its id inside the row, and
 * later disconnects them. The constructor looks up every field once, and unbind nulls the same
 * fields so the row's views are no longer held by the holder. An instance can be unbound only
 * once.
 */
package com.prinevel.order.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class OfflineServiceCenterWaitGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private OfflineServiceCenterWaitGoodsAdapter.ViewHolder target;

  @UiThread
  public OfflineServiceCenterWaitGoodsAdapter$ViewHolder_ViewBinding(
      OfflineServiceCenterWaitGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from the row
    // or the view is not of the given class. The layout must therefore hold all eleven views.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_offlineservicecenter_waitgoods_item, "field 'rlItem'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_offlineservicecenter_waitgoods_img, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_offlineservicecenter_waitgoods_name, "field 'tvName'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_offlineservicecenter_waitgoods_specifications, "field 'tvSpecifications'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_offlineservicecenter_waitgoods_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_offlineservicecenter_waitgoods_count, "field 'tvCount'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_offlineservicecenter_waitgoods_all_price, "field 'tvAllPrice'", TextView.class);
    // The buttons are typed as TextView, so their views in the layout need only be a TextView or a
    // subclass of it.
    target.btnDetails = Utils.findRequiredViewAsType(source, R.id.btn_offlineservicecenter_waitgoods_details, "field 'btnDetails'", TextView.class);
    target.btnNotToDeliverGoods = Utils.findRequiredViewAsType(source, R.id.btn_offlineservicecenter_waitgoods_not_to_deliver_goods, "field 'btnNotToDeliverGoods'", TextView.class);
    target.btnConfirmGoods = Utils.findRequiredViewAsType(source, R.id.btn_offlineservicecenter_waitgoods_confirm_goods, "field 'btnConfirmGoods'", TextView.class);
    target.btnDeal = Utils.findRequiredViewAsType(source, R.id.btn_offlineservicecenter_waitgoods_deal, "field 'btnDeal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineServiceCenterWaitGoodsAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the holder even while its
    // fields are being nulled.
    this.target = null;

    target.rlItem = null;
    target.imageView = null;
    target.tvName = null;
    target.tvSpecifications = null;
    target.tvUnitPrice = null;
    target.tvCount = null;
    target.tvAllPrice = null;
    target.btnDetails = null;
    target.btnNotToDeliverGoods = null;
    target.btnConfirmGoods = null;
    target.btnDeal = null;
  }
}
