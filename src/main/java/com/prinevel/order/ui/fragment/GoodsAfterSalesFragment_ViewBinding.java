/*
 * Keeps the fragment between bind and unbind. The constructor looks up three views in the given
 * root and assigns them to the fragment's fields, and unbind nulls those fields once, so the
 * fragment holds no views after its layout goes away.
 */
package com.prinevel.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

/**
 * Binds GoodsAfterSalesFragment's views by id, and clears them on unbind.
 */
public class GoodsAfterSalesFragment_ViewBinding implements Unbinder {
  private GoodsAfterSalesFragment target;

  @UiThread
  public GoodsAfterSalesFragment_ViewBinding(final GoodsAfterSalesFragment target, View source) {
    this.target = target;

    // The listview field comes from the my_listview id, not from an id named after the field.
    target.listview = Utils.findRequiredViewAsType(source, R.id.my_listview, "field 'listview'", ListView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAfterSalesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.tv_text = null;
    target.tvExplain = null;
  }
}
