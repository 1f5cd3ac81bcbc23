/*
 * Binds AddNewAddressActivity's annotated fields to views found by id under a root view. It sends
 * clicks on the back icon, the region row and the submit text to the activity's OnClick. With one
 * argument the root is the window's decor view. unbind reverses this once, nulling each bound
 * field and removing the three listeners; calling it again throws.
 */
package com.prinevel.lovespellgroup.view.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class AddNewAddressActivity_ViewBinding implements Unbinder {
  private AddNewAddressActivity target;

  /**
   * These three views are held only so unbind can detach their click listeners.
   */
  private View ivReturnView;

  private View rlCityAreaView;

  private View tvPutInView;

  @UiThread
  public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewAddressActivity_ViewBinding(final AddNewAddressActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain Views, kept, cast for the field and then given a
    // debounced listener. A missing id or a wrong type throws with the quoted field text.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'OnClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These fields are only looked up and type-checked; they get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.tvCityAreaNo = Utils.findRequiredViewAsType(source, R.id.tv_city_area_no, "field 'tvCityAreaNo'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvCityArea = Utils.findRequiredViewAsType(source, R.id.tv_city_area, "field 'tvCityArea'", TextView.class);
    target.tvDetailedAddressNo = Utils.findRequiredViewAsType(source, R.id.tv_detailed_address_no, "field 'tvDetailedAddressNo'", TextView.class);
    target.tvDetailedAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailed_address, "field 'tvDetailedAddress'", EditText.class);
    target.tvNameNo = Utils.findRequiredViewAsType(source, R.id.tv_name_no, "field 'tvNameNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tvPhoneNo'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_city_area, "field 'rlCityArea' and method 'OnClick'");
    target.rlCityArea = Utils.castView(view, R.id.rl_city_area, "field 'rlCityArea'", RelativeLayout.class);
    rlCityAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_put_in, "field 'tvPutIn' and method 'OnClick'");
    target.tvPutIn = Utils.castView(view, R.id.tv_put_in, "field 'tvPutIn'", TextView.class);
    tvPutInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewAddressActivity target = this.target;
    // Clearing target first makes a second unbind fail at once, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.imgRight = null;
    target.tvCityAreaNo = null;
    target.ivLocation = null;
    target.tvCityArea = null;
    target.tvDetailedAddressNo = null;
    target.tvDetailedAddress = null;
    target.tvNameNo = null;
    target.tvName = null;
    target.tvPhoneNo = null;
    target.tvPhone = null;
    target.rlCityArea = null;
    target.tvPutIn = null;

    // Removing the listeners stops these views from calling back into an activity whose fields are
    // now null.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    rlCityAreaView.setOnClickListener(null);
    rlCityAreaView = null;
    tvPutInView.setOnClickListener(null);
    tvPutInView = null;
  }
}
