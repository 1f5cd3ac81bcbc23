/*
 * Connects NewGoodsEditActivity's @BindView fields to its layout views and its two click targets
 * to onViewClicked, and undoes both in unbind. The constructor fills all twelve fields from the
 * given source view. The back icon and the shelf button also get click listeners, and the views
 * holding them are kept so unbind can remove those listeners. unbind may run only once per
 * binding.
 */
package com.prinevel.provincialagent.activity;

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
  private NewGoodsEditActivity target;

  /**
   * Kept only so unbind can detach the back icon's listener; the next field does the same for the
   * shelf button.
   */
  private View view2131297453;

  private View view2131299025;

  @UiThread
  public NewGoodsEditActivity_ViewBinding(NewGoodsEditActivity target) {
    // Uses the window's decor view as the root, so every id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGoodsEditActivity_ViewBinding(final NewGoodsEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names the field and method so
    // a layout mismatch is easy to trace.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view2131297453 = view;
    // DebouncingOnClickListener drops extra taps that arrive before the first has been handled, so
    // a double tap can't finish twice or send two shelf requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class and throws if, for example, rv_spe were
    // not a RecyclerView.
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
    view2131299025 = view;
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
    NewGoodsEditActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching released views.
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

    // Listeners are removed so the views no longer hold the activity through the anonymous click
    // classes.
    view2131297453.setOnClickListener(null);
    view2131297453 = null;
    view2131299025.setOnClickListener(null);
    view2131299025 = null;
  }
}
