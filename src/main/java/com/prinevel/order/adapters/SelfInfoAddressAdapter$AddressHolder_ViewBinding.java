/*
 * Binds each view field of an address row holder to the view with the matching id under the row's
 * root view, and later clears those fields. Every lookup is required, so ButterKnife's Utils
 * throws when an id is missing from the layout or the view has the wrong type. unbind may be
 * called only once; a second call throws.
 */
package com.prinevel.order.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SelfInfoAddressAdapter$AddressHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SelfInfoAddressAdapter.AddressHolder target;

  @UiThread
  public SelfInfoAddressAdapter$AddressHolder_ViewBinding(SelfInfoAddressAdapter.AddressHolder target,
      View source) {
    this.target = target;

    target.tvSelfInfoUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_self_info_user_address, "field 'tvSelfInfoUserAddress'", TextView.class);
    target.tvSelfInfoDefault = Utils.findRequiredViewAsType(source, R.id.tv_self_info_default, "field 'tvSelfInfoDefault'", TextView.class);
    target.tvSelfInfoUserName = Utils.findRequiredViewAsType(source, R.id.tv_self_info_user_name, "field 'tvSelfInfoUserName'", TextView.class);
    target.rllSelfInfoUserInfo = Utils.findRequiredViewAsType(source, R.id.rll_self_info_user_info, "field 'rllSelfInfoUserInfo'", RelativeLayout.class);
    // The divider is stored as a plain View, so no type check is made for it.
    target.cutLine = Utils.findRequiredView(source, R.id.cut_line, "field 'cutLine'");
    target.btnSelfInfoEdit = Utils.findRequiredViewAsType(source, R.id.btn_self_info_edit, "field 'btnSelfInfoEdit'", TextView.class);
    target.btnSelfInfoDelete = Utils.findRequiredViewAsType(source, R.id.btn_self_info_delete, "field 'btnSelfInfoDelete'", TextView.class);
    target.tvSelfInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_self_info_phone, "field 'tvSelfInfoPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfInfoAddressAdapter.AddressHolder target = this.target;
    // The holder is read into a local and the field cleared before the views are nulled, so any
    // later call sees the cleared state and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelfInfoUserAddress = null;
    target.tvSelfInfoDefault = null;
    target.tvSelfInfoUserName = null;
    target.rllSelfInfoUserInfo = null;
    target.cutLine = null;
    target.btnSelfInfoEdit = null;
    target.btnSelfInfoDelete = null;
    target.tvSelfInfoPhone = null;
  }
}
