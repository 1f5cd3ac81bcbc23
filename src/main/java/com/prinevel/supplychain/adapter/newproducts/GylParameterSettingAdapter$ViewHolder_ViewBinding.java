/*
 * Binds the four child views of a GylParameterSettingAdapter row into its ViewHolder fields and
 * later clears them. The constructor looks each view up by id in the inflated row, and unbind
 * releases the references so that a discarded row does not keep its views alive.
 */
package com.prinevel.supplychain.adapter.newproducts;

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
  /**
   * Holder being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private GylParameterSettingAdapter.ViewHolder target;

  @UiThread
  public GylParameterSettingAdapter$ViewHolder_ViewBinding(GylParameterSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails immediately if the id is absent or the view has another type,
    // and quotes the field description in the error.
    target.tvSpecificationValue = Utils.findRequiredViewAsType(source, R.id.tv_specificationValue, "field 'tvSpecificationValue'", TextView.class);
    target.etSpecificationValue = Utils.findRequiredViewAsType(source, R.id.et_specificationValue, "field 'etSpecificationValue'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.etParameterValue = Utils.findRequiredViewAsType(source, R.id.et_parameterValue, "field 'etParameterValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GylParameterSettingAdapter.ViewHolder target = this.target;
    // Unbinding twice is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecificationValue = null;
    target.etSpecificationValue = null;
    target.ivDelete = null;
    target.etParameterValue = null;
  }
}
