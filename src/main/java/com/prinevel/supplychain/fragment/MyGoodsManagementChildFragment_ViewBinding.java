/*
 * Binds the fragment's six annotated view fields to views looked up by id in the given layout
 * root, and clears them again in unbind.
 */
package com.prinevel.supplychain.fragment;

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

    @UiThread
    public MyGoodsManagementChildFragment_ViewBinding(MyGoodsManagementChildFragment target, View source) {
        this.target = target;

        // Each lookup is both required and typed; the description string names the field in the
        // error raised when the view is missing or of another type.
        target.goodsMmRv = Utils.findRequiredViewAsType(source, R.id.goods_mm_rv, "field 'goodsMmRv'", RecyclerView.class);
        target.goodsMmSrl = Utils.findRequiredViewAsType(source, R.id.goods_mm_srl, "field 'goodsMmSrl'", SmartRefreshLayout.class);
        target.rlShopCart = Utils.findRequiredViewAsType(source, R.id.rlShopCart, "field 'rlShopCart'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.rlCartEmpty = Utils.findRequiredViewAsType(source, R.id.rlCartEmpty, "field 'rlCartEmpty'", RelativeLayout.class);
        target.tvSpUpdate = Utils.findRequiredViewAsType(source, R.id.tv_spUpdate, "field 'tvSpUpdate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyGoodsManagementChildFragment target = this.target;
        // Clearing target before the fields are nulled makes a second unbind throw instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree.
        target.goodsMmRv = null;
        target.goodsMmSrl = null;
        target.rlShopCart = null;
        target.tvEmpty = null;
        target.rlCartEmpty = null;
        target.tvSpUpdate = null;
    }
}
