/*
 * Binds the header row's fifteen views to the matching fields of
 * SpellGroupdetailsActivity.HeadViewHolder by resource id, and clears them again on unbind. The
 * constructor must run before the holder's fields are read. unbind is the only step that releases
 * them, and it can run once.
 */
package com.prinevel.lovespellgroup.view.activity.spellgroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.lid.lib.LabelImageView;

public class SpellGroupdetailsActivity$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. Null marks the bindings as cleared, so unbind checks this
   * field before it touches anything.
   */
  private SpellGroupdetailsActivity.HeadViewHolder target;

  @UiThread
  public SpellGroupdetailsActivity$HeadViewHolder_ViewBinding(SpellGroupdetailsActivity.HeadViewHolder target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
    target.rlSelectAddress = Utils.findRequiredViewAsType(source, R.id.rl_select_address, "field 'rlSelectAddress'", LinearLayout.class);
    target.ivGoodsImgUrl = Utils.findRequiredViewAsType(source, R.id.iv_goods_imgUrl, "field 'ivGoodsImgUrl'", LabelImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvSpellTiemSlot = Utils.findRequiredViewAsType(source, R.id.tv_spell_tiem_slot, "field 'tvSpellTiemSlot'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvSpellNumber = Utils.findRequiredViewAsType(source, R.id.tv_spell_number, "field 'tvSpellNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvSelectSpelltype = Utils.findRequiredViewAsType(source, R.id.tv_select_spelltype, "field 'tvSelectSpelltype'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.rlGoodsPrice = Utils.findRequiredViewAsType(source, R.id.rl_goods_price, "field 'rlGoodsPrice'", RelativeLayout.class);
    target.tvSelectBond = Utils.findRequiredViewAsType(source, R.id.tv_select_bond, "field 'tvSelectBond'", TextView.class);
    target.tvServiceCenter = Utils.findRequiredViewAsType(source, R.id.tv_service_center, "field 'tvServiceCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is set to null before the views are cleared. A
    // second unbind therefore throws instead of clearing twice.
    SpellGroupdetailsActivity.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the header views. After this any access
    // to them in the activity will throw NullPointerException.
    target.tvUserName = null;
    target.tvAddressDetails = null;
    target.rlSelectAddress = null;
    target.ivGoodsImgUrl = null;
    target.tvGoodsName = null;
    target.tvSpellTiemSlot = null;
    target.tvGoodsSpec = null;
    target.tvSpellNumber = null;
    target.tvPrice = null;
    target.tvCarType = null;
    target.tvSelectSpelltype = null;
    target.tvGoodsPrice = null;
    target.rlGoodsPrice = null;
    target.tvSelectBond = null;
    target.tvServiceCenter = null;
  }
}
