/*
 * Connects the fragment's view fields to the layout's views and sends taps on three of them to the
 * fragment's onViewClicked. The constructor looks up each view inside the given root, checks and
 * casts its type, and assigns it to the matching field of the fragment. The three clickable views
 * are also kept in fields of this class so their listeners can be removed later. unbind clears the
 * fragment's fields and those listeners, and may run only once per binding.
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

public class GoodsMmChildFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private GoodsMmChildFragment target;

  /**
   * The three clickable views are held here only so unbind can detach their listeners.
   */
  private View view2131296656;

  private View view2131298919;

  private View view2131298396;

  @UiThread
  public GoodsMmChildFragment_ViewBinding(final GoodsMmChildFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view is missing; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.rlSettlementOrDelet, "field 'rlSettlementOrDelet' and method 'onViewClicked'");
    target.rlSettlementOrDelet = Utils.castView(view, R.id.rlSettlementOrDelet, "field 'rlSettlementOrDelet'", RelativeLayout.class);
    view2131298396 = view;
    // A DebouncingOnClickListener filters repeated taps that arrive together before forwarding one
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type cast in one step for views that need no
    // listener.
    target.tvSettlementOrDelete = Utils.findRequiredViewAsType(source, R.id.tvSettlementOrDelete, "field 'tvSettlementOrDelete'", TextView.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'tvTotalNumber'", TextView.class);
    target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.llTotalPrice, "field 'llTotalPrice'", LinearLayout.class);
    target.rl_shop_cart = Utils.findRequiredViewAsType(source, R.id.rlShopCart, "field 'rl_shop_cart'", RelativeLayout.class);
    target.goodsBtmLayoutRl = Utils.findRequiredViewAsType(source, R.id.goodsBtmLayoutRl, "field 'goodsBtmLayoutRl'", RelativeLayout.class);
    target.rl_cart_empty = Utils.findRequiredViewAsType(source, R.id.rlCartEmpty, "field 'rl_cart_empty'", RelativeLayout.class);
    target.goods_mm_srl = Utils.findRequiredViewAsType(source, R.id.goods_mm_srl, "field 'goods_mm_srl'", SmartRefreshLayout.class);
    target.goods_mm_rv = Utils.findRequiredViewAsType(source, R.id.goods_mm_rv, "field 'goods_mm_rv'", RecyclerView.class);
    // Looked up through com.xyz.step.R, as the fragment's @BindView for checkbox is; the other
    // views use com.prinevel.order.R.
    view = Utils.findRequiredView(source, com.xyz.step.R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = Utils.castView(view, com.xyz.step.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllSelect, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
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
    GoodsMmChildFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so it no longer holds the layout's views after
    // unbinding.
    target.rlSettlementOrDelet = null;
    target.tvSettlementOrDelete = null;
    target.tvTotalNumber = null;
    target.llTotalPrice = null;
    target.rl_shop_cart = null;
    target.goodsBtmLayoutRl = null;
    target.rl_cart_empty = null;
    target.goods_mm_srl = null;
    target.goods_mm_rv = null;
    target.checkbox = null;
    target.tvAllSelect = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling the
    // fragment.
    view2131298396.setOnClickListener(null);
    view2131298396 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131298919.setOnClickListener(null);
    view2131298919 = null;
  }
}
