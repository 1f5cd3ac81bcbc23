/*
 * Cell of the video list that shows a video's bitmap with a selection checkbox. Only the
 * four-argument onBindViewHolder does any work; the two inherited overrides are empty. A tap on
 * the image reports type 0 and a tap on the checkbox reports type 1. Each report carries the item
 * and the position passed at bind time and goes to setItemListener when it is a
 * VideoListAdapter.OnClickItemListener.
 */
package com.prinevel.supplychain.adapter.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;

import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.supplychain.adapter.newproducts.VideoListAdapter;
import com.prinevel.supplychain.model.newproducts.Video;

public class VideoListViewHolder extends RecyclerViewHolder {
  @BindView(R.id.img_video_list)
  ImageView imgVideoList;
  @BindView(R.id.cb_choiced_video_list)
  CheckBox cbChoicedVideoList;
  public VideoListViewHolder(View view) {
    super(view);
  }

  public VideoListViewHolder(View itemView, View mView, Context context) {
    super(itemView, mView, context);
  }

  @Override public void onBindViewHolder(Object object) {

  }

  @Override public void onBindViewHolder(Context context, Object object) {

  }

  /**
   * checked comes from the caller rather than from the Video, so selection state lives outside the
   * item. Listeners are replaced on every call and capture item and position as finals, so a
   * recycled holder reports whatever was bound last.
   */
  public void onBindViewHolder(Context context, final Object item, final int position,
      boolean checked) {
    // For a non-Video item, the image and checkbox keep their previous state, while the new
    // listeners are still set.
    if (item instanceof Video) {
      Bitmap bitmap=((Video)item).getImg();
      imgVideoList.setImageBitmap(bitmap);
      cbChoicedVideoList.setChecked(checked);
    }
    imgVideoList.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (setItemListener instanceof VideoListAdapter.OnClickItemListener) {
          ((VideoListAdapter.OnClickItemListener)setItemListener).onClichItenListener(item,position,0);
        }
      }
    });
    cbChoicedVideoList.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The checkbox state is set here before the listener is notified, so the callback sees the
        // value left by this branch.
        if(cbChoicedVideoList.isChecked()){
          cbChoicedVideoList.setChecked(false);
        }else {
          cbChoicedVideoList.setChecked(true);
        }
        if (setItemListener instanceof VideoListAdapter.OnClickItemListener) {
          ((VideoListAdapter.OnClickItemListener)setItemListener).onClichItenListener(item,position,1);
        }
      }
    });
  }
}
