/*
 * Connects a VideoPlayActivity to its inflated layout: the constructor stores five views in the
 * activity's fields, including the title bar include that initData measures, and sends clicks on
 * the return and right-hand buttons to onViewClicked. unbind clears those fields and throws if
 * called a second time.
 */
package com.prinevel.largemerchant.activity.newproducts;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;

/**
 * Binds the views of VideoPlayActivity and routes its clicks (the form of the other bindings).
 */
public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or its view is of the wrong class, so all five fields
    // are non-null once the constructor returns.
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", TextView.class);
    target.vdvPlay = Utils.findRequiredViewAsType(source, R.id.vdv_play, "field 'vdvPlay'", VideoView.class);
    // TView is typed only as View, so any layout placed under incl_title binds.
    target.TView = Utils.findRequiredViewAsType(source, R.id.incl_title, "field 'TView'", View.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    // Both listeners debounce, so a fast double tap on img_right starts the recorder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "method 'onViewClicked'");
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
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind reach the throw above.
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.imgRight = null;
    target.vdvPlay = null;
    target.TView = null;
  }
}
