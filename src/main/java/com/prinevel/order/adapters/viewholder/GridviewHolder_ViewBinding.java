/*
 * Binds GridviewHolder's single MyGridView field by id in the constructor and clears it in unbind,
 * which may run only once per instance.
 */
package com.prinevel.order.adapters.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.MyGridView;

public class GridviewHolder_ViewBinding implements Unbinder {
  private GridviewHolder target;

  @UiThread
  public GridviewHolder_ViewBinding(GridviewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a MyGridView.
    target.mgv_fristmark = Utils.findRequiredViewAsType(source, R.id.mgv_fristmark, "field 'mgv_fristmark'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridviewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mgv_fristmark = null;
  }
}
