/*
 * Connects the activity's annotated fields and click handler to its layout. The constructor finds
 * each required view under the source view, casts it into the matching field, and gives the
 * return, back and next-step views a debouncing click listener. All three listeners call
 * onViewClicked, which switches on the view id. The clickable views are kept in fields so unbind
 * can later clear the activity's fields and detach those listeners, and unbind may run only once.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SpecificationSettingActivity_ViewBinding implements Unbinder {
  private SpecificationSettingActivity target;

  private View tvReturnView;
  private View tvBackView;
  private View tvNextStepView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set; otherwise
   * the required lookups fail and throw.
   */
  @UiThread
  public SpecificationSettingActivity_ViewBinding(SpecificationSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecificationSettingActivity_ViewBinding(final SpecificationSettingActivity target,
      View source) {
    this.target = target;

    // The same local is reused for each lookup, and each clickable view is also saved in its own
    // field so its listener can be removed later.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    tvReturnView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nextStep, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tv_nextStep, "field 'tvNextStep'", TextView.class);
    tvNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
  }

  /**
   * Clearing target first makes a second call throw instead of running the detach steps again on
   * views that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpecificationSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.tvNextStep = null;
    target.rlList = null;

    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
