/*
 * Connects PreDepositRechargeActivity's @BindView fields and its onViewClicked handler to the
 * views of a given root view. The constructor looks up each id, stores the view in the activity's
 * field, and gives the four clickable views a debouncing listener that forwards to onViewClicked.
 * unbind reverses this, clearing every field and listener, and may run only once.
 */
package com.prinevel.supplychain.activity.advancedeposit;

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

public class PreDepositRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private PreDepositRechargeActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View tvReturnView;

  private View rlWechatPaymentView;

  private View rlAlipayPaymentView;

  private View tvImmediatePaymentView;

  @UiThread
  public PreDepositRechargeActivity_ViewBinding(PreDepositRechargeActivity target) {
    // Uses the activity window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreDepositRechargeActivity_ViewBinding(final PreDepositRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description names the field and method in
    // the error.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    tvReturnView = view;
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap produces a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding need only a required lookup and a cast to the field's type,
    // which fails with the given description.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.etAmountMoney = Utils.findRequiredViewAsType(source, R.id.et_AmountMoney, "field 'etAmountMoney'", EditText.class);
    target.etNumberPeriods = Utils.findRequiredViewAsType(source, R.id.et_NumberPeriods, "field 'etNumberPeriods'", EditText.class);
    target.tvHowManyIssues = Utils.findRequiredViewAsType(source, R.id.tv_HowManyIssues, "field 'tvHowManyIssues'", TextView.class);
    target.tvAmountPerIssue = Utils.findRequiredViewAsType(source, R.id.tv_AmountPerIssue, "field 'tvAmountPerIssue'", TextView.class);
    target.ivWechatPayment = Utils.findRequiredViewAsType(source, R.id.iv_wechatPayment, "field 'ivWechatPayment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechatPayment, "field 'rlWechatPayment' and method 'onViewClicked'");
    target.rlWechatPayment = Utils.castView(view, R.id.rl_wechatPayment, "field 'rlWechatPayment'", RelativeLayout.class);
    rlWechatPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAlipayPayment = Utils.findRequiredViewAsType(source, R.id.iv_AlipayPayment, "field 'ivAlipayPayment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_AlipayPayment, "field 'rlAlipayPayment' and method 'onViewClicked'");
    target.rlAlipayPayment = Utils.castView(view, R.id.rl_AlipayPayment, "field 'rlAlipayPayment'", RelativeLayout.class);
    rlAlipayPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ImmediatePayment, "field 'tvImmediatePayment' and method 'onViewClicked'");
    target.tvImmediatePayment = Utils.castView(view, R.id.tv_ImmediatePayment, "field 'tvImmediatePayment'", TextView.class);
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
    // Reads the target once and clears it first, so any later call fails on the null check.
    PreDepositRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.etAmountMoney = null;
    target.etNumberPeriods = null;
    target.tvHowManyIssues = null;
    target.tvAmountPerIssue = null;
    target.ivWechatPayment = null;
    target.rlWechatPayment = null;
    target.ivAlipayPayment = null;
    target.rlAlipayPayment = null;
    target.tvImmediatePayment = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    rlWechatPaymentView.setOnClickListener(null);
    rlWechatPaymentView = null;
    rlAlipayPaymentView.setOnClickListener(null);
    rlAlipayPaymentView = null;
    tvImmediatePaymentView.setOnClickListener(null);
    tvImmediatePaymentView = null;
  }
}
