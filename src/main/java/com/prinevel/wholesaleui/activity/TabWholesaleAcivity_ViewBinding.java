/*
 * Connects a TabWholesaleAcivity to its inflated layout, looking up the content frame, four tab
 * rows and the bottom bar by id and storing them in the activity's fields. Clicks on the four
 * clickable rows are sent to TabWholesaleAcivity.onClick, which switches tabs by view id. The
 * constructor must run on the UI thread once the content view is set. unbind nulls the fields and
 * detaches the listeners exactly once.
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

public class TabWholesaleAcivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on that to reject a second call.
     */
    private TabWholesaleAcivity target;

    /**
     * Kept apart from the activity's fields so their click listeners can still be removed after
     * those fields are nulled.
     */
    private View llOrderManageView;
    private View llGoodsManageView;
    private View llUserManageView;
    private View llShopManageView;

    @UiThread
    public TabWholesaleAcivity_ViewBinding(TabWholesaleAcivity target) {
        // Searches from the window's decor view, so the layout has to be inflated into the
        // activity before this is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TabWholesaleAcivity_ViewBinding(final TabWholesaleAcivity target, View source) {
        this.target = target;

        // Throws an IllegalStateException naming the field if the id is missing or the view is not
        // a FrameLayout; switchContentFragment adds fragments into this frame by the same id.
        target.groupMainTabContent = Utils.findRequiredViewAsType(source, R.id.group_main_tab_content, "field 'groupMainTabContent'", FrameLayout.class);
        target.ivOrderManage = Utils.findRequiredViewAsType(source, R.id.iv_order_manage, "field 'ivOrderManage'", ImageView.class);
        target.tvOrderManage = Utils.findRequiredViewAsType(source, R.id.tv_order_manage, "field 'tvOrderManage'", TextView.class);
        // A single view serves the field and the listener; castView checks that it is a
        // LinearLayout.
        View view = Utils.findRequiredView(source, R.id.ll_order_manage, "field 'llOrderManage' and method 'onClick'");
        target.llOrderManage = Utils.castView(view, R.id.ll_order_manage, "field 'llOrderManage'", LinearLayout.class);
        llOrderManageView = view;
        // Rapid repeat taps are debounced, so one tap reaches onClick once; onClick tells the rows
        // apart by the id of the view passed in.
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
        // The user row maps to tab 2 in onClick.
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
        // The shop row maps to tab 3 in onClick.
        view = Utils.findRequiredView(source, R.id.ll_shop_manage, "field 'llShopManage' and method 'onClick'");
        target.llShopManage = Utils.castView(view, R.id.ll_shop_manage, "field 'llShopManage'", LinearLayout.class);
        llShopManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // clearSelectTabState walks this bar's children by position, so the field must be bound
        // before the first onResume.
        target.bottomId = Utils.findRequiredViewAsType(source, R.id.bottomId, "field 'bottomId'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabWholesaleAcivity target = this.target;
        // A second unbind throws instead of nulling fields that are already null.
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

        // Removing the listeners breaks the views' reference to the activity held by the anonymous
        // listener classes.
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
