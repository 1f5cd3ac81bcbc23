/*
 * Connects ClassifiedManagementActivity's annotated fields to the views under a root and sends
 * clicks on tv_return, tv_back and tv_reselect to its onViewClicked. The decor-view constructor
 * delegates to the root-taking one, which throws if a required id is missing or has another class.
 * unbind clears every field, detaches the three listeners and throws if it is called again.
 */
package com.prinevel.provincialagent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class ClassifiedManagementActivity_ViewBinding implements Unbinder {
  private ClassifiedManagementActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View tvReturnView;

  private View tvBackView;

  private View tvReselectView;

  @UiThread
  public ClassifiedManagementActivity_ViewBinding(ClassifiedManagementActivity target) {
    // Uses the whole window decor view as the root, so any view in the activity's window can match
    // an id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifiedManagementActivity_ViewBinding(final ClassifiedManagementActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    tvReturnView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables them, so a
    // quick double tap on the add button does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // tv_back, which the activity labels as its add button, is bound both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
    target.tvSelectedText = Utils.findRequiredViewAsType(source, R.id.tv_selectedText, "field 'tvSelectedText'", TextView.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reselect, "field 'tvReselect' and method 'onViewClicked'");
    target.tvReselect = Utils.castView(view, R.id.tv_reselect, "field 'tvReselect'", TextView.class);
    tvReselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvList is only looked up; the activity sets its layout manager and adapter itself.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifiedManagementActivity target = this.target;
    // A second unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.tvXz = null;
    target.tvSelectedText = null;
    target.tvClassification = null;
    target.tvReselect = null;
    target.rvList = null;

    // The anonymous listeners capture the activity, so removing them after the fields are nulled
    // lets the views drop their reference to it.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvReselectView.setOnClickListener(null);
    tvReselectView = null;
  }
}
