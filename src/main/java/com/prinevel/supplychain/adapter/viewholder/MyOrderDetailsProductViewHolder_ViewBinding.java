/*
 * Wires each view field of MyOrderDetailsProductViewHolder to its view in a row layout, then later
 * releases those references, following the ButterKnife Unbinder pattern. The constructor looks up
 * all eighteen fields from the source view at once, and unbind clears the same eighteen. The two
 * lists must name the same fields, so a field added to one needs a matching line in the other.
 */
package com.prinevel.supplychain.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class MyOrderDetailsProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound, which also serves as the already-unbound flag: unbind sets it to null and
   * refuses to run again once it is null.
   */
  private MyOrderDetailsProductViewHolder target;

  /**
   * Must run on the UI thread, as the annotation states. Each lookup finds the view by id under
   * source and casts it to the given class. ButterKnife's Utils throws IllegalStateException,
   * quoting the field description, when a required id is absent or the view has another type, so
   * every id here has to exist in the inflated layout.
   */
  @UiThread
  public MyOrderDetailsProductViewHolder_ViewBinding(MyOrderDetailsProductViewHolder target, View source) {
    this.target = target;

    target.ivImgUrl = Utils.findRequiredViewAsType(source, R.id.ivImgUrl, "field 'ivImgUrl'", ImageView.class);
    target.tvProductStatus = Utils.findRequiredViewAsType(source, R.id.tv_product_status, "field 'tvProductStatus'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvSpeNumber = Utils.findRequiredViewAsType(source, R.id.tv_spe_number, "field 'tvSpeNumber'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
    target.tvOrderDaishouhuo = Utils.findRequiredViewAsType(source, R.id.tv_order_daishouhuo, "field 'tvOrderDaishouhuo'", TextView.class);
    target.tvFahuo = Utils.findRequiredViewAsType(source, R.id.tv_fahuo, "field 'tvFahuo'", TextView.class);
    target.tvLocationInfo = Utils.findRequiredViewAsType(source, R.id.tv_location_info, "field 'tvLocationInfo'", TextView.class);
    target.tvLogisticsType = Utils.findRequiredViewAsType(source, R.id.tv_logistics_type, "field 'tvLogisticsType'", TextView.class);
    target.linLogisticsType = Utils.findRequiredViewAsType(source, R.id.lin_logistics_type, "field 'linLogisticsType'", LinearLayout.class);
    target.imgVoucher = Utils.findRequiredViewAsType(source, R.id.img_voucher , "field 'imgVoucher'", ImageView.class);
    target.linLactionVoucher = Utils.findRequiredViewAsType(source, R.id.lin_laction_voucher  , "field 'linLactionVoucher'", LinearLayout.class);
    target.tvCourierServicesCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_courier_services_company_name, "field 'tvCourierServicesCompanyName'", TextView.class);
    target.linCourierServicesCompany = Utils.findRequiredViewAsType(source, R.id.lin_courier_services_company, "field 'linCourierServicesCompany'", LinearLayout.class);
    target.tvTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_tracking_number, "field 'tvTrackingNumber'", TextView.class);
    target.linTrackingNumber = Utils.findRequiredViewAsType(source, R.id.lin_tracking_number, "field 'linTrackingNumber'", LinearLayout.class);
    target.tvConfirmReceipt = Utils.findRequiredViewAsType(source, R.id.tv_ConfirmReceipt, "field 'tvConfirmReceipt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailsProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgUrl = null;
    target.tvProductStatus = null;
    target.tvGoodsName = null;
    target.tvSpeNumber = null;
    target.tvGoodsNumber = null;
    target.tvOrderTotalPrice = null;
    target.tvOrderDaishouhuo = null;
    target.tvFahuo = null;
    target.tvLocationInfo = null;
    target.tvLogisticsType = null;
    target.linLogisticsType = null;
    target.imgVoucher = null;
    target.linLactionVoucher = null;
    target.tvCourierServicesCompanyName = null;
    target.linCourierServicesCompany = null;
    target.tvTrackingNumber = null;
    target.linTrackingNumber = null;
    target.tvConfirmReceipt = null;
  }
}
