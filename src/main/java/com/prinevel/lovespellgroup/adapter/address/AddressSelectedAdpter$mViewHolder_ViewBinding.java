/*
 * Fills the six view fields of an address-list row holder from its row view and later clears them.
 * The constructor resolves each id under source with findRequiredViewAsType, which throws if a
 * view is missing or has the wrong type and names the field in its message. unbind releases every
 * reference, so the holder no longer points at the row's views.
 */
package com.prinevel.lovespellgroup.adapter.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class AddressSelectedAdpter$mViewHolder_ViewBinding implements Unbinder {
  private AddressSelectedAdpter.mViewHolder target;

  @UiThread
  public AddressSelectedAdpter$mViewHolder_ViewBinding(AddressSelectedAdpter.mViewHolder target, View source) {
    // Kept so that unbind can later null the fields of this same holder.
    this.target = target;

    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
    target.tvUserNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_user_name_phone, "field 'tvUserNamePhone'", TextView.class);
    target.llDefaultAddress = Utils.findRequiredViewAsType(source, R.id.ll_default_address, "field 'llDefaultAddress'", LinearLayout.class);
    target.llEditAddress = Utils.findRequiredViewAsType(source, R.id.ll_edit_address, "field 'llEditAddress'", LinearLayout.class);
    target.llDeleteAddress = Utils.findRequiredViewAsType(source, R.id.ll_delete_address, "field 'llDeleteAddress'", LinearLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSelectedAdpter.mViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressDetails = null;
    target.tvUserNamePhone = null;
    target.llDefaultAddress = null;
    target.llEditAddress = null;
    target.llDeleteAddress = null;
    target.ivDefault = null;
  }
}
