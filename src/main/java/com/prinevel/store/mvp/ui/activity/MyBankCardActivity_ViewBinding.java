/*
 * Connects MyBankCardActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each view by id and assigns the six fields. It also attaches a debounced
 * listener to the return, add and bind views, and that listener forwards to onViewClicked. unbind
 * undoes this once: it clears the activity's fields and removes the three listeners.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBankCardActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses it to detect a second unbind call.
     */
    private MyBankCardActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners.
     */
    private View ivReturnView;
    private View tvRightView;
    private View tvNoCardBindView;

    @UiThread
    public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
        ivReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", ImageView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlNoCard = Utils.findRequiredViewAsType(source, R.id.rlNoCard, "field 'rlNoCard'", RelativeLayout.class);
        target.myBankCardSrl = Utils.findRequiredViewAsType(source, R.id.myBankCardSrl, "field 'myBankCardSrl'", SmartRefreshLayout.class);
        target.myBankCardRv = Utils.findRequiredViewAsType(source, R.id.myBankCardRv, "field 'myBankCardRv'", RecyclerView.class);
        // tvNoCardBind has no field in the activity; it is looked up only to receive a click
        // listener.
        view = Utils.findRequiredView(source, R.id.tvNoCardBind, "method 'onViewClicked'");
        tvNoCardBindView = view;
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
        MyBankCardActivity target = this.target;
        // A second unbind fails here instead of reaching the null view references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivReturn = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rlNoCard = null;
        target.myBankCardSrl = null;
        target.myBankCardRv = null;

        // Detaching the listeners means the views no longer hold the activity through the click
        // handler.
        ivReturnView.setOnClickListener(null);
        ivReturnView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvNoCardBindView.setOnClickListener(null);
        tvNoCardBindView = null;
    }
}
