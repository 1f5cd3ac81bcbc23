/*
 * Binds the spec title and spec value text views of an EditSpecSettingAdapter.ViewHolder from its
 * row layout, and clears them on unbind. ButterKnife.bind in the holder's constructor runs this
 * constructor, and unbind may be called at most once.
 */
package com.prinevel.supplychain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class EditSpecSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditSpecSettingAdapter.ViewHolder target;

  @UiThread
  public EditSpecSettingAdapter$ViewHolder_ViewBinding(EditSpecSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or the view is not a
    // TextView.
    target.tvSpecTitle = Utils.findRequiredViewAsType(source, R.id.tv_spec_title, "field 'tvSpecTitle'", TextView.class);
    target.specVale = Utils.findRequiredViewAsType(source, R.id.spec_vale, "field 'specVale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSpecSettingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecTitle = null;
    target.specVale = null;
  }
}
