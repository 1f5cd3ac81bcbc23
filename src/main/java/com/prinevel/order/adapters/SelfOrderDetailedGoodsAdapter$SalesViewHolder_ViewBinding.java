/*
 * Binds the sales-row views of SalesViewHolder by id, filling its eight view fields, and nulls
 * them again on unbind. It is created when SalesViewHolder calls ButterKnife.bind on a row
 * inflated from the sales layout, which both the completed and the awaiting-confirmation modes
 * use.
 */
package com.prinevel.order.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.lid.lib.LabelImageView;

public class SelfOrderDetailedGoodsAdapter$SalesViewHolder_ViewBinding implements Unbinder {
    private SelfOrderDetailedGoodsAdapter.SalesViewHolder target;

    @UiThread
    public SelfOrderDetailedGoodsAdapter$SalesViewHolder_ViewBinding(SelfOrderDetailedGoodsAdapter.SalesViewHolder target, View source) {
        this.target = target;

        // Ids here have no trailing "s", and btOrgood must be a Button in this layout. A missing
        // id or a view of another type makes the lookup throw an exception that quotes the field
        // name.
        target.ivOrgoodImg = Utils.findRequiredViewAsType(source, R.id.iv_orgood_img, "field 'ivOrgoodImg'", LabelImageView.class);
        target.tvOrgoodName = Utils.findRequiredViewAsType(source, R.id.tv_orgood_name, "field 'tvOrgoodName'", TextView.class);
        target.tvOrgoodNorme = Utils.findRequiredViewAsType(source, R.id.tv_orgood_norme, "field 'tvOrgoodNorme'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.btOrgood = Utils.findRequiredViewAsType(source, R.id.bt_orgood, "field 'btOrgood'", Button.class);
        target.tvOrmoney = Utils.findRequiredViewAsType(source, R.id.tv_ormoney, "field 'tvOrmoney'", TextView.class);
        target.tv_oroldmoney = Utils.findRequiredViewAsType(source, R.id.tv_oroldmoney, "field 'tv_oroldmoney'", TextView.class);
        target.tv_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelfOrderDetailedGoodsAdapter.SalesViewHolder target = this.target;
        // Clearing target first makes any later unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOrgoodImg = null;
        target.tvOrgoodName = null;
        target.tvOrgoodNorme = null;
        target.tvOrderNumber = null;
        target.btOrgood = null;
        target.tvOrmoney = null;
        target.tv_oroldmoney = null;
        target.tv_allmoney = null;
    }
}
