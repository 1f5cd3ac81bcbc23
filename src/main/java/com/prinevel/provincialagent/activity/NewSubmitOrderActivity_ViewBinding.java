/*
 * Binds the views of NewSubmitOrderActivity's layout to the activity's fields and sends clicks on
 * five of them to the activity's onViewClicked, using the Butter Knife Unbinder pattern. The
 * constructor finds each view by id under a root view and fails if the view is missing or has the
 * wrong type. The clickable views are also kept in this binding's own fields, so unbind can remove
 * their listeners. unbind may run only once: it clears the activity's fields and then detaches the
 * listeners.
 */
package com.prinevel.provincialagent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private NewSubmitOrderActivity target;

  /**
   * This field and the four like it keep the views that have click listeners, so unbind can still
   * reach them after the target's fields are cleared.
   */
  private View viewIvReturn;

  private View viewBtnReload;

  private View viewRlAddress;

  private View viewTvSubmitOrder;

  private View viewTvChangeOrder;

  @UiThread
  public NewSubmitOrderActivity_ViewBinding(NewSubmitOrderActivity target) {
    // With no root given, the window's decor view is used, so any id in the whole activity window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSubmitOrderActivity_ViewBinding(final NewSubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string ends up in the exception message when the id is missing, and it names
    // both the field and the click method that need the view.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    // castView checks that the view found is an ImageView and throws with the same description if
    // it is not.
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    viewIvReturn = view;
    // All five clickable views call the same onViewClicked and pass the clicked view, so the
    // activity branches on the view's id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only to a field, with no listener, are looked up and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivNoGoods = Utils.findRequiredViewAsType(source, R.id.ivNoGoods, "field 'ivNoGoods'", ImageView.class);
    target.tvNoGoods = Utils.findRequiredViewAsType(source, R.id.tvNoGoods, "field 'tvNoGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnReload, "field 'btnReload' and method 'onViewClicked'");
    target.btnReload = Utils.castView(view, R.id.btnReload, "field 'btnReload'", Button.class);
    viewBtnReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNoNet = Utils.findRequiredViewAsType(source, R.id.rlNoNet, "field 'rlNoNet'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvAddressState = Utils.findRequiredViewAsType(source, R.id.tvAddressState, "field 'tvAddressState'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tvAddressName, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tvAddressPhone, "field 'tvAddressPhone'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.rlAddressContent = Utils.findRequiredViewAsType(source, R.id.rlAddressContent, "field 'rlAddressContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlAddress, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rlAddress, "field 'rlAddress'", RelativeLayout.class);
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.explv = Utils.findRequiredViewAsType(source, R.id.explv, "field 'explv'", NestedExpandaleListView.class);
    target.slContent = Utils.findRequiredViewAsType(source, R.id.slContent, "field 'slContent'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmitOrder, "field 'tvSubmitOrder' and method 'onViewClicked'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tvSubmitOrder, "field 'tvSubmitOrder'", TextView.class);
    viewTvSubmitOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeOrder, "field 'tvChangeOrder' and method 'onViewClicked'");
    target.tvChangeOrder = Utils.castView(view, R.id.tvChangeOrder, "field 'tvChangeOrder'", TextView.class);
    viewTvChangeOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalPriceDot = Utils.findRequiredViewAsType(source, R.id.tvTotalPriceDot, "field 'tvTotalPriceDot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and nulled before its fields are cleared, so the binding is
    // marked as spent even if a later step fails.
    NewSubmitOrderActivity target = this.target;
    // Calling unbind a second time throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Each listener is an anonymous class that holds the activity, so removing it stops the views
    // from keeping the activity reachable.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
    viewBtnReload.setOnClickListener(null);
    viewBtnReload = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewTvSubmitOrder.setOnClickListener(null);
    viewTvSubmitOrder = null;
    viewTvChangeOrder.setOnClickListener(null);
    viewTvChangeOrder = null;
  }
}
