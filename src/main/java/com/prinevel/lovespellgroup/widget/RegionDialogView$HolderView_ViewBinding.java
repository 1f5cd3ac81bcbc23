/*
 * Connects a RegionDialogView.HolderView to its inflated row. The constructor finds the row's
 * container layout and two text views by id and stores them on the holder, failing if a view is
 * missing or has the wrong type. unbind nulls those fields and forgets the holder.
 */
package com.prinevel.lovespellgroup.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class RegionDialogView$HolderView_ViewBinding implements Unbinder {
  private RegionDialogView.HolderView target;

  @UiThread
  public RegionDialogView$HolderView_ViewBinding(RegionDialogView.HolderView target, View source) {
    this.target = target;

    target.llProvinceCityAreaList = Utils.findRequiredViewAsType(source, R.id.ll_province_city_areaList, "field 'llProvinceCityAreaList'", LinearLayout.class);
    target.tvSelectedRegion = Utils.findRequiredViewAsType(source, R.id.tv_selected_region, "field 'tvSelectedRegion'", TextView.class);
    target.tvTick = Utils.findRequiredViewAsType(source, R.id.tv_tick, "field 'tvTick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionDialogView.HolderView target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProvinceCityAreaList = null;
    target.tvSelectedRegion = null;
    target.tvTick = null;
  }
}
