/*
 * Binds StoreRoomFragment's annotated fields to views found under the given root view, and routes
 * clicks on the settlement row, the select-all checkbox and its label to onViewClicked. The
 * constructor does all the binding. unbind reverses it by nulling the fragment's view fields and
 * removing the three click listeners. A second call to unbind throws, because the target reference
 * is cleared the first time.
 */
package com.prinevel.store.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreRoomFragment_ViewBinding implements Unbinder {
  private StoreRoomFragment target;

  /**
   * The settlement row, kept so unbind can detach its click listener; the next two fields hold the
   * checkbox and the select-all label for the same reason.
   */
  private View view2131298396;

  private View view2131296656;

  private View view2131298919;

  @UiThread
  public StoreRoomFragment_ViewBinding(final StoreRoomFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws an IllegalStateException naming this field and method if the layout has
    // no view with this id.
    view = Utils.findRequiredView(source, R.id.rlSettlementOrDelet, "field 'rlSettlementOrDelet' and method 'onViewClicked'");
    target.rlSettlementOrDelet = Utils.castView(view, R.id.rlSettlementOrDelet, "field 'rlSettlementOrDelet'", RelativeLayout.class);
    view2131298396 = view;
    // Butter Knife's debouncing listener ignores a repeat click until the main thread has handled
    // the previous one, so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound by type only and get no click handling.
    target.tvSettlementOrDelete = Utils.findRequiredViewAsType(source, R.id.tvSettlementOrDelete, "field 'tvSettlementOrDelete'", TextView.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'tvTotalNumber'", TextView.class);
    target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.llTotalPrice, "field 'llTotalPrice'", LinearLayout.class);
    target.rlSRL = Utils.findRequiredViewAsType(source, R.id.rlSRL, "field 'rlSRL'", RelativeLayout.class);
    target.goodsBtmLayoutRl = Utils.findRequiredViewAsType(source, R.id.goodsBtmLayoutRl, "field 'goodsBtmLayoutRl'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    target.goodsStoreRoomSrl = Utils.findRequiredViewAsType(source, R.id.goodsStoreRoomSrl, "field 'goodsStoreRoomSrl'", SmartRefreshLayout.class);
    target.goodsStoreRoomRv = Utils.findRequiredViewAsType(source, R.id.goodsStoreRoomRv, "field 'goodsStoreRoomRv'", RecyclerView.class);
    // This id comes from com.xyz.step.R, matching the @BindView on checkbox; the other ids come
    // from com.prinevel.order.R.
    view = Utils.findRequiredView(source, com.xyz.step.R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = Utils.castView(view, com.xyz.step.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text label is bound both to tv_all_select and to the same click handler, which toggles
    // the checkbox itself.
    view = Utils.findRequiredView(source, R.id.tvAllSelect, "field 'tv_all_select' and method 'onViewClicked'");
    target.tv_all_select = Utils.castView(view, R.id.tvAllSelect, "field 'tv_all_select'", TextView.class);
    view2131298919 = view;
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
    StoreRoomFragment target = this.target;
    // Guards against unbinding twice; target is cleared before the fields so a repeated call
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to views so they are not held after unbinding.
    target.rlSettlementOrDelet = null;
    target.tvSettlementOrDelete = null;
    target.tvTotalNumber = null;
    target.llTotalPrice = null;
    target.rlSRL = null;
    target.goodsBtmLayoutRl = null;
    target.rlEmpty = null;
    target.goodsStoreRoomSrl = null;
    target.goodsStoreRoomRv = null;
    target.checkbox = null;
    target.tv_all_select = null;

    // Removes each listener before dropping the view reference, so later clicks no longer reach
    // the fragment.
    view2131298396.setOnClickListener(null);
    view2131298396 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131298919.setOnClickListener(null);
    view2131298919 = null;
  }
}
