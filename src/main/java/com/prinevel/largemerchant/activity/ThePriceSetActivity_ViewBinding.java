/*
 * The constructor stores twenty-four views of the price-setting screen on the activity, among them
 * a search box, a RecyclerView, a flow layout and the bottom bar. It then sets debounced listeners
 * on eight views, and all of them call onViewClicked(View). unbind() nulls those fields and the
 * target and throws if it is called again. lin_choose is clicked but never kept as a field.
 */
package com.prinevel.largemerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prinevel.areaMerChant.util.DisplayUtil;
import com.prinevel.largemerchant.adapter.AuthorizationDownstreamListAdapter;
import com.prinevel.largemerchant.adapter.ThePriceSetAdapter;
import com.prinevel.largemerchant.model.AuthorizationBean;
import com.prinevel.largemerchant.model.AuthorizationDownstreamListBean;
import com.prinevel.largemerchant.model.DownstreamList;
import com.prinevel.largemerchant.model.DownstreamProductPriceListBean;
import com.prinevel.largemerchant.model.ProductAndSalePriceBean;
import com.prinevel.largemerchant.model.enter.DownstreamPrice;
import com.prinevel.largemerchant.model.enter.DownstreamPriceList;
import com.prinevel.largemerchant.presenter.ThePriceSetPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.CustomFlowLayout;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.util.NewLoginUtil;
import java.util.ArrayList;
import java.util.List;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Binds the views of ThePriceSetActivity and routes its clicks (the form of the other bindings).
 */
public class ThePriceSetActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run.
   */
  private ThePriceSetActivity target;

  /**
   * Main thread only. The source must contain every id below with a matching view type, or Butter
   * Knife's Utils throws IllegalStateException that names the field.
   */
  @UiThread
  public ThePriceSetActivity_ViewBinding(final ThePriceSetActivity target, View source) {
    this.target = target;

    View view;
    // tvReturn is cast to ImageView, so tv_return must be an ImageView in the layout whatever its
    // prefix.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // tvBack is a TextView, unlike tvReturn; both views also get click listeners below.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvCommodityType = Utils.findRequiredViewAsType(source, R.id.tv_commodityType, "field 'tvCommodityType'", TextView.class);
    // The cast requires cfl_goods_suk to be the project's CustomFlowLayout or a subclass of it.
    target.cflGoodsSuk = Utils.findRequiredViewAsType(source, R.id.cfl_goods_suk, "field 'cflGoodsSuk'", CustomFlowLayout.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    target.relvPriceSte = Utils.findRequiredViewAsType(source, R.id.relv_price_ste, "field 'relvPriceSte'", RecyclerView.class);
    // rlTitle and llState are LinearLayouts while rlButtun is a RelativeLayout. The cast goes by
    // the declared type, not by the prefix of the name.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    target.tvSetPriceNumber = Utils.findRequiredViewAsType(source, R.id.tv_set_Price_number, "field 'tvSetPriceNumber'", TextView.class);
    target.tvSettlementOrDelete = Utils.findRequiredViewAsType(source, R.id.tvSettlementOrDelete, "field 'tvSettlementOrDelete'", TextView.class);
    target.rlButtun = Utils.findRequiredViewAsType(source, R.id.rl_buttun, "field 'rlButtun'", RelativeLayout.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.tvHidden = Utils.findRequiredViewAsType(source, R.id.tv_hidden, "field 'tvHidden'", TextView.class);
    target.tvNotHidden = Utils.findRequiredViewAsType(source, R.id.tv_not_hidden, "field 'tvNotHidden'", TextView.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_notData, "field 'tvNotData'", TextView.class);
    // This field lookup takes the checkbox id from com.xyz.step's R class and requires a CheckBox.
    // The listener below finds its view through this module's R.id.checkbox.
    target.checkbox = Utils.findRequiredViewAsType(source, com.xyz.step.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvSearchSure = Utils.findRequiredViewAsType(source, R.id.tv_search_sure, "field 'tvSearchSure'", TextView.class);
    target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.llTotalPrice, "field 'llTotalPrice'", LinearLayout.class);
    // rlSettlementOrDelet is stored here and is also a click source below, next to the separately
    // stored tvSettlementOrDelete text.
    target.rlSettlementOrDelet = Utils.findRequiredViewAsType(source, R.id.rlSettlementOrDelet, "field 'rlSettlementOrDelet'", RelativeLayout.class);
    // Eight click sources follow, each with its own listener instance, and all forward to the one
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    // The debouncing flag is shared by every such listener. After any bound click, further clicks
    // are dropped until the main thread runs the posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSearchSure is stored above and looked up again here by the same id.
    view = Utils.findRequiredView(source, R.id.tv_search_sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lin_choose gets a listener but no field, so the activity has no reference to this view.
    view = Utils.findRequiredView(source, R.id.lin_choose, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup does no type check, so whatever view has this id gets the listener.
    view = Utils.findRequiredView(source, R.id.checkbox, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rlSettlementOrDelet row takes this click; tvSettlementOrDelete gets no listener of its
    // own here.
    view = Utils.findRequiredView(source, R.id.rlSettlementOrDelet, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_hidden and tv_not_hidden are separate click sources. onViewClicked receives whichever of
    // the two was tapped.
    view = Utils.findRequiredView(source, R.id.tv_hidden, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_hidden, "method 'onViewClicked'");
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
    // The local copy lets the fields be cleared after this.target has been nulled.
    ThePriceSetActivity target = this.target;
    // A second unbind() throws, so it must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the twenty-four fields are cleared. The eight listeners stay on their views and still
    // reach the activity through the captured constructor parameter.
    target.tvReturn = null;
    target.imgProduct = null;
    target.tvProductName = null;
    target.tvText = null;
    target.tvBack = null;
    target.tvCommodityType = null;
    target.cflGoodsSuk = null;
    target.tvGoodsPrice = null;
    target.editSearch = null;
    target.relvPriceSte = null;
    target.rlTitle = null;
    target.tvAllSelect = null;
    target.tvSetPriceNumber = null;
    target.tvSettlementOrDelete = null;
    target.rlButtun = null;
    target.llState = null;
    target.tvHidden = null;
    target.tvNotHidden = null;
    target.tvNotData = null;
    target.checkbox = null;
    target.ivCheck = null;
    target.tvSearchSure = null;
    target.llTotalPrice = null;
    target.rlSettlementOrDelet = null;
  }
}
