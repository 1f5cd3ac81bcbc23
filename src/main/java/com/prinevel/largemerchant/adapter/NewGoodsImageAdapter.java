/*
 * Shows the product's picture URLs in one row for editing, loading each string with Glide. When a
 * video URL is set, the first picture carries a video label. Taps report the view and the bound
 * position to MyItemClickListener.
 */
package com.prinevel.largemerchant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;

/**
 * 商品编辑: 商品图片一行; 有视频时第一张图上标"视频"(点它播放视频), 点一张图交给 MyItemClickListener
 */
public class NewGoodsImageAdapter extends MyBaseRecyclerAdapter<String> {
    private MyItemClickListener mListener;
    private String videoUrl;

    public NewGoodsImageAdapter(Context context, int mode) {
        super(context, mode);
    }

    public void setListener(MyItemClickListener listener) {
        mListener = listener;
    }

    public void setVideoUrl(String videoUrl) {
        // Only stores the URL. Rows already bound keep their label until they bind again, because
        // this method does not notify.
        this.videoUrl = videoUrl;
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_new_goods_image, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;
        Glide.with(context).load(mItems.get(position)).apply(new GlideOptions().commonLoad()).into(h.ivImg);
        // The label needs both position 0 and a non-empty video URL; with a null or empty URL no
        // row shows it.
        h.tvVideo.setVisibility(position == 0 && !TextUtils.isEmpty(videoUrl) ? View.VISIBLE : View.GONE);
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the position this row had when it was bound.
                    mListener.onClick(v, position);
                }
            }
        });
    }

    public interface MyItemClickListener {
        void onClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvVideo;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_goods_image);
            tvVideo = itemView.findViewById(R.id.tv_goods_video);
        }
    }
}
