/*
 * Binds the goods image, goods name and spec views of a
 * ListRefundableCarpoolFeeGoodsAdapter.ViewHolder from its row layout, and releases them.
 * ButterKnife.bind in the holder's constructor runs this constructor; unbind clears all three
 * fields and may run only once.
 */
package com.prinevel.supplychain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class ListRefundableCarpoolFeeGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListRefundableCarpoolFeeGoodsAdapter.ViewHolder target;

  @UiThread
  public ListRefundableCarpoolFeeGoodsAdapter$ViewHolder_ViewBinding(
      ListRefundableCarpoolFeeGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // All three views are required: a missing id or a wrong view class throws at bind time, with
    // the quoted field name in the message.
    target.ivImgUrl = Utils.findRequiredViewAsType(source, R.id.ivImgUrl, "field 'ivImgUrl'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSep = Utils.findRequiredViewAsType(source, R.id.tv_goods_sep, "field 'tvGoodsSep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListRefundableCarpoolFeeGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgUrl = null;
    target.tvGoodsName = null;
    target.tvGoodsSep = null;
  }
}
