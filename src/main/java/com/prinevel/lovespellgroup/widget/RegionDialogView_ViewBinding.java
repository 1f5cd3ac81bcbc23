/*
 * Looks up nine views of a RegionDialogView in a given root view and stores them in its fields,
 * then clears all nine on unbind so the dialog no longer refers to them. The constructor has to
 * run before the dialog touches these fields, and unbind works only once.
 */
package com.prinevel.lovespellgroup.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

/**
 * Binds the region dialog's lists, the selected-level labels and the confirm button; the dialog sets its own click listeners.
 */
public class RegionDialogView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards.
   */
  private RegionDialogView target;

  @UiThread
  public RegionDialogView_ViewBinding(RegionDialogView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given type; the exception stops the constructor, leaving the later fields
    // unset.
    target.ivDialogDimiss = Utils.findRequiredViewAsType(source, R.id.iv_dialog_dimiss, "field 'ivDialogDimiss'", ImageView.class);
    target.rvDialogRegion = Utils.findRequiredViewAsType(source, R.id.rv_dialog_region, "field 'rvDialogRegion'", RecyclerView.class);
    target.tvSureRegion = Utils.findRequiredViewAsType(source, R.id.tv_sure_region, "field 'tvSureRegion'", TextView.class);
    target.rvDialogRegion1 = Utils.findRequiredViewAsType(source, R.id.rv_dialog_region_1, "field 'rvDialogRegion1'", RecyclerView.class);
    target.tvSelectedProvice = Utils.findRequiredViewAsType(source, R.id.tv_selected_provice, "field 'tvSelectedProvice'", TextView.class);
    target.tvSelectedCity = Utils.findRequiredViewAsType(source, R.id.tv_selected_city, "field 'tvSelectedCity'", TextView.class);
    target.tvSelectedArea = Utils.findRequiredViewAsType(source, R.id.tv_selected_area, "field 'tvSelectedArea'", TextView.class);
    target.tvSelectedCore = Utils.findRequiredViewAsType(source, R.id.tv_selected_core, "field 'tvSelectedCore'", TextView.class);
    target.tvSelectedServiceCentre = Utils.findRequiredViewAsType(source, R.id.tv_selected_service_centre, "field 'tvSelectedServiceCentre'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionDialogView target = this.target;
    // A second unbind fails here instead of nulling fields on a dialog this binding has already
    // let go.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogDimiss = null;
    target.rvDialogRegion = null;
    target.tvSureRegion = null;
    target.rvDialogRegion1 = null;
    target.tvSelectedProvice = null;
    target.tvSelectedCity = null;
    target.tvSelectedArea = null;
    target.tvSelectedCore = null;
    target.tvSelectedServiceCentre = null;
  }
}
