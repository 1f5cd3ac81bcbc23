/*
 * Binds the two text views of an EditSpecSettingAdapter row holder to views found in the row
 * layout, and clears those fields again on unbind.
 */
package com.prinevel.provincialagent.adapter;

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

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView;
    // the quoted string names the field in that error.
    target.tvSpecTitle = Utils.findRequiredViewAsType(source, R.id.tv_spec_title, "field 'tvSpecTitle'", TextView.class);
    target.specVale = Utils.findRequiredViewAsType(source, R.id.spec_vale, "field 'specVale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSpecSettingAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecTitle = null;
    target.specVale = null;
  }
}
