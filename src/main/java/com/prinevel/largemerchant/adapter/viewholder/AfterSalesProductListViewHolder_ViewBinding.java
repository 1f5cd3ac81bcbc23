/*
 * Finds each of the eight views of an AfterSalesProductListViewHolder in the source view, stores
 * them in the holder's fields and clears those fields again in unbind. Each lookup uses
 * Utils.findRequiredViewAsType, which fails if the id is missing or the view has another type. The
 * quoted string names the field in that error. No click listeners are set here. The constructor
 * runs on the UI thread, and each binding can be unbound only once.
 */
package com.prinevel.largemerchant.adapter.viewholder;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prinevel.largemerchant.model.AfterSalesOrderDetailBean;
import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;

/**
 * Binds the views of AfterSalesProductListViewHolder and routes its clicks (the form of the other bindings).
 */
public class AfterSalesProductListViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. Unbind sets it to null, and a second unbind checks
   * that null.
   */
  private AfterSalesProductListViewHolder target;

  @UiThread
  public AfterSalesProductListViewHolder_ViewBinding(final AfterSalesProductListViewHolder target, View source) {
    this.target = target;

    target.ivImgUrl = Utils.findRequiredViewAsType(source, R.id.ivImgUrl, "field 'ivImgUrl'", ImageView.class);
    target.tvProductStatus = Utils.findRequiredViewAsType(source, R.id.tv_product_status, "field 'tvProductStatus'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvSpeNumber = Utils.findRequiredViewAsType(source, R.id.tv_spe_number, "field 'tvSpeNumber'", TextView.class);
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.llGoodsItem = Utils.findRequiredViewAsType(source, R.id.ll_goods_item, "field 'llGoodsItem'", LinearLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The holder is taken into a local and the field is cleared before the views are nulled, so
    // afterwards this binding keeps no reference to the holder.
    AfterSalesProductListViewHolder target = this.target;
    // A repeated call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgUrl = null;
    target.tvProductStatus = null;
    target.tvGoodsName = null;
    target.tvSpeNumber = null;
    target.tvOrderTotalPrice = null;
    target.tvUnitPrice = null;
    target.tvGoodsNumber = null;
    target.llGoodsItem = null;
  }
}
