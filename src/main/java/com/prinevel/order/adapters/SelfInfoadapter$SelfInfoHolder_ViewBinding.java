/*
 * Binds the four view fields of a profile row holder to the views with matching ids in its row
 * layout, and nulls them on unbind. Each lookup is required, so a row layout without one of these
 * ids makes the constructor throw. unbind works only once; after that, target is null and another
 * call throws.
 */
package com.prinevel.order.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SelfInfoadapter$SelfInfoHolder_ViewBinding implements Unbinder {
  private SelfInfoadapter.SelfInfoHolder target;

  @UiThread
  public SelfInfoadapter$SelfInfoHolder_ViewBinding(SelfInfoadapter.SelfInfoHolder target,
      View source) {
    this.target = target;

    target.tvSelfInfoText = Utils.findRequiredViewAsType(source, R.id.tv_self_info_text, "field 'tvSelfInfoText'", TextView.class);
    target.tvSelfInfoEdOne = Utils.findRequiredViewAsType(source, R.id.tv_self_info_ed_one, "field 'tvSelfInfoEdOne'", TextView.class);
    target.tvSelfInfoEdTwo = Utils.findRequiredViewAsType(source, R.id.tv_self_info_ed_two, "field 'tvSelfInfoEdTwo'", TextView.class);
    // The arrow is checked to be an ImageView before it is assigned.
    target.smallRight = Utils.findRequiredViewAsType(source, R.id.small_right, "field 'smallRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfInfoadapter.SelfInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelfInfoText = null;
    target.tvSelfInfoEdOne = null;
    target.tvSelfInfoEdTwo = null;
    target.smallRight = null;
  }
}
