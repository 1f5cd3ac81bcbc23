/*
 * Looks up the shopping cart fragment's views in the inflated layout by id and stores them in the
 * fragment's fields. It also wires nine of those views to the fragment's single
 * onViewClicked(View) handler, which can tell the source apart by the View passed in. The
 * constructor does all binding at once and unbind() undoes it. Each view that got a listener is
 * also kept in a private field here, because unbind() must clear those listeners even though two
 * of them (tvNoGoods, ivReturn) have no field in the fragment. Binding must run before the
 * fragment touches these fields, and unbind() may run only once.
 */
package com.prinevel.largemerchant.fragment;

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
     * Fragment being bound; set by the constructor and nulled by unbind(), so a null value marks
     * the bindings as already cleared.
     */
    private MyStoreShoppingCartFragment target;

    /**
     * Views holding click listeners, kept only so unbind() can remove each listener and drop the
     * reference.
     */
    private View rlSettlementOrDeletView;
    private View tvSettlementOrDeleteView;
    private View tvEditOrCompleteView;
    private View checkboxView;
    private View llLookAroundView;
    private View tvAllSelectView;
    private View btnReloadView;
    private View tvNoGoodsView;
    private View ivReturnView;

    /**
     * Must run on the UI thread. Every lookup is required: if an id is absent from source or the
     * view has the wrong class, the library throws, and the quoted description naming the field or
     * method goes into the message.
     */
    @UiThread
    public MyStoreShoppingCartFragment_ViewBinding(final MyStoreShoppingCartFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Views that are both a field and a click source are found once as a plain View and then
        // cast for the field, so the same object gets the listener.
        view = Utils.findRequiredView(source, R.id.rlSettlementOrDelet, "field 'rlSettlementOrDelet' and method 'onViewClicked'");
        target.rlSettlementOrDelet = Utils.castView(view, R.id.rlSettlementOrDelet, "field 'rlSettlementOrDelet'", RelativeLayout.class);
        rlSettlementOrDeletView = view;
        // The debouncing listener filters rapid repeated clicks before forwarding the clicked view
        // to the fragment's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSettlementOrDelete, "field 'tvSettlementOrDelete' and method 'onViewClicked'");
        target.tvSettlementOrDelete = Utils.castView(view, R.id.tvSettlementOrDelete, "field 'tvSettlementOrDelete'", TextView.class);
        tvSettlementOrDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are looked up and cast in one step and get no listener.
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvEditOrComplete, "field 'tvEditOrComplete' and method 'onViewClicked'");
        target.tvEditOrComplete = Utils.castView(view, R.id.tvEditOrComplete, "field 'tvEditOrComplete'", TextView.class);
        tvEditOrCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.llTotalPrice, "field 'llTotalPrice'", LinearLayout.class);
        target.rlShopCart = Utils.findRequiredViewAsType(source, R.id.rlShopCart, "field 'rlShopCart'", RelativeLayout.class);
        target.rlCartEmpty = Utils.findRequiredViewAsType(source, R.id.rlCartEmpty, "field 'rlCartEmpty'", RelativeLayout.class);
        target.explv = Utils.findRequiredViewAsType(source, R.id.explv, "field 'explv'", NestedExpandaleListView.class);
        target.ptrlShopCart = Utils.findRequiredViewAsType(source, R.id.ptrlShopCart, "field 'ptrlShopCart'", PullToRefreshScrollView.class);
        // This id comes from com.xyz.step.R, not com.prinevel.order.R, so the fragment's layout
        // must use that id for the checkbox.
        view = Utils.findRequiredView(source, com.xyz.step.R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
        // Cast to CheckBox, but its clicks still go through a click listener to onViewClicked, not
        // through a checked-change callback.
        target.checkbox = Utils.castView(view, com.xyz.step.R.id.checkbox, "field 'checkbox'", CheckBox.class);
        checkboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llLookAround, "field 'llLookAround' and method 'onViewClicked'");
        target.llLookAround = Utils.castView(view, R.id.llLookAround, "field 'llLookAround'", LinearLayout.class);
        llLookAroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAllSelect, "field 'tvAllSelect' and method 'onViewClicked'");
        target.tvAllSelect = Utils.castView(view, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
        tvAllSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlNoNet = Utils.findRequiredViewAsType(source, R.id.rlNoNet, "field 'rlNoNet'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btnReload, "field 'btnReload' and method 'onViewClicked'");
        target.btnReload = Utils.castView(view, R.id.btnReload, "field 'btnReload'", Button.class);
        btnReloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvNoGoods and ivReturn are bound only for clicks; the fragment has no field for them, so
        // this class's private fields are the only references used to detach their listeners.
        view = Utils.findRequiredView(source, R.id.tvNoGoods, "method 'onViewClicked'");
        tvNoGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClicked'");
        ivReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Callers must invoke this at most once, and subclasses overriding it must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyStoreShoppingCartFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's view fields lets the view hierarchy be collected while the
        // fragment object lives on.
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

        // Listeners are removed as well because each anonymous listener holds the fragment;
        // without this, a retained view would keep the fragment reachable.
        rlSettlementOrDeletView.setOnClickListener(null);
        rlSettlementOrDeletView = null;
        tvSettlementOrDeleteView.setOnClickListener(null);
        tvSettlementOrDeleteView = null;
        tvEditOrCompleteView.setOnClickListener(null);
        tvEditOrCompleteView = null;
        checkboxView.setOnClickListener(null);
        checkboxView = null;
        llLookAroundView.setOnClickListener(null);
        llLookAroundView = null;
        tvAllSelectView.setOnClickListener(null);
        tvAllSelectView = null;
        btnReloadView.setOnClickListener(null);
        btnReloadView = null;
        tvNoGoodsView.setOnClickListener(null);
        tvNoGoodsView = null;
        ivReturnView.setOnClickListener(null);
        ivReturnView = null;
    }
}
