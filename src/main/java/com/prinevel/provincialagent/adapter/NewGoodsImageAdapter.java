/*
 * Shows the product editor's image addresses as a grid, marking the first cell as a video when a
 * video address is set. The editor sets the listener and the video address, and each cell tap
 * reports its position to MyItemClickListener. onCreateViewHolder and onBindViewHolder are
 * overridden directly, so all binding happens in this class.
 */
package com.prinevel.provincialagent.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;

/**
 * 商品编辑页的图片网格(图片地址); 有视频地址时第一格标为视频. 点击一格交给 MyItemClickListener
 */
public class NewGoodsImageAdapter extends MyBaseRecyclerAdapter<String> {

    private MyItemClickListener listener;
    /**
     * Only tested for emptiness: any non-empty text labels the first cell as video.
     */
    private String videoUrl;

    public NewGoodsImageAdapter(Context mContext, int mode) {
        super(mContext, mode);
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does not redraw; a new value shows once the rows are bound again.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_goods_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;
        // mItems holds the addresses in display order, so the position indexes it directly.
        Glide.with(context).load(mItems.get(position)).apply(new GlideOptions().commonLoad()).into(h.ivImage);
        // With videoUrl set, position 0 shows tv_goods_video and positions 1 and up hide it; with
        // videoUrl empty or null every cell hides it.
        h.tvVideo.setVisibility(position == 0 && !TextUtils.isEmpty(videoUrl) ? View.VISIBLE : View.GONE);
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position captured when the cell was last bound.
                    listener.onClick(v, position);
                }
            }
        });
    }

    public interface MyItemClickListener {
        void onClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvVideo;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_goods_image);
            tvVideo = itemView.findViewById(R.id.tv_goods_video);
        }
    }
}
