/*
 * Looks up FootMarkViewHolder's seven views by id when constructed and sets them back to null in
 * unbind. Each field's id and class here must match the holder's BindView declaration and the row
 * layout.
 */
package com.prinevel.order.adapters.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class FootMarkViewHolder_ViewBinding implements Unbinder {
  private FootMarkViewHolder target;

  @UiThread
  public FootMarkViewHolder_ViewBinding(FootMarkViewHolder target, View source) {
    this.target = target;

    // Lookups throw if an id is absent or its view has a different type, naming the field; each
    // line is independent, so their order does not matter.
    target.ivFootmarkImg = Utils.findRequiredViewAsType(source, R.id.iv_footmark_img, "field 'ivFootmarkImg'", ImageView.class);
    target.tvFtgoodName = Utils.findRequiredViewAsType(source, R.id.tv_ftgood_name, "field 'tvFtgoodName'", TextView.class);
    target.tvFogoodVolume = Utils.findRequiredViewAsType(source, R.id.tv_fogood_volume, "field 'tvFogoodVolume'", TextView.class);
    target.tvFoGoodMoney = Utils.findRequiredViewAsType(source, R.id.tv_fo_good_money, "field 'tvFoGoodMoney'", TextView.class);
    target.tvFoGoodUnit = Utils.findRequiredViewAsType(source, R.id.tv_fo_good_unit, "field 'tvFoGoodUnit'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootMarkViewHolder target = this.target;
    // Guards against unbinding twice: target is cleared before the fields, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no views after
    // unbinding.
    target.ivFootmarkImg = null;
    target.tvFtgoodName = null;
    target.tvFogoodVolume = null;
    target.tvFoGoodMoney = null;
    target.tvFoGoodUnit = null;
    target.btn_delete=null;
    target.ll_item=null;
  }
}
