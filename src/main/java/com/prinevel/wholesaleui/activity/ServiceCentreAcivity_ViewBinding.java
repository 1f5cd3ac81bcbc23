/*
 * Connects a ServiceCentreAcivity to its inflated layout. It stores a content frame, four tab rows
 * (each with an icon, a label and a clickable LinearLayout) and a bottom bar into the target's
 * fields. Each of the four rows routes its clicks to target.onClick. The constructor must run on
 * the UI thread after the layout exists. unbind later clears every field and listener, and it can
 * be called only once.
 */
package com.prinevel.wholesaleui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class ServiceCentreAcivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here is how unbind detects that the
     * bindings were already cleared.
     */
    private ServiceCentreAcivity target;

    /**
     * The clickable rows are held apart from the target's fields so unbind can still detach their
     * listeners after it has nulled the target's references.
     */
    private View llOrderManageView;
    private View llGoodsManageView;
    private View llUserManageView;
    private View llShopManageView;

    @UiThread
    public ServiceCentreAcivity_ViewBinding(ServiceCentreAcivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceCentreAcivity_ViewBinding(final ServiceCentreAcivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws an IllegalStateException if the id is absent
        // or the view has another type; the quoted description is used in that message.
        target.groupMainTabContent = Utils.findRequiredViewAsType(source, R.id.group_main_tab_content, "field 'groupMainTabContent'", FrameLayout.class);
        target.ivOrderManage = Utils.findRequiredViewAsType(source, R.id.iv_order_manage, "field 'ivOrderManage'", ImageView.class);
        target.tvOrderManage = Utils.findRequiredViewAsType(source, R.id.tv_order_manage, "field 'tvOrderManage'", TextView.class);
        // A single lookup serves both the field and the click listener; castView then checks that
        // the view is a LinearLayout before storing it.
        View view = Utils.findRequiredView(source, R.id.ll_order_manage, "field 'llOrderManage' and method 'onClick'");
        target.llOrderManage = Utils.castView(view, R.id.ll_order_manage, "field 'llOrderManage'", LinearLayout.class);
        llOrderManageView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
        // target.onClick once; the clicked view is passed on so onClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.ivGoodsManage = Utils.findRequiredViewAsType(source, R.id.iv_goods_manage, "field 'ivGoodsManage'", ImageView.class);
        target.tvGoodsManage = Utils.findRequiredViewAsType(source, R.id.tv_goods_manage, "field 'tvGoodsManage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_goods_manage, "field 'llGoodsManage' and method 'onClick'");
        target.llGoodsManage = Utils.castView(view, R.id.ll_goods_manage, "field 'llGoodsManage'", LinearLayout.class);
        llGoodsManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivUserManage = Utils.findRequiredViewAsType(source, R.id.iv_user_manage, "field 'ivUserManage'", ImageView.class);
        target.tvUserManage = Utils.findRequiredViewAsType(source, R.id.tv_user_manage, "field 'tvUserManage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_user_manage, "field 'llUserManage' and method 'onClick'");
        target.llUserManage = Utils.castView(view, R.id.ll_user_manage, "field 'llUserManage'", LinearLayout.class);
        llUserManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.ivShopManage = Utils.findRequiredViewAsType(source, R.id.iv_shop_manage, "field 'ivShopManage'", ImageView.class);
        target.tvShopManage = Utils.findRequiredViewAsType(source, R.id.tv_shop_manage, "field 'tvShopManage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_shop_manage, "field 'llShopManage' and method 'onClick'");
        target.llShopManage = Utils.castView(view, R.id.ll_shop_manage, "field 'llShopManage'", LinearLayout.class);
        llShopManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Bound only as a field, with no listener, so unbind nulls it but has no listener to
        // detach for it.
        target.bottomId = Utils.findRequiredViewAsType(source, R.id.bottomId, "field 'bottomId'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceCentreAcivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupMainTabContent = null;
        target.ivOrderManage = null;
        target.tvOrderManage = null;
        target.llOrderManage = null;
        target.ivGoodsManage = null;
        target.tvGoodsManage = null;
        target.llGoodsManage = null;
        target.ivUserManage = null;
        target.tvUserManage = null;
        target.llUserManage = null;
        target.ivShopManage = null;
        target.tvShopManage = null;
        target.llShopManage = null;
        target.bottomId = null;

        // Detaching the listeners drops the anonymous classes' captured reference to the target,
        // so the views no longer keep the activity reachable.
        llOrderManageView.setOnClickListener(null);
        llOrderManageView = null;
        llGoodsManageView.setOnClickListener(null);
        llGoodsManageView = null;
        llUserManageView.setOnClickListener(null);
        llUserManageView = null;
        llShopManageView.setOnClickListener(null);
        llShopManageView = null;
    }
}
