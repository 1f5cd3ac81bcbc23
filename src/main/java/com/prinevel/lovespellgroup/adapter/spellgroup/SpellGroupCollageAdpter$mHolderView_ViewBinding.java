/*
 * Connects a SpellGroupCollageAdpter.mHolderView to the five views of its row. The constructor,
 * reached through ButterKnife.bind in the holder, fills each field from source. unbind() clears
 * the fields, and only the first call succeeds.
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

public class SpellGroupCollageAdpter$mHolderView_ViewBinding implements Unbinder {
  private SpellGroupCollageAdpter.mHolderView target;

  @UiThread
  public SpellGroupCollageAdpter$mHolderView_ViewBinding(SpellGroupCollageAdpter.mHolderView target,
      View source) {
    this.target = target;

    // Looks up the view by id under source with a checked cast; a missing view or a wrong type
    // throws, with the quoted field name in the message.
    target.ivImgUrl = Utils.findRequiredViewAsType(source, R.id.ivImgUrl, "field 'ivImgUrl'", LabelImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsOriginnalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_originnal_price, "field 'tvGoodsOriginnalPrice'", TextView.class);
    target.llJumpInfo = Utils.findRequiredViewAsType(source, R.id.ll_jump_info, "field 'llJumpInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellGroupCollageAdpter.mHolderView target = this.target;
    // Taking and nulling target first makes any repeat call throw instead of acting on a cleared
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgUrl = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsOriginnalPrice = null;
    target.llJumpInfo = null;
  }
}
