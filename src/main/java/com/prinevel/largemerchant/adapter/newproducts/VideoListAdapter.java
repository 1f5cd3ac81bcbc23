/*
 * Shows a video list whose first row is a header, followed by one row per video. addAll inserts an
 * empty placeholder Video at index 0 whenever the list had no rows before. getItemViewType maps
 * position 0 to the header type, and onCreateViewHolder picks the layout from that type.
 * currentPosition marks one row as current when it is bound.
 */
package com.prinevel.largemerchant.adapter.newproducts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.largemerchant.adapter.viewholder.VideoListHeadViewHolder;
import com.prinevel.largemerchant.adapter.viewholder.VideoListViewHolder;
import com.prinevel.largemerchant.model.newproducts.Video;
import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;

import java.util.List;

public class VideoListAdapter extends MyBaseRecyclerAdapter<Video> {
    public VideoListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void addAll(List<Video> items, boolean isClear) {
        // This must be read before super.addAll, which may clear mItems. With [head, a, b] and
        // isClear false, hasHead is true and no second placeholder is added; with isClear true, a
        // fresh placeholder goes in front of the new items.
        boolean hasHead = !isClear && mItems != null && !mItems.isEmpty();
        super.addAll(items, isClear);
        // 首位放一个占位条目作为头部
        if (!hasHead) {
            mItems.add(0,new Video());
        }
    }

    /**
     * -1 matches no position, so no row is current; the setter does not refresh any rows.
     */
    int currentPosition=-1;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof VideoListViewHolder){
            VideoListViewHolder videoListViewHolder= (VideoListViewHolder) holder;
            if (setItemListener != null) {
                videoListViewHolder.setItemListener(setItemListener);
            }
            videoListViewHolder.onBindViewHolder(context,mItems.get(position),position,currentPosition==position);
        }else if(holder instanceof VideoListHeadViewHolder){
            // The header receives only the listener; its placeholder item is never passed to it.
            VideoListHeadViewHolder videoListHeadViewHolder= (VideoListHeadViewHolder) holder;
            if (setItemListener != null) {
                videoListHeadViewHolder.setItemListener(setItemListener);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View itemView = inflater.inflate(R.layout.item_video_list_head_layout, parent,false);
            return new VideoListHeadViewHolder(itemView);
        }

        View itemView = inflater.inflate(R.layout.item_video_list_layout, parent,false);
        return new VideoListViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return -1;
        } else {
            return 1;
        }
    }

    public interface OnClickItemListener extends MyBaseRecyclerAdapter.SetItemListener {

        void onClichItenListener(Object item, int position);

        void onClichItenListener(Object item, int position, int type);
    }

    /**
     * Hides the inherited listener field, so code in this class uses this one.
     */
    private OnClickItemListener setItemListener=null;

    @Override
    public void setItemListener(SetItemListener setItemListener) {
        // The cast throws ClassCastException for a listener that does not implement
        // OnClickItemListener.
        this.setItemListener = (OnClickItemListener) setItemListener;
    }
}
