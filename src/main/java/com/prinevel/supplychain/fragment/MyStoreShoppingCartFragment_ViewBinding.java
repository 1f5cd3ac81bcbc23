/*
 * Copies 15 views from the shopping cart layout into MyStoreShoppingCartFragment's fields and
 * sends clicks on 9 views to its onViewClicked, passing the tapped view. All lookups finish before
 * any listener is attached. unbind clears the fields and listeners in one pass and throws if
 * called twice. Two click targets, tvNoGoods and ivReturn, get no field and are held here only so
 * their listeners can be removed.
 */
package com.prinevel.supplychain.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.widget.view.listview.NestedExpandaleListView;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the layout's views into MyStoreShoppingCartFragment fields and routes its clicks.
 */
public class MyStoreShoppingCartFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private MyStoreShoppingCartFragment target;
    /**
     * Each holds the instance its listener was set on, so unbind can detach it; none of them is
     * exposed to the fragment.
     */
    private View viewBtnReload;
    private View viewLlLookAround;
    private View viewTvSettlementOrDelete;
    private View viewTvNoGoods;
    private View viewTvEditOrComplete;
    private View viewCheckbox;
    private View viewIvReturn;
    private View viewTvAllSelect;
    private View viewRlSettlementOrDelet;

    /**
     * The caller passes the fragment's root view. Any id below that is missing from it, including
     * the click-only ones, aborts construction with an exception.
     */
    @UiThread
    public MyStoreShoppingCartFragment_ViewBinding(final MyStoreShoppingCartFragment target, View source) {
        this.target = target;

        View view;
        // btnReload is both stored and clicked; the field and viewBtnReload point to the same
        // Button.
        target.btnReload = Utils.findRequiredViewAsType(source, R.id.btnReload, "field 'btnReload'", Button.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        // explv and ptrlShopCart are typed to app widget classes, so the layout must declare those
        // classes or a subclass for the typed lookup to succeed.
        target.explv = Utils.findRequiredViewAsType(source, R.id.explv, "field 'explv'", NestedExpandaleListView.class);
        target.llLookAround = Utils.findRequiredViewAsType(source, R.id.llLookAround, "field 'llLookAround'", LinearLayout.class);
        target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.llTotalPrice, "field 'llTotalPrice'", LinearLayout.class);
        target.ptrlShopCart = Utils.findRequiredViewAsType(source, R.id.ptrlShopCart, "field 'ptrlShopCart'", PullToRefreshScrollView.class);
        // rlCartEmpty, rlNoNet, llTotalPrice and tvTotalPrice are stored only and get no listener.
        target.rlCartEmpty = Utils.findRequiredViewAsType(source, R.id.rlCartEmpty, "field 'rlCartEmpty'", RelativeLayout.class);
        target.rlNoNet = Utils.findRequiredViewAsType(source, R.id.rlNoNet, "field 'rlNoNet'", RelativeLayout.class);
        target.rlSettlementOrDelet = Utils.findRequiredViewAsType(source, R.id.rlSettlementOrDelet, "field 'rlSettlementOrDelet'", RelativeLayout.class);
        target.rlShopCart = Utils.findRequiredViewAsType(source, R.id.rlShopCart, "field 'rlShopCart'", RelativeLayout.class);
        target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
        target.tvEditOrComplete = Utils.findRequiredViewAsType(source, R.id.tvEditOrComplete, "field 'tvEditOrComplete'", TextView.class);
        target.tvSettlementOrDelete = Utils.findRequiredViewAsType(source, R.id.tvSettlementOrDelete, "field 'tvSettlementOrDelete'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnReload, "method 'onViewClicked'");
        viewBtnReload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llLookAround, "method 'onViewClicked'");
        viewLlLookAround = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSettlementOrDelete, "method 'onViewClicked'");
        viewTvSettlementOrDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvNoGoods has no field, so the fragment can reach this view only through the view passed
        // to onViewClicked; the layout must still contain it.
        view = Utils.findRequiredView(source, R.id.tvNoGoods, "method 'onViewClicked'");
        viewTvNoGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEditOrComplete, "method 'onViewClicked'");
        viewTvEditOrComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The checkbox flips its own checked state before the click listener runs. So when
        // onViewClicked receives it, checkbox.isChecked() already shows the new value, and an
        // unchecked box reads true on the first tap. A debounced second tap still toggles the box
        // without reaching onViewClicked.
        view = Utils.findRequiredView(source, R.id.checkbox, "method 'onViewClicked'");
        viewCheckbox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like tvNoGoods, ivReturn is click-only and has no field.
        view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClicked'");
        viewIvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAllSelect, "method 'onViewClicked'");
        viewTvAllSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlSettlementOrDelet and tvSettlementOrDelete each get their own listener, so a tap on
        // either reaches onViewClicked with that view.
        view = Utils.findRequiredView(source, R.id.rlSettlementOrDelet, "method 'onViewClicked'");
        viewRlSettlementOrDelet = view;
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
        MyStoreShoppingCartFragment target = this.target;
        // A second unbind throws here rather than failing on the view fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the fragment's fields are null, so its code must not touch them once the
        // binding is released.
        target.btnReload = null;
        target.checkbox = null;
        target.explv = null;
        target.llLookAround = null;
        target.llTotalPrice = null;
        target.ptrlShopCart = null;
        target.rlCartEmpty = null;
        target.rlNoNet = null;
        target.rlSettlementOrDelet = null;
        target.rlShopCart = null;
        target.tvAllSelect = null;
        target.tvEditOrComplete = null;
        target.tvSettlementOrDelete = null;
        target.tvTitle = null;
        target.tvTotalPrice = null;
        // Detaching the listeners drops the captured fragment reference from each view, including
        // the two click-only views that have no field.
        viewBtnReload.setOnClickListener(null);
        viewBtnReload = null;
        viewLlLookAround.setOnClickListener(null);
        viewLlLookAround = null;
        viewTvSettlementOrDelete.setOnClickListener(null);
        viewTvSettlementOrDelete = null;
        viewTvNoGoods.setOnClickListener(null);
        viewTvNoGoods = null;
        viewTvEditOrComplete.setOnClickListener(null);
        viewTvEditOrComplete = null;
        viewCheckbox.setOnClickListener(null);
        viewCheckbox = null;
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewTvAllSelect.setOnClickListener(null);
        viewTvAllSelect = null;
        viewRlSettlementOrDelet.setOnClickListener(null);
        viewRlSettlementOrDelet = null;
    }
}
