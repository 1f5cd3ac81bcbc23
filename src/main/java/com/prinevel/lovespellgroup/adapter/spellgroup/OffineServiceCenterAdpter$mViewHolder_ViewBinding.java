/*
 * Connects an OffineServiceCenterAdpter.mViewHolder to the views of its row layout and later
 * releases them. ButterKnife.bind, called from the holder's constructor, finds this class by the
 * holder's binary class name plus "_ViewBinding". Its constructor then fills all ten annotated
 * fields from the source view. unbind() is the only teardown path and succeeds once per binding.
 */
package com.prinevel.lovespellgroup.adapter.spellgroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.lid.lib.LabelImageView;

public class OffineServiceCenterAdpter$mViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written here; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private OffineServiceCenterAdpter.mViewHolder target;

  @UiThread
  public OffineServiceCenterAdpter$mViewHolder_ViewBinding(OffineServiceCenterAdpter.mViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source, casts it to the given class and throws if the
    // view is absent or of another type; the quoted field name only feeds that error message.
    target.llItemDetails = Utils.findRequiredViewAsType(source, R.id.ll_item_details, "field 'llItemDetails'", LinearLayout.class);
    target.tvOffineServiceCenter = Utils.findRequiredViewAsType(source, R.id.tv_offine_service_center, "field 'tvOffineServiceCenter'", TextView.class);
    target.ivGoodsImgUrl = Utils.findRequiredViewAsType(source, R.id.iv_goods_imgUrl, "field 'ivGoodsImgUrl'", LabelImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvSpellTiemSlot = Utils.findRequiredViewAsType(source, R.id.tv_spell_tiem_slot, "field 'tvSpellTiemSlot'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvSpellNumber = Utils.findRequiredViewAsType(source, R.id.tv_spell_number, "field 'tvSpellNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBond = Utils.findRequiredViewAsType(source, R.id.tv_bond, "field 'tvBond'", TextView.class);
    target.tvCancelSpell = Utils.findRequiredViewAsType(source, R.id.tv_cancel_spell, "field 'tvCancelSpell'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffineServiceCenterAdpter.mViewHolder target = this.target;
    // Reading and nulling the field before clearing the views makes a repeated call fail fast
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference stops the holder from keeping the row's view tree alive after
    // teardown.
    target.llItemDetails = null;
    target.tvOffineServiceCenter = null;
    target.ivGoodsImgUrl = null;
    target.tvGoodsName = null;
    target.tvSpellTiemSlot = null;
    target.tvGoodsSpec = null;
    target.tvSpellNumber = null;
    target.tvPrice = null;
    target.tvBond = null;
    target.tvCancelSpell = null;
  }
}
