/*
 * Assigns the fragment's WebView and no-data image from the source view when constructed, and
 * nulls both on unbind, after which the binding cannot be used again.
 */
package com.prinevel.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

/**
 * Binds GoodsWebViewFragment's views by id, and clears them on unbind.
 */
public class GoodsWebViewFragment_ViewBinding implements Unbinder {
  private GoodsWebViewFragment target;

  @UiThread
  public GoodsWebViewFragment_ViewBinding(final GoodsWebViewFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.iv_NoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_NoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes a repeated unbind fail fast with
    // IllegalStateException instead of quietly nulling the fields again.
    GoodsWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.iv_NoData = null;
  }
}
