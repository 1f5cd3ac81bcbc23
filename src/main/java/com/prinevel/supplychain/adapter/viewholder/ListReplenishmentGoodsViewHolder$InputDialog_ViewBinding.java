/*
 * Looks up the dialog's quantity field and its close and confirm views, stores them on the
 * InputDialog, and sends clicks on both buttons to the dialog's onViewClicked. unbind reverses
 * this and may run only once per binding.
 */
package com.prinevel.supplychain.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class ListReplenishmentGoodsViewHolder$InputDialog_ViewBinding implements Unbinder {
  private ListReplenishmentGoodsViewHolder.InputDialog target;

  private View tvCloseView;

  private View tvDetermineView;

  @UiThread
  public ListReplenishmentGoodsViewHolder$InputDialog_ViewBinding(
      ListReplenishmentGoodsViewHolder.InputDialog target) {
    // The one-argument form searches the dialog window's decor view, so it works only after
    // setContentView has given the window its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListReplenishmentGoodsViewHolder$InputDialog_ViewBinding(
      final ListReplenishmentGoodsViewHolder.InputDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a wrong layout fails here
    // when binding rather than later with a null field.
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    tvDetermineView = view;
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
    ListReplenishmentGoodsViewHolder.InputDialog target = this.target;
    // target is set to null below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etText = null;
    target.tvClose = null;
    target.tvDetermine = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
  }
}
