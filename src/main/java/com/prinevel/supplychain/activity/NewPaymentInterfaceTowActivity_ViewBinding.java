/*
 * Binds the payment screen's views into fields of NewPaymentInterfaceTowActivity using
 * ButterKnife, looking each one up by id under a root view. It also attaches click listeners to
 * eight of them: return, the five payment-method icons, immediate payment and advance charge.
 * Every listener forwards to the single target.onViewClicked(View), so that method must tell the
 * sources apart by view id. The constructor runs on the UI thread, and every lookup is required,
 * so a missing id or a widget of another type makes it throw. unbind() reverses the work exactly
 * once: it nulls the activity fields, then strips each listener through the views kept in this
 * object.
 */
package com.prinevel.supplychain.activity;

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

/**
 * One instance serves one bind and keeps a reference to the activity until unbind clears it.
 */
public class NewPaymentInterfaceTowActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private NewPaymentInterfaceTowActivity target;

  /**
   * Each *Click field keeps the view its listener was set on, apart from the activity's own field.
   * This lets unbind remove the listener after the activity fields are already null.
   */
  private View tvReturnClick;
  private View ivWechatPaymentClick;
  private View ivAlipayPaymentClick;
  private View ivBalancePaymentClick;
  private View tvImmediatePaymentClick;
  private View ivUnionPayQuickPaymentClick;
  private View ivOfflinePaymentClick;
  private View ivAdvanceChargeClick;

  @UiThread
  public NewPaymentInterfaceTowActivity_ViewBinding(NewPaymentInterfaceTowActivity target) {
    // Uses the window's decor view as root, so lookups search the whole window. The content view
    // must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPaymentInterfaceTowActivity_ViewBinding(final NewPaymentInterfaceTowActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, naming the field and
    // method from this description. The found view is reused below for the cast and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, so changing the widget in the layout
    // requires changing this class argument.
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    tvReturnClick = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call. It is used for views that get no
    // listener here.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_PaymentAmount, "field 'tvPaymentAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechatPayment, "field 'ivWechatPayment' and method 'onViewClicked'");
    target.ivWechatPayment = Utils.castView(view, R.id.iv_wechatPayment, "field 'ivWechatPayment'", ImageView.class);
    ivWechatPaymentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlWechatPayment = Utils.findRequiredViewAsType(source, R.id.rl_wechatPayment, "field 'rlWechatPayment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_AlipayPayment, "field 'ivAlipayPayment' and method 'onViewClicked'");
    target.ivAlipayPayment = Utils.castView(view, R.id.iv_AlipayPayment, "field 'ivAlipayPayment'", ImageView.class);
    ivAlipayPaymentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAlipayPayment = Utils.findRequiredViewAsType(source, R.id.rl_AlipayPayment, "field 'rlAlipayPayment'", RelativeLayout.class);
    target.tvY = Utils.findRequiredViewAsType(source, R.id.tv_y, "field 'tvY'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_BalancePayment, "field 'ivBalancePayment' and method 'onViewClicked'");
    target.ivBalancePayment = Utils.castView(view, R.id.iv_BalancePayment, "field 'ivBalancePayment'", ImageView.class);
    ivBalancePaymentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBalancePayment = Utils.findRequiredViewAsType(source, R.id.rl_BalancePayment, "field 'rlBalancePayment'", RelativeLayout.class);
    // This clickable view is a TextView rather than an ImageView like the payment icons, so its
    // cast class differs.
    view = Utils.findRequiredView(source, R.id.tv_ImmediatePayment, "field 'tvImmediatePayment' and method 'onViewClicked'");
    target.tvImmediatePayment = Utils.castView(view, R.id.tv_ImmediatePayment, "field 'tvImmediatePayment'", TextView.class);
    tvImmediatePaymentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    // The EditText is only bound; no text listener is attached in this class.
    target.etBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'etBalance'", EditText.class);
    target.rlBalance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_UnionPayQuickPayment, "field 'ivUnionPayQuickPayment' and method 'onViewClicked'");
    target.ivUnionPayQuickPayment = Utils.castView(view, R.id.iv_UnionPayQuickPayment, "field 'ivUnionPayQuickPayment'", ImageView.class);
    ivUnionPayQuickPaymentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlUnionPayQuickPayment = Utils.findRequiredViewAsType(source, R.id.rl_UnionPayQuickPayment, "field 'rlUnionPayQuickPayment'", RelativeLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'tvP'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_OfflinePayment, "field 'ivOfflinePayment' and method 'onViewClicked'");
    target.ivOfflinePayment = Utils.castView(view, R.id.iv_OfflinePayment, "field 'ivOfflinePayment'", ImageView.class);
    ivOfflinePaymentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOfflinePayment = Utils.findRequiredViewAsType(source, R.id.rl_OfflinePayment, "field 'rlOfflinePayment'", RelativeLayout.class);
    target.tvWechatAmount = Utils.findRequiredViewAsType(source, R.id.tv_WechatAmount, "field 'tvWechatAmount'", TextView.class);
    target.tvAlipayAmount = Utils.findRequiredViewAsType(source, R.id.tv_AlipayAmount, "field 'tvAlipayAmount'", TextView.class);
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_BalanceAmount, "field 'tvBalanceAmount'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.tvAdvanceCharge = Utils.findRequiredViewAsType(source, R.id.tv_AdvanceCharge, "field 'tvAdvanceCharge'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvAdvancePaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_AdvancePaymentAmount, "field 'tvAdvancePaymentAmount'", TextView.class);
    // This is the last of the eight clickable views, and its listener is also the last one removed
    // in unbind.
    view = Utils.findRequiredView(source, R.id.iv_AdvanceCharge, "field 'ivAdvanceCharge' and method 'onViewClicked'");
    target.ivAdvanceCharge = Utils.castView(view, R.id.iv_AdvanceCharge, "field 'ivAdvanceCharge'", ImageView.class);
    ivAdvanceChargeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAdvanceCharge = Utils.findRequiredViewAsType(source, R.id.rl_AdvanceCharge, "field 'rlAdvanceCharge'", RelativeLayout.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_DiscountPrice, "field 'tvDiscountPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPaymentInterfaceTowActivity target = this.target;
    // Calling unbind a second time finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the instance counts as unbound even if a later
    // step throws.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds these views.
    // After this, the activity must not read them.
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

    // Listeners are removed through the retained views because the activity fields are already
    // null here. Clearing them drops each anonymous listener's reference to the activity.
    tvReturnClick.setOnClickListener(null);
    tvReturnClick = null;
    ivWechatPaymentClick.setOnClickListener(null);
    ivWechatPaymentClick = null;
    ivAlipayPaymentClick.setOnClickListener(null);
    ivAlipayPaymentClick = null;
    ivBalancePaymentClick.setOnClickListener(null);
    ivBalancePaymentClick = null;
    tvImmediatePaymentClick.setOnClickListener(null);
    tvImmediatePaymentClick = null;
    ivUnionPayQuickPaymentClick.setOnClickListener(null);
    ivUnionPayQuickPaymentClick = null;
    ivOfflinePaymentClick.setOnClickListener(null);
    ivOfflinePaymentClick = null;
    ivAdvanceChargeClick.setOnClickListener(null);
    ivAdvanceChargeClick = null;
  }
}
