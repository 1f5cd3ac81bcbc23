/*
 * Connects the fields of ClassifiedManagementActivity to views found by id under a source view and
 * routes clicks on the tv_return, tv_back and tv_reselect views to onViewClicked. Those three
 * views are held so unbind can detach their listeners after nulling every bound field. unbind can
 * run only once; a second call throws.
 */
package com.prinevel.largemerchant.activity;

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

  private View view2131299625;

  private View view2131299127;

  private View view2131299624;

  @UiThread
  public ClassifiedManagementActivity_ViewBinding(ClassifiedManagementActivity target) {
    // The single-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifiedManagementActivity_ViewBinding(final ClassifiedManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched once, cast, given a listener and kept in a field;
    // findRequiredView throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    view2131299625 = view;
    // The debouncing listener ignores a click that comes right after another on any bound view, so
    // a fast double tap on return, add or reselect reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131299127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // Fields without clicks are looked up with a type check; a view of another class makes the
    // lookup throw.
    target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
    target.tvSelectedText = Utils.findRequiredViewAsType(source, R.id.tv_selectedText, "field 'tvSelectedText'", TextView.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reselect, "field 'tvReselect' and method 'onViewClicked'");
    target.tvReselect = Utils.castView(view, R.id.tv_reselect, "field 'tvReselect'", TextView.class);
    view2131299624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvList must be a RecyclerView in the layout; the activity gives it its layout manager and
    // adapter.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifiedManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind fail fast.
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

    // Listeners are removed so the kept views no longer point back to the activity.
    view2131299625.setOnClickListener(null);
    view2131299625 = null;
    view2131299127.setOnClickListener(null);
    view2131299127 = null;
    view2131299624.setOnClickListener(null);
    view2131299624 = null;
  }
}
