/*
 * Binds the two views of InvitedMerchantFragment. The constructor looks up the refresh layout and
 * the RecyclerView by id under the given root view and stores them in the fragment's fields, and
 * unbind sets those fields back to null. unbind works once per binding; a second call throws
 * IllegalStateException because target has already been cleared.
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

public class InvitedMerchantFragment_ViewBinding implements Unbinder {
  private InvitedMerchantFragment target;

  @UiThread
  public InvitedMerchantFragment_ViewBinding(InvitedMerchantFragment target, View source) {
    this.target = target;

    target.invited_merchant_srl = Utils.findRequiredViewAsType(source, R.id.invited_merchant_srl, "field 'invited_merchant_srl'", SmartRefreshLayout.class);
    target.invited_merchant_rv = Utils.findRequiredViewAsType(source, R.id.invited_merchant_rv, "field 'invited_merchant_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedMerchantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invited_merchant_srl = null;
    target.invited_merchant_rv = null;
  }
}
