/*
 * Binds EnterDialog's four views by resource id and gives each the same debounced click listener,
 * which forwards to the dialog's onViewClicked, where the view id picks the action. Every bound
 * view is clickable, so each is also stored here for unbind. unbind nulls the dialog's four
 * fields, then removes each listener and drops the stored view, and it throws
 * IllegalStateException if called a second time.
 */
package com.prinevel.largemerchant.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class EnterDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  private EnterDialog target;

  private View viewIvPersonal;

  private View viewIvEnterprise;

  private View viewTvNoEntry;

  private View viewTvSettlement;

  @UiThread
  public EnterDialog_ViewBinding(EnterDialog target) {
    // Relies on the dialog's content view being set, since the decor view is the root for every
    // lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterDialog_ViewBinding(final EnterDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView each throw IllegalStateException with the field description if
    // the id is absent or the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.iv_personal, "field 'ivPersonal' and method 'onViewClicked'");
    target.ivPersonal = Utils.castView(view, R.id.iv_personal, "field 'ivPersonal'", ImageView.class);
    viewIvPersonal = view;
    // The anonymous listener captures target, so the view keeps the dialog reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_enterprise, "field 'ivEnterprise' and method 'onViewClicked'");
    target.ivEnterprise = Utils.castView(view, R.id.iv_enterprise, "field 'ivEnterprise'", ImageView.class);
    viewIvEnterprise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_NoEntry, "field 'tvNoEntry' and method 'onViewClicked'");
    target.tvNoEntry = Utils.castView(view, R.id.tv_NoEntry, "field 'tvNoEntry'", TextView.class);
    viewTvNoEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_Settlement, "field 'tvSettlement'", TextView.class);
    viewTvSettlement = view;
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
    EnterDialog target = this.target;
    // A second call finds target null and throws, because the field is cleared right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPersonal = null;
    target.ivEnterprise = null;
    target.tvNoEntry = null;
    target.tvSettlement = null;

    // Listeners are removed before the view references are dropped, because removing them needs
    // the stored views.
    viewIvPersonal.setOnClickListener(null);
    viewIvPersonal = null;
    viewIvEnterprise.setOnClickListener(null);
    viewIvEnterprise = null;
    viewTvNoEntry.setOnClickListener(null);
    viewTvNoEntry = null;
    viewTvSettlement.setOnClickListener(null);
    viewTvSettlement = null;
  }
}
