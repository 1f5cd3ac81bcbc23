/*
 * Links a RefundsDetailsActivity to its layout. The constructor resolves twelve views by id into
 * the activity's fields and gives the return icon, the confirm-refund text and the balance row a
 * debouncing listener that calls the activity's OnClick. The binding keeps those three views so
 * unbind can remove their listeners after nulling every field it set; unbind works only once per
 * binding.
 */
package com.prinevel.lovespellgroup.view.activity.order;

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

public class RefundsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards is what makes a second unbind throw.
   */
  private RefundsDetailsActivity target;

  private View ivReturnView;

  private View tvSureRefundsView;

  private View llRefundsBalanceView;

  @UiThread
  public RefundsDetailsActivity_ViewBinding(RefundsDetailsActivity target) {
    // Binds against the whole window's decor view, which needs the activity's content view already
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundsDetailsActivity_ViewBinding(final RefundsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The same View is cast into the field, kept in ivReturnView, and given the listener, so
    // unbind can reach it without going through the activity.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'OnClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // Repeat taps that arrive before the first click has been handled are dropped, so OnClick does
    // not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The id has a capital letter, so it must match the layout's id exactly, or this lookup throws
    // IllegalStateException naming etRefundsWhy.
    target.etRefundsWhy = Utils.findRequiredViewAsType(source, R.id.et_refunds_Why, "field 'etRefundsWhy'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_refunds, "field 'tvSureRefunds' and method 'OnClick'");
    target.tvSureRefunds = Utils.castView(view, R.id.tv_sure_refunds, "field 'tvSureRefunds'", TextView.class);
    tvSureRefundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvBond = Utils.findRequiredViewAsType(source, R.id.tv_bond, "field 'tvBond'", TextView.class);
    target.tvPayOrder = Utils.findRequiredViewAsType(source, R.id.tv_pay_order, "field 'tvPayOrder'", TextView.class);
    target.tvRefundsBond = Utils.findRequiredViewAsType(source, R.id.tv_refunds_bond, "field 'tvRefundsBond'", TextView.class);
    // The balance row is a LinearLayout; if the layout declares another class here, castView
    // throws IllegalStateException naming llRefundsBalance.
    view = Utils.findRequiredView(source, R.id.ll_refunds_balance, "field 'llRefundsBalance' and method 'OnClick'");
    target.llRefundsBalance = Utils.castView(view, R.id.ll_refunds_balance, "field 'llRefundsBalance'", LinearLayout.class);
    llRefundsBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivRefundsBalance = Utils.findRequiredViewAsType(source, R.id.iv_refunds_balance, "field 'ivRefundsBalance'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundsDetailsActivity target = this.target;
    // Reading target into a local and then nulling the field makes the next call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor filled, including those without listeners, so the activity
    // keeps no view references after unbinding.
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.rlTitle = null;
    target.etRefundsWhy = null;
    target.tvSureRefunds = null;
    target.tvGoodsPrice = null;
    target.tvBond = null;
    target.tvPayOrder = null;
    target.tvRefundsBond = null;
    target.llRefundsBalance = null;
    target.ivRefundsBalance = null;

    // Each removed listener held the activity through its captured target; once detached, the
    // saved view references are cleared too.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvSureRefundsView.setOnClickListener(null);
    tvSureRefundsView = null;
    llRefundsBalanceView.setOnClickListener(null);
    llRefundsBalanceView = null;
  }
}
