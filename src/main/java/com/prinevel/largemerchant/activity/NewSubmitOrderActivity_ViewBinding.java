/*
 * Binds the order-submission screen's views into the fields of a NewSubmitOrderActivity. Clicks on
 * eleven of them (return, reload, address row, submit, change order, the invoicing choices and the
 * paper and electronic invoice rows) go to one onViewClicked method. The constructor looks up each
 * view under a root, casts it to the field's declared type and, for clickable views, keeps the
 * view privately and attaches a debouncing listener. unbind, called once, nulls the activity's
 * fields, then detaches the listeners through the private click-view fields.
 */
package com.prinevel.largemerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.widget.view.listview.NestedExpandaleListView;

public class NewSubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Null here is the marker unbind uses to reject a second call.
   */
  private NewSubmitOrderActivity target;

  /**
   * One field per view that gets a listener below, eleven in all. unbind needs them to detach
   * listeners because it has already nulled the matching activity fields, so adding a clickable
   * view means adding a field here and a clearing pair in unbind.
   */
  private View ivReturnClickView;
  private View btnReloadClickView;
  private View rlAddressClickView;
  private View tvSubmitOrderClickView;
  private View tvChangeOrderClickView;
  private View ivNoInvoicingClickView;
  private View ivInvoicingClickView;
  private View tvXsClickView;
  private View tvXxClickView;
  private View llPaperInvoiceClickView;
  private View llElectronicInvoiceClickView;

  @UiThread
  public NewSubmitOrderActivity_ViewBinding(NewSubmitOrderActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // Otherwise each required lookup throws an IllegalStateException naming the missing field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSubmitOrderActivity_ViewBinding(final NewSubmitOrderActivity activity, View source) {
    // Set first, so the target is recorded before any lookup runs.
    this.target = activity;

    View view;
    // Each required lookup throws if the id is missing under source, and each cast throws if the
    // element's class differs from the one given. Layout mismatches therefore surface while the
    // activity is being bound.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    activity.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    ivReturnClickView = view;
    // Butter Knife's debouncing listener ignores clicks while its shared gate is closed, and
    // reopens the gate on a later main-thread pass. Two fast taps, even on two different bound
    // views, produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same method with the clicked view, so
        // onViewClicked must switch on the view's id to tell submit, reload, address and invoice
        // clicks apart.
        activity.onViewClicked(p0);
      }
    });
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    activity.ivNoGoods = Utils.findRequiredViewAsType(source, R.id.ivNoGoods, "field 'ivNoGoods'", ImageView.class);
    activity.tvNoGoods = Utils.findRequiredViewAsType(source, R.id.tvNoGoods, "field 'tvNoGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnReload, "field 'btnReload' and method 'onViewClicked'");
    activity.btnReload = Utils.castView(view, R.id.btnReload, "field 'btnReload'", Button.class);
    btnReloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.rlNoNet = Utils.findRequiredViewAsType(source, R.id.rlNoNet, "field 'rlNoNet'", RelativeLayout.class);
    activity.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    activity.tvAddressState = Utils.findRequiredViewAsType(source, R.id.tvAddressState, "field 'tvAddressState'", TextView.class);
    activity.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tvAddressName, "field 'tvAddressName'", TextView.class);
    activity.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tvAddressPhone, "field 'tvAddressPhone'", TextView.class);
    activity.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    activity.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    activity.rlAddressContent = Utils.findRequiredViewAsType(source, R.id.rlAddressContent, "field 'rlAddressContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlAddress, "field 'rlAddress' and method 'onViewClicked'");
    // The whole RelativeLayout row is the click target, not just a child view, so a tap anywhere
    // in rlAddress reaches onViewClicked.
    activity.rlAddress = Utils.castView(view, R.id.rlAddress, "field 'rlAddress'", RelativeLayout.class);
    rlAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // The element must be this custom NestedExpandaleListView class, or a subclass of it, or
    // castView throws.
    activity.explv = Utils.findRequiredViewAsType(source, R.id.explv, "field 'explv'", NestedExpandaleListView.class);
    activity.slContent = Utils.findRequiredViewAsType(source, R.id.slContent, "field 'slContent'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmitOrder, "field 'tvSubmitOrder' and method 'onViewClicked'");
    activity.tvSubmitOrder = Utils.castView(view, R.id.tvSubmitOrder, "field 'tvSubmitOrder'", TextView.class);
    tvSubmitOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeOrder, "field 'tvChangeOrder' and method 'onViewClicked'");
    activity.tvChangeOrder = Utils.castView(view, R.id.tvChangeOrder, "field 'tvChangeOrder'", TextView.class);
    tvChangeOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    activity.tvTotalPriceDot = Utils.findRequiredViewAsType(source, R.id.tvTotalPriceDot, "field 'tvTotalPriceDot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_NoInvoicing, "field 'ivNoInvoicing' and method 'onViewClicked'");
    activity.ivNoInvoicing = Utils.castView(view, R.id.iv_NoInvoicing, "field 'ivNoInvoicing'", ImageView.class);
    ivNoInvoicingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Invoicing, "field 'ivInvoicing' and method 'onViewClicked'");
    activity.ivInvoicing = Utils.castView(view, R.id.iv_Invoicing, "field 'ivInvoicing'", ImageView.class);
    ivInvoicingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.llTransportationType = Utils.findRequiredViewAsType(source, R.id.ll_Transportation_type, "field 'llTransportationType'", LinearLayout.class);
    activity.tvPaperInvoice = Utils.findRequiredViewAsType(source, R.id.tv_PaperInvoice, "field 'tvPaperInvoice'", TextView.class);
    activity.tvElectronicInvoice = Utils.findRequiredViewAsType(source, R.id.tv_electronicInvoice, "field 'tvElectronicInvoice'", TextView.class);
    activity.rlInvoiceType = Utils.findRequiredViewAsType(source, R.id.rl_InvoiceType, "field 'rlInvoiceType'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xs, "field 'tvXs' and method 'onViewClicked'");
    // Cast to ImageView despite the tv prefix, so the tv_xs element must be an ImageView. The same
    // holds for tv_xx below.
    activity.tvXs = Utils.castView(view, R.id.tv_xs, "field 'tvXs'", ImageView.class);
    tvXsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xx, "field 'tvXx' and method 'onViewClicked'");
    activity.tvXx = Utils.castView(view, R.id.tv_xx, "field 'tvXx'", ImageView.class);
    tvXxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.inSelectInvoice = Utils.findRequiredViewAsType(source, R.id.in_select_invoice, "field 'inSelectInvoice'", LinearLayout.class);
    activity.ivPaperInvoice = Utils.findRequiredViewAsType(source, R.id.iv_PaperInvoice, "field 'ivPaperInvoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_PaperInvoice, "field 'llPaperInvoice' and method 'onViewClicked'");
    // Like rlAddress, a whole LinearLayout row is clickable here, with the ImageView inside it
    // bound separately and without a listener.
    activity.llPaperInvoice = Utils.castView(view, R.id.ll_PaperInvoice, "field 'llPaperInvoice'", LinearLayout.class);
    llPaperInvoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.ivElectronicInvoice = Utils.findRequiredViewAsType(source, R.id.iv_electronicInvoice, "field 'ivElectronicInvoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_electronicInvoice, "field 'llElectronicInvoice' and method 'onViewClicked'");
    activity.llElectronicInvoice = Utils.castView(view, R.id.ll_electronicInvoice, "field 'llElectronicInvoice'", LinearLayout.class);
    llElectronicInvoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any widget type satisfies this id; the lookup still
    // throws if the id is absent.
    activity.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    activity.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_Postage, "field 'tvPostage'", TextView.class);
    activity.RlXs = Utils.findRequiredViewAsType(source, R.id.Rl_xs, "field 'RlXs'", RelativeLayout.class);
    activity.llInvoiceDescription = Utils.findRequiredViewAsType(source, R.id.ll_InvoiceDescription, "field 'llInvoiceDescription'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSubmitOrderActivity target = this.target;
    // Throws on a second call because the marker below is already null, so unbind must run exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a retry after a failure further down is still rejected.
    this.target = null;

    // Nulls the 38 activity fields assigned in the constructor, in the same order. A new binding
    // must be matched by a reset here, or the activity keeps its view reference after unbinding.
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivNoGoods = null;
    target.tvNoGoods = null;
    target.btnReload = null;
    target.rlNoNet = null;
    target.rlEmpty = null;
    target.tvAddressState = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.ivArrow = null;
    target.tvAddress = null;
    target.rlAddressContent = null;
    target.rlAddress = null;
    target.explv = null;
    target.slContent = null;
    target.tvSubmitOrder = null;
    target.tvChangeOrder = null;
    target.tvTotalPrice = null;
    target.tvTotalPriceDot = null;
    target.ivNoInvoicing = null;
    target.ivInvoicing = null;
    target.llTransportationType = null;
    target.tvPaperInvoice = null;
    target.tvElectronicInvoice = null;
    target.rlInvoiceType = null;
    target.tvXs = null;
    target.tvXx = null;
    target.inSelectInvoice = null;
    target.ivPaperInvoice = null;
    target.llPaperInvoice = null;
    target.ivElectronicInvoice = null;
    target.llElectronicInvoice = null;
    target.viewLine = null;
    target.tvPostage = null;
    target.RlXs = null;
    target.llInvoiceDescription = null;

    // Detaching each listener releases the anonymous class that captures the activity. The field
    // is nulled afterwards so this binding drops the view as well.
    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
    btnReloadClickView.setOnClickListener(null);
    btnReloadClickView = null;
    rlAddressClickView.setOnClickListener(null);
    rlAddressClickView = null;
    tvSubmitOrderClickView.setOnClickListener(null);
    tvSubmitOrderClickView = null;
    tvChangeOrderClickView.setOnClickListener(null);
    tvChangeOrderClickView = null;
    ivNoInvoicingClickView.setOnClickListener(null);
    ivNoInvoicingClickView = null;
    ivInvoicingClickView.setOnClickListener(null);
    ivInvoicingClickView = null;
    tvXsClickView.setOnClickListener(null);
    tvXsClickView = null;
    tvXxClickView.setOnClickListener(null);
    tvXxClickView = null;
    llPaperInvoiceClickView.setOnClickListener(null);
    llPaperInvoiceClickView = null;
    llElectronicInvoiceClickView.setOnClickListener(null);
    llElectronicInvoiceClickView = null;
  }
}
