/*
 * Looks up views in an inflated layout, stores them in NewPaymentInterfaceActivity's fields, and
 * forwards clicks on eight of them to the activity's onViewClicked method. The constructor works
 * in two passes: it first does the typed field lookups, then attaches the listeners, and it also
 * keeps the views that receive listeners in this class's own fields. unbind undoes both passes
 * once: it nulls the activity's fields, then uses the kept views to remove the listeners. All of
 * it is meant to run on the UI thread.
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
import com.prinevel.order.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the layout's views into NewPaymentInterfaceActivity fields and routes its clicks.
 */
public class NewPaymentInterfaceActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is non-null from construction until unbind, and unbind treats a
     * null here as proof that the bindings were already cleared.
     */
    private NewPaymentInterfaceActivity target;
    /**
     * The views in these fields each carry a click listener set in the two-argument constructor.
     * They are kept apart from the activity's fields because unbind nulls those fields first and
     * still needs these references to detach the listeners afterwards.
     */
    private View viewTvReturn;
    private View viewTvImmediatePayment;
    private View viewIvWechatPayment;
    private View viewIvAlipayPayment;
    private View viewIvUnionPayQuickPayment;
    private View viewIvBalancePayment;
    private View viewIvOfflinePayment;
    private View viewIvAdvanceCharge;

    @UiThread
    public NewPaymentInterfaceActivity_ViewBinding(NewPaymentInterfaceActivity target) {
        // Searches from the window's decor view. That tree holds the activity's layout only after
        // the layout has been set, so this constructor must run after that point or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewPaymentInterfaceActivity_ViewBinding(final NewPaymentInterfaceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view by id under source and casts it to the given
        // class, throwing if the id is absent or the class does not match. The quoted text only
        // names the field in that error message.
        target.etBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'etBalance'", EditText.class);
        target.rlBalance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvP = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'tvP'", TextView.class);
        // The view under tv_return is cast to ImageView, so the layout must place an ImageView or
        // a subclass there. The field name has no bearing on the check.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", ImageView.class);
        target.tvY = Utils.findRequiredViewAsType(source, R.id.tv_y, "field 'tvY'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
        target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_PaymentAmount, "field 'tvPaymentAmount'", TextView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_DiscountPrice, "field 'tvDiscountPrice'", TextView.class);
        target.ivWechatPayment = Utils.findRequiredViewAsType(source, R.id.iv_wechatPayment, "field 'ivWechatPayment'", ImageView.class);
        target.tvWechatAmount = Utils.findRequiredViewAsType(source, R.id.tv_WechatAmount, "field 'tvWechatAmount'", TextView.class);
        target.rlWechatPayment = Utils.findRequiredViewAsType(source, R.id.rl_wechatPayment, "field 'rlWechatPayment'", RelativeLayout.class);
        target.ivAlipayPayment = Utils.findRequiredViewAsType(source, R.id.iv_AlipayPayment, "field 'ivAlipayPayment'", ImageView.class);
        target.tvAlipayAmount = Utils.findRequiredViewAsType(source, R.id.tv_AlipayAmount, "field 'tvAlipayAmount'", TextView.class);
        target.rlAlipayPayment = Utils.findRequiredViewAsType(source, R.id.rl_AlipayPayment, "field 'rlAlipayPayment'", RelativeLayout.class);
        target.ivUnionPayQuickPayment = Utils.findRequiredViewAsType(source, R.id.iv_UnionPayQuickPayment, "field 'ivUnionPayQuickPayment'", ImageView.class);
        target.rlUnionPayQuickPayment = Utils.findRequiredViewAsType(source, R.id.rl_UnionPayQuickPayment, "field 'rlUnionPayQuickPayment'", RelativeLayout.class);
        target.ivBalancePayment = Utils.findRequiredViewAsType(source, R.id.iv_BalancePayment, "field 'ivBalancePayment'", ImageView.class);
        target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_BalanceAmount, "field 'tvBalanceAmount'", TextView.class);
        target.rlBalancePayment = Utils.findRequiredViewAsType(source, R.id.rl_BalancePayment, "field 'rlBalancePayment'", RelativeLayout.class);
        target.ivOfflinePayment = Utils.findRequiredViewAsType(source, R.id.iv_OfflinePayment, "field 'ivOfflinePayment'", ImageView.class);
        target.rlOfflinePayment = Utils.findRequiredViewAsType(source, R.id.rl_OfflinePayment, "field 'rlOfflinePayment'", RelativeLayout.class);
        target.tvImmediatePayment = Utils.findRequiredViewAsType(source, R.id.tv_ImmediatePayment, "field 'tvImmediatePayment'", TextView.class);
        target.ivAdvanceCharge = Utils.findRequiredViewAsType(source, R.id.iv_AdvanceCharge, "field 'ivAdvanceCharge'", ImageView.class);
        target.tvAdvanceCharge = Utils.findRequiredViewAsType(source, R.id.tv_AdvanceCharge, "field 'tvAdvanceCharge'", TextView.class);
        target.rlAdvanceCharge = Utils.findRequiredViewAsType(source, R.id.rl_AdvanceCharge, "field 'rlAdvanceCharge'", RelativeLayout.class);
        target.tvAdvancePaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_AdvancePaymentAmount, "field 'tvAdvancePaymentAmount'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        // Click bindings start here. tv_return was already bound as a field. It is looked up again
        // under the same root, and the result is kept in viewTvReturn so unbind can reach it after
        // target.tvReturn is nulled.
        view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
        viewTvReturn = view;
        // DebouncingOnClickListener accepts one click, then drops further clicks until it
        // re-enables itself through a task posted to the main thread, so a quick double tap
        // reaches the activity once. Every listener passes the clicked view on, and onViewClicked
        // tells the eight sources apart from that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each remaining block follows the same three steps: find, keep, attach. Adding another
        // clickable view means adding a kept-view field, a block here and the matching pair of
        // lines in unbind, or its listener is never removed.
        view = Utils.findRequiredView(source, R.id.tv_ImmediatePayment, "method 'onViewClicked'");
        viewTvImmediatePayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechatPayment, "method 'onViewClicked'");
        viewIvWechatPayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_AlipayPayment, "method 'onViewClicked'");
        viewIvAlipayPayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_UnionPayQuickPayment, "method 'onViewClicked'");
        viewIvUnionPayQuickPayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_BalancePayment, "method 'onViewClicked'");
        viewIvBalancePayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_OfflinePayment, "method 'onViewClicked'");
        viewIvOfflinePayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_AdvanceCharge, "method 'onViewClicked'");
        viewIvAdvanceCharge = view;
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
        NewPaymentInterfaceActivity target = this.target;
        // The target is copied to a local and the field is nulled before any other step, so a
        // second call reaches this check with null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the layout's views. Code that
        // reads them after unbind sees null.
        target.etBalance = null;
        target.rlBalance = null;
        target.tvText = null;
        target.tvBack = null;
        target.tvP = null;
        target.tvReturn = null;
        target.tvY = null;
        target.rlTitle = null;
        target.tvPaymentAmount = null;
        target.tvDiscountPrice = null;
        target.ivWechatPayment = null;
        target.tvWechatAmount = null;
        target.rlWechatPayment = null;
        target.ivAlipayPayment = null;
        target.tvAlipayAmount = null;
        target.rlAlipayPayment = null;
        target.ivUnionPayQuickPayment = null;
        target.rlUnionPayQuickPayment = null;
        target.ivBalancePayment = null;
        target.tvBalanceAmount = null;
        target.rlBalancePayment = null;
        target.ivOfflinePayment = null;
        target.rlOfflinePayment = null;
        target.tvImmediatePayment = null;
        target.ivAdvanceCharge = null;
        target.tvAdvanceCharge = null;
        target.rlAdvanceCharge = null;
        target.tvAdvancePaymentAmount = null;
        target.iv1 = null;
        target.ll1 = null;
        target.iv2 = null;
        target.ll2 = null;
        target.tvBalance = null;
        // Each listener is an anonymous class holding the target, so a view that outlives the
        // activity would keep it reachable through its listener. The kept view fields are used
        // here because the matching activity fields are already null.
        viewTvReturn.setOnClickListener(null);
        viewTvReturn = null;
        viewTvImmediatePayment.setOnClickListener(null);
        viewTvImmediatePayment = null;
        viewIvWechatPayment.setOnClickListener(null);
        viewIvWechatPayment = null;
        viewIvAlipayPayment.setOnClickListener(null);
        viewIvAlipayPayment = null;
        viewIvUnionPayQuickPayment.setOnClickListener(null);
        viewIvUnionPayQuickPayment = null;
        viewIvBalancePayment.setOnClickListener(null);
        viewIvBalancePayment = null;
        viewIvOfflinePayment.setOnClickListener(null);
        viewIvOfflinePayment = null;
        viewIvAdvanceCharge.setOnClickListener(null);
        viewIvAdvanceCharge = null;
    }
}
