/*
 * Finds the category-picker screen's views by id and stores them in the activity's fields. It also
 * sends clicks on the return image, the save text and the reselect text to the activity's single
 * onViewClicked method. unbind clears both the fields and the listeners.
 */
package com.prinevel.store.mvp.ui.activity;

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

public class UploadClassificationActivity_ViewBinding implements Unbinder {
  private UploadClassificationActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View tvReturnClickView;
  private View tvBackClickView;
  private View tvReselectClickView;

  @UiThread
  public UploadClassificationActivity_ViewBinding(UploadClassificationActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadClassificationActivity_ViewBinding(final UploadClassificationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the layout or the view is not of the
    // named type.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    tvReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvSelectedText = Utils.findRequiredViewAsType(source, R.id.tv_selectedText, "field 'tvSelectedText'", TextView.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reselect, "field 'tvReselect' and method 'onViewClicked'");
    target.tvReselect = Utils.castView(view, R.id.tv_reselect, "field 'tvReselect'", TextView.class);
    tvReselectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadClassificationActivity target = this.target;
    // A second unbind call throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.tvSelectedText = null;
    target.tvClassification = null;
    target.tvReselect = null;
    target.rvList = null;

    // Removing the listeners drops the anonymous listener objects, which reference the activity.
    tvReturnClickView.setOnClickListener(null);
    tvReturnClickView = null;
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    tvReselectClickView.setOnClickListener(null);
    tvReselectClickView = null;
  }
}
