/*
 * Connects `NewGoodsEditActivity` to its layout through ButterKnife. The constructor looks up each
 * required view by id under the source view and assigns it to the matching target field. It routes
 * clicks on the back arrow and the shelf button to `onViewClicked`. `unbind` reverses this by
 * nulling the fields and detaching both listeners.
 */
package com.prinevel.largemerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class NewGoodsEditActivity_ViewBinding implements Unbinder {
  /**
   * Held so `unbind` can clear its fields. Setting it to null marks the binding as released.
   */
  private NewGoodsEditActivity target;

  /**
   * The two clickable views are kept so their listeners can be removed on unbind.
   */
  private View ivReturnClickView;

  private View tvOnTheShelfClickView;

  @UiThread
  public NewGoodsEditActivity_ViewBinding(NewGoodsEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGoodsEditActivity_ViewBinding(final NewGoodsEditActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws when the id is absent. The message names the field and method so a
    // layout mismatch is easy to trace.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnClickView = view;
    // The debouncing listener drops rapid repeat taps before they reach `onViewClicked`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvGoodsClass = Utils.findRequiredViewAsType(source, R.id.tv_goods_class, "field 'tvGoodsClass'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_goods_synopsis, "field 'tvGoodsSynopsis'", TextView.class);
    target.tvKeyWord = Utils.findRequiredViewAsType(source, R.id.tv_key_word, "field 'tvKeyWord'", TextView.class);
    target.rvSpe = Utils.findRequiredViewAsType(source, R.id.rv_spe, "field 'rvSpe'", RecyclerView.class);
    target.tvManufacturer = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer, "field 'tvManufacturer'", TextView.class);
    target.rvImageManage = Utils.findRequiredViewAsType(source, R.id.rv_image_manage, "field 'rvImageManage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_OnTheShelf, "field 'tvOnTheShelf' and method 'onViewClicked'");
    target.tvOnTheShelf = Utils.castView(view, R.id.tv_OnTheShelf, "field 'tvOnTheShelf'", TextView.class);
    tvOnTheShelfClickView = view;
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
    // A second call throws `IllegalStateException`, because the first call already nulled
    // `target`.
    NewGoodsEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.rlTitle = null;
    target.tvGoodsClass = null;
    target.tvGoodsName = null;
    target.tvGoodsSynopsis = null;
    target.tvKeyWord = null;
    target.rvSpe = null;
    target.tvManufacturer = null;
    target.rvImageManage = null;
    target.tvOnTheShelf = null;

    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
    tvOnTheShelfClickView.setOnClickListener(null);
    tvOnTheShelfClickView = null;
  }
}
