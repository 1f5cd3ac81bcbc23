/*
 * Binds the four views of a goods-spec row holder from an inflated item view and clears them again
 * on unbind.
 */
package com.prinevel.largemerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class NewGoodsSpecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewGoodsSpecAdapter.ViewHolder target;

  @UiThread
  public NewGoodsSpecAdapter$ViewHolder_ViewBinding(NewGoodsSpecAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view or the view has another type; the
    // quoted field name is used in that error message.
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvIsset = Utils.findRequiredViewAsType(source, R.id.tv_isset, "field 'tvIsset'", TextView.class);
    target.rlGoodsEditSpec = Utils.findRequiredViewAsType(source, R.id.rlGoodsEditSpec, "field 'rlGoodsEditSpec'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsSpecAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so the binding stays unusable even if
    // a later step fails.
    this.target = null;

    target.tvGoodsSpec = null;
    target.tvSpec = null;
    target.tvIsset = null;
    target.rlGoodsEditSpec = null;
  }
}
