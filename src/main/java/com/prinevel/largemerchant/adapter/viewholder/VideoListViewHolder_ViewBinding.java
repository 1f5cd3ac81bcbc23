/*
 * Binds the thumbnail image and checkbox of a video cell into the holder's fields. No listeners
 * are attached here, because VideoListViewHolder sets its own on every bind.
 */
package com.prinevel.largemerchant.adapter.viewholder;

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

    // Both lookups are required. A layout lacking either id, or holding a different view type,
    // fails when this binding is constructed.
    target.imgVideoList = Utils.findRequiredViewAsType(source, R.id.img_video_list, "field 'imgVideoList'", ImageView.class);
    target.cbChoicedVideoList = Utils.findRequiredViewAsType(source, R.id.cb_choiced_video_list, "field 'cbChoicedVideoList'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListViewHolder target = this.target;
    // unbind works only once. target is nulled first, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two fields need clearing, because this binding attached no listeners.
    target.imgVideoList = null;
    target.cbChoicedVideoList = null;
  }
}
