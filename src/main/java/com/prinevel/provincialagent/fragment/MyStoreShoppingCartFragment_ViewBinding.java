/*
 * Wires the shopping-cart fragment's views to its fields and sends taps on nine views to its one
 * onViewClicked handler. The constructor finds each view in the source view by resource id, casts
 * it to the field's type and assigns it to the target fragment. Clickable views are also kept in
 * this object's own fields. unbind must run once, after the constructor, on the same instance. It
 * nulls the target's view fields and detaches every click listener so the fragment and its views
 * can be released.
 */
package com.prinevel.provincialagent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.widget.view.listview.NestedExpandaleListView;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshScrollView;

public class MyStoreShoppingCartFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the bindings as already
     * released.
     */
    private MyStoreShoppingCartFragment target;

    /**
     * Each of these holds a clickable view so that unbind can remove its listener. The target's
     * fields are not enough for this, because tvNoGoods and ivReturn have no field on the
     * fragment.
     */
    private View viewRlSettlementOrDelet;
    private View viewTvSettlementOrDelete;
    private View viewTvEditOrComplete;
    private View viewCheckbox;
    private View viewLlLookAround;
    private View viewTvAllSelect;
    private View viewBtnReload;
    private View viewTvNoGoods;
    private View viewIvReturn;

    /**
     * Must run on the UI thread. Every lookup is required. If the layout lacks an id,
     * findRequiredView throws with the quoted field or method description. castView throws when
     * the view is not of the stated class. A layout change that drops or retypes one of these
     * views therefore fails here rather than later.
     */
    @UiThread
    public MyStoreShoppingCartFragment_ViewBinding(final MyStoreShoppingCartFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlSettlementOrDelet, "field 'rlSettlementOrDelet' and method 'onViewClicked'");
        target.rlSettlementOrDelet = Utils.castView(view, R.id.rlSettlementOrDelet, "field 'rlSettlementOrDelet'", RelativeLayout.class);
        viewRlSettlementOrDelet = view;
        // Every click listener forwards to the same onViewClicked, which has to tell the views
        // apart by id. The debouncing listener drops a click that arrives before the main thread
        // re-enables clicks, so a quick double tap fires only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSettlementOrDelete, "field 'tvSettlementOrDelete' and method 'onViewClicked'");
        target.tvSettlementOrDelete = Utils.castView(view, R.id.tvSettlementOrDelete, "field 'tvSettlementOrDelete'", TextView.class);
        viewTvSettlementOrDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvEditOrComplete, "field 'tvEditOrComplete' and method 'onViewClicked'");
        target.tvEditOrComplete = Utils.castView(view, R.id.tvEditOrComplete, "field 'tvEditOrComplete'", TextView.class);
        viewTvEditOrComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.llTotalPrice, "field 'llTotalPrice'", LinearLayout.class);
        target.rlShopCart = Utils.findRequiredViewAsType(source, R.id.rlShopCart, "field 'rlShopCart'", RelativeLayout.class);
        target.rlCartEmpty = Utils.findRequiredViewAsType(source, R.id.rlCartEmpty, "field 'rlCartEmpty'", RelativeLayout.class);
        // The cart list and its pull-to-refresh container are bound like any other view, with no
        // listener attached here.
        target.explv = Utils.findRequiredViewAsType(source, R.id.explv, "field 'explv'", NestedExpandaleListView.class);
        target.ptrlShopCart = Utils.findRequiredViewAsType(source, R.id.ptrlShopCart, "field 'ptrlShopCart'", PullToRefreshScrollView.class);
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
        target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        viewCheckbox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llLookAround, "field 'llLookAround' and method 'onViewClicked'");
        target.llLookAround = Utils.castView(view, R.id.llLookAround, "field 'llLookAround'", LinearLayout.class);
        viewLlLookAround = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAllSelect, "field 'tvAllSelect' and method 'onViewClicked'");
        target.tvAllSelect = Utils.castView(view, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
        viewTvAllSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlNoNet = Utils.findRequiredViewAsType(source, R.id.rlNoNet, "field 'rlNoNet'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btnReload, "field 'btnReload' and method 'onViewClicked'");
        target.btnReload = Utils.castView(view, R.id.btnReload, "field 'btnReload'", Button.class);
        viewBtnReload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvNoGoods and ivReturn are looked up only for their click handler. No fragment field
        // receives them, so the description names only the method.
        view = Utils.findRequiredView(source, R.id.tvNoGoods, "method 'onViewClicked'");
        viewTvNoGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClicked'");
        viewIvReturn = view;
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
        // Reading and clearing target first makes a second unbind throw instead of nulling the
        // fields twice.
        MyStoreShoppingCartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlSettlementOrDelet = null;
        target.tvSettlementOrDelete = null;
        target.tvTotalPrice = null;
        target.tvEditOrComplete = null;
        target.llTotalPrice = null;
        target.rlShopCart = null;
        target.rlCartEmpty = null;
        target.explv = null;
        target.ptrlShopCart = null;
        target.checkbox = null;
        target.llLookAround = null;
        target.tvAllSelect = null;
        target.rlNoNet = null;
        target.btnReload = null;

        // Listeners are removed, not just dereferenced, because each anonymous listener captures
        // the fragment. A view that outlived the fragment would otherwise keep the fragment
        // reachable.
        viewRlSettlementOrDelet.setOnClickListener(null);
        viewRlSettlementOrDelet = null;
        viewTvSettlementOrDelete.setOnClickListener(null);
        viewTvSettlementOrDelete = null;
        viewTvEditOrComplete.setOnClickListener(null);
        viewTvEditOrComplete = null;
        viewCheckbox.setOnClickListener(null);
        viewCheckbox = null;
        viewLlLookAround.setOnClickListener(null);
        viewLlLookAround = null;
        viewTvAllSelect.setOnClickListener(null);
        viewTvAllSelect = null;
        viewBtnReload.setOnClickListener(null);
        viewBtnReload = null;
        viewTvNoGoods.setOnClickListener(null);
        viewTvNoGoods = null;
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
    }
}
