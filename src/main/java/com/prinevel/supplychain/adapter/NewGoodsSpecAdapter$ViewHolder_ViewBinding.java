/*
 * Fills the four view fields of a NewGoodsSpecAdapter.ViewHolder by looking up each id in the row
 * view, and nulls them again in unbind. A binding is unbound at most once; a second unbind throws.
 */
package com.prinevel.supplychain.adapter;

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

    // Throws if the id is missing or the view is another type, naming the field in the message.
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvIsset = Utils.findRequiredViewAsType(source, R.id.tv_isset, "field 'tvIsset'", TextView.class);
    target.rlGoodsEditSpec = Utils.findRequiredViewAsType(source, R.id.rlGoodsEditSpec, "field 'rlGoodsEditSpec'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsSpecAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.tvGoodsSpec = null;
    target.tvSpec = null;
    target.tvIsset = null;
    target.rlGoodsEditSpec = null;
  }
}
