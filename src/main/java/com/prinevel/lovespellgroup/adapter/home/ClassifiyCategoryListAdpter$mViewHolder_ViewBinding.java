/*
 * Looks up the background layout and the name text of a category-tab row from its view and clears
 * both on unbind. Each lookup throws if its view is missing or has another type, and after unbind
 * the binding cannot be used again.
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

public class ClassifiyCategoryListAdpter$mViewHolder_ViewBinding implements Unbinder {
  private ClassifiyCategoryListAdpter.mViewHolder target;

  @UiThread
  public ClassifiyCategoryListAdpter$mViewHolder_ViewBinding(ClassifiyCategoryListAdpter.mViewHolder target, View source) {
    this.target = target;

    target.listCategoryLl = Utils.findRequiredViewAsType(source, R.id.list_category_ll, "field 'listCategoryLl'", LinearLayout.class);
    target.tvClassifyName = Utils.findRequiredViewAsType(source, R.id.tv_Classify_name, "field 'tvClassifyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifiyCategoryListAdpter.mViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, so a second unbind throws at the check
    // above.
    this.target = null;

    target.listCategoryLl = null;
    target.tvClassifyName = null;
  }
}
