/*
 * Connects GoodsEditActivity's annotated fields and click handler to the views of its layout, and
 * undoes that on unbind. The constructor looks up each bound view in the source view and throws
 * when a required id is missing or has the wrong type. It routes clicks on the back view and the
 * submit view into OnClick, which tells them apart by id. unbind clears the fields and listeners
 * and can run only once per binding.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class GoodsEditActivity_ViewBinding implements Unbinder {
  private GoodsEditActivity target;

  private View ivReturnView;

  /**
   * The submit view has no field in the activity; this reference is kept only so that unbind can
   * remove its listener.
   */
  private View tvSubmitView;

  @UiThread
  public GoodsEditActivity_ViewBinding(GoodsEditActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsEditActivity_ViewBinding(final GoodsEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'OnClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // The debouncing listener ignores further clicks on debounced views until the current one has
    // been handled, which keeps a quick double tap from reaching OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvSpe = Utils.findRequiredViewAsType(source, R.id.rv_spe, "field 'rvSpe'", RecyclerView.class);
    target.rvImageManage = Utils.findRequiredViewAsType(source, R.id.rv_image_manage, "field 'rvImageManage'", RecyclerView.class);
    target.tvGoodsClass = Utils.findRequiredViewAsType(source, R.id.tv_goods_class, "field 'tvGoodsClass'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", EditText.class);
    target.tvGoodsSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_goods_synopsis, "field 'tvGoodsSynopsis'", TextView.class);
    target.tvKeyWord = Utils.findRequiredViewAsType(source, R.id.tv_key_word, "field 'tvKeyWord'", TextView.class);
    target.tvManufacturer = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer, "field 'tvManufacturer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsEditActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.rlTitle = null;
    target.rvSpe = null;
    target.rvImageManage = null;
    target.tvGoodsClass = null;
    target.tvGoodsName = null;
    target.tvGoodsSynopsis = null;
    target.tvKeyWord = null;
    target.tvManufacturer = null;

    // The listeners are detached so that the views no longer hold references back to the activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
