/*
 * Binds the commodity details dialog's views to the dialog's fields and sends clicks on five of
 * them to the dialog's single onViewClicked method. The constructor looks up each id under a root
 * view, checks its type and stores it on the target. For each clickable view it also keeps a
 * private View reference so that unbind can later remove the listener. unbind can run only once:
 * it nulls the target's fields and detaches every listener, and a second call throws.
 */
package com.prinevel.supplychain.dialog;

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
   * Non-null from construction until unbind. Setting it to null is how unbind detects an earlier
   * call.
   */
  private CommodityDetailsDialog target;

  /**
   * Untyped handles to the five clickable views, held only so unbind can call
   * setOnClickListener(null) on each. The typed copies on the target are nulled first.
   */
  private View ivBottomDimissView;
  private View ivAddBuyView;
  private View ivReduceBuyView;
  private View tvAddToShopCartView;
  private View tvBuyImmediatelyView;

  @UiThread
  public CommodityDetailsDialog_ViewBinding(CommodityDetailsDialog target) {
    // Searches from the dialog window's decor view. The dialog's content must already be set when
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailsDialog_ViewBinding(final CommodityDetailsDialog target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a click listener.
    View view;
    target.ivSelectImageUrl = Utils.findRequiredViewAsType(source, R.id.iv_select_ImageUrl, "field 'ivSelectImageUrl'", ImageView.class);
    target.tvSelectSpecPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_spec_price, "field 'tvSelectSpecPrice'", TextView.class);
    target.tvSelectedSpec = Utils.findRequiredViewAsType(source, R.id.tv_selected_spec, "field 'tvSelectedSpec'", TextView.class);
    target.selectSpecStockCount = Utils.findRequiredViewAsType(source, R.id.selectSpecStockCount, "field 'selectSpecStockCount'", TextView.class);
    // The description names both the field and the method. ButterKnife puts it in the exception it
    // throws when this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_bottom_dimiss, "field 'ivBottomDimiss' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws if the layout declares
    // another type.
    target.ivBottomDimiss = Utils.castView(view, R.id.iv_bottom_dimiss, "field 'ivBottomDimiss'", ImageView.class);
    ivBottomDimissView = view;
    // All five listeners forward to the same target method, so that method must tell the views
    // apart by id. The debouncing base class drops a repeated click that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView with id rvSelectSpec is stored in the field named rlView. The id and the
    // field name differ.
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rvSelectSpec, "field 'rlView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_buy, "field 'ivAddBuy' and method 'onViewClicked'");
    target.ivAddBuy = Utils.castView(view, R.id.iv_add_buy, "field 'ivAddBuy'", ImageView.class);
    ivAddBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddBuyNumber = Utils.findRequiredViewAsType(source, R.id.et_add_buy_number, "field 'etAddBuyNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_reduce_buy, "field 'ivReduceBuy' and method 'onViewClicked'");
    target.ivReduceBuy = Utils.castView(view, R.id.iv_reduce_buy, "field 'ivReduceBuy'", ImageView.class);
    ivReduceBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSelectSpecDialogNumber = Utils.findRequiredViewAsType(source, R.id.rlSelectSpecDialogNumber, "field 'rlSelectSpecDialogNumber'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAddToShopCart, "field 'tvAddToShopCart' and method 'onViewClicked'");
    target.tvAddToShopCart = Utils.castView(view, R.id.tvAddToShopCart, "field 'tvAddToShopCart'", TextView.class);
    tvAddToShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuyImmediately, "field 'tvBuyImmediately' and method 'onViewClicked'");
    target.tvBuyImmediately = Utils.castView(view, R.id.tvBuyImmediately, "field 'tvBuyImmediately'", TextView.class);
    tvBuyImmediatelyView = view;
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
    CommodityDetailsDialog target = this.target;
    // Throws on a second call instead of failing later on the nulled fields.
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

    // Each anonymous listener captures the final target, so removing the listeners stops the views
    // from keeping the dialog reachable.
    ivBottomDimissView.setOnClickListener(null);
    ivBottomDimissView = null;
    ivAddBuyView.setOnClickListener(null);
    ivAddBuyView = null;
    ivReduceBuyView.setOnClickListener(null);
    ivReduceBuyView = null;
    tvAddToShopCartView.setOnClickListener(null);
    tvAddToShopCartView = null;
    tvBuyImmediatelyView.setOnClickListener(null);
    tvBuyImmediatelyView = null;
  }
}
