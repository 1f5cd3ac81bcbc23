/*
 * Binds the two views of the header holder in ClassifyGoodsActivity's category list from its item
 * view, and clears them again on unbind.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class ClassifyGoodsActivity$mViewHolder_ViewBinding implements Unbinder {
  private ClassifyGoodsActivity.mViewHolder target;

  @UiThread
  public ClassifyGoodsActivity$mViewHolder_ViewBinding(
      ClassifyGoodsActivity.mViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the item view or the view has another class, so
    // the header layout must contain both.
    target.listCategoryLl = Utils.findRequiredViewAsType(source, R.id.list_category_ll, "field 'listCategoryLl'", LinearLayout.class);
    target.tvClassifyName = Utils.findRequiredViewAsType(source, R.id.tv_Classify_name, "field 'tvClassifyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyGoodsActivity.mViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listCategoryLl = null;
    target.tvClassifyName = null;
  }
}
