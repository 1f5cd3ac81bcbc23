/*
 * Connects the view fields of GroupOrderAdpter.ViewHolder to the child views of one inflated order
 * row, and later releases them. The constructor fills every field from the row's view tree by id.
 * unbind clears the fields and the stored holder. Binding therefore comes before unbind, and
 * unbind may succeed only once per instance.
 */
package com.prinevel.lovespellgroup.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.lid.lib.LabelImageView;

/**
 * Implements Unbinder, whose single unbind call drops every view reference this constructor
 * assigned.
 */
public class GroupOrderAdpter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated. It is kept so unbind can reach its fields, and unbind sets it to null
   * to mark the bindings as cleared.
   */
  private GroupOrderAdpter.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup searches the source view tree for the id and casts the
   * result to the given class. The quoted field description goes into the exception thrown when
   * the view is absent or has another type, so a layout lacking any of these ids fails here rather
   * than on first use.
   */
  @UiThread
  public GroupOrderAdpter$ViewHolder_ViewBinding(GroupOrderAdpter.ViewHolder target, View source) {
    this.target = target;

    target.rlFunction = Utils.findRequiredViewAsType(source, R.id.rl_function, "field 'rlFunction'", RelativeLayout.class);
    target.llItemOrder = Utils.findRequiredViewAsType(source, R.id.ll_item_order, "field 'llItemOrder'", LinearLayout.class);
    target.tvOrderMunber = Utils.findRequiredViewAsType(source, R.id.tv_order_munber, "field 'tvOrderMunber'", TextView.class);
    // This view is a LabelImageView rather than a plain ImageView, so the ivImgUrl id in the
    // layout must belong to a view of that type.
    target.ivImgUrl = Utils.findRequiredViewAsType(source, R.id.ivImgUrl, "field 'ivImgUrl'", LabelImageView.class);
    target.tvBuyerPay = Utils.findRequiredViewAsType(source, R.id.tv_buyer_pay, "field 'tvBuyerPay'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductItemSpecifics = Utils.findRequiredViewAsType(source, R.id.tv_product_itemSpecifics, "field 'tvProductItemSpecifics'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvBond = Utils.findRequiredViewAsType(source, R.id.tv_bond, "field 'tvBond'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvStayPayOrder = Utils.findRequiredViewAsType(source, R.id.tv_stay_pay_order, "field 'tvStayPayOrder'", TextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.tvSurplusDay = Utils.findRequiredViewAsType(source, R.id.tv_surplus_day, "field 'tvSurplusDay'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHours1 = Utils.findRequiredViewAsType(source, R.id.tv_hours_1, "field 'tvHours1'", TextView.class);
    target.tvHours2 = Utils.findRequiredViewAsType(source, R.id.tv_hours_2, "field 'tvHours2'", TextView.class);
    target.tvMinutes1 = Utils.findRequiredViewAsType(source, R.id.tv_minutes_1, "field 'tvMinutes1'", TextView.class);
    target.tvMinutes2 = Utils.findRequiredViewAsType(source, R.id.tv_minutes_2, "field 'tvMinutes2'", TextView.class);
    target.tvSecond1 = Utils.findRequiredViewAsType(source, R.id.tv_second_1, "field 'tvSecond1'", TextView.class);
    target.tvSecond2 = Utils.findRequiredViewAsType(source, R.id.tv_second_2, "field 'tvSecond2'", TextView.class);
    target.llTimeStamp = Utils.findRequiredViewAsType(source, R.id.ll_time_stamp, "field 'llTimeStamp'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupOrderAdpter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call is caught by the check above.
    this.target = null;

    target.rlFunction = null;
    target.llItemOrder = null;
    target.tvOrderMunber = null;
    target.ivImgUrl = null;
    target.tvBuyerPay = null;
    target.tvProductName = null;
    target.tvProductItemSpecifics = null;
    target.tvPrice = null;
    target.tvAllNum = null;
    target.tvAllPrice = null;
    target.tvBond = null;
    target.tvPayMoney = null;
    target.tvStayPayOrder = null;
    target.tvCancelOrder = null;
    target.tvSurplusDay = null;
    target.tvDay = null;
    target.tvHours1 = null;
    target.tvHours2 = null;
    target.tvMinutes1 = null;
    target.tvMinutes2 = null;
    target.tvSecond1 = null;
    target.tvSecond2 = null;
    target.llTimeStamp = null;
  }
}
