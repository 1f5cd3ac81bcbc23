/*
 * Looks up each view of a goods row by id in the inflated row and stores it in the matching
 * GoodsViewHolder field, then clears those fields on unbind. The constructor runs when
 * GoodsViewHolder calls ButterKnife.bind, and unbind may succeed only once per instance.
 */
package com.prinevel.order.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.lid.lib.LabelImageView;

public class SelfOrderDetailedGoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
    private SelfOrderDetailedGoodsAdapter.GoodsViewHolder target;

    @UiThread
    public SelfOrderDetailedGoodsAdapter$GoodsViewHolder_ViewBinding(SelfOrderDetailedGoodsAdapter.GoodsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the row or the
        // view has another type. These ids end in "s" (tv_orgood_names, bt_orgoods), unlike the
        // sales row's ids, and btOrgood is bound as a TextView here.
        target.ivOrgoodImg = Utils.findRequiredViewAsType(source, R.id.iv_orgood_img, "field 'ivOrgoodImg'", LabelImageView.class);
        target.tvOrgoodName = Utils.findRequiredViewAsType(source, R.id.tv_orgood_names, "field 'tvOrgoodName'", TextView.class);
        target.tvOrgoodFournisseur = Utils.findRequiredViewAsType(source, R.id.tv_orgood_fournisseurs, "field 'tvOrgoodFournisseur'", TextView.class);
        target.tvOrgoodNorme = Utils.findRequiredViewAsType(source, R.id.tv_orgood_normes, "field 'tvOrgoodNorme'", TextView.class);
        target.btOrgood = Utils.findRequiredViewAsType(source, R.id.bt_orgoods, "field 'btOrgood'", TextView.class);
        target.tvOrmoney = Utils.findRequiredViewAsType(source, R.id.tv_ormoney, "field 'tvOrmoney'", TextView.class);
        target.tv_oroldmoney = Utils.findRequiredViewAsType(source, R.id.tv_oroldmoney, "field 'tv_oroldmoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelfOrderDetailedGoodsAdapter.GoodsViewHolder target = this.target;
        // A second call finds target already null and throws, so the holder's views are released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOrgoodImg = null;
        target.tvOrgoodName = null;
        target.tvOrgoodFournisseur = null;
        target.tvOrgoodNorme = null;
        target.btOrgood = null;
        target.tvOrmoney = null;
        target.tv_oroldmoney = null;
    }
}
