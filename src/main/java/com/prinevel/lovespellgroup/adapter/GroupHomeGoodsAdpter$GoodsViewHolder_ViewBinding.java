/*
 * Binds the views of one group-goods row to its view holder's fields, and clears those fields
 * again through ButterKnife's Unbinder.
 */
package com.prinevel.lovespellgroup.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class GroupHomeGoodsAdpter$GoodsViewHolder_ViewBinding implements Unbinder {
  private GroupHomeGoodsAdpter.GoodsViewHolder target;

  @UiThread
  public GroupHomeGoodsAdpter$GoodsViewHolder_ViewBinding(GroupHomeGoodsAdpter.GoodsViewHolder target,
      View source) {
    // The holder is kept so that unbind can null its fields later. unbind then clears this
    // reference, so each binding can be unbound only once.
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or has the wrong view type. The
    // quoted field name is used in that error message.
    target.rlIvHeight = Utils.findRequiredViewAsType(source, R.id.rl_iv_height, "field 'rlIvHeight'", RelativeLayout.class);
    target.ivImgUrl = Utils.findRequiredViewAsType(source, R.id.ivImgUrl, "field 'ivImgUrl'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tvName'", TextView.class);
    target.tvOrderMunber = Utils.findRequiredViewAsType(source, R.id.tv_order_munber, "field 'tvOrderMunber'", TextView.class);
    target.tvGroupMoney = Utils.findRequiredViewAsType(source, R.id.tv_group_money, "field 'tvGroupMoney'", TextView.class);
    target.tvShoppingCount = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCount, "field 'tvShoppingCount'", TextView.class);
    target.tvGoGroup = Utils.findRequiredViewAsType(source, R.id.tv_go_group, "field 'tvGoGroup'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_GroupName, "field 'tvGroupName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHomeGoodsAdpter.GoodsViewHolder target = this.target;
    // A second unbind call finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the holder no longer refers to the row's views once it is
    // unbound.
    target.rlIvHeight = null;
    target.ivImgUrl = null;
    target.tvName = null;
    target.tvOrderMunber = null;
    target.tvGroupMoney = null;
    target.tvShoppingCount = null;
    target.tvGoGroup = null;
    target.tvGroupName = null;
  }
}
