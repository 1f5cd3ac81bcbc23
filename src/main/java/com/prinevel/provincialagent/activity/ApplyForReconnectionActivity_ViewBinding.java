/*
 * Wires ApplyForReconnectionActivity's annotated fields to the views under a given root and routes
 * clicks on tv_return and tv_Submit to its onViewClicked. The one-argument constructor uses the
 * activity's window decor view as the root, and the two-argument one does the lookups, failing at
 * once when a required id is absent or has another class. unbind reverses this work and may run
 * only once.
 */
package com.prinevel.provincialagent.activity;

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

  /**
   * Kept so unbind can detach the click listeners after the target's fields are cleared.
   */
  private View tvReturnView;

  private View tvSubmitView;

  @UiThread
  public ApplyForReconnectionActivity_ViewBinding(ApplyForReconnectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForReconnectionActivity_ViewBinding(final ApplyForReconnectionActivity target,
      View source) {
    this.target = target;

    View view;
    // The description strings only feed the error message raised when the view is missing or has
    // the wrong class.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    tvReturnView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // them, so a quick double tap on Submit does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.evText = Utils.findRequiredViewAsType(source, R.id.ev_text, "field 'evText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_Submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_Submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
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
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // The anonymous listeners capture the activity, so removing them lets the views drop their
    // reference to it.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
