/*
 * Fills the activity's view fields from the inflated layout and sends taps on four views to its
 * single onViewClicked handler, which tells them apart by view id. The constructor has to run
 * before the activity reads any bound field, or those fields stay null. The thirteen fields set
 * here are the ones the activity marks with BindView, and the four click ids match its OnClick
 * list, so a view added or renamed in one place must change in both. Unbind undoes only the field
 * assignments.
 */
package com.prinevel.largemerchant.activity.advancedeposit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prinevel.largemerchant.activity.PaymentStatusActivity;
import com.prinevel.largemerchant.model.GetPayInfoBase;
import com.prinevel.largemerchant.model.ModerBean;
import com.prinevel.largemerchant.model.advancedeposit.RechargeOrderSubmitOrderBean;
import com.prinevel.largemerchant.presenter.PaymentInterfacePresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.widegt.ToastDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Binds the views of PreDepositRechargeActivity and routes its clicks (the form of the other bindings).
 */
public class PreDepositRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can find the instance to clear; it is set to null there, which marks the
   * binding as used up.
   */
  private PreDepositRechargeActivity target;

  /**
   * Annotated for the main thread, where the view lookups and listener setup must happen.
   */
  @UiThread
  public PreDepositRechargeActivity_ViewBinding(final PreDepositRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted field name in the message, if the id is absent under
    // source or the view has another class. A layout change that drops one of these ids therefore
    // stops binding outright instead of leaving a null field.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.ivWechatPayment = Utils.findRequiredViewAsType(source, R.id.iv_wechatPayment, "field 'ivWechatPayment'", ImageView.class);
    target.rlWechatPayment = Utils.findRequiredViewAsType(source, R.id.rl_wechatPayment, "field 'rlWechatPayment'", RelativeLayout.class);
    target.ivAlipayPayment = Utils.findRequiredViewAsType(source, R.id.iv_AlipayPayment, "field 'ivAlipayPayment'", ImageView.class);
    target.rlAlipayPayment = Utils.findRequiredViewAsType(source, R.id.rl_AlipayPayment, "field 'rlAlipayPayment'", RelativeLayout.class);
    target.etAmountMoney = Utils.findRequiredViewAsType(source, R.id.et_AmountMoney, "field 'etAmountMoney'", EditText.class);
    target.etNumberPeriods = Utils.findRequiredViewAsType(source, R.id.et_NumberPeriods, "field 'etNumberPeriods'", EditText.class);
    target.tvAmountPerIssue = Utils.findRequiredViewAsType(source, R.id.tv_AmountPerIssue, "field 'tvAmountPerIssue'", TextView.class);
    target.tvHowManyIssues = Utils.findRequiredViewAsType(source, R.id.tv_HowManyIssues, "field 'tvHowManyIssues'", TextView.class);
    target.tvImmediatePayment = Utils.findRequiredViewAsType(source, R.id.tv_ImmediatePayment, "field 'tvImmediatePayment'", TextView.class);
    // Each click view is looked up again for its listener. The debouncing listener drops a tap
    // that arrives while an earlier debounced tap is still being handled, before its reset is
    // posted back to the main thread.
    view = Utils.findRequiredView(source, R.id.rl_AlipayPayment, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onViewClicked switches on its id, so each of these four ids must
        // keep a case there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ImmediatePayment, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechatPayment, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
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
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are cleared. The click listeners stay on the views and still hold
    // the activity captured by the constructor.
    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.ivWechatPayment = null;
    target.rlWechatPayment = null;
    target.ivAlipayPayment = null;
    target.rlAlipayPayment = null;
    target.etAmountMoney = null;
    target.etNumberPeriods = null;
    target.tvAmountPerIssue = null;
    target.tvHowManyIssues = null;
    target.tvImmediatePayment = null;
  }
}
