/*
 * Connects VideoListActivity's three fields and its onViewClicked handler to views found under a
 * root view, and releases them in unbind. tv_goto_cammer is both a field and a click source, while
 * iv_return and tv_choose_suer_video are only click sources. Each clickable view is stored here so
 * its listener can be cleared later. unbind may run only once per binding.
 */
package com.prinevel.provincialagent.activity.newproducts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  private View tvGotoCammerView;
  private View ivReturnView;
  private View tvChooseSuerVideoView;

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException, and its message includes
    // this description.
    target.rlvVideoList = Utils.findRequiredViewAsType(source, R.id.rlv_video_list, "field 'rlvVideoList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_goto_cammer, "field 'tvGotoCammer' and method 'onViewClicked'");
    target.tvGotoCammer = Utils.castView(view, R.id.tv_goto_cammer, "field 'tvGotoCammer'", TextView.class);
    tvGotoCammerView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_suer_video, "method 'onViewClicked'");
    tvChooseSuerVideoView = view;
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
    VideoListActivity target = this.target;
    // A second call throws, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvVideoList = null;
    target.tvTitle = null;
    target.tvGotoCammer = null;

    // The listeners hold the target, so they are removed along with the fields.
    tvGotoCammerView.setOnClickListener(null);
    tvGotoCammerView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvChooseSuerVideoView.setOnClickListener(null);
    tvChooseSuerVideoView = null;
  }
}
