/*
 * Binds GoodsStoreRoomActivity's search layout, tab layout and pager fields to their views, and
 * sends clicks on the back view to onViewClicked. A missing or mistyped view throws during
 * construction. unbind clears the fields and the listener, and it fails if called a second time.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.widget.view.linearlayout.SearchWithBtnLayout;

public class GoodsStoreRoomActivity_ViewBinding implements Unbinder {
  private GoodsStoreRoomActivity target;

  private View ivReturnView;

  @UiThread
  public GoodsStoreRoomActivity_ViewBinding(GoodsStoreRoomActivity target) {
    // Uses the activity window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsStoreRoomActivity_ViewBinding(final GoodsStoreRoomActivity target, View source) {
    this.target = target;

    View view;
    target.goodsStoreRoomEditLlSearch = Utils.findRequiredViewAsType(source, R.id.goodsStoreRoomEditLlSearch, "field 'goodsStoreRoomEditLlSearch'", SearchWithBtnLayout.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    target.goodsStoreRoomViewpager = Utils.findRequiredViewAsType(source, R.id.goodsStoreRoomViewpager, "field 'goodsStoreRoomViewpager'", ViewPager.class);
    // The back view has no field of its own; its reference is kept only so that unbind can clear
    // the listener.
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClicked'");
    ivReturnView = view;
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
    GoodsStoreRoomActivity target = this.target;
    // After the first unbind target is null, so a repeated call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsStoreRoomEditLlSearch = null;
    target.layoutTab = null;
    target.goodsStoreRoomViewpager = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
