/*
 * Connects a ReviewProgressActivity to its layout. The constructor finds each view by id, stores
 * it in the activity's fields, and sends clicks on the return icon and the bottom button to the
 * activity's onViewClicked. unbind undoes all of this and may run only once per binding. Lookups
 * search from the given root view, so the layout must already be inflated there, and a missing id
 * fails at once.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class ReviewProgressActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private ReviewProgressActivity target;

  /**
   * Kept only so unbind can detach the click listener from the return icon.
   */
  private View ivReturnClick;
  private View tvBtnClick;

  /**
   * Convenience form that searches the whole activity window, starting from its decor view.
   */
  @UiThread
  public ReviewProgressActivity_ViewBinding(ReviewProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewProgressActivity_ViewBinding(final ReviewProgressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this text, if the layout has no such
    // id, so a renamed or deleted view fails at bind time rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    ivReturnClick = view;
    // The debouncing listener filters rapid repeat taps; both clickable views forward to the same
    // onViewClicked, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.reviewProgressIv1 = Utils.findRequiredViewAsType(source, R.id.reviewProgressIv1, "field 'reviewProgressIv1'", ImageView.class);
    target.reviewProgressIv2 = Utils.findRequiredViewAsType(source, R.id.reviewProgressIv2, "field 'reviewProgressIv2'", ImageView.class);
    target.reviewProgressIv3 = Utils.findRequiredViewAsType(source, R.id.reviewProgressIv3, "field 'reviewProgressIv3'", ImageView.class);
    target.reviewProgressIv4 = Utils.findRequiredViewAsType(source, R.id.reviewProgressIv4, "field 'reviewProgressIv4'", ImageView.class);
    target.reviewProgressTv1 = Utils.findRequiredViewAsType(source, R.id.reviewProgressTv1, "field 'reviewProgressTv1'", TextView.class);
    target.reviewProgressTvBottom1 = Utils.findRequiredViewAsType(source, R.id.reviewProgressTvBottom1, "field 'reviewProgressTvBottom1'", TextView.class);
    target.reviewProgressTv2 = Utils.findRequiredViewAsType(source, R.id.reviewProgressTv2, "field 'reviewProgressTv2'", TextView.class);
    target.reviewProgressTvBottom2 = Utils.findRequiredViewAsType(source, R.id.reviewProgressTvBottom2, "field 'reviewProgressTvBottom2'", TextView.class);
    target.reviewProgressTv3 = Utils.findRequiredViewAsType(source, R.id.reviewProgressTv3, "field 'reviewProgressTv3'", TextView.class);
    target.reviewProgressTv4 = Utils.findRequiredViewAsType(source, R.id.reviewProgressTv4, "field 'reviewProgressTv4'", TextView.class);
    target.reviewProgressTvBottom3 = Utils.findRequiredViewAsType(source, R.id.reviewProgressTvBottom3, "field 'reviewProgressTvBottom3'", TextView.class);
    target.reviewProgressTvBottom4 = Utils.findRequiredViewAsType(source, R.id.reviewProgressTvBottom4, "field 'reviewProgressTvBottom4'", TextView.class);
    target.reviewProgressIvCenter = Utils.findRequiredViewAsType(source, R.id.reviewProgressIvCenter, "field 'reviewProgressIvCenter'", ImageView.class);
    target.reviewProgressTvCenter = Utils.findRequiredViewAsType(source, R.id.reviewProgressTvCenter, "field 'reviewProgressTvCenter'", TextView.class);
    // Same pattern as the return icon: the view is kept in tvBtnClick so its listener can be
    // removed on unbind.
    view = Utils.findRequiredView(source, R.id.reviewProgressTvBtn, "field 'reviewProgressTvBtn' and method 'onViewClicked'");
    target.reviewProgressTvBtn = Utils.castView(view, R.id.reviewProgressTvBtn, "field 'reviewProgressTvBtn'", TextView.class);
    tvBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reviewProgressTvCenterDesc = Utils.findRequiredViewAsType(source, R.id.reviewProgressTvCenterDesc, "field 'reviewProgressTvCenterDesc'", TextView.class);
  }

  /**
   * Nulls every bound field and detaches both click listeners, so the activity and its views stop
   * referencing each other; any field read after this is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReviewProgressActivity target = this.target;
    // A second call finds target already null and fails here, before anything is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.reviewProgressIv1 = null;
    target.reviewProgressIv2 = null;
    target.reviewProgressIv3 = null;
    target.reviewProgressIv4 = null;
    target.reviewProgressTv1 = null;
    target.reviewProgressTvBottom1 = null;
    target.reviewProgressTv2 = null;
    target.reviewProgressTvBottom2 = null;
    target.reviewProgressTv3 = null;
    target.reviewProgressTv4 = null;
    target.reviewProgressTvBottom3 = null;
    target.reviewProgressTvBottom4 = null;
    target.reviewProgressIvCenter = null;
    target.reviewProgressTvCenter = null;
    target.reviewProgressTvBtn = null;
    target.reviewProgressTvCenterDesc = null;

    ivReturnClick.setOnClickListener(null);
    ivReturnClick = null;
    tvBtnClick.setOnClickListener(null);
    tvBtnClick = null;
  }
}
