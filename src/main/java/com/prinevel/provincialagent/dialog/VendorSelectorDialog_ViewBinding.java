/*
 * Binds the dialog's views and click handlers once its layout is set, and clears them again. The
 * cancel, confirm and outer-container views each get a debouncing listener that forwards to
 * onViewClicked, which tells them apart by view id. The other five views are only assigned to
 * fields. The clickable views are kept in fields so unbind can detach their listeners. unbind may
 * run once.
 */
package com.prinevel.provincialagent.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class VendorSelectorDialog_ViewBinding implements Unbinder {
  private VendorSelectorDialog target;

  private View cancelTvView;
  private View confirmTvView;
  private View layContainerView;

  @UiThread
  public VendorSelectorDialog_ViewBinding(VendorSelectorDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VendorSelectorDialog_ViewBinding(final VendorSelectorDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap on confirm reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelectedAdress = Utils.findRequiredViewAsType(source, R.id.tv_selected_adress, "field 'tvSelectedAdress'", TextView.class);
    target.tvSelectedAdressCity = Utils.findRequiredViewAsType(source, R.id.tv_selected_adress_city, "field 'tvSelectedAdressCity'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_container, "field 'layContainer' and method 'onViewClicked'");
    target.layContainer = Utils.castView(view, R.id.lay_container, "field 'layContainer'", LinearLayout.class);
    layContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerViewSupplier = Utils.findRequiredViewAsType(source, R.id.recyclerView_supplier, "field 'recyclerViewSupplier'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorSelectorDialog target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTv = null;
    target.confirmTv = null;
    target.tvSelectedAdress = null;
    target.tvSelectedAdressCity = null;
    target.tvChoose = null;
    target.llSelect = null;
    target.layContainer = null;
    target.recyclerViewSupplier = null;

    // Removing the listeners stops these views from keeping a reference to the dialog after
    // unbinding.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    layContainerView.setOnClickListener(null);
    layContainerView = null;
  }
}
