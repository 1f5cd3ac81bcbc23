/*
 * Connects the nine view fields of a group-buy goods row holder to the views in its row layout and
 * releases them on unbind. The image field is a LabelImageView from com.lid.lib, so its lookup
 * checks for that type. Any missing id or mismatched type makes the constructor throw with the
 * field name in the message. unbind nulls all nine fields and rejects a second call.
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

public class NewGroupHomeGoodsAdpter$GoodsViewHolder_ViewBinding implements Unbinder {
  private NewGroupHomeGoodsAdpter.GoodsViewHolder target;

  @UiThread
  public NewGroupHomeGoodsAdpter$GoodsViewHolder_ViewBinding(NewGroupHomeGoodsAdpter.GoodsViewHolder target, View source) {
    // Stored so that unbind can clear this holder's fields later.
    this.target = target;

    target.ivImgUrl = Utils.findRequiredViewAsType(source, R.id.ivImgUrl, "field 'ivImgUrl'", LabelImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tvName'", TextView.class);
    target.tvAreaNumber = Utils.findRequiredViewAsType(source, R.id.tv_area_number, "field 'tvAreaNumber'", TextView.class);
    target.llGroupNumber = Utils.findRequiredViewAsType(source, R.id.ll_group_number, "field 'llGroupNumber'", LinearLayout.class);
    target.tvGroupMoney = Utils.findRequiredViewAsType(source, R.id.tv_group_money, "field 'tvGroupMoney'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvGoGroup = Utils.findRequiredViewAsType(source, R.id.tv_go_group, "field 'tvGoGroup'", TextView.class);
    target.tvSpelledNumber = Utils.findRequiredViewAsType(source, R.id.tv_spelled_number, "field 'tvSpelledNumber'", TextView.class);
    target.tvOtherNumber = Utils.findRequiredViewAsType(source, R.id.tv_other_number, "field 'tvOtherNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGroupHomeGoodsAdpter.GoodsViewHolder target = this.target;
    // A null target means the fields were already cleared, and throwing makes a double unbind
    // visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped first, so this binding no longer keeps the holder alive
    // after unbind.
    this.target = null;

    target.ivImgUrl = null;
    target.tvName = null;
    target.tvAreaNumber = null;
    target.llGroupNumber = null;
    target.tvGroupMoney = null;
    target.tvOriginalPrice = null;
    target.tvGoGroup = null;
    target.tvSpelledNumber = null;
    target.tvOtherNumber = null;
  }
}
