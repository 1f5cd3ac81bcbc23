/*
 * Connects SettledPaymentInterfaceActivity's view fields to views in its layout and sends taps on
 * the return, split payment and immediate payment views to onViewClicked. The constructor looks up
 * each id, casts the view to the field's type and keeps the three clickable views. unbind clears
 * the fields, removes the three listeners and may be called only once. Every id looked up here
 * must exist in the layout, or binding fails with an exception.
 */
package com.prinevel.supplychain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SettledPaymentInterfaceActivity_ViewBinding implements Unbinder {
  private SettledPaymentInterfaceActivity target;

  private View tvReturnView;
  private View tvSplitPaymentView;
  private View tvImmediatePaymentView;

  @UiThread
  public SettledPaymentInterfaceActivity_ViewBinding(SettledPaymentInterfaceActivity target) {
    // The search starts from the window's decor view, so the window must already hold the layout
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettledPaymentInterfaceActivity_ViewBinding(final SettledPaymentInterfaceActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing, this description goes into the exception message, naming both the
    // field and the click method that need the view.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, so a changed widget type in the
    // layout fails here.
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    tvReturnView = view;
    // This listener drops clicks that come too soon after an earlier one. That helps keep one
    // quick double tap from creating two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_PaymentAmount, "field 'tvPaymentAmount'", TextView.class);
    target.tvWechatAmount = Utils.findRequiredViewAsType(source, R.id.tv_WechatAmount, "field 'tvWechatAmount'", TextView.class);
    target.ivWechatPayment = Utils.findRequiredViewAsType(source, R.id.iv_wechatPayment, "field 'ivWechatPayment'", ImageView.class);
    target.rlWechatPayment = Utils.findRequiredViewAsType(source, R.id.rl_wechatPayment, "field 'rlWechatPayment'", RelativeLayout.class);
    target.tvAlipayAmount = Utils.findRequiredViewAsType(source, R.id.tv_AlipayAmount, "field 'tvAlipayAmount'", TextView.class);
    target.ivAlipayPayment = Utils.findRequiredViewAsType(source, R.id.iv_AlipayPayment, "field 'ivAlipayPayment'", ImageView.class);
    target.rlAlipayPayment = Utils.findRequiredViewAsType(source, R.id.rl_AlipayPayment, "field 'rlAlipayPayment'", RelativeLayout.class);
    target.ivUnionPayQuickPayment = Utils.findRequiredViewAsType(source, R.id.iv_UnionPayQuickPayment, "field 'ivUnionPayQuickPayment'", ImageView.class);
    target.rlUnionPayQuickPayment = Utils.findRequiredViewAsType(source, R.id.rl_UnionPayQuickPayment, "field 'rlUnionPayQuickPayment'", RelativeLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.tvY = Utils.findRequiredViewAsType(source, R.id.tv_y, "field 'tvY'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_BalanceAmount, "field 'tvBalanceAmount'", TextView.class);
    target.ivBalancePayment = Utils.findRequiredViewAsType(source, R.id.iv_BalancePayment, "field 'ivBalancePayment'", ImageView.class);
    target.rlBalancePayment = Utils.findRequiredViewAsType(source, R.id.rl_BalancePayment, "field 'rlBalancePayment'", RelativeLayout.class);
    // tv_SplitPayment is both a field and a click source, so it is looked up once and the same
    // view serves both.
    view = Utils.findRequiredView(source, R.id.tv_SplitPayment, "field 'tvSplitPayment' and method 'onViewClicked'");
    target.tvSplitPayment = Utils.castView(view, R.id.tv_SplitPayment, "field 'tvSplitPayment'", TextView.class);
    tvSplitPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOfflinePayment = Utils.findRequiredViewAsType(source, R.id.iv_OfflinePayment, "field 'ivOfflinePayment'", ImageView.class);
    // tv_ImmediatePayment has no field in the activity. Its view is looked up only to attach the
    // listener, and it is kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_ImmediatePayment, "method 'onViewClicked'");
    tvImmediatePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettledPaymentInterfaceActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.tvPaymentAmount = null;
    target.tvWechatAmount = null;
    target.ivWechatPayment = null;
    target.rlWechatPayment = null;
    target.tvAlipayAmount = null;
    target.ivAlipayPayment = null;
    target.rlAlipayPayment = null;
    target.ivUnionPayQuickPayment = null;
    target.rlUnionPayQuickPayment = null;
    target.iv1 = null;
    target.tvY = null;
    target.ll1 = null;
    target.tvBalanceAmount = null;
    target.ivBalancePayment = null;
    target.rlBalancePayment = null;
    target.tvSplitPayment = null;
    target.ivOfflinePayment = null;

    // The listeners are removed through the views kept in this binding, since the activity's own
    // fields have just been set to null.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvSplitPaymentView.setOnClickListener(null);
    tvSplitPaymentView = null;
    tvImmediatePaymentView.setOnClickListener(null);
    tvImmediatePaymentView = null;
  }
}
