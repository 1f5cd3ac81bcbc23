package com.prinevel.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

/**
 * Binds HomePagerCurrencyActivity's views by id, and clears them on unbind.
 */
public class HomePagerCurrencyActivity_ViewBinding implements Unbinder {
  private HomePagerCurrencyActivity target;

  @UiThread
  public HomePagerCurrencyActivity_ViewBinding(HomePagerCurrencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePagerCurrencyActivity_ViewBinding(final HomePagerCurrencyActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_message = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'iv_message'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePagerCurrencyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_message = null;
  }
}
