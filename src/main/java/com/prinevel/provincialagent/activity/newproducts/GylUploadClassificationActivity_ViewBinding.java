/*
 * Connects the classification screen's layout views to the activity's fields and sends clicks on
 * the return, save and reselect views to its onViewClicked method. unbind reverses every step so
 * the activity no longer holds views or listeners once it is released.
 */
package com.prinevel.provincialagent.activity.newproducts;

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

public class GylUploadClassificationActivity_ViewBinding implements Unbinder {
  private GylUploadClassificationActivity target;

  /**
   * These references are kept only so that unbind can remove the click listeners later.
   */
  private View tvReturnView;
  private View tvBackView;
  private View tvReselectView;

  @UiThread
  public GylUploadClassificationActivity_ViewBinding(GylUploadClassificationActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GylUploadClassificationActivity_ViewBinding(final GylUploadClassificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and this description string is
    // used in the error message.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    tvReturnView = view;
    // The debouncing listener drops a click that comes too close after another, so rapid taps do
    // not call onViewClicked twice.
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
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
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
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GylUploadClassificationActivity target = this.target;
    // A second unbind throws, because the target was set to null the first time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.tvSelectedText = null;
    target.tvClassification = null;
    target.tvReselect = null;
    target.rvList = null;

    // Listeners are removed from the kept views so that those views stop referring back to the
    // activity.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvReselectView.setOnClickListener(null);
    tvReselectView = null;
  }
}
