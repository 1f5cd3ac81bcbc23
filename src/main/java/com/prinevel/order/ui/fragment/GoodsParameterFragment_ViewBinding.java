/*
 * The constructor assigns three views found under source to the fragment's fields. unbind clears
 * the stored target and then those fields, and a second unbind throws.
 */
package com.prinevel.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

/**
 * Binds GoodsParameterFragment's views by id, and clears them on unbind.
 */
public class GoodsParameterFragment_ViewBinding implements Unbinder {
  private GoodsParameterFragment target;

  @UiThread
  public GoodsParameterFragment_ViewBinding(final GoodsParameterFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted field
    // text names the field in that error.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // The field named view holds a TextView.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsParameterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.view = null;
    target.ivNoData = null;
  }
}
