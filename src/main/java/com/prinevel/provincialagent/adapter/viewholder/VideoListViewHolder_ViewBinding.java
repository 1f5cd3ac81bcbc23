/*
 * Binds the video-row holder's thumbnail and checkbox by id, and clears both in unbind. The holder
 * sets its own click handling, so no listeners are attached here.
 */
package com.prinevel.provincialagent.adapter.viewholder;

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

        // Throws if the id is absent from the layout or the view is not of the given class.
        target.imgVideoList = Utils.findRequiredViewAsType(source, R.id.img_video_list, "field 'imgVideoList'", ImageView.class);
        target.cbChoicedVideoList = Utils.findRequiredViewAsType(source, R.id.cb_choiced_video_list, "field 'cbChoicedVideoList'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoListViewHolder target = this.target;
        // Target is cleared just below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgVideoList = null;
        target.cbChoicedVideoList = null;
    }
}
