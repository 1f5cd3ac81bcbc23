/*
 * Attaches the three row views of a street list holder from its inflated item view, and later
 * detaches them. The constructor looks up each view by id in the source view, checks its type and
 * stores it on the holder. unbind may run only once: it nulls the stored holder reference, so a
 * second call finds null and throws.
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

public class SpellInfoServiceStreetAdapter$HolderView_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private SpellInfoServiceStreetAdapter.HolderView target;

  @UiThread
  public SpellInfoServiceStreetAdapter$HolderView_ViewBinding(
      SpellInfoServiceStreetAdapter.HolderView target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view is of
    // another type.
    target.llProvinceCityAreaList = Utils.findRequiredViewAsType(source, R.id.ll_province_city_areaList, "field 'llProvinceCityAreaList'", LinearLayout.class);
    target.tvSelectedRegion = Utils.findRequiredViewAsType(source, R.id.tv_selected_region, "field 'tvSelectedRegion'", TextView.class);
    target.tvTick = Utils.findRequiredViewAsType(source, R.id.tv_tick, "field 'tvTick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellInfoServiceStreetAdapter.HolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProvinceCityAreaList = null;
    target.tvSelectedRegion = null;
    target.tvTick = null;
  }
}
