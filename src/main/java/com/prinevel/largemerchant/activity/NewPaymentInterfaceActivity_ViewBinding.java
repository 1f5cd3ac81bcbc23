/*
 * Binds the payment screen's layout views into the fields of a NewPaymentInterfaceActivity. Clicks
 * on eight of those views all go to the activity's single onViewClicked method. The constructor
 * finds each view under a root and casts it to the field's widget type. For each clickable view it
 * also keeps the view in a private field and attaches a debouncing listener. unbind must then be
 * called once: it nulls the activity's view fields and detaches those listeners, reaching the
 * views through the private click-view fields after the activity's own fields are cleared.
 */
package com.prinevel.largemerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class NewPaymentInterfaceActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, which uses null here to
   * mean the bindings are already cleared.
   */
  private NewPaymentInterfaceActivity target;

  /**
   * These are held apart from the activity's fields so that unbind can remove each click listener.
   * The eight fields match the eight setOnClickListener calls in the constructor, so a new
   * clickable view needs a field here and a clearing step in unbind.
   */
  private View tvReturnClickView;
  private View ivWechatPaymentClickView;
  private View ivAlipayPaymentClickView;
  private View ivBalancePaymentClickView;
  private View tvImmediatePaymentClickView;
  private View ivUnionPayQuickPaymentClickView;
  private View ivOfflinePaymentClickView;
  private View ivAdvanceChargeClickView;

  @UiThread
  public NewPaymentInterfaceActivity_ViewBinding(NewPaymentInterfaceActivity target) {
    // The window's decor view is the search root, so this must run after the activity has set its
    // content view. Otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPaymentInterfaceActivity_ViewBinding(final NewPaymentInterfaceActivity activity,
      View source) {
    this.target = activity;

    View view;
    // findRequiredView throws an IllegalStateException, quoting this description string, when the
    // id is not in the tree under source. A layout missing any of these ids therefore fails at
    // bind time, not later as a null field.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    // castView checks the found view against the given class and throws if the layout declares
    // another widget type, so the tv_return element must be an ImageView.
    activity.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    tvReturnClickView = view;
    // Butter Knife's debouncing listener drops a click that arrives while its shared click gate is
    // closed, and reopens the gate on a later main-thread pass. A quick double tap on any of these
    // views therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same method and passes itself, so the activity must
        // tell them apart by the view's id.
        activity.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
    // call and attaches no listener.
    activity.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    activity.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    activity.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    activity.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_PaymentAmount, "field 'tvPaymentAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechatPayment, "field 'ivWechatPayment' and method 'onViewClicked'");
    activity.ivWechatPayment = Utils.castView(view, R.id.iv_wechatPayment, "field 'ivWechatPayment'", ImageView.class);
    ivWechatPaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.rlWechatPayment = Utils.findRequiredViewAsType(source, R.id.rl_wechatPayment, "field 'rlWechatPayment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_AlipayPayment, "field 'ivAlipayPayment' and method 'onViewClicked'");
    activity.ivAlipayPayment = Utils.castView(view, R.id.iv_AlipayPayment, "field 'ivAlipayPayment'", ImageView.class);
    ivAlipayPaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.rlAlipayPayment = Utils.findRequiredViewAsType(source, R.id.rl_AlipayPayment, "field 'rlAlipayPayment'", RelativeLayout.class);
    activity.tvY = Utils.findRequiredViewAsType(source, R.id.tv_y, "field 'tvY'", TextView.class);
    activity.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_BalancePayment, "field 'ivBalancePayment' and method 'onViewClicked'");
    activity.ivBalancePayment = Utils.castView(view, R.id.iv_BalancePayment, "field 'ivBalancePayment'", ImageView.class);
    ivBalancePaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.rlBalancePayment = Utils.findRequiredViewAsType(source, R.id.rl_BalancePayment, "field 'rlBalancePayment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ImmediatePayment, "field 'tvImmediatePayment' and method 'onViewClicked'");
    activity.tvImmediatePayment = Utils.castView(view, R.id.tv_ImmediatePayment, "field 'tvImmediatePayment'", TextView.class);
    tvImmediatePaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    // Bound as EditText, so the layout's et_balance element must be an EditText or a subclass of
    // it.
    activity.etBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'etBalance'", EditText.class);
    activity.rlBalance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_UnionPayQuickPayment, "field 'ivUnionPayQuickPayment' and method 'onViewClicked'");
    activity.ivUnionPayQuickPayment = Utils.castView(view, R.id.iv_UnionPayQuickPayment, "field 'ivUnionPayQuickPayment'", ImageView.class);
    ivUnionPayQuickPaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.rlUnionPayQuickPayment = Utils.findRequiredViewAsType(source, R.id.rl_UnionPayQuickPayment, "field 'rlUnionPayQuickPayment'", RelativeLayout.class);
    activity.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    activity.tvP = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'tvP'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_OfflinePayment, "field 'ivOfflinePayment' and method 'onViewClicked'");
    activity.ivOfflinePayment = Utils.castView(view, R.id.iv_OfflinePayment, "field 'ivOfflinePayment'", ImageView.class);
    ivOfflinePaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.rlOfflinePayment = Utils.findRequiredViewAsType(source, R.id.rl_OfflinePayment, "field 'rlOfflinePayment'", RelativeLayout.class);
    activity.tvWechatAmount = Utils.findRequiredViewAsType(source, R.id.tv_WechatAmount, "field 'tvWechatAmount'", TextView.class);
    activity.tvAlipayAmount = Utils.findRequiredViewAsType(source, R.id.tv_AlipayAmount, "field 'tvAlipayAmount'", TextView.class);
    activity.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_BalanceAmount, "field 'tvBalanceAmount'", TextView.class);
    activity.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    activity.tvAdvanceCharge = Utils.findRequiredViewAsType(source, R.id.tv_AdvanceCharge, "field 'tvAdvanceCharge'", TextView.class);
    activity.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    activity.tvAdvancePaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_AdvancePaymentAmount, "field 'tvAdvancePaymentAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_AdvanceCharge, "field 'ivAdvanceCharge' and method 'onViewClicked'");
    activity.ivAdvanceCharge = Utils.castView(view, R.id.iv_AdvanceCharge, "field 'ivAdvanceCharge'", ImageView.class);
    ivAdvanceChargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.rlAdvanceCharge = Utils.findRequiredViewAsType(source, R.id.rl_AdvanceCharge, "field 'rlAdvanceCharge'", RelativeLayout.class);
    activity.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_DiscountPrice, "field 'tvDiscountPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPaymentInterfaceActivity target = this.target;
    // A second call finds the target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before any field reset, so a repeated call is rejected even if a later
    // step below threw.
    this.target = null;

    // Nulls the 33 activity fields set in the constructor. A field added there must be cleared
    // here too, or the activity keeps a reference to that view after unbinding.
    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.tvPaymentAmount = null;
    target.ivWechatPayment = null;
    target.rlWechatPayment = null;
    target.ivAlipayPayment = null;
    target.rlAlipayPayment = null;
    target.tvY = null;
    target.tvBalance = null;
    target.ivBalancePayment = null;
    target.rlBalancePayment = null;
    target.tvImmediatePayment = null;
    target.iv1 = null;
    target.etBalance = null;
    target.rlBalance = null;
    target.ivUnionPayQuickPayment = null;
    target.rlUnionPayQuickPayment = null;
    target.ll1 = null;
    target.tvP = null;
    target.ivOfflinePayment = null;
    target.rlOfflinePayment = null;
    target.tvWechatAmount = null;
    target.tvAlipayAmount = null;
    target.tvBalanceAmount = null;
    target.iv2 = null;
    target.tvAdvanceCharge = null;
    target.ll2 = null;
    target.tvAdvancePaymentAmount = null;
    target.ivAdvanceCharge = null;
    target.rlAdvanceCharge = null;
    target.tvDiscountPrice = null;

    // Removing the listener drops the anonymous listener, which captures the activity, from the
    // view. Nulling the field afterwards means this binding no longer holds the view either.
    tvReturnClickView.setOnClickListener(null);
    tvReturnClickView = null;
    ivWechatPaymentClickView.setOnClickListener(null);
    ivWechatPaymentClickView = null;
    ivAlipayPaymentClickView.setOnClickListener(null);
    ivAlipayPaymentClickView = null;
    ivBalancePaymentClickView.setOnClickListener(null);
    ivBalancePaymentClickView = null;
    tvImmediatePaymentClickView.setOnClickListener(null);
    tvImmediatePaymentClickView = null;
    ivUnionPayQuickPaymentClickView.setOnClickListener(null);
    ivUnionPayQuickPaymentClickView = null;
    ivOfflinePaymentClickView.setOnClickListener(null);
    ivOfflinePaymentClickView = null;
    ivAdvanceChargeClickView.setOnClickListener(null);
    ivAdvanceChargeClickView = null;
  }
}
