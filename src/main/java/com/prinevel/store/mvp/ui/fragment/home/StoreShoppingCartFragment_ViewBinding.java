/*
 * Binds the shopping-cart fragment's views and click handlers from an inflated layout, and undoes
 * that binding later. The constructor looks up every required view in the source hierarchy, stores
 * the typed view in the fragment's field, and routes all nine clickable views to the fragment's
 * single onViewClicked(View) method. The clickable views are also kept here, so that unbind() can
 * detach their listeners after it has nulled the fragment's fields. The constructor must run once
 * before unbind(), and unbind() may run only once.
 */
package com.prinevel.store.mvp.ui.fragment.home;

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

public class StoreShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null in unbind(), and that null is how a second
   * unbind() call is detected.
   */
  private StoreShoppingCartFragment target;

  /**
   * Each of these fields keeps a clickable view so its listener can be removed in unbind(), even
   * for views that have no matching field in the fragment.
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
   * Each lookup fails at once with an exception naming the field or method if the id is missing
   * from source, so a layout change that drops one of these ids breaks binding rather than leaving
   * a null field.
   */
  @UiThread
  public StoreShoppingCartFragment_ViewBinding(final StoreShoppingCartFragment target,
      View source) {
    this.target = target;

    // Views that are only stored, with no click handler, are looked up and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // A clickable view is looked up first as a plain View, because the same reference is needed
    // both for the cast into the fragment field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.rlSettlementOrDelet, "field 'rlSettlementOrDelet' and method 'onViewClicked'");
    target.rlSettlementOrDelet = Utils.castView(view, R.id.rlSettlementOrDelet, "field 'rlSettlementOrDelet'", RelativeLayout.class);
    rlSettlementOrDeletView = view;
    // The listener captures the final target, so the view keeps a reference to the fragment until
    // unbind() clears it; the debouncing base class filters out rapid repeated clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so onViewClicked must tell the nine sources
        // apart by view id.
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
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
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
    // tvNoGoods and ivReturn are bound only for clicks, so they are stored here but never assigned
    // to any fragment field.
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
   * unbind() clears the fragment's fields first and then the listeners, so the views no longer
   * hold the anonymous listeners that reference the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreShoppingCartFragment target = this.target;
    // A second call finds the target already null and throws, instead of touching views it has
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views that were assigned to the fragment are nulled here; tvNoGoods and ivReturn have
    // no field to clear.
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

    // Listeners must be removed through the saved View fields, because the fragment's references
    // have just been cleared.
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
