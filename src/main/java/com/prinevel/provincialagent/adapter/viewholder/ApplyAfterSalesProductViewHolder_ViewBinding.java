/*
 * Looks up all sixteen views of the return-selection row in the source view and assigns them to
 * the holder's fields, then clears them on unbind. Every lookup is required, so the row layout
 * must hold each id with the matching widget type. That includes views the holder's bind method
 * never touches, such as the spinner and the carpool fee views. No clicks are wired here; the
 * holder sets its checkbox, minus and plus handlers itself on each bind.
 */
package com.prinevel.provincialagent.adapter.viewholder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.provincialagent.adapter.ApplyAfterSalesProductAdapter;
import com.prinevel.provincialagent.adapter.SpinnerApplyAdapter;
import com.prinevel.provincialagent.model.OrderDetailDataBean;
import com.prinevel.provincialagent.model.SpinnerApplyBean;
import com.prinevel.store.app.util.toast.ToastUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds the views of ApplyAfterSalesProductViewHolder and routes its clicks (the form of the other bindings).
 */
public class ApplyAfterSalesProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; null after unbind.
   */
  private ApplyAfterSalesProductViewHolder target;

  @UiThread
  public ApplyAfterSalesProductViewHolder_ViewBinding(final ApplyAfterSalesProductViewHolder target, View source) {
    this.target = target;

    // Must be a CheckBox, because the holder sets its checked, clickable and visibility states on
    // every bind.
    target.chbChild = Utils.findRequiredViewAsType(source, R.id.chbChild, "field 'chbChild'", CheckBox.class);
    // Shown by the holder in place of the checkbox when the review status marks a refund in
    // progress or done.
    target.imgNoSelect = Utils.findRequiredViewAsType(source, R.id.img_no_select, "field 'imgNoSelect'", ImageView.class);
    target.ivImgUrl = Utils.findRequiredViewAsType(source, R.id.ivImgUrl, "field 'ivImgUrl'", ImageView.class);
    target.tvProductStatus = Utils.findRequiredViewAsType(source, R.id.tv_product_status, "field 'tvProductStatus'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSep = Utils.findRequiredViewAsType(source, R.id.tv_goods_sep, "field 'tvGoodsSep'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    // The minus and plus views must be ImageButtons; the holder gives them handlers or clears them
    // depending on the review status.
    target.imgSubtract = Utils.findRequiredViewAsType(source, R.id.imgSubtract, "field 'imgSubtract'", ImageButton.class);
    // Bound as an EditText even though the holder makes it unfocusable and only writes the count
    // into it, so a plain TextView in the layout would fail this lookup.
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tvGoodNum, "field 'tvGoodNum'", EditText.class);
    target.imgPlus = Utils.findRequiredViewAsType(source, R.id.imgPlus, "field 'imgPlus'", ImageButton.class);
    target.llGoodsItem = Utils.findRequiredViewAsType(source, R.id.ll_goods_item, "field 'llGoodsItem'", LinearLayout.class);
    target.tvCarpoolingFee = Utils.findRequiredViewAsType(source, R.id.tv_CarpoolingFee, "field 'tvCarpoolingFee'", TextView.class);
    // Bound like the rest, but the holder's bind leaves the spinner as the layout set it.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.llCarpoolingFee = Utils.findRequiredViewAsType(source, R.id.ll_CarpoolingFee, "field 'llCarpoolingFee'", LinearLayout.class);
    // The holder makes this block visible on every bind.
    target.llQuantity = Utils.findRequiredViewAsType(source, R.id.ll_quantity, "field 'llQuantity'", LinearLayout.class);
    target.tvCarpoolingFeePrice = Utils.findRequiredViewAsType(source, R.id.tv_CarpoolingFeePrice, "field 'tvCarpoolingFeePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAfterSalesProductViewHolder target = this.target;
    // Throws on a second unbind so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeat call meets the guard.
    this.target = null;

    // Nulls every field set in the constructor; after this the holder must not be bound again
    // without a new binding.
    target.chbChild = null;
    target.imgNoSelect = null;
    target.ivImgUrl = null;
    target.tvProductStatus = null;
    target.tvGoodsName = null;
    target.tvGoodsSep = null;
    target.tvGoodsNumber = null;
    target.imgSubtract = null;
    target.tvGoodNum = null;
    target.imgPlus = null;
    target.llGoodsItem = null;
    target.tvCarpoolingFee = null;
    target.spinner = null;
    target.llCarpoolingFee = null;
    target.llQuantity = null;
    target.tvCarpoolingFeePrice = null;
  }
}
