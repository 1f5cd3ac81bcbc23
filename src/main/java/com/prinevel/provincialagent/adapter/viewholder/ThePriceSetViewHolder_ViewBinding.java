/*
 * Wires five child views of a list row into the row holder's fields when the holder is built: a
 * check box, a round image and three text views. It nulls those fields again on unbind. The
 * lookups are eager and throw if the inflated row lacks any of the ids or holds a different view
 * type there, so the row layout and these fields must change together. No clicks are bound here.
 */
package com.prinevel.provincialagent.adapter.viewholder;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.provincialagent.adapter.ThePriceSetAdapter;
import com.prinevel.provincialagent.model.DownstreamProductPriceListBean;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;

/**
 * Binds the views of ThePriceSetViewHolder and routes its clicks (the form of the other bindings).
 */
public class ThePriceSetViewHolder_ViewBinding implements Unbinder {
  private ThePriceSetViewHolder target;

  @UiThread
  public ThePriceSetViewHolder_ViewBinding(final ThePriceSetViewHolder target, View source) {
    this.target = target;

    target.cbChoiced = Utils.findRequiredViewAsType(source, R.id.cb_choiced, "field 'cbChoiced'", CheckBox.class);
    // The cast is checked against the custom RoundImageView class, so a plain ImageView under this
    // id would fail here.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThePriceSetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the fields turns a repeated unbind into an IllegalStateException
    // rather than a silent no-op.
    this.target = null;

    // Only the fields are cleared; the views themselves are left as they are.
    target.cbChoiced = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
    target.tvGoodsPrice = null;
  }
}
