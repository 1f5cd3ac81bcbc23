/*
 * Binds the fragment's refresh layout and RecyclerView from the inflated view into its fields, and
 * sets those fields back to null on unbind.
 */
package com.prinevel.store.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitedSellerFragment_ViewBinding implements Unbinder {
  private InvitedSellerFragment target;

  @UiThread
  public InvitedSellerFragment_ViewBinding(InvitedSellerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // message names the field.
    target.invited_merchant_srl = Utils.findRequiredViewAsType(source, R.id.invited_merchant_srl, "field 'invited_merchant_srl'", SmartRefreshLayout.class);
    target.invited_merchant_rv = Utils.findRequiredViewAsType(source, R.id.invited_merchant_rv, "field 'invited_merchant_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedSellerFragment target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invited_merchant_srl = null;
    target.invited_merchant_rv = null;
  }
}
