/*
 * Looks up each view the activity declares by its id under a root view and stores it in the
 * matching field, then sets all of those fields back to null on unbind.
 */
package com.prinevel.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.RecyclerRefreshLayout;

public class ProductListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as cleared.
   */
  private ProductListActivity target;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set for
    // the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, and the message names the
    // field.
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.et_keyWord = Utils.findRequiredViewAsType(source, R.id.et_keyWord, "field 'et_keyWord'", EditText.class);
    target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.h_recyclerView = Utils.findRequiredViewAsType(source, R.id.h_recyclerView, "field 'h_recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", RecyclerRefreshLayout.class);
    target.rlNoDate = Utils.findRequiredViewAsType(source, R.id.rl_nodate, "field 'rlNoDate'", RelativeLayout.class);
    target.ll_option = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'll_option'", LinearLayout.class);
    target.tv_option = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tv_option'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so later calls are rejected by the
    // check above.
    this.target = null;

    target.iv_search = null;
    target.iv_back = null;
    target.et_keyWord = null;
    target.iv_cancel = null;
    target.mRecyclerview = null;
    target.h_recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rlNoDate = null;
    target.ll_option = null;
    target.tv_option = null;
  }
}
