/*
 * Looks up views in an inflated layout, stores them in ThePriceSetActivity's fields, and forwards
 * clicks on nine views to the activity's onViewClicked method. Two of those nine, btn_set_up and
 * lin_choose, have no field on the activity and are reachable only through this class. The
 * checkbox field takes its id from com.xyz.step.R; all other ids come from the imported
 * com.prinevel.order.R. unbind, allowed once, nulls the activity's fields and then removes the
 * nine listeners through the views kept here.
 */
package com.prinevel.supplychain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prinevel.lovespellgroup.widget.CustomFlowLayout;
import com.prinevel.order.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the layout's views into ThePriceSetActivity fields and routes its clicks.
 */
public class ThePriceSetActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; a null here makes unbind throw.
     */
    private ThePriceSetActivity target;
    /**
     * Views that carry listeners. btn_set_up and lin_choose appear only among these fields, so
     * this binding holds its only references to them here.
     */
    private View viewEditSearch;
    private View viewTvSearchSure;
    private View viewBtnSetUp;
    private View viewTvReturn;
    private View viewRlSettlementOrDelet;
    private View viewTvBack;
    private View viewTvHidden;
    private View viewTvNotHidden;
    private View viewLinChoose;

    @UiThread
    public ThePriceSetActivity_ViewBinding(ThePriceSetActivity target) {
        // The search root is the decor view, which holds the layout only after it is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThePriceSetActivity_ViewBinding(final ThePriceSetActivity target, View source) {
        this.target = target;

        View view;
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", ImageView.class);
        target.tvCommodityType = Utils.findRequiredViewAsType(source, R.id.tv_commodityType, "field 'tvCommodityType'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        // This EditText is bound as a field here and is later given a click listener as well.
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
        target.tvSearchSure = Utils.findRequiredViewAsType(source, R.id.tv_search_sure, "field 'tvSearchSure'", TextView.class);
        target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        // Cast to CustomFlowLayout from com.prinevel.lovespellgroup.widget, so the layout must use
        // that class under this id.
        target.cflGoodsSuk = Utils.findRequiredViewAsType(source, R.id.cfl_goods_suk, "field 'cflGoodsSuk'", CustomFlowLayout.class);
        target.relvPriceSte = Utils.findRequiredViewAsType(source, R.id.relv_price_ste, "field 'relvPriceSte'", RecyclerView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.llTotalPrice, "field 'llTotalPrice'", LinearLayout.class);
        // The only id in this pass taken from com.xyz.step.R rather than the imported R. The view
        // found must be a CheckBox.
        target.checkbox = Utils.findRequiredViewAsType(source, com.xyz.step.R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.tvSetPriceNumber = Utils.findRequiredViewAsType(source, R.id.tv_set_Price_number, "field 'tvSetPriceNumber'", TextView.class);
        target.tvSettlementOrDelete = Utils.findRequiredViewAsType(source, R.id.tvSettlementOrDelete, "field 'tvSettlementOrDelete'", TextView.class);
        target.rlButtun = Utils.findRequiredViewAsType(source, R.id.rl_buttun, "field 'rlButtun'", RelativeLayout.class);
        target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_notData, "field 'tvNotData'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
        target.rlSettlementOrDelet = Utils.findRequiredViewAsType(source, R.id.rlSettlementOrDelet, "field 'rlSettlementOrDelet'", RelativeLayout.class);
        target.tvHidden = Utils.findRequiredViewAsType(source, R.id.tv_hidden, "field 'tvHidden'", TextView.class);
        target.tvNotHidden = Utils.findRequiredViewAsType(source, R.id.tv_not_hidden, "field 'tvNotHidden'", TextView.class);
        target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
        // Clicks on the search EditText also go to onViewClicked. Debouncing drops a click that
        // arrives before the listener re-enables itself.
        view = Utils.findRequiredView(source, R.id.editSearch, "method 'onViewClicked'");
        viewEditSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_sure, "method 'onViewClicked'");
        viewTvSearchSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_set_up is looked up as a plain View with no type check, since no field receives it.
        view = Utils.findRequiredView(source, R.id.btn_set_up, "method 'onViewClicked'");
        viewBtnSetUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
        viewTvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlSettlementOrDelet is already a field. This second lookup gives unbind its own
        // reference to it.
        view = Utils.findRequiredView(source, R.id.rlSettlementOrDelet, "method 'onViewClicked'");
        viewRlSettlementOrDelet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        viewTvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hidden, "method 'onViewClicked'");
        viewTvHidden = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_not_hidden, "method 'onViewClicked'");
        viewTvNotHidden = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like btn_set_up, lin_choose is bound only for clicks.
        view = Utils.findRequiredView(source, R.id.lin_choose, "method 'onViewClicked'");
        viewLinChoose = view;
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
        ThePriceSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated call throw here.
        this.target = null;

        // Only views bound as fields are nulled here. btn_set_up and lin_choose are released in
        // the listener step.
        target.tvText = null;
        target.tvReturn = null;
        target.tvCommodityType = null;
        target.tvGoodsPrice = null;
        target.editSearch = null;
        target.tvSearchSure = null;
        target.imgProduct = null;
        target.tvProductName = null;
        target.cflGoodsSuk = null;
        target.relvPriceSte = null;
        target.tvBack = null;
        target.llTotalPrice = null;
        target.checkbox = null;
        target.tvSetPriceNumber = null;
        target.tvSettlementOrDelete = null;
        target.rlButtun = null;
        target.tvNotData = null;
        target.rlTitle = null;
        target.ivCheck = null;
        target.tvAllSelect = null;
        target.rlSettlementOrDelet = null;
        target.tvHidden = null;
        target.tvNotHidden = null;
        target.llState = null;
        // Each listener captures the activity, so all nine are removed through the views kept in
        // this class.
        viewEditSearch.setOnClickListener(null);
        viewEditSearch = null;
        viewTvSearchSure.setOnClickListener(null);
        viewTvSearchSure = null;
        viewBtnSetUp.setOnClickListener(null);
        viewBtnSetUp = null;
        viewTvReturn.setOnClickListener(null);
        viewTvReturn = null;
        viewRlSettlementOrDelet.setOnClickListener(null);
        viewRlSettlementOrDelet = null;
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewTvHidden.setOnClickListener(null);
        viewTvHidden = null;
        viewTvNotHidden.setOnClickListener(null);
        viewTvNotHidden = null;
        viewLinChoose.setOnClickListener(null);
        viewLinChoose = null;
    }
}
