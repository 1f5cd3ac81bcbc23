/*
 * Connects a shopping-cart product row's holder to its views. The constructor looks up eleven ids
 * in the inflated row and stores each view, cast to its type, in the matching holder field. unbind
 * later nulls those same fields. The binding holds the holder in target from construction until
 * unbind, so it can be unbound only once.
 */
package com.prinevel.supplychain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class MyStoreShoppingCartAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It becomes null once unbind has run, which is what the
   * repeat-call check tests.
   */
  private MyStoreShoppingCartAdapter.ChildViewHolder target;

  @UiThread
  public MyStoreShoppingCartAdapter$ChildViewHolder_ViewBinding(
      MyStoreShoppingCartAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required. A missing id, or a view of another class, fails here with the
    // quoted field name in the message instead of leaving a null field.
    target.chbChild = Utils.findRequiredViewAsType(source, R.id.chbChild, "field 'chbChild'", CheckBox.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.imgGoods, "field 'imgGoods'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tvGoodName, "field 'tvGoodName'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodPrice, "field 'tvGoodPrice'", TextView.class);
    target.tvChildLayoutLeft = Utils.findRequiredViewAsType(source, R.id.tvChildLayoutLeft, "field 'tvChildLayoutLeft'", TextView.class);
    target.imgSubtract = Utils.findRequiredViewAsType(source, R.id.imgSubtract, "field 'imgSubtract'", ImageButton.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tvGoodNum, "field 'tvGoodNum'", EditText.class);
    target.imgPlus = Utils.findRequiredViewAsType(source, R.id.imgPlus, "field 'imgPlus'", ImageButton.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreShoppingCartAdapter.ChildViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding drops its hold on the holder even
    // though the holder's own fields are reset next.
    this.target = null;

    target.chbChild = null;
    target.imgGoods = null;
    target.tvGoodName = null;
    target.tvSize = null;
    target.tvGoodPrice = null;
    target.tvChildLayoutLeft = null;
    target.imgSubtract = null;
    target.tvGoodNum = null;
    target.imgPlus = null;
    target.llContent = null;
    target.tvDelete = null;
  }
}
