/*
 * Fills the activity's nine annotated view fields from a root view and sends clicks from five of
 * them to onViewClicked. It keeps those five views so that unbind can later remove their
 * listeners. Built from the activity alone, it uses the window's decor view as the root. unbind
 * clears every field and listener and fails if called twice.
 */
package com.prinevel.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class PaymentInterfaceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as already cleared.
     */
    private PaymentInterfaceActivity target;

    /**
     * Kept only so unbind can remove the click listeners these views hold.
     */
    private View viewIvAliPay;
    private View viewIvBalancePaid;
    private View viewIvReturn;
    private View viewIvWeChatPay;
    private View viewTvPay;

    @UiThread
    public PaymentInterfaceActivity_ViewBinding(PaymentInterfaceActivity target) {
        // The decor view must already contain the layout, or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentInterfaceActivity_ViewBinding(final PaymentInterfaceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is missing, so a layout
        // without iv_return fails here at once.
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        viewIvReturn = view;
        // DebouncingOnClickListener drops repeat clicks until its reset runs on the main thread,
        // so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that take no clicks are only looked up and cast, with no listener.
        target.tvMonetary = Utils.findRequiredViewAsType(source, R.id.tv_Monetary, "field 'tvMonetary'", TextView.class);
        target.tvWeChatPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_weChatPayMoney, "field 'tvWeChatPayMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_weChatPay, "field 'ivWeChatPay' and method 'onViewClicked'");
        target.ivWeChatPay = Utils.castView(view, R.id.iv_weChatPay, "field 'ivWeChatPay'", ImageView.class);
        viewIvWeChatPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRemainingSum = Utils.findRequiredViewAsType(source, R.id.tv_remainingSum, "field 'tvRemainingSum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_balancePaid, "field 'ivBalancePaid' and method 'onViewClicked'");
        target.ivBalancePaid = Utils.castView(view, R.id.iv_balancePaid, "field 'ivBalancePaid'", ImageView.class);
        viewIvBalancePaid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        viewTvPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_aliPay, "field 'ivAliPay' and method 'onViewClicked'");
        target.ivAliPay = Utils.castView(view, R.id.iv_aliPay, "field 'ivAliPay'", ImageView.class);
        viewIvAliPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.aliPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_aliPayMoney, "field 'aliPayMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentInterfaceActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivReturn = null;
        target.tvMonetary = null;
        target.tvWeChatPayMoney = null;
        target.ivWeChatPay = null;
        target.tvRemainingSum = null;
        target.ivBalancePaid = null;
        target.tvPay = null;
        target.ivAliPay = null;
        target.aliPayMoney = null;

        // Removing the listeners means the views no longer reach the activity through these
        // anonymous classes.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewIvWeChatPay.setOnClickListener(null);
        viewIvWeChatPay = null;
        viewIvBalancePaid.setOnClickListener(null);
        viewIvBalancePaid = null;
        viewTvPay.setOnClickListener(null);
        viewTvPay = null;
        viewIvAliPay.setOnClickListener(null);
        viewIvAliPay = null;
    }
}
