/*
 * Fills the image and checkbox fields of a VideoListViewHolder from its item view and clears them
 * in unbind. No click listeners are attached here because the holder sets its own in
 * onBindViewHolder, so unbind has no views to detach.
 */
package com.prinevel.supplychain.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class VideoListViewHolder_ViewBinding implements Unbinder {
  private VideoListViewHolder target;

  @UiThread
  public VideoListViewHolder_ViewBinding(VideoListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // given class.
    target.imgVideoList = Utils.findRequiredViewAsType(source, R.id.img_video_list, "field 'imgVideoList'", ImageView.class);
    target.cbChoicedVideoList = Utils.findRequiredViewAsType(source, R.id.cb_choiced_video_list, "field 'cbChoicedVideoList'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListViewHolder target = this.target;
    // The first call sets target to null, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgVideoList = null;
    target.cbChoicedVideoList = null;
  }
}
