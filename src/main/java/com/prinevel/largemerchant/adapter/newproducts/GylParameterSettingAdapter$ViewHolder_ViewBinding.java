/*
 * Butter Knife binding for GylParameterSettingAdapter.ViewHolder: the constructor looks up the
 * four views in the row and stores them in the holder's fields, and unbind sets those fields back
 * to null.
 */
package com.prinevel.largemerchant.adapter.newproducts;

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

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing from the
    // layout or the view has another type.
    target.tvSpecificationValue = Utils.findRequiredViewAsType(source, R.id.tv_specificationValue, "field 'tvSpecificationValue'", TextView.class);
    target.etSpecificationValue = Utils.findRequiredViewAsType(source, R.id.et_specificationValue, "field 'etSpecificationValue'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.etParameterValue = Utils.findRequiredViewAsType(source, R.id.et_parameterValue, "field 'etParameterValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GylParameterSettingAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecificationValue = null;
    target.etSpecificationValue = null;
    target.ivDelete = null;
    target.etParameterValue = null;
  }
}
