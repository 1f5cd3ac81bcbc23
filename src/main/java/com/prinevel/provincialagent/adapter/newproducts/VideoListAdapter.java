/*
 * Shows a video list whose first row is a header and whose other rows are Video items. addAll
 * keeps one empty Video at position 0, getItemViewType maps position 0 to the header type, and
 * onCreateViewHolder picks the layout from that type. currentPosition marks one row as current
 * when it is bound, and the same listener goes to both header and item holders.
 */
package com.prinevel.provincialagent.adapter.newproducts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.provincialagent.adapter.viewholder.VideoListHeadViewHolder;
import com.prinevel.provincialagent.adapter.viewholder.VideoListViewHolder;
import com.prinevel.provincialagent.model.newproducts.Video;

import java.util.List;

/**
 * 视频列表适配器
 */
public class VideoListAdapter extends MyBaseRecyclerAdapter<Video> {

    private OnClickItemListener setItemListener = null;

    /**
     * -1 means no row is current, since no bound position equals it.
     */
    int currentPosition = -1;

    public VideoListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void addAll(List<Video> items, boolean clear) {
        // An empty Video is added at 0 unless the list already has one. For example, after a
        // clearing addAll of 3 videos, mItems holds 4 entries and the videos sit at 1 to 3.
        boolean hasHead = !clear && mItems != null && !mItems.isEmpty();
        // hasHead is read before this call because a clearing addAll empties the list first.
        super.addAll(items, clear);
        // 位置 0 是列表头
        if (!hasHead) {
            mItems.add(0, new Video());
        }

    }

    public int getCurrentPosition() {
        return currentPosition;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoListViewHolder) {
            VideoListViewHolder itemHolder = (VideoListViewHolder) holder;
            // A null listener is not passed on, so a recycled holder keeps any listener it already
            // had.
            if (setItemListener != null) {
                itemHolder.setItemListener(setItemListener);
            }
            // The last argument is true only for the row at currentPosition. A change made through
            // setCurrentPosition reaches a row once it is rebound.
            itemHolder.onBindViewHolder(context, mItems.get(position), position, currentPosition == position);

        } else if (holder instanceof VideoListHeadViewHolder) {
            // The header holder receives only the listener. It gets no Video from the list.
            VideoListHeadViewHolder itemHolder = (VideoListHeadViewHolder) holder;
            if (setItemListener != null) {
                itemHolder.setItemListener(setItemListener);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View view = inflater.inflate(R.layout.item_video_list_head_layout, parent, false);
            return new VideoListHeadViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_video_list_layout, parent, false);
            return new VideoListViewHolder(view);
        }
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
        // The cast throws ClassCastException unless the listener is an OnClickItemListener.
        this.setItemListener = (OnClickItemListener) setItemListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? -1 : 1;
    }

    public interface OnClickItemListener extends SetItemListener {

        void onClichItenListener(Object item, int position);

        void onClichItenListener(Object item, int position, int type);

    }

}
