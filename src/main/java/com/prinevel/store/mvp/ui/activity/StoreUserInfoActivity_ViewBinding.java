/*
 * Binds a StoreUserInfoActivity's layout views to its fields and sends clicks on three of them to
 * its onViewClicked method. It also undoes this wiring on request. The constructor finds each view
 * by id under a root view, casts it to the field's widget type and stores it on the activity. For
 * the three clickable views it also keeps the view itself, so unbind can detach the listener
 * later. unbind may run only once, and afterwards every bound field on the activity is null.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class StoreUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as already cleared.
     */
    private StoreUserInfoActivity target;

    /**
     * Kept only so unbind can remove the click listener after the activity's own field has been
     * cleared.
     */
    private View ivReturnView;
    private View tvRightView;
    private View storeUserInfoEtAddressCityAreaView;

    @UiThread
    public StoreUserInfoActivity_ViewBinding(StoreUserInfoActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's content can
        // be found; the content view must already be set, or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreUserInfoActivity_ViewBinding(final StoreUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
        ivReturnView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.storeUserInfoTvName = Utils.findRequiredViewAsType(source, R.id.storeUserInfoTvName, "field 'storeUserInfoTvName'", TextView.class);
        target.storeUserInfoEtName = Utils.findRequiredViewAsType(source, R.id.storeUserInfoEtName, "field 'storeUserInfoEtName'", EditText.class);
        target.storeUserInfoTvPhone = Utils.findRequiredViewAsType(source, R.id.storeUserInfoTvPhone, "field 'storeUserInfoTvPhone'", TextView.class);
        target.storeUserInfoEtPhone = Utils.findRequiredViewAsType(source, R.id.storeUserInfoEtPhone, "field 'storeUserInfoEtPhone'", EditText.class);
        target.storeUserInfoTvAddressCityArea = Utils.findRequiredViewAsType(source, R.id.storeUserInfoTvAddressCityArea, "field 'storeUserInfoTvAddressCityArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.storeUserInfoEtAddressCityArea, "field 'storeUserInfoEtAddressCityArea' and method 'onViewClicked'");
        // Unlike the other Et fields, this one is cast to TextView and made clickable; if the
        // layout widget has another type, castView throws here.
        target.storeUserInfoEtAddressCityArea = Utils.castView(view, R.id.storeUserInfoEtAddressCityArea, "field 'storeUserInfoEtAddressCityArea'", TextView.class);
        storeUserInfoEtAddressCityAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.storeUserInfoTvDetailAddress = Utils.findRequiredViewAsType(source, R.id.storeUserInfoTvDetailAddress, "field 'storeUserInfoTvDetailAddress'", TextView.class);
        target.storeUserInfoEtDetailAddress = Utils.findRequiredViewAsType(source, R.id.storeUserInfoEtDetailAddress, "field 'storeUserInfoEtDetailAddress'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreUserInfoActivity target = this.target;
        // A second unbind call throws, so the caller must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivReturn = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.storeUserInfoTvName = null;
        target.storeUserInfoEtName = null;
        target.storeUserInfoTvPhone = null;
        target.storeUserInfoEtPhone = null;
        target.storeUserInfoTvAddressCityArea = null;
        target.storeUserInfoEtAddressCityArea = null;
        target.storeUserInfoTvDetailAddress = null;
        target.storeUserInfoEtDetailAddress = null;

        // The listeners are cleared through the saved views because the target fields are already
        // null; this drops the anonymous listeners' reference to the activity.
        ivReturnView.setOnClickListener(null);
        ivReturnView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        storeUserInfoEtAddressCityAreaView.setOnClickListener(null);
        storeUserInfoEtAddressCityAreaView = null;
    }
}
