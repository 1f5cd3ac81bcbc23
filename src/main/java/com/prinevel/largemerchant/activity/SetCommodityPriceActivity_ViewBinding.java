/*
 * Connects the views of a SetCommodityPriceActivity layout to the activity's fields and sends
 * clicks on seven of them to the activity's onViewClicked. The two-argument constructor looks up
 * each required view under the given root and casts it to its field's type. For each clickable
 * view it also keeps the view in a private field and attaches a debouncing listener. unbind then
 * nulls every activity field, detaches those seven listeners and drops the target, so it may run
 * only once per binding.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity while the binding is live; unbind uses this reference both to clear the
 * activity's fields and as its guard.
 */
public class SetCommodityPriceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private SetCommodityPriceActivity target;

  /**
   * Each of these view fields keeps a clickable view so unbind can remove its listener after the
   * activity's own field is nulled.
   */
  private View viewIvClose;

  private View viewRlSearch;

  private View viewCheckbox;

  private View viewTvAllSelect;

  private View viewTvBatchSettings;

  private View viewTvAuthorized;

  private View viewTvUnauthorized;

  /**
   * Uses the window's decor view as the search root, so every ID is looked up across the whole
   * window; the content view must already be set or the lookups fail.
   */
  @UiThread
  public SetCommodityPriceActivity_ViewBinding(SetCommodityPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order, and each required lookup fails with the quoted field description
   * when its ID is not found under the source.
   */
  @UiThread
  public SetCommodityPriceActivity_ViewBinding(final SetCommodityPriceActivity target,
      View source) {
    this.target = target;

    View view;
    // For a clickable view the view is found once, cast for the field, stored for unbind, and then
    // given a listener, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // Every clickable view forwards to the same target.onViewClicked, which must tell the views
    // apart by their ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSs = Utils.findRequiredViewAsType(source, R.id.iv_ss, "field 'ivSs'", ImageView.class);
    // This ID and the checkbox ID below come from R classes in other packages; the lookup behaves
    // the same as for the activity's own IDs.
    target.etSearch = Utils.findRequiredViewAsType(source, com.m7.imkfsdk.R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_Specifications, "field 'tvSpecifications'", TextView.class);
    target.tvSellingPrice = Utils.findRequiredViewAsType(source, R.id.tv_selling_price, "field 'tvSellingPrice'", TextView.class);
    // The checkbox is bound both as a field and as a click source, so a tap reaches onViewClicked
    // as well as toggling its own checked state.
    view = Utils.findRequiredView(source, com.xyz.step.R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = Utils.castView(view, com.xyz.step.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    viewCheckbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllSelect, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    viewTvAllSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_BatchSettings, "field 'tvBatchSettings' and method 'onViewClicked'");
    target.tvBatchSettings = Utils.castView(view, R.id.tv_BatchSettings, "field 'tvBatchSettings'", TextView.class);
    viewTvBatchSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorized, "field 'tvAuthorized' and method 'onViewClicked'");
    target.tvAuthorized = Utils.castView(view, R.id.tv_authorized, "field 'tvAuthorized'", TextView.class);
    viewTvAuthorized = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Unauthorized, "field 'tvUnauthorized' and method 'onViewClicked'");
    target.tvUnauthorized = Utils.castView(view, R.id.tv_Unauthorized, "field 'tvUnauthorized'", TextView.class);
    viewTvUnauthorized = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound as fields only and get no click handling.
    target.llShelves = Utils.findRequiredViewAsType(source, R.id.ll_shelves, "field 'llShelves'", LinearLayout.class);
    target.goodsMmRv = Utils.findRequiredViewAsType(source, R.id.goods_mm_rv, "field 'goodsMmRv'", RecyclerView.class);
    target.goodsMmSrl = Utils.findRequiredViewAsType(source, R.id.goods_mm_srl, "field 'goodsMmSrl'", SmartRefreshLayout.class);
    target.rlCartEmpty = Utils.findRequiredViewAsType(source, R.id.rlCartEmpty, "field 'rlCartEmpty'", RelativeLayout.class);
    target.tvSellingPriceHs = Utils.findRequiredViewAsType(source, R.id.tv_selling_price_hs, "field 'tvSellingPriceHs'", TextView.class);
  }

  /**
   * Must be called at most once; the target is read into a local first so the fields can still be
   * cleared after this.target is nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetCommodityPriceActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivSs = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.ivPicture = null;
    target.tvGoodsName = null;
    target.tvSpecifications = null;
    target.tvSellingPrice = null;
    target.checkbox = null;
    target.tvAllSelect = null;
    target.tvBatchSettings = null;
    target.tvAuthorized = null;
    target.tvUnauthorized = null;
    target.llShelves = null;
    target.goodsMmRv = null;
    target.goodsMmSrl = null;
    target.rlCartEmpty = null;
    target.tvSellingPriceHs = null;

    // Listeners are detached before the stored views are dropped, so the released views no longer
    // call into the activity.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewCheckbox.setOnClickListener(null);
    viewCheckbox = null;
    viewTvAllSelect.setOnClickListener(null);
    viewTvAllSelect = null;
    viewTvBatchSettings.setOnClickListener(null);
    viewTvBatchSettings = null;
    viewTvAuthorized.setOnClickListener(null);
    viewTvAuthorized = null;
    viewTvUnauthorized.setOnClickListener(null);
    viewTvUnauthorized = null;
  }
}
