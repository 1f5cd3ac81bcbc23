/*
 * Connects a CommodityDetailsDialog to the views of its layout: the constructor looks up fourteen
 * views by id, stores them in the dialog's fields, and routes clicks on five of them to the
 * dialog's single onViewClicked(View) handler. unbind reverses both steps by clearing the fields
 * and detaching the listeners. The dialog's views must already be inflated when the constructor
 * runs, because every lookup is required and fails with an exception when the id is absent. The
 * five private view fields exist only so unbind can reach the clicked views again.
 */
package com.prinevel.provincialagent.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class CommodityDetailsDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private CommodityDetailsDialog target;

  /**
   * This field and the four after it keep the clickable views only so unbind can remove their
   * listeners. Each listener captures target, so a listener left attached keeps the dialog
   * reachable from the view.
   */
  private View view2131297307;

  private View view2131297322;

  private View view2131297448;

  private View view2131298912;

  private View view2131298921;

  @UiThread
  public CommodityDetailsDialog_ViewBinding(CommodityDetailsDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content view must be
    // set before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailsDialog_ViewBinding(final CommodityDetailsDialog target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view so that view can be cast, stored and
    // given a listener in turn.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // not found under source.
    target.ivSelectImageUrl = Utils.findRequiredViewAsType(source, R.id.iv_select_ImageUrl, "field 'ivSelectImageUrl'", ImageView.class);
    target.tvSelectSpecPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_spec_price, "field 'tvSelectSpecPrice'", TextView.class);
    target.tvSelectedSpec = Utils.findRequiredViewAsType(source, R.id.tv_selected_spec, "field 'tvSelectedSpec'", TextView.class);
    target.selectSpecStockCount = Utils.findRequiredViewAsType(source, R.id.selectSpecStockCount, "field 'selectSpecStockCount'", TextView.class);
    // Lookup and cast are split here so the raw view can also be kept for unbind. The description
    // string names both the field and the click method, for use in any error message.
    view = Utils.findRequiredView(source, R.id.iv_bottom_dimiss, "field 'ivBottomDimiss' and method 'onViewClicked'");
    target.ivBottomDimiss = Utils.castView(view, R.id.iv_bottom_dimiss, "field 'ivBottomDimiss'", ImageView.class);
    view2131297322 = view;
    // A DebouncingOnClickListener drops a click that arrives before the main thread runs the
    // re-enable posted after the previous click, so a quick double tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field named rlView receives the RecyclerView with id rvSelectSpec.
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rvSelectSpec, "field 'rlView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_buy, "field 'ivAddBuy' and method 'onViewClicked'");
    target.ivAddBuy = Utils.castView(view, R.id.iv_add_buy, "field 'ivAddBuy'", ImageView.class);
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddBuyNumber = Utils.findRequiredViewAsType(source, R.id.et_add_buy_number, "field 'etAddBuyNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_reduce_buy, "field 'ivReduceBuy' and method 'onViewClicked'");
    target.ivReduceBuy = Utils.castView(view, R.id.iv_reduce_buy, "field 'ivReduceBuy'", ImageView.class);
    view2131297448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSelectSpecDialogNumber = Utils.findRequiredViewAsType(source, R.id.rlSelectSpecDialogNumber, "field 'rlSelectSpecDialogNumber'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAddToShopCart, "field 'tvAddToShopCart' and method 'onViewClicked'");
    target.tvAddToShopCart = Utils.castView(view, R.id.tvAddToShopCart, "field 'tvAddToShopCart'", TextView.class);
    view2131298912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuyImmediately, "field 'tvBuyImmediately' and method 'onViewClicked'");
    target.tvBuyImmediately = Utils.castView(view, R.id.tvBuyImmediately, "field 'tvBuyImmediately'", TextView.class);
    view2131298921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBtmBarProductDialog = Utils.findRequiredViewAsType(source, R.id.rlBtmBarProductDialog, "field 'rlBtmBarProductDialog'", RelativeLayout.class);
    target.tvTotalOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tv_totalOrderQuantity, "field 'tvTotalOrderQuantity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and nulled before anything else, so a repeated unbind fails fast with
    // IllegalStateException instead of touching fields that are already cleared.
    CommodityDetailsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the dialog's view fields are null, so dialog code that runs after unbind
    // must not touch them.
    target.ivSelectImageUrl = null;
    target.tvSelectSpecPrice = null;
    target.tvSelectedSpec = null;
    target.selectSpecStockCount = null;
    target.ivBottomDimiss = null;
    target.rlView = null;
    target.ivAddBuy = null;
    target.etAddBuyNumber = null;
    target.ivReduceBuy = null;
    target.rlSelectSpecDialogNumber = null;
    target.tvAddToShopCart = null;
    target.tvBuyImmediately = null;
    target.rlBtmBarProductDialog = null;
    target.tvTotalOrderQuantity = null;

    // These five fields are non-null here, because the constructor assigned each one and the null
    // check above stops a second pass.
    view2131297322.setOnClickListener(null);
    view2131297322 = null;
    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131298912.setOnClickListener(null);
    view2131298912 = null;
    view2131298921.setOnClickListener(null);
    view2131298921 = null;
  }
}
