/*
 * Connects the nine fields of the wait-pay ViewHolder to the row's views by id, and unbind
 * releases them again. The same rules as the wait-goods binding apply: every id must be present
 * with a matching view class, and unbinding twice fails.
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

public class OfflineServiceCenterWaitPayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private OfflineServiceCenterWaitPayAdapter.ViewHolder target;

  @UiThread
  public OfflineServiceCenterWaitPayAdapter$ViewHolder_ViewBinding(
      OfflineServiceCenterWaitPayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_offlineservicecenter_waitpay_item, "field 'rlItem'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_offlineservicecenter_waitpay_img, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_offlineservicecenter_waitpay_name, "field 'tvName'", TextView.class);
    // tvTip is the view the adapter fills with the payment time notice; the wait-goods row has no
    // such field.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_offlineservicecenter_waitpay_tip, "field 'tvTip'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_offlineservicecenter_waitpay_specifications, "field 'tvSpecifications'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_offlineservicecenter_waitpay_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_offlineservicecenter_waitpay_count, "field 'tvCount'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_offlineservicecenter_waitpay_all_price, "field 'tvAllPrice'", TextView.class);
    // The pay button is typed as a TextView. The lookup throws, naming field 'btnToPay', if the id
    // is missing from the layout.
    target.btnToPay = Utils.findRequiredViewAsType(source, R.id.btn_offlineservicecenter_waitpay_topay, "field 'btnToPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineServiceCenterWaitPayAdapter.ViewHolder target = this.target;
    // Guards against a second unbind; the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.imageView = null;
    target.tvName = null;
    target.tvTip = null;
    target.tvSpecifications = null;
    target.tvUnitPrice = null;
    target.tvCount = null;
    target.tvAllPrice = null;
    target.btnToPay = null;
  }
}
