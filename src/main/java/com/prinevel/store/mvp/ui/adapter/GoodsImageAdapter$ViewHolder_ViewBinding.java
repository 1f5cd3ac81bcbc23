/*
 * Binds GoodsImageAdapter.ViewHolder's image field to the row's view with id ivImgUrl, and unbind
 * clears it again.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class GoodsImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsImageAdapter.ViewHolder target;

  @UiThread
  public GoodsImageAdapter$ViewHolder_ViewBinding(GoodsImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks ivImgUrl or that view is not an ImageView, naming the field in the
    // message.
    target.ivImgUrl = Utils.findRequiredViewAsType(source, R.id.ivImgUrl, "field 'ivImgUrl'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsImageAdapter.ViewHolder target = this.target;
    // Each binding can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgUrl = null;
  }
}
