/*
 * Binds GoodsSpecAdapter.ViewHolder's spec text and edit-row fields to the views tv_goods_spec and
 * rlGoodsEditSpec, and unbind clears both.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class GoodsSpecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSpecAdapter.ViewHolder target;

  @UiThread
  public GoodsSpecAdapter$ViewHolder_ViewBinding(GoodsSpecAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view has another type, naming
    // the field in the message.
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.rlGoodsEditSpec = Utils.findRequiredViewAsType(source, R.id.rlGoodsEditSpec, "field 'rlGoodsEditSpec'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSpecAdapter.ViewHolder target = this.target;
    // Each binding can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsSpec = null;
    target.rlGoodsEditSpec = null;
  }
}
