/*
 * Looks up each view of the order-details header holder by id in the given source view and stores
 * it in the matching holder field, then sets every one of those fields back to null on unbind. The
 * constructor and unbind() cover the same 29 fields, so a view added to one must be added to the
 * other. The holder reference is kept between the two calls. unbind() clears it first, so a second
 * unbind() throws instead of clearing twice.
 */
package com.prinevel.lovespellgroup.view.activity.order;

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
import com.lid.lib.LabelImageView;

public class OrderDetailsActivity$mViewHeader_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is null after unbind(), and that null is how a repeated
   * unbind() is detected.
   */
  private OrderDetailsActivity.mViewHeader target;

  /**
   * Must run on the UI thread. Each lookup requires the id to exist in source with a view of the
   * stated class, or ButterKnife throws; the quoted field description is what names the failing
   * field in that error.
   */
  @UiThread
  public OrderDetailsActivity$mViewHeader_ViewBinding(OrderDetailsActivity.mViewHeader target,
      View source) {
    this.target = target;

    // Field order follows the holder's declarations; the order has no effect on the result, since
    // each lookup is independent.
    target.tsuccessfulTrade = Utils.findRequiredViewAsType(source, R.id.tsuccessful_trade, "field 'tsuccessfulTrade'", TextView.class);
    target.tvCreationTime = Utils.findRequiredViewAsType(source, R.id.tv_creation_time, "field 'tvCreationTime'", TextView.class);
    target.rlNoSetAddress = Utils.findRequiredViewAsType(source, R.id.rl_no_set_address, "field 'rlNoSetAddress'", RelativeLayout.class);
    target.imXqLocation = Utils.findRequiredViewAsType(source, R.id.im_xq_location, "field 'imXqLocation'", ImageView.class);
    target.tvUserNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_user_name_phone, "field 'tvUserNamePhone'", TextView.class);
    target.llUserNamePhone = Utils.findRequiredViewAsType(source, R.id.ll_user_name_phone, "field 'llUserNamePhone'", LinearLayout.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.ivGoSetAddress = Utils.findRequiredViewAsType(source, R.id.iv_go_set_address, "field 'ivGoSetAddress'", ImageView.class);
    target.rlShowDefaultAddress = Utils.findRequiredViewAsType(source, R.id.rl_show_default_address, "field 'rlShowDefaultAddress'", RelativeLayout.class);
    target.rlSelectAddress = Utils.findRequiredViewAsType(source, R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
    // The view at this id is cast to LabelImageView, so the header layout must use that widget
    // here or the lookup fails.
    target.ivGoodsImgUrl = Utils.findRequiredViewAsType(source, R.id.iv_goods_imgUrl, "field 'ivGoodsImgUrl'", LabelImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvSpellTiemSlot = Utils.findRequiredViewAsType(source, R.id.tv_spell_tiem_slot, "field 'tvSpellTiemSlot'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvSpellNumber = Utils.findRequiredViewAsType(source, R.id.tv_spell_number, "field 'tvSpellNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvBond = Utils.findRequiredViewAsType(source, R.id.tv_bond, "field 'tvBond'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvBondNumber = Utils.findRequiredViewAsType(source, R.id.tv_bond_number, "field 'tvBondNumber'", TextView.class);
    target.tvBondTiem = Utils.findRequiredViewAsType(source, R.id.tv_bond_tiem, "field 'tvBondTiem'", TextView.class);
    target.tvBalanceNumber = Utils.findRequiredViewAsType(source, R.id.tv_balance_number, "field 'tvBalanceNumber'", TextView.class);
    target.tvBalanceTime = Utils.findRequiredViewAsType(source, R.id.tv_balance_time, "field 'tvBalanceTime'", TextView.class);
    target.llSpellGroupOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_spell_group_order_info, "field 'llSpellGroupOrderInfo'", LinearLayout.class);
    target.tvAlreadyBind = Utils.findRequiredViewAsType(source, R.id.tv_already_bind, "field 'tvAlreadyBind'", TextView.class);
    target.tvAlreadyTail = Utils.findRequiredViewAsType(source, R.id.tv_already_tail, "field 'tvAlreadyTail'", TextView.class);
  }

  /**
   * Subclasses overriding this must call it (CallSuper). The holder fields are nulled so the
   * holder no longer keeps references to the header views once the binding is released.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity.mViewHeader target = this.target;
    // Guards against a double unbind: the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tsuccessfulTrade = null;
    target.tvCreationTime = null;
    target.rlNoSetAddress = null;
    target.imXqLocation = null;
    target.tvUserNamePhone = null;
    target.llUserNamePhone = null;
    target.tvUserAddress = null;
    target.ivGoSetAddress = null;
    target.rlShowDefaultAddress = null;
    target.rlSelectAddress = null;
    target.ivGoodsImgUrl = null;
    target.tvGoodsName = null;
    target.tvSpellTiemSlot = null;
    target.tvGoodsSpec = null;
    target.tvSpellNumber = null;
    target.tvPrice = null;
    target.tvRemarks = null;
    target.tvProductPrice = null;
    target.tvBond = null;
    target.tvAllPrice = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvBondNumber = null;
    target.tvBondTiem = null;
    target.tvBalanceNumber = null;
    target.tvBalanceTime = null;
    target.llSpellGroupOrderInfo = null;
    target.tvAlreadyBind = null;
    target.tvAlreadyTail = null;
  }
}
