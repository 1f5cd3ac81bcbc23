/*
 * Shows one video thumbnail with a selection checkbox and reports taps to the adapter. The adapter
 * uses the four-argument onBindViewHolder, passing item, position and selected flag; the two
 * inherited overloads do nothing. A tap on the image reports code 0. A tap on the checkbox reports
 * code 1 with the same item and position.
 */
package com.prinevel.largemerchant.adapter.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;

import com.prinevel.largemerchant.adapter.newproducts.VideoListAdapter;
import com.prinevel.largemerchant.model.newproducts.Video;
import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;

public class VideoListViewHolder extends RecyclerViewHolder {
    @BindView(R.id.img_video_list)
    ImageView imgVideoList;
    @BindView(R.id.cb_choiced_video_list)
    CheckBox cbChoicedVideoList;

    public VideoListViewHolder(View itemView) {
        super(itemView);
    }

    public VideoListViewHolder(View itemView, View mView, Context context) {
        super(itemView, mView, context);
    }

    @Override
    public void onBindViewHolder(Context context, Object item) {

    }

    @Override
    public void onBindViewHolder(Object item) {

    }

    /**
     * Listeners are attached again on every bind because holders are reused. The item and position
     * they capture are final, so each bind replaces the previous row's values.
     */
    public void onBindViewHolder(Context context, final Object item, final int position, boolean flag) {
        // A non-Video item leaves the old thumbnail and check state in place but still gets fresh
        // listeners.
        if (item instanceof Video){
            Video video = (Video) item;
            Bitmap thumb = video.getImg();
            imgVideoList.setImageBitmap(thumb);
            cbChoicedVideoList.setChecked(flag);//设置状态
        }
        imgVideoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setItemListener instanceof VideoListAdapter.OnClickItemListener){
                    //0 代表视屏 1代表checkBox
                    ((VideoListAdapter.OnClickItemListener)setItemListener).onClichItenListener(item,position,0);
                }
            }
        });
        cbChoicedVideoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before onClick runs, so this flips it back. For
                // example, an unchecked box becomes checked on tap, isChecked is then true, and
                // the box is set back to false. The adapter decides the new state through the
                // code-1 callback.
                if (cbChoicedVideoList.isChecked()){
                    cbChoicedVideoList.setChecked(false);
                }else {
                    cbChoicedVideoList.setChecked(true);
                }

                // This is reported after the revert, so a listener that reads the checkbox sees
                // the state from before the tap.
                if (setItemListener instanceof VideoListAdapter.OnClickItemListener){
                    //0 代表视屏 1代表checkBox
                    ((VideoListAdapter.OnClickItemListener)setItemListener).onClichItenListener(item,position,1);
                }
            }
        });
    }
}
