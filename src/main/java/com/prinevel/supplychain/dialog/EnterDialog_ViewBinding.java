/*
 * Binds the entry dialog's four clickable views to its fields and routes every click to the
 * dialog's onViewClicked method. Each view gets three things in the constructor: a required
 * lookup, a type-checked cast and a debounced listener. A private reference to each view lets
 * unbind detach its listener. unbind nulls the target's fields and the listeners exactly once and
 * throws if called a second time.
 */
package com.prinevel.supplychain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class EnterDialog_ViewBinding implements Unbinder {
  private EnterDialog target;

  /**
   * One handle per clickable view. These four are cleared only in unbind, after their listeners
   * are removed.
   */
  private View ivPersonalView;
  private View ivEnterpriseView;
  private View tvNoEntryView;
  private View tvSettlementView;

  @UiThread
  public EnterDialog_ViewBinding(EnterDialog target) {
    // Delegates with the window's decor view as the root. The dialog's content must be set first,
    // or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterDialog_ViewBinding(final EnterDialog target, View source) {
    this.target = target;

    View view;
    // The description string is what ButterKnife puts in its error when iv_personal is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_personal, "field 'ivPersonal' and method 'onViewClicked'");
    target.ivPersonal = Utils.castView(view, R.id.iv_personal, "field 'ivPersonal'", ImageView.class);
    ivPersonalView = view;
    // All four listeners call the same method, which tells the views apart with a switch on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_enterprise, "field 'ivEnterprise' and method 'onViewClicked'");
    target.ivEnterprise = Utils.castView(view, R.id.iv_enterprise, "field 'ivEnterprise'", ImageView.class);
    ivEnterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_NoEntry, "field 'tvNoEntry' and method 'onViewClicked'");
    target.tvNoEntry = Utils.castView(view, R.id.tv_NoEntry, "field 'tvNoEntry'", TextView.class);
    tvNoEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_Settlement, "field 'tvSettlement'", TextView.class);
    tvSettlementView = view;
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
    EnterDialog target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPersonal = null;
    target.ivEnterprise = null;
    target.tvNoEntry = null;
    target.tvSettlement = null;

    // Listeners are removed after the fields are nulled. Each anonymous listener holds the dialog,
    // and clearing them stops the views from keeping it reachable.
    ivPersonalView.setOnClickListener(null);
    ivPersonalView = null;
    ivEnterpriseView.setOnClickListener(null);
    ivEnterpriseView = null;
    tvNoEntryView.setOnClickListener(null);
    tvNoEntryView = null;
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
  }
}
