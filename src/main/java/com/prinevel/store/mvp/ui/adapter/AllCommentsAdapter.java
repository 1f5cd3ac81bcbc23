/*
 * Each bind fills one row's text fields from the bean and loads the avatar through Glide. It then
 * rebuilds the picture strip from scratch: it clears the LinearLayout, creates one square
 * ImageView per picture URL, adds it with a right gap and starts a Glide load into it. Rows are
 * created in onCreateDefaultViewHolder and reused across binds, which is why the strip is cleared
 * every time.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.mvp.model.EvaluateModel;

/**
 * Rows of a product's reviews: the reviewer's avatar and name, the date, the chosen spec, the text
 * and the review's pictures.
 */
public class AllCommentsAdapter extends BaseRecyclerAdapter<EvaluateModel.DataBeanX.DataBean> {

    public AllCommentsAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_all_comments, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, @Nullable EvaluateModel.DataBeanX.DataBean item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Glide.with(mContext).load(item.getHeadImg()).apply(new GlideOptions().commonCircleLoad()).into(viewHolder.ivHead);
        viewHolder.tvName.setText(item.getName());
        viewHolder.tvTime.setText(item.getCreateTime());
        viewHolder.tvSpec.setText(item.getItemSpecifics());
        viewHolder.tvContent.setText(item.getContent());
        // Without this, a recycled row would keep the previous comment's thumbnails and append the
        // new ones after them.
        viewHolder.llImages.removeAllViews();
        // A null picture list leaves the strip empty after the clear above, and an empty list does
        // the same.
        if (item.getListCommentImg() != null) {
            // 72 dp converted to pixels and truncated; for example, density 2.75 gives 198 px
            // squares, with a 19 px gap from 198 / 10 in integer division.
            int size = (int) (72 * mContext.getResources().getDisplayMetrics().density);
            for (EvaluateModel.DataBeanX.DataBean.ListCommentImgBean img : item.getListCommentImg()) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = size / 10;
                viewHolder.llImages.addView(imageView, params);
                Glide.with(mContext).load(img.getUrl()).apply(new GlideOptions().commonLoad()).into(imageView);
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvTime;
        TextView tvSpec;
        TextView tvContent;
        LinearLayout llImages;

        ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.itemAllCommentsIvHead);
            tvName = itemView.findViewById(R.id.itemAllCommentsTvName);
            tvTime = itemView.findViewById(R.id.itemAllCommentsTvTime);
            tvSpec = itemView.findViewById(R.id.itemAllCommentsTvSpec);
            tvContent = itemView.findViewById(R.id.itemAllCommentsTvContent);
            llImages = itemView.findViewById(R.id.itemAllCommentsLlImages);
        }
    }
}
