/*
 * Shows a video list whose first row is a header, followed by one row per Video item. addAll keeps
 * a placeholder Video at index 0 so that adapter positions and item indexes stay the same, and
 * getItemViewType sends position 0 to the header layout. Binding hands the shared click listener
 * to each holder, and it marks as current the row whose position equals currentPosition.
 */
package com.prinevel.supplychain.adapter.newproducts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.supplychain.adapter.viewholder.VideoListHeadViewHolder;
import com.prinevel.supplychain.adapter.viewholder.VideoListViewHolder;
import com.prinevel.supplychain.model.newproducts.Video;

import java.util.List;

/**
 * 视频列表的适配器
 */
public class VideoListAdapter extends MyBaseRecyclerAdapter<Video> {

    private OnClickItemListener setItemListener = null;

    /**
     * A value of -1 matches no row, because positions start at 0.
     */
    int currentPosition = -1;//当前的position位置

    public VideoListAdapter(Context context) {
        super(context);
    }

    @Override
    public void addAll(List<Video> data, boolean isClearAll) {
        // A header already exists only when appending to a list that is not empty.
        boolean hasHead = !isClearAll && mItems != null && !mItems.isEmpty();
        super.addAll(data, isClearAll);
        // Example: a cleared load of 3 videos gives 4 items, with the empty Video at index 0.
        // Appending 2 more afterwards gives 6, with no second header.
        if (!hasHead) {
            mItems.add(0, new Video());
        }
    }

    //获取当前Item
    public int getCurrentPosition() {
        return currentPosition;
    }

    //设置当前Item
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //判断viewType的类型
        if (holder instanceof VideoListViewHolder) {
            HandleVideoList(holder, position);
        } else if (holder instanceof VideoListHeadViewHolder) {
            handleHeadOnBind(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 is the type that getItemViewType returns for position 0.
        if (viewType == -1) {
            View view = inflater.inflate(R.layout.item_video_list_head_layout, parent, false);
            return new VideoListHeadViewHolder(view);
        }
        View view = inflater.inflate(R.layout.item_video_list_layout, parent, false);
        return new VideoListViewHolder(view);
    }

    private void handleHeadOnBind(RecyclerView.ViewHolder holder, int position) {
        VideoListHeadViewHolder viewHolder = (VideoListHeadViewHolder) holder;
        if (setItemListener != null) {
            viewHolder.setItemListener(setItemListener);
        }
    }

    /**
     * 处理 视频列表
     */
    private void HandleVideoList(RecyclerView.ViewHolder holder, final int position) {
        VideoListViewHolder viewHolder = (VideoListViewHolder) holder;
        if (setItemListener != null) {
            viewHolder.setItemListener(setItemListener);
        }
        // The position indexes mItems directly, which works because the placeholder sits at index
        // 0. The last argument tells the holder whether this row is the current one.
        viewHolder.onBindViewHolder(context, mItems.get(position), position, currentPosition == position);
    }

    @Override
    public void setItemListener(SetItemListener itemListener) {
        // Any listener that is not an OnClickItemListener causes a ClassCastException here.
        setItemListener = (OnClickItemListener) itemListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? -1 : 1;
    }


    public interface OnClickItemListener extends MyBaseRecyclerAdapter.SetItemListener {
        void onClichItenListener(Object item, int position);//piont 点击Item获取到当前Item索引

        void onClichItenListener(Object item, int position, int type);//piont 点击上传/下载按钮事件
    }
}
