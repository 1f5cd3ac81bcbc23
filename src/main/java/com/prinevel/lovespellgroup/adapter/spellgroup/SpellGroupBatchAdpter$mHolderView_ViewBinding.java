/*
 * Connects a SpellGroupBatchAdpter.mHolderView to the thirteen views of its row and releases them
 * later. The holder's constructor reaches this class through ButterKnife.bind, which finds it from
 * the holder's binary name plus "_ViewBinding". The constructor fills each field, and unbind()
 * clears them once.
 */
package com.prinevel.lovespellgroup.adapter.spellgroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.lid.lib.LabelImageView;

public class SpellGroupBatchAdpter$mHolderView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterward marks the binding as
   * cleared.
   */
  private SpellGroupBatchAdpter.mHolderView target;

  @UiThread
  public SpellGroupBatchAdpter$mHolderView_ViewBinding(SpellGroupBatchAdpter.mHolderView target,
      View source) {
    this.target = target;

    // Each call finds the view by id beneath source and casts it to the requested type, throwing
    // if the id is missing or the type differs; the quoted text names the field in that error.
    target.tvGoServiceCore = Utils.findRequiredViewAsType(source, R.id.tv_go_service_core, "field 'tvGoServiceCore'", TextView.class);
    target.tvGroudOrder = Utils.findRequiredViewAsType(source, R.id.tv_groud_order, "field 'tvGroudOrder'", TextView.class);
    target.tvSpellTime = Utils.findRequiredViewAsType(source, R.id.tv_spell_time, "field 'tvSpellTime'", TextView.class);
    target.ivGoodsImgUrl = Utils.findRequiredViewAsType(source, R.id.iv_goods_imgUrl, "field 'ivGoodsImgUrl'", LabelImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvSpellTiemSlot = Utils.findRequiredViewAsType(source, R.id.tv_spell_tiem_slot, "field 'tvSpellTiemSlot'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvSpellNumber = Utils.findRequiredViewAsType(source, R.id.tv_spell_number, "field 'tvSpellNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBond = Utils.findRequiredViewAsType(source, R.id.tv_bond, "field 'tvBond'", TextView.class);
    target.tvSpellStatus = Utils.findRequiredViewAsType(source, R.id.tv_spell_status, "field 'tvSpellStatus'", TextView.class);
    target.tvSpellReject = Utils.findRequiredViewAsType(source, R.id.tv_spell_reject, "field 'tvSpellReject'", TextView.class);
    target.tvGroudName = Utils.findRequiredViewAsType(source, R.id.tv_groud_name, "field 'tvGroudName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellGroupBatchAdpter.mHolderView target = this.target;
    // A second unbind finds null here and throws, so each binding can be torn down only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be collected even if the holder object lives on.
    target.tvGoServiceCore = null;
    target.tvGroudOrder = null;
    target.tvSpellTime = null;
    target.ivGoodsImgUrl = null;
    target.tvGoodsName = null;
    target.tvSpellTiemSlot = null;
    target.tvGoodsSpec = null;
    target.tvSpellNumber = null;
    target.tvPrice = null;
    target.tvBond = null;
    target.tvSpellStatus = null;
    target.tvSpellReject = null;
    target.tvGroudName = null;
  }
}
