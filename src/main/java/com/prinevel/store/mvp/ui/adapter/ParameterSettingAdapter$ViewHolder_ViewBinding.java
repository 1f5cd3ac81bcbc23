/*
 * Wires the label, the two edit fields and the delete icon of one parameter row into
 * ParameterSettingAdapter.ViewHolder, and clears them on unbind, which may run only once.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class ParameterSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParameterSettingAdapter.ViewHolder target;

  @UiThread
  public ParameterSettingAdapter$ViewHolder_ViewBinding(ParameterSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row view or the view has another type.
    target.tvSpecificationValue = Utils.findRequiredViewAsType(source, R.id.tv_specificationValue, "field 'tvSpecificationValue'", TextView.class);
    target.etSpecificationValue = Utils.findRequiredViewAsType(source, R.id.et_specificationValue, "field 'etSpecificationValue'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.etParameterValue = Utils.findRequiredViewAsType(source, R.id.et_parameterValue, "field 'etParameterValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParameterSettingAdapter.ViewHolder target = this.target;
    // target is cleared first, so a repeated unbind call throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop keeping the row's views.
    target.tvSpecificationValue = null;
    target.etSpecificationValue = null;
    target.ivDelete = null;
    target.etParameterValue = null;
  }
}
