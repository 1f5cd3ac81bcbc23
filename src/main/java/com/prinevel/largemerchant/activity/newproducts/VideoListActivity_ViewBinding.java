/*
 * Connects a VideoListActivity to its inflated layout: the constructor finds each view by id
 * inside source, stores three of them in the activity's fields and gives three clickable ids a
 * listener that calls onViewClicked, which then switches on the view's id. The constructor must
 * run before the activity touches those fields, and unbind undoes the field part and may run only
 * once per binding.
 */
package com.prinevel.largemerchant.activity.newproducts;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.m7.imkfsdk.utils.FileUtils;
import com.prinevel.largemerchant.adapter.newproducts.VideoListAdapter;
import com.prinevel.largemerchant.model.newproducts.Video;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds the views of VideoListActivity and routes its clicks (the form of the other bindings).
 */
public class VideoListActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is null after unbind.
   */
  private VideoListActivity target;

  @UiThread
  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws here, with the field named in the message, so
    // a layout change fails at bind time rather than later in the activity.
    target.rlvVideoList = Utils.findRequiredViewAsType(source, R.id.rlv_video_list, "field 'rlvVideoList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGotoCammer = Utils.findRequiredViewAsType(source, R.id.tv_goto_cammer, "field 'tvGotoCammer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    // The debouncing listener drops clicks that arrive before the main thread has finished with a
    // previous one, so a double tap on return or choose runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_suer_video, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_goto_cammer is both a bound field and a click source; its click opens the recorder
    // through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_goto_cammer, "method 'onViewClicked'");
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvVideoList = null;
    target.tvTitle = null;
    target.tvGotoCammer = null;
  }
}
