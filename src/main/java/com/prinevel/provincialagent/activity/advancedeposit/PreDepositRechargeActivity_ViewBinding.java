/*
 * Connects the recharge screen's views to the fields of a PreDepositRechargeActivity and sends
 * taps on four of them to its onViewClicked. The constructor looks up each required view by id
 * under the given root, casts it to the field's type and stores it on the target. The clickable
 * views are also kept in this binding so that unbind can detach their listeners. unbind clears the
 * target's fields and those listeners, and a second call throws.
 */
package com.prinevel.provincialagent.activity.advancedeposit;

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
 * Implements Unbinder so the owner can drop its view references and click listeners when the
 * screen ends.
 */
public class PreDepositRechargeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, which marks this binding
   * as used.
   */
  private PreDepositRechargeActivity target;

  /**
   * Clickable views are kept apart from the target's fields because unbind nulls those fields
   * before it removes the listeners.
   */
  private View tvReturnView;

  private View rlWechatPaymentView;

  private View rlAlipayPaymentView;

  private View tvImmediatePaymentView;

  @UiThread
  public PreDepositRechargeActivity_ViewBinding(PreDepositRechargeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreDepositRechargeActivity_ViewBinding(final PreDepositRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source. The description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    tvReturnView = view;
    // A DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // handled, so rapid taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept in this binding.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.etAmountMoney = Utils.findRequiredViewAsType(source, R.id.et_AmountMoney, "field 'etAmountMoney'", EditText.class);
    target.etNumberPeriods = Utils.findRequiredViewAsType(source, R.id.et_NumberPeriods, "field 'etNumberPeriods'", EditText.class);
    target.tvHowManyIssues = Utils.findRequiredViewAsType(source, R.id.tv_HowManyIssues, "field 'tvHowManyIssues'", TextView.class);
    target.tvAmountPerIssue = Utils.findRequiredViewAsType(source, R.id.tv_AmountPerIssue, "field 'tvAmountPerIssue'", TextView.class);
    target.ivWechatPayment = Utils.findRequiredViewAsType(source, R.id.iv_wechatPayment, "field 'ivWechatPayment'", ImageView.class);
    // Both payment rows and the pay button share target.onViewClicked, which tells them apart by
    // the view passed in.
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
    PreDepositRechargeActivity target = this.target;
    // Throws on a second call, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails fast.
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

    // The listeners are removed through the views kept here, since the target's fields were
    // already set to null above.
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
