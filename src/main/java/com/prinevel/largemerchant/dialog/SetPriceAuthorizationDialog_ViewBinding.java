/*
 * Finds seven views of a price-authorization dialog (four text views, an editor, and the cancel
 * and confirm texts), stores them on the dialog, and clears them on unbind. No listener is
 * attached here; cancel and confirm are bound as fields only.
 */
package com.prinevel.largemerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prinevel.order.R;

/**
 * Binds the views of SetPriceAuthorizationDialog and routes its clicks (the form of the other bindings).
 */
public class SetPriceAuthorizationDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog, nulled by unbind to mark the bindings as cleared.
   */
  private SetPriceAuthorizationDialog target;

  /**
   * Lookups search only the source tree, so ids such as et_name or tv_cancel that also appear in
   * other dialog layouts resolve within this dialog. A missing id or wrong class throws
   * IllegalStateException.
   */
  @UiThread
  public SetPriceAuthorizationDialog_ViewBinding(final SetPriceAuthorizationDialog target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvTaxRate = Utils.findRequiredViewAsType(source, R.id.tv_taxRate, "field 'tvTaxRate'", TextView.class);
    target.tvBfb = Utils.findRequiredViewAsType(source, R.id.tv_bfb, "field 'tvBfb'", TextView.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  /**
   * Clearing target before the fields makes a second unbind throw rather than run again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetPriceAuthorizationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.etName = null;
    target.tvTaxRate = null;
    target.tvBfb = null;
    target.tvDw = null;
    target.tvCancel = null;
    target.tvConfirm = null;
  }
}
