/*
 * Looks up the three required child views of a SpellInfoCityAdapter row by id and stores them on
 * the holder, failing with the field description if a view is missing or mistyped. unbind nulls
 * those fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.prinevel.lovespellgroup.adapter.home.spellinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SpellInfoCityAdapter$HolderView_ViewBinding implements Unbinder {
  private SpellInfoCityAdapter.HolderView target;

  @UiThread
  public SpellInfoCityAdapter$HolderView_ViewBinding(SpellInfoCityAdapter.HolderView target,
      View source) {
    this.target = target;

    target.llProvinceCityAreaList = Utils.findRequiredViewAsType(source, R.id.ll_province_city_areaList, "field 'llProvinceCityAreaList'", LinearLayout.class);
    target.tvSelectedRegion = Utils.findRequiredViewAsType(source, R.id.tv_selected_region, "field 'tvSelectedRegion'", TextView.class);
    target.tvTick = Utils.findRequiredViewAsType(source, R.id.tv_tick, "field 'tvTick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields still be nulled after the target reference is cleared.
    SpellInfoCityAdapter.HolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProvinceCityAreaList = null;
    target.tvSelectedRegion = null;
    target.tvTick = null;
  }
}
