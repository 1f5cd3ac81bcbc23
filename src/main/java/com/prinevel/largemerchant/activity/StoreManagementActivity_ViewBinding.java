/*
 * Connects StoreManagementActivity to its layout. The constructor looks up each required view
 * under the given root, casts it and stores it in the activity's fields. For the eight clickable
 * views it also installs a debouncing click listener that forwards to the activity's
 * onViewClicked. Those eight views are kept in this object's own fields so unbind can detach their
 * listeners later. unbind may run only once; after it, the activity's view fields are null and the
 * clicked views no longer report clicks.
 */
package com.prinevel.largemerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreManagementActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private StoreManagementActivity target;

  /**
   * Kept only so unbind can remove the click listener again; the other seven View fields below
   * serve the same purpose for their views.
   */
  private View ivCloseView;

  private View rlSearchView;

  private View tvXiaJiaView;

  private View checkboxView;

  private View tvAllSelectView;

  private View tvBatchSettingsView;

  private View tvAuthorizedView;

  private View tvUnauthorizedView;

  @UiThread
  public StoreManagementActivity_ViewBinding(StoreManagementActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreManagementActivity_ViewBinding(final StoreManagementActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result until it is cast into the
    // activity field and remembered in the matching field of this object.
    View view;
    // findRequiredView throws when the id is not found under source; the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once; all eight listeners call the same handler, which tells the views apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which looks up and casts in one
    // step and keeps no extra reference here.
    target.ivSs = Utils.findRequiredViewAsType(source, R.id.iv_ss, "field 'ivSs'", ImageView.class);
    // This id and the checkbox id further down come from other R classes than
    // com.prinevel.order.R; the inflated layout must still contain a view with that id.
    target.etSearch = Utils.findRequiredViewAsType(source, com.m7.imkfsdk.R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeManagementIvStoreAvatar = Utils.findRequiredViewAsType(source, R.id.storeManagementIvStoreAvatar, "field 'storeManagementIvStoreAvatar'", RoundImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_ShopName, "field 'tvShopName'", TextView.class);
    target.tvDownstreamTelephone = Utils.findRequiredViewAsType(source, R.id.tv_downstreamTelephone, "field 'tvDownstreamTelephone'", TextView.class);
    target.tvNumberGoods = Utils.findRequiredViewAsType(source, R.id.tv_NumberGoods, "field 'tvNumberGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiaJia, "field 'tvXiaJia' and method 'onViewClicked'");
    target.tvXiaJia = Utils.castView(view, R.id.tv_xiaJia, "field 'tvXiaJia'", TextView.class);
    tvXiaJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.xyz.step.R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = Utils.castView(view, com.xyz.step.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllSelect, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    tvAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_BatchSettings, "field 'tvBatchSettings' and method 'onViewClicked'");
    target.tvBatchSettings = Utils.castView(view, R.id.tv_BatchSettings, "field 'tvBatchSettings'", TextView.class);
    tvBatchSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorized, "field 'tvAuthorized' and method 'onViewClicked'");
    target.tvAuthorized = Utils.castView(view, R.id.tv_authorized, "field 'tvAuthorized'", TextView.class);
    tvAuthorizedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Unauthorized, "field 'tvUnauthorized' and method 'onViewClicked'");
    target.tvUnauthorized = Utils.castView(view, R.id.tv_Unauthorized, "field 'tvUnauthorized'", TextView.class);
    tvUnauthorizedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShelves = Utils.findRequiredViewAsType(source, R.id.ll_shelves, "field 'llShelves'", LinearLayout.class);
    target.goodsMmRv = Utils.findRequiredViewAsType(source, R.id.goods_mm_rv, "field 'goodsMmRv'", RecyclerView.class);
    target.goodsMmSrl = Utils.findRequiredViewAsType(source, R.id.goods_mm_srl, "field 'goodsMmSrl'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.rlCartEmpty = Utils.findRequiredViewAsType(source, R.id.rlCartEmpty, "field 'rlCartEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreManagementActivity target = this.target;
    // A second unbind call fails here, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard above triggers on any later call.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout; activity code that
    // reads them after unbind gets null.
    target.ivClose = null;
    target.ivSs = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.storeManagementIvStoreAvatar = null;
    target.tvShopName = null;
    target.tvDownstreamTelephone = null;
    target.tvNumberGoods = null;
    target.tvXiaJia = null;
    target.checkbox = null;
    target.tvAllSelect = null;
    target.tvBatchSettings = null;
    target.tvAuthorized = null;
    target.tvUnauthorized = null;
    target.llShelves = null;
    target.goodsMmRv = null;
    target.goodsMmSrl = null;
    target.tvEmpty = null;
    target.rlCartEmpty = null;

    // Each listener holds the activity, so removing it before dropping the reference breaks the
    // link from the view back to target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    tvXiaJiaView.setOnClickListener(null);
    tvXiaJiaView = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    tvAllSelectView.setOnClickListener(null);
    tvAllSelectView = null;
    tvBatchSettingsView.setOnClickListener(null);
    tvBatchSettingsView = null;
    tvAuthorizedView.setOnClickListener(null);
    tvAuthorizedView = null;
    tvUnauthorizedView.setOnClickListener(null);
    tvUnauthorizedView = null;
  }
}
