/*
 * Implements ButterKnife's Unbinder for ConfirmOrderActivity. The constructor looks up each view
 * by id in the source view, assigns most of them to the activity's fields, and routes clicks on
 * ten of them to the single handler onViewClicked(View). Each clickable view is also kept in a
 * private field of this class so that unbind can remove its listener, including the four views
 * that have no field in the activity. Binding needs the content view to exist, and unbind may run
 * only once.
 */
package com.prinevel.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.MyListView;

/**
 * Binds ConfirmOrderActivity's views by id and sends their clicks to its handlers, and clears them on unbind.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private ConfirmOrderActivity target;

  /**
   * Holds the clickable back view only so that unbind can detach its listener; the other view
   * fields below serve the same purpose.
   */
  private View viewiv_back;

  private View viewiv_message;

  private View viewbtn_settlement;

  private View viewbtn_see_logistics;

  private View viewbtn_take_delivery_goods;

  private View viewll_only_two;

  private View viewrl_modify_address;

  private View viewll_invoice_information;

  private View viewll_buy_purpose;

  private View viewll_pay_way;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // The one-argument form searches the activity window's decor view, so it finds any view in the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with the description naming the field and
    // method that needed the view; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewiv_back = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click view calls the same onViewClicked, so the handler receives the clicked view
        // and has to branch on it.
        target.onViewClicked(p0);
      }
    });
    // Views that the activity only reads or writes are bound without a listener and get no field
    // in this class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewiv_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvMoren = Utils.findRequiredViewAsType(source, R.id.tv_moren, "field 'tvMoren'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The list is bound as the project's MyListView type; a view of another class under this id
    // fails the type check.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvYuE = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYuE'", TextView.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
    // The settlement button is bound both as a field and as a click source, like the back and
    // message views above.
    view = Utils.findRequiredView(source, R.id.btn_settlement, "field 'btnSettlement' and method 'onViewClicked'");
    target.btnSettlement = Utils.castView(view, R.id.btn_settlement, "field 'btnSettlement'", Button.class);
    viewbtn_settlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_see_logistics, "field 'btnSeeLogistics' and method 'onViewClicked'");
    // The view is cast to TextView, which the view in the layout must be or extend.
    target.btnSeeLogistics = Utils.castView(view, R.id.btn_see_logistics, "field 'btnSeeLogistics'", TextView.class);
    viewbtn_see_logistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_delivery_goods, "field 'btnTakeDeliveryGoods' and method 'onViewClicked'");
    target.btnTakeDeliveryGoods = Utils.castView(view, R.id.btn_take_delivery_goods, "field 'btnTakeDeliveryGoods'", TextView.class);
    viewbtn_take_delivery_goods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvBuyPurpose = Utils.findRequiredViewAsType(source, R.id.tv_buy_purpose, "field 'tvBuyPurpose'", TextView.class);
    // ll_only_two is bound as a field and as a click source; tv_only_two next to it is bound only
    // as a field.
    view = Utils.findRequiredView(source, R.id.ll_only_two, "field 'llOnlyTwo' and method 'onViewClicked'");
    target.llOnlyTwo = Utils.castView(view, R.id.ll_only_two, "field 'llOnlyTwo'", LinearLayout.class);
    viewll_only_two = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOnlyTwo = Utils.findRequiredViewAsType(source, R.id.tv_only_two, "field 'tvOnlyTwo'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.rlNoaddress = Utils.findRequiredViewAsType(source, R.id.rl_noaddress, "field 'rlNoaddress'", RelativeLayout.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvConfirmOrderType = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_type, "field 'tvConfirmOrderType'", TextView.class);
    target.tvConfirmOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_title, "field 'tvConfirmOrderTitle'", TextView.class);
    target.tvConfirmOrderContext = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_context, "field 'tvConfirmOrderContext'", TextView.class);
    target.tvConfirmOrderYuE = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_yu_e, "field 'tvConfirmOrderYuE'", TextView.class);
    // These two views are bound as plain View, so any view class under these ids is accepted.
    target.mQuzhifu = Utils.findRequiredViewAsType(source, R.id.rl_quzhifu, "field 'mQuzhifu'", View.class);
    target.mTijiaodingdan = Utils.findRequiredViewAsType(source, R.id.rl_tijiaodingdan, "field 'mTijiaodingdan'", View.class);
    // From here on, views are bound only for clicks: the activity has no field for them, so the
    // private field here is the only reference kept.
    view = Utils.findRequiredView(source, R.id.rl_modify_address, "method 'onViewClicked'");
    viewrl_modify_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_information, "method 'onViewClicked'");
    viewll_invoice_information = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_purpose, "method 'onViewClicked'");
    viewll_buy_purpose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last click-only view; after it, every listener is in place and binding is
    // complete.
    view = Utils.findRequiredView(source, R.id.ll_pay_way, "method 'onViewClicked'");
    viewll_pay_way = view;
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
    ConfirmOrderActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are set to null so that it no longer holds the views after unbind;
    // using them afterwards causes a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMessage = null;
    target.tvAddress = null;
    target.tvMoren = null;
    target.tvName = null;
    target.tvPhone = null;
    target.listView = null;
    target.tvAll = null;
    target.tvYuE = null;
    target.etMark = null;
    target.btnSettlement = null;
    target.btnSeeLogistics = null;
    target.btnTakeDeliveryGoods = null;
    target.tvCount = null;
    target.tvBuyPurpose = null;
    target.llOnlyTwo = null;
    target.tvOnlyTwo = null;
    target.frameLayout = null;
    target.tvLine = null;
    target.rlNoaddress = null;
    target.tvAllPrice = null;
    target.tvConfirmOrderType = null;
    target.tvConfirmOrderTitle = null;
    target.tvConfirmOrderContext = null;
    target.tvConfirmOrderYuE = null;
    target.mQuzhifu = null;
    target.mTijiaodingdan = null;

    // Each click view's listener is removed before the reference is dropped, because that listener
    // holds the activity as target.
    viewiv_back.setOnClickListener(null);
    viewiv_back = null;
    viewiv_message.setOnClickListener(null);
    viewiv_message = null;
    viewbtn_settlement.setOnClickListener(null);
    viewbtn_settlement = null;
    viewbtn_see_logistics.setOnClickListener(null);
    viewbtn_see_logistics = null;
    viewbtn_take_delivery_goods.setOnClickListener(null);
    viewbtn_take_delivery_goods = null;
    viewll_only_two.setOnClickListener(null);
    viewll_only_two = null;
    viewrl_modify_address.setOnClickListener(null);
    viewrl_modify_address = null;
    viewll_invoice_information.setOnClickListener(null);
    viewll_invoice_information = null;
    viewll_buy_purpose.setOnClickListener(null);
    viewll_buy_purpose = null;
    // The last of the ten click views; with it, every view stored by the constructor has been
    // released.
    viewll_pay_way.setOnClickListener(null);
    viewll_pay_way = null;
  }
}
