/*
 * Finds the five views of a spell-group goods row, including the LabelImageView image and the
 * clickable ll_jump_info container, and assigns them to the holder. unbind later nulls them. A
 * missing or wrongly typed view makes the constructor throw and name the field.
 */
package com.prinevel.lovespellgroup.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.lid.lib.LabelImageView;

public class SpellGroupGoodsAdpter$mViewHolder_ViewBinding implements Unbinder {
  private SpellGroupGoodsAdpter.mViewHolder target;

  @UiThread
  public SpellGroupGoodsAdpter$mViewHolder_ViewBinding(SpellGroupGoodsAdpter.mViewHolder target, View source) {
    // Remembered so that unbind knows which holder to clear.
    this.target = target;

    target.llJumpInfo = Utils.findRequiredViewAsType(source, R.id.ll_jump_info, "field 'llJumpInfo'", LinearLayout.class);
    target.ivImgUrl = Utils.findRequiredViewAsType(source, R.id.ivImgUrl, "field 'ivImgUrl'", LabelImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvSpellNumber = Utils.findRequiredViewAsType(source, R.id.tv_spell_number, "field 'tvSpellNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellGroupGoodsAdpter.mViewHolder target = this.target;
    // This is reached on a second unbind, after target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llJumpInfo = null;
    target.ivImgUrl = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvSpellNumber = null;
  }
}
