/*
 * Connects a CommodityDetailsDialog to its layout: the constructor looks up fourteen views by
 * resource id and stores each in a dialog field. It routes clicks on five of them (bottom dismiss,
 * add, reduce, add-to-cart and buy-now) to the dialog's single onViewClicked method. The five
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. Binding must run on the UI thread after the dialog's content view is set, and
 * unbind may run only once; after it, the dialog's view fields are null.
 */
package com.prinevel.largemerchant.dialog;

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
   * The dialog being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CommodityDetailsDialog target;

  /**
   * The clickable views are held here, apart from the dialog's fields, because unbind nulls those
   * fields before it detaches the listeners.
   */
  private View viewIvBottomDimiss;

  private View viewIvAddBuy;

  private View viewIvReduceBuy;

  private View viewTvAddToShopCart;

  private View viewTvBuyImmediately;

  @UiThread
  public CommodityDetailsDialog_ViewBinding(CommodityDetailsDialog target) {
    // Uses the dialog window's decor view as the search root, so the layout must already be set on
    // the dialog or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailsDialog_ViewBinding(final CommodityDetailsDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an IllegalStateException naming the field if the id is
    // absent or the view has another type, so a layout change fails here instead of showing up
    // later as a null.
    target.ivSelectImageUrl = Utils.findRequiredViewAsType(source, R.id.iv_select_ImageUrl, "field 'ivSelectImageUrl'", ImageView.class);
    target.tvSelectSpecPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_spec_price, "field 'tvSelectSpecPrice'", TextView.class);
    target.tvSelectedSpec = Utils.findRequiredViewAsType(source, R.id.tv_selected_spec, "field 'tvSelectedSpec'", TextView.class);
    target.selectSpecStockCount = Utils.findRequiredViewAsType(source, R.id.selectSpecStockCount, "field 'selectSpecStockCount'", TextView.class);
    // For clickable views the lookup and the cast are split, so the raw View can be kept for
    // unbind and given a listener; the description names both the field and the handler for the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_bottom_dimiss, "field 'ivBottomDimiss' and method 'onViewClicked'");
    target.ivBottomDimiss = Utils.castView(view, R.id.iv_bottom_dimiss, "field 'ivBottomDimiss'", ImageView.class);
    viewIvBottomDimiss = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once; the handler tells the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field named rlView is bound to the RecyclerView with id rvSelectSpec; the field name and
    // the id differ.
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rvSelectSpec, "field 'rlView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_buy, "field 'ivAddBuy' and method 'onViewClicked'");
    target.ivAddBuy = Utils.castView(view, R.id.iv_add_buy, "field 'ivAddBuy'", ImageView.class);
    viewIvAddBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddBuyNumber = Utils.findRequiredViewAsType(source, R.id.et_add_buy_number, "field 'etAddBuyNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_reduce_buy, "field 'ivReduceBuy' and method 'onViewClicked'");
    target.ivReduceBuy = Utils.castView(view, R.id.iv_reduce_buy, "field 'ivReduceBuy'", ImageView.class);
    viewIvReduceBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSelectSpecDialogNumber = Utils.findRequiredViewAsType(source, R.id.rlSelectSpecDialogNumber, "field 'rlSelectSpecDialogNumber'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAddToShopCart, "field 'tvAddToShopCart' and method 'onViewClicked'");
    target.tvAddToShopCart = Utils.castView(view, R.id.tvAddToShopCart, "field 'tvAddToShopCart'", TextView.class);
    viewTvAddToShopCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuyImmediately, "field 'tvBuyImmediately' and method 'onViewClicked'");
    target.tvBuyImmediately = Utils.castView(view, R.id.tvBuyImmediately, "field 'tvBuyImmediately'", TextView.class);
    viewTvBuyImmediately = view;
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
    // Copies the target to a local and clears the field first, so a second unbind call fails fast
    // at the check below instead of running again.
    CommodityDetailsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the views' references to the dialog, which each anonymous
    // listener holds by capturing target.
    viewIvBottomDimiss.setOnClickListener(null);
    viewIvBottomDimiss = null;
    viewIvAddBuy.setOnClickListener(null);
    viewIvAddBuy = null;
    viewIvReduceBuy.setOnClickListener(null);
    viewIvReduceBuy = null;
    viewTvAddToShopCart.setOnClickListener(null);
    viewTvAddToShopCart = null;
    viewTvBuyImmediately.setOnClickListener(null);
    viewTvBuyImmediately = null;
  }
}
