/*
 * Connects NewPaymentInterfaceActivity to its layout. The constructor looks up 32 views by id,
 * each of which must exist with the stated type, and stores them in the activity's fields. It then
 * attaches a click listener to eight of those ids, and each listener forwards to
 * target.onViewClicked. Construct it once the activity's layout is in place, and call unbind once
 * when the views are no longer needed. unbind nulls the same 32 fields and ends the binding.
 */
package com.prinevel.provincialagent.activity;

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
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.chinaums.pppay.unify.WXPayResultListener;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.widegt.ToastDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.MyDailog;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.GetBalanceTotalBalanceBean;
import com.prinevel.supplychain.model.GetPayInfoBase;
import com.prinevel.supplychain.model.ModerBean;
import com.prinevel.supplychain.model.advancedeposit.GetTotalBalanceAndDepositBean;
import com.prinevel.supplychain.presenter.PaymentInterfacePresenter;
import com.prinevel.supplychain.util.DoubleUtil;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Binds the views of NewPaymentInterfaceActivity and routes its clicks (the form of the other bindings).
 */
public class NewPaymentInterfaceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private NewPaymentInterfaceActivity target;

  @UiThread
  public NewPaymentInterfaceActivity_ViewBinding(final NewPaymentInterfaceActivity target, View source) {
    this.target = target;

    // Reused for each click target. Only its listener needs the view, so no reference is kept.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view is not of the given class. The quoted text names the field in that message.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvY = Utils.findRequiredViewAsType(source, R.id.tv_y, "field 'tvY'", TextView.class);
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'tvP'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // Bound as an ImageView, so the activity's field must be declared with a compatible type or
    // the check above throws.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_PaymentAmount, "field 'tvPaymentAmount'", TextView.class);
    target.rlWechatPayment = Utils.findRequiredViewAsType(source, R.id.rl_wechatPayment, "field 'rlWechatPayment'", RelativeLayout.class);
    target.ivWechatPayment = Utils.findRequiredViewAsType(source, R.id.iv_wechatPayment, "field 'ivWechatPayment'", ImageView.class);
    target.rlAlipayPayment = Utils.findRequiredViewAsType(source, R.id.rl_AlipayPayment, "field 'rlAlipayPayment'", RelativeLayout.class);
    target.ivAlipayPayment = Utils.findRequiredViewAsType(source, R.id.iv_AlipayPayment, "field 'ivAlipayPayment'", ImageView.class);
    target.rlUnionPayQuickPayment = Utils.findRequiredViewAsType(source, R.id.rl_UnionPayQuickPayment, "field 'rlUnionPayQuickPayment'", RelativeLayout.class);
    target.ivUnionPayQuickPayment = Utils.findRequiredViewAsType(source, R.id.iv_UnionPayQuickPayment, "field 'ivUnionPayQuickPayment'", ImageView.class);
    target.rlBalancePayment = Utils.findRequiredViewAsType(source, R.id.rl_BalancePayment, "field 'rlBalancePayment'", RelativeLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.ivBalancePayment = Utils.findRequiredViewAsType(source, R.id.iv_BalancePayment, "field 'ivBalancePayment'", ImageView.class);
    target.tvImmediatePayment = Utils.findRequiredViewAsType(source, R.id.tv_ImmediatePayment, "field 'tvImmediatePayment'", TextView.class);
    target.rlOfflinePayment = Utils.findRequiredViewAsType(source, R.id.rl_OfflinePayment, "field 'rlOfflinePayment'", RelativeLayout.class);
    target.ivOfflinePayment = Utils.findRequiredViewAsType(source, R.id.iv_OfflinePayment, "field 'ivOfflinePayment'", ImageView.class);
    target.tvWechatAmount = Utils.findRequiredViewAsType(source, R.id.tv_WechatAmount, "field 'tvWechatAmount'", TextView.class);
    target.tvAlipayAmount = Utils.findRequiredViewAsType(source, R.id.tv_AlipayAmount, "field 'tvAlipayAmount'", TextView.class);
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_BalanceAmount, "field 'tvBalanceAmount'", TextView.class);
    target.tvAdvancePaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_AdvancePaymentAmount, "field 'tvAdvancePaymentAmount'", TextView.class);
    target.ivAdvanceCharge = Utils.findRequiredViewAsType(source, R.id.iv_AdvanceCharge, "field 'ivAdvanceCharge'", ImageView.class);
    target.tvAdvanceCharge = Utils.findRequiredViewAsType(source, R.id.tv_AdvanceCharge, "field 'tvAdvanceCharge'", TextView.class);
    target.etBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'etBalance'", EditText.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.rlBalance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    target.rlAdvanceCharge = Utils.findRequiredViewAsType(source, R.id.rl_AdvanceCharge, "field 'rlAdvanceCharge'", RelativeLayout.class);
    // tv_return is looked up again, untyped, because the listener needs only a View. It is the
    // same view object as tvReturn.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click on any such
    // listener is still being handled in the same main-loop pass. This keeps a double tap from
    // reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view, so onViewClicked has to tell the cases apart by
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    // The WeChat, Alipay, balance, UnionPay quick, offline and advance-charge listeners are set on
    // the icon ImageViews and not on their surrounding rows. A tap elsewhere in a row gets no
    // listener from this class.
    view = Utils.findRequiredView(source, R.id.iv_wechatPayment, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_AlipayPayment, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_BalancePayment, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay button shares the same debounce, so a rapid second tap on it is dropped like any
    // other.
    view = Utils.findRequiredView(source, R.id.tv_ImmediatePayment, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_UnionPayQuickPayment, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_OfflinePayment, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_AdvanceCharge, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Marked CallSuper, so a subclass that overrides this must call it to clear the fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, because this.target is cleared before the fields are and the fields
    // must still be reachable below.
    NewPaymentInterfaceActivity target = this.target;
    // A second unbind finds null here and throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity stops holding these
    // views. A binding added above needs a matching null line in this list.
    target.tvBack = null;
    target.tvText = null;
    target.tvY = null;
    target.tvP = null;
    target.rlTitle = null;
    target.tvReturn = null;
    target.tvPaymentAmount = null;
    target.rlWechatPayment = null;
    target.ivWechatPayment = null;
    target.rlAlipayPayment = null;
    target.ivAlipayPayment = null;
    target.rlUnionPayQuickPayment = null;
    target.ivUnionPayQuickPayment = null;
    target.rlBalancePayment = null;
    target.tvBalance = null;
    target.ivBalancePayment = null;
    target.tvImmediatePayment = null;
    target.rlOfflinePayment = null;
    target.ivOfflinePayment = null;
    target.tvWechatAmount = null;
    target.tvAlipayAmount = null;
    target.tvBalanceAmount = null;
    target.tvAdvancePaymentAmount = null;
    target.ivAdvanceCharge = null;
    target.tvAdvanceCharge = null;
    target.etBalance = null;
    target.ll2 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.ll1 = null;
    target.rlBalance = null;
    target.rlAdvanceCharge = null;
  }
}
