/*
 * Connects the address activity's annotated fields to views found under a root view and sends
 * clicks on the city field, the save button and the back view to onViewClicked. unbind later
 * clears those fields and listeners. Each lookup is required, so a missing id fails at bind time
 * rather than leaving a null field.
 */
package com.prinevel.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.SwitchButton;

public class SelfInfoEditAddressActivity_ViewBinding implements Unbinder {
  private SelfInfoEditAddressActivity target;

  /**
   * Keeps the three clickable views so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View view2131296930;

  private View view2131296510;

  private View view2131296401;

  @UiThread
  public SelfInfoEditAddressActivity_ViewBinding(SelfInfoEditAddressActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfInfoEditAddressActivity_ViewBinding(final SelfInfoEditAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.etSelfInfoAddressConsignee = Utils.findRequiredViewAsType(source, R.id.et_self_info_address_consignee, "field 'etSelfInfoAddressConsignee'", EditText.class);
    // The city field is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.et_self_info_address_city, "field 'etSelfInfoAddressCity' and method 'onViewClicked'");
    target.etSelfInfoAddressCity = Utils.castView(view, R.id.et_self_info_address_city, "field 'etSelfInfoAddressCity'", EditText.class);
    view2131296930 = view;
    // The debouncing listener drops a rapid second click before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSelfInfoAddressStreet = Utils.findRequiredViewAsType(source, R.id.et_self_info_address_street, "field 'etSelfInfoAddressStreet'", EditText.class);
    target.etSelfInfoAddressZipCode = Utils.findRequiredViewAsType(source, R.id.et_self_info_address_zip_code, "field 'etSelfInfoAddressZipCode'", EditText.class);
    target.etSelfInfoAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_self_info_address_phone, "field 'etSelfInfoAddressPhone'", EditText.class);
    target.etSelfInfoAddressTellPhone = Utils.findRequiredViewAsType(source, R.id.et_self_info_address_tell_phone, "field 'etSelfInfoAddressTellPhone'", EditText.class);
    target.etSelfInfoAddressSwitchbutton = Utils.findRequiredViewAsType(source, R.id.et_self_info_address_switchbutton, "field 'etSelfInfoAddressSwitchbutton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btn_self_info_address_button, "field 'btnSelfInfoAddressButton' and method 'onViewClicked'");
    target.btnSelfInfoAddressButton = Utils.castView(view, R.id.btn_self_info_address_button, "field 'btnSelfInfoAddressButton'", Button.class);
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main, "field 'mMainLayout'", LinearLayout.class);
    // The back view gets a listener only and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfInfoEditAddressActivity target = this.target;
    // A second unbind call fails here, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.etSelfInfoAddressConsignee = null;
    target.etSelfInfoAddressCity = null;
    target.etSelfInfoAddressStreet = null;
    target.etSelfInfoAddressZipCode = null;
    target.etSelfInfoAddressPhone = null;
    target.etSelfInfoAddressTellPhone = null;
    target.etSelfInfoAddressSwitchbutton = null;
    target.btnSelfInfoAddressButton = null;
    target.mBottomLine = null;
    target.mMainLayout = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
