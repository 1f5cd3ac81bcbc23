/*
 * Connects AddressManagementActivity's fields to the views of its layout by id and sends clicks on
 * the return arrow and the right-hand text to its onViewClicked. The constructor fills the five
 * fields and attaches the click listeners. unbind clears those fields, removes the listeners, and
 * refuses to run a second time.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressManagementActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null then marks the bindings as cleared.
   */
  private AddressManagementActivity target;

  /**
   * The views that got click listeners are kept so unbind can remove those listeners.
   */
  private View view2131297267;

  private View view2131298972;

  @UiThread
  public AddressManagementActivity_ViewBinding(AddressManagementActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManagementActivity_ViewBinding(final AddressManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    view2131297267 = view;
    // A debouncing listener ignores rapid repeat clicks, so one fast double tap can't run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    view2131298972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and list are looked up and cast in one step because no click handler is
    // attached to them.
    target.addressManagementSrl = Utils.findRequiredViewAsType(source, R.id.addressManagementSrl, "field 'addressManagementSrl'", SmartRefreshLayout.class);
    target.addressManagementRv = Utils.findRequiredViewAsType(source, R.id.addressManagementRv, "field 'addressManagementRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagementActivity target = this.target;
    // Calling unbind a second time throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.addressManagementSrl = null;
    target.addressManagementRv = null;

    // The listeners are removed so the views no longer hold references back to the activity.
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131298972.setOnClickListener(null);
    view2131298972 = null;
  }
}
