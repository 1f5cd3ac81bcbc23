/*
 * Connects the fields of ApplyForReconnectionActivity to views found by id under a source view,
 * and wires the return and submit views to onViewClicked. The two clicked views are kept so unbind
 * can detach their listeners, and unbind also nulls every bound field. It may be called only once;
 * a second call throws.
 */
package com.prinevel.largemerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class ApplyForReconnectionActivity_ViewBinding implements Unbinder {
  private ApplyForReconnectionActivity target;

  private View view2131299053;

  private View view2131299625;

  @UiThread
  public ApplyForReconnectionActivity_ViewBinding(ApplyForReconnectionActivity target) {
    // Without an explicit source, lookups run against the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForReconnectionActivity_ViewBinding(final ApplyForReconnectionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    view2131299625 = view;
    // The debouncing listener ignores a click that comes right after another on any bound view, so
    // a quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no click are fetched with a type check only; a view of the wrong class makes
    // the lookup throw.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.evText = Utils.findRequiredViewAsType(source, R.id.ev_text, "field 'evText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_Submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_Submit, "field 'tvSubmit'", TextView.class);
    view2131299053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_Picture, "field 'ivPicture'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llCommodities = Utils.findRequiredViewAsType(source, R.id.ll_Commodities, "field 'llCommodities'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyForReconnectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind fails fast instead of nulling the fields twice.
    this.target = null;

    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.evText = null;
    target.tvSubmit = null;
    target.ivPicture = null;
    target.tvName = null;
    target.llCommodities = null;

    // Removing the listeners drops the references from the views back to the activity.
    view2131299625.setOnClickListener(null);
    view2131299625 = null;
    view2131299053.setOnClickListener(null);
    view2131299053 = null;
  }
}
