/*
 * Wires the spec title and spec value text views of an EditSpecSettingAdapter row holder to the
 * row's views by id, and releases them on unbind.
 */
package com.prinevel.largemerchant.adapter;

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

    // A missing id, or a view that is not a TextView, makes findRequiredViewAsType throw when the
    // holder is created.
    target.tvSpecTitle = Utils.findRequiredViewAsType(source, R.id.tv_spec_title, "field 'tvSpecTitle'", TextView.class);
    target.specVale = Utils.findRequiredViewAsType(source, R.id.spec_vale, "field 'specVale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSpecSettingAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecTitle = null;
    target.specVale = null;
  }
}
