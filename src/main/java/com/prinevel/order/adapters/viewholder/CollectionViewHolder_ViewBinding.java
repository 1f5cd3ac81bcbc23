/*
 * Assigns CollectionViewHolder's five view fields by id from the source view and clears them in
 * unbind. Construction and unbinding pair up once per instance, and the target reference marks
 * whether the bindings are still live.
 */
package com.prinevel.order.adapters.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class CollectionViewHolder_ViewBinding implements Unbinder {
  private CollectionViewHolder target;

  @UiThread
  public CollectionViewHolder_ViewBinding(CollectionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the listed class, with the
    // quoted field name in the message, so a layout that drops one of these views fails at bind
    // time.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.ivCollectionImage = Utils.findRequiredViewAsType(source, R.id.iv_collection_image, "field 'ivCollectionImage'", ImageView.class);
    target.tvCollectionName = Utils.findRequiredViewAsType(source, R.id.tv_collection_name, "field 'tvCollectionName'", TextView.class);
    target.tvCollectionMoney = Utils.findRequiredViewAsType(source, R.id.tv_collection_money, "field 'tvCollectionMoney'", TextView.class);
    target.llCollectionCancel = Utils.findRequiredViewAsType(source, R.id.ll_collection_cancel, "field 'llCollectionCancel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionViewHolder target = this.target;
    // A second unbind throws; otherwise target is nulled first, then each field, releasing the
    // row's views from the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.ivCollectionImage = null;
    target.tvCollectionName = null;
    target.tvCollectionMoney = null;
    target.llCollectionCancel = null;
  }
}
