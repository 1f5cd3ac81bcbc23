/*
 * Binds BalanceActivity's seven view fields and routes clicks on iv_return, tv_detail and
 * tv_withdraw_deposit to its onViewClicked. unbind undoes both. For each clickable view the
 * constructor reuses one local variable: find the view, cast it into the target field, keep a copy
 * in this object's field, then attach a debounced listener. unbind may run only once and clears
 * the fields and listeners the constructor set.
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

public class BalanceActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which marks the binding as cleared.
     */
    private BalanceActivity target;

    /**
     * Copies of the clickable views, kept so unbind can still remove their listeners after the
     * target fields are nulled.
     */
    private View ivReturnView;
    private View tvDetailView;
    private View tvWithdrawDepositView;

    /**
     * Uses the window's decor view as the lookup root, so the content view must already be set.
     * Lookups of absent ids throw IllegalStateException.
     */
    @UiThread
    public BalanceActivity_ViewBinding(BalanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners capture it and call its onViewClicked.
     */
    @UiThread
    public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. Its value is saved to the matching field right after the
        // cast, because the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        ivReturnView = view;
        // The debounced listener forwards the clicked view to onViewClicked, which switches on its
        // id. A second click made before the main thread re-enables clicks is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        tvDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views get no listener and are not kept here, so unbind only nulls their
        // target fields.
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.tvCashWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_withdrawal_amount, "field 'tvCashWithdrawalAmount'", TextView.class);
        target.tvAvail = Utils.findRequiredViewAsType(source, R.id.tv_avail, "field 'tvAvail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_withdraw_deposit, "field 'tvWithdrawDeposit' and method 'onViewClicked'");
        target.tvWithdrawDeposit = Utils.castView(view, R.id.tv_withdraw_deposit, "field 'tvWithdrawDeposit'", TextView.class);
        tvWithdrawDepositView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceActivity target = this.target;
        // Throws on a second call, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set on the activity.
        target.ivReturn = null;
        target.tvDetail = null;
        target.tvTotalMoney = null;
        target.tvCashWithdrawalAmount = null;
        target.tvAvail = null;
        target.tvWithdrawDeposit = null;
        target.tvMoney = null;

        // Removing each listener drops an anonymous object that captures target, so the views no
        // longer reference the activity.
        ivReturnView.setOnClickListener(null);
        ivReturnView = null;
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
        tvWithdrawDepositView.setOnClickListener(null);
        tvWithdrawDepositView = null;
    }
}
