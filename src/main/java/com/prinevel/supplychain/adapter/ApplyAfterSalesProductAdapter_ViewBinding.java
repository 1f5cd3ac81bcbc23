/*
 * Butter Knife binding that finds the fee-price TextView in the given root and stores it on
 * ApplyAfterSalesProductAdapter. unbind clears the field and throws if called a second time.
 */
package com.prinevel.supplychain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class ApplyAfterSalesProductAdapter_ViewBinding implements Unbinder {
    private ApplyAfterSalesProductAdapter target;

    @UiThread
    public ApplyAfterSalesProductAdapter_ViewBinding(ApplyAfterSalesProductAdapter target, View source) {
        this.target = target;

        // Throws if the view with this id is missing or is not a TextView.
        target.tvCarpoolingFeePrice = Utils.findRequiredViewAsType(source, R.id.tv_CarpoolingFeePrice, "field 'tvCarpoolingFeePrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyAfterSalesProductAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCarpoolingFeePrice = null;
    }
}
