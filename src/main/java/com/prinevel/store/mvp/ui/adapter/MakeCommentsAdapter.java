/*
 * Each bind loads the cell's picture field through Glide, shows the play icon only for video
 * items, and attaches one shared click listener to both the delete and play icons. The listener
 * captures that bind's item and position and forwards them to the OnCellClickListener set on the
 * adapter, which must tell delete from play by the view's id.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.mvp.model.MakeCommentsMode;

/**
 * The pictures and videos added to the review of one ordered good. Each cell can be deleted, and a
 * video cell shows a play button; both taps go to the listener with the cell's position.
 */
public class MakeCommentsAdapter extends BaseRecyclerAdapter<MakeCommentsMode> {
    /**
     * Optional; while it is null, taps on delete and play do nothing.
     */
    private OnCellClickListener mListener;

    public MakeCommentsAdapter(Context context, int mode) {
        super(context, mode);
    }

    public void setOnCellClickListener(OnCellClickListener listener) {
        mListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_make_comments_picture, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, @Nullable final MakeCommentsMode item, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Glide.with(mContext).load(item.getPicture()).apply(new GlideOptions().commonLoad()).into(viewHolder.ivPicture);
        // Pictures hide the play icon with GONE, so for them only the delete icon can produce a
        // callback.
        viewHolder.ivVideoPlay.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
        // Built anew on every bind, so a recycled cell reports the item and position of its latest
        // bind, not those it showed before.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCellClick(v, item, position);
                }
            }
        };
        viewHolder.ivDelete.setOnClickListener(listener);
        viewHolder.ivVideoPlay.setOnClickListener(listener);
    }

    public interface OnCellClickListener {
        void onCellClick(View v, MakeCommentsMode item, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        ImageView ivDelete;
        ImageView ivVideoPlay;

        ViewHolder(View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.iv_picture);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            ivVideoPlay = itemView.findViewById(R.id.iv_video_play);
        }
    }
}
