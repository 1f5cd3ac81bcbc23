/*
 * Binds the six row views of StoreManagementAdapter's holder when the holder is built, and
 * releases them on unbind. The constructor writes each found view into its holder field. unbind
 * clears target first, then every field, so it works only once per binding.
 */
package com.prinevel.largemerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;

public class StoreManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, after which it marks the binding as cleared.
   */
  private StoreManagementAdapter.ViewHolder target;

  @UiThread
  public StoreManagementAdapter$ViewHolder_ViewBinding(StoreManagementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing from the row or has a different type, so a layout
    // change shows up when the row is created.
    target.storeManagementIvStoreAvatar = Utils.findRequiredViewAsType(source, R.id.storeManagementIvStoreAvatar, "field 'storeManagementIvStoreAvatar'", RoundImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_ShopName, "field 'tvShopName'", TextView.class);
    target.tvDownstreamTelephone = Utils.findRequiredViewAsType(source, R.id.tv_downstreamTelephone, "field 'tvDownstreamTelephone'", TextView.class);
    target.tvNumberGoods = Utils.findRequiredViewAsType(source, R.id.tv_NumberGoods, "field 'tvNumberGoods'", TextView.class);
    target.tvXiaJia = Utils.findRequiredViewAsType(source, R.id.tv_xiaJia, "field 'tvXiaJia'", TextView.class);
    target.tvSheZhi = Utils.findRequiredViewAsType(source, R.id.tv_sheZhi, "field 'tvSheZhi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreManagementAdapter.ViewHolder target = this.target;
    // A repeated unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.storeManagementIvStoreAvatar = null;
    target.tvShopName = null;
    target.tvDownstreamTelephone = null;
    target.tvNumberGoods = null;
    target.tvXiaJia = null;
    target.tvSheZhi = null;
  }
}
