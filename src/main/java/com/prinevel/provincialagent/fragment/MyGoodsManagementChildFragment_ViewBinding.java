/*
 * Binds the fragment's six annotated view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor fills each field through findRequiredViewAsType,
 * and unbind sets the same fields back to null. After that, the null check in SmartRefreshStop
 * keeps late replies from touching the refresh layout.
 */
package com.prinevel.provincialagent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyGoodsManagementChildFragment_ViewBinding implements Unbinder {
    private MyGoodsManagementChildFragment target;

    /**
     * Runs on the UI thread. Each lookup is required, so a layout missing any of these ids, or
     * holding a view of another type, fails here.
     */
    @UiThread
    public MyGoodsManagementChildFragment_ViewBinding(MyGoodsManagementChildFragment target, View source) {
        this.target = target;

        target.goodsMmRv = Utils.findRequiredViewAsType(source, R.id.goods_mm_rv, "field 'goodsMmRv'", RecyclerView.class);
        target.goodsMmSrl = Utils.findRequiredViewAsType(source, R.id.goods_mm_srl, "field 'goodsMmSrl'", SmartRefreshLayout.class);
        target.rlShopCart = Utils.findRequiredViewAsType(source, R.id.rlShopCart, "field 'rlShopCart'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.rlCartEmpty = Utils.findRequiredViewAsType(source, R.id.rlCartEmpty, "field 'rlCartEmpty'", RelativeLayout.class);
        target.tvSpUpdate = Utils.findRequiredViewAsType(source, R.id.tv_spUpdate, "field 'tvSpUpdate'", TextView.class);
    }

    /**
     * Drops the target reference first, so a second call finds it null and throws, then clears
     * every bound field.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyGoodsManagementChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsMmRv = null;
        target.goodsMmSrl = null;
        target.rlShopCart = null;
        target.tvEmpty = null;
        target.rlCartEmpty = null;
        target.tvSpUpdate = null;
    }
}
