/*
 * Binds the purchase order detail screen's fourteen view fields to the views with matching ids in
 * its layout. Clicks on the return icon go to the activity's OnClick handler. The constructor
 * fills every field from the source view and keeps the return view, so that unbind can remove its
 * listener. unbind clears all fourteen fields and may be called only once.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class OrderDetailsPfActivity_ViewBinding implements Unbinder {
  private OrderDetailsPfActivity target;

  /**
   * Held only so unbind can detach the click listener set on it.
   */
  private View viewIvReturn;

  @UiThread
  public OrderDetailsPfActivity_ViewBinding(OrderDetailsPfActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsPfActivity_ViewBinding(final OrderDetailsPfActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing iv_return view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'OnClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    viewIvReturn = view;
    // The debouncing listener ignores clicks that arrive in quick succession before forwarding to
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // findRequiredViewAsType both looks up and type-checks the view. It throws if the id is
    // missing or the view is not of the requested class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvNumberName = Utils.findRequiredViewAsType(source, R.id.tv_number_name, "field 'tvNumberName'", TextView.class);
    target.tvDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tv_details_address, "field 'tvDetailsAddress'", TextView.class);
    target.goodsItemRv = Utils.findRequiredViewAsType(source, R.id.goods_item_rv, "field 'goodsItemRv'", RecyclerView.class);
    target.orderDetailPfMark = Utils.findRequiredViewAsType(source, R.id.orderDetailPfMark, "field 'orderDetailPfMark'", TextView.class);
    target.tvAllGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_goods_price, "field 'tvAllGoodsPrice'", TextView.class);
    target.tvAllPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_pay_price, "field 'tvAllPayPrice'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTradeNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_trade_number, "field 'tvOrderTradeNumber'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvOrderTradeTime = Utils.findRequiredViewAsType(source, R.id.tv_order_trade_time, "field 'tvOrderTradeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsPfActivity target = this.target;
    // Nulling target before clearing the fields makes a repeat call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.rlTitle = null;
    target.tvNumberName = null;
    target.tvDetailsAddress = null;
    target.goodsItemRv = null;
    target.orderDetailPfMark = null;
    target.tvAllGoodsPrice = null;
    target.tvAllPayPrice = null;
    target.tvOrderNumber = null;
    target.tvOrderTradeNumber = null;
    target.tvOrderCreateTime = null;
    target.tvOrderTradeTime = null;

    // Removing the listener drops the anonymous listener's reference to the activity along with
    // the stored view.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
  }
}
