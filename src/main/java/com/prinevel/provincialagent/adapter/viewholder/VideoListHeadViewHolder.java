/*
 * Header row of the video list that serves as the shortcut to recording. Both bind methods do
 * nothing, so the row holds no data and its only behaviour is the tap handler.
 */
package com.prinevel.provincialagent.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.provincialagent.adapter.newproducts.VideoListAdapter;

/**
 * 创建视频列表头部（也是去录制视频的快捷按钮）
 */
public class VideoListHeadViewHolder extends RecyclerViewHolder {
    @BindView(R.id.lin_go_to_camare)
    LinearLayout linGoToCamare;



    public VideoListHeadViewHolder(View itemView) {
        super(itemView);
    }

    public VideoListHeadViewHolder(View itemView, View mView, Context context) {
        super(itemView, mView, context);
    }

    @Override
    public void onBindViewHolder(Context context, Object data) {

    }

    @Override
    public void onBindViewHolder(Object data) {

    }

    /**
     * Reports the tap with a null item and index 0. The cast throws ClassCastException if
     * setItemListener is another listener type, and a null listener throws NullPointerException on
     * the call.
     */
    @OnClick(R.id.lin_go_to_camare)
    public void onViewClicked() {
        ((VideoListAdapter.OnClickItemListener)setItemListener).onClichItenListener(null,0);
    }
}
