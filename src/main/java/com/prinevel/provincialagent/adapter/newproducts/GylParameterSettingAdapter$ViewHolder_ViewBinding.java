/*
 * Connects a GylParameterSettingAdapter.ViewHolder to its row views. The constructor finds four
 * views by id in the inflated row and assigns them to the holder's fields, and unbind clears those
 * fields again.
 */
package com.prinevel.provincialagent.adapter.newproducts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class GylParameterSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GylParameterSettingAdapter.ViewHolder target;

  @UiThread
  public GylParameterSettingAdapter$ViewHolder_ViewBinding(GylParameterSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // the row layout must contain all four views.
    target.tvSpecificationValue = Utils.findRequiredViewAsType(source, R.id.tv_specificationValue, "field 'tvSpecificationValue'", TextView.class);
    target.etSpecificationValue = Utils.findRequiredViewAsType(source, R.id.et_specificationValue, "field 'etSpecificationValue'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.etParameterValue = Utils.findRequiredViewAsType(source, R.id.et_parameterValue, "field 'etParameterValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GylParameterSettingAdapter.ViewHolder target = this.target;
    // Because the target is cleared first, a second unbind call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecificationValue = null;
    target.etSpecificationValue = null;
    target.ivDelete = null;
    target.etParameterValue = null;
  }
}
