/*
 * Connects RefundApplyActivity's view fields and its OnClick method to views found under a root
 * view, and undoes that in unbind. The constructor looks up each required view by id, casts it to
 * the field's type and assigns it. The back icon and the submit button also get a
 * DebouncingOnClickListener that forwards to target.OnClick. Those two views are kept in fields so
 * unbind can detach their listeners. unbind nulls every field and can succeed only once.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class RefundApplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private RefundApplyActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View view2131297453;

  private View view2131299594;

  @UiThread
  public RefundApplyActivity_ViewBinding(RefundApplyActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundApplyActivity_ViewBinding(final RefundApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field in the description, if the id is not in the
    // layout. A missing view therefore fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'OnClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view2131297453 = view;
    // The listener captures target, so clicks call the activity's OnClick with the tapped view,
    // and OnClick then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.goodsItemRv = Utils.findRequiredViewAsType(source, R.id.goods_item_rv, "field 'goodsItemRv'", RecyclerView.class);
    target.etRefundReason = Utils.findRequiredViewAsType(source, R.id.et_refund_reason, "field 'etRefundReason'", EditText.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    target.tvOrderMunber = Utils.findRequiredViewAsType(source, R.id.tv_order_munber, "field 'tvOrderMunber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_put_in, "field 'tvPutIn' and method 'OnClick'");
    target.tvPutIn = Utils.castView(view, R.id.tv_put_in, "field 'tvPutIn'", TextView.class);
    view2131299594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.refundReasonTv = Utils.findRequiredViewAsType(source, R.id.refundReasonTv, "field 'refundReasonTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundApplyActivity target = this.target;
    // target is cleared below, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.rlTitle = null;
    target.goodsItemRv = null;
    target.etRefundReason = null;
    target.tvRefundPrice = null;
    target.tvOrderMunber = null;
    target.tvPutIn = null;
    target.refundReasonTv = null;

    // Clearing the listeners drops the anonymous listener objects that still refer to the
    // activity.
    view2131297453.setOnClickListener(null);
    view2131297453 = null;
    view2131299594.setOnClickListener(null);
    view2131299594 = null;
  }
}
