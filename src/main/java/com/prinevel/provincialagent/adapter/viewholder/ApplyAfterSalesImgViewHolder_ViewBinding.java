/*
 * Fills the three image fields of the after-sales picture slot from the source view and nulls them
 * on unbind. No clicks are wired here, because the holder sets its own handlers on each bind.
 */
package com.prinevel.provincialagent.adapter.viewholder;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.provincialagent.adapter.ApplyAfterSalesImgAdapter;
import com.prinevel.provincialagent.model.AfterSalesImgBean;

/**
 * Binds the views of ApplyAfterSalesImgViewHolder and routes its clicks (the form of the other bindings).
 */
public class ApplyAfterSalesImgViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private ApplyAfterSalesImgViewHolder target;

  @UiThread
  public ApplyAfterSalesImgViewHolder_ViewBinding(final ApplyAfterSalesImgViewHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not an ImageView makes construction fail before the holder is
    // used.
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.imgAddSfterSale = Utils.findRequiredViewAsType(source, R.id.img_add_sfter_sale, "field 'imgAddSfterSale'", ImageView.class);
    target.imgAddSfterSales = Utils.findRequiredViewAsType(source, R.id.img_add_sfter_sales, "field 'imgAddSfterSales'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAfterSalesImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard catches any later call.
    this.target = null;

    // After this the holder must not be bound again without a new binding, since its bind method
    // uses all three views.
    target.imgDelete = null;
    target.imgAddSfterSale = null;
    target.imgAddSfterSales = null;
  }
}
