/*
 * Shows one video of the list as its thumbnail bitmap with a selection checkbox, and reports taps
 * to the adapter's listener. The two overridden bind methods do nothing, so the adapter must call
 * the four-argument overload. That overload takes the row index and whether the video is selected,
 * because selection is not read from the Video itself. Thumbnail taps report code 0 and checkbox
 * taps report code 1, each with the bound item and index. A report is made only when
 * setItemListener is a VideoListAdapter.OnClickItemListener.
 */
package com.prinevel.provincialagent.adapter.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;

import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.provincialagent.adapter.newproducts.VideoListAdapter;
import com.prinevel.provincialagent.model.newproducts.Video;

/**
 * 视频列表项
 */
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
    public void onBindViewHolder(Object data) {

    }

    @Override
    public void onBindViewHolder(Context context, Object data) {

    }

    /**
     * The item and position are final so that the listeners created here report the values of this
     * particular bind.
     */
    public void onBindViewHolder(Context context, final Object s, final int position, boolean isChoiced) {
        // Data that is not a Video leaves the image and the checkbox untouched, but both listeners
        // are still replaced below.
        if(s instanceof Video) {
            Video v = (Video) s;
            Bitmap bitmap = v.getImg();
            imgVideoList.setImageBitmap(bitmap);
            cbChoicedVideoList.setChecked(isChoiced);
        }
        imgVideoList.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                MyBaseRecyclerAdapter.SetItemListener listener = setItemListener;
                if(listener instanceof VideoListAdapter.OnClickItemListener){
                    ((VideoListAdapter.OnClickItemListener)listener).onClichItenListener(s, position,0);
                }
            }
        });
        cbChoicedVideoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so this branch flips
                // it back. Starting unchecked, a tap makes it checked, isChecked is true, and it
                // is set to false again. The box keeps showing its pre-tap state until a later
                // bind passes a new isChoiced.
                if(cbChoicedVideoList.isChecked()){
                    cbChoicedVideoList.setChecked(false);

                }else {
                    cbChoicedVideoList.setChecked(true);
                }
                MyBaseRecyclerAdapter.SetItemListener listener = setItemListener;
                if(listener instanceof VideoListAdapter.OnClickItemListener){
                    ((VideoListAdapter.OnClickItemListener)listener).onClichItenListener(s,position,1);
                }
            }
        });
    }

}
