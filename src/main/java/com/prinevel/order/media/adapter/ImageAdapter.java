/*
 * Shows a flat list of Image items in a grid whose cells are made square from the parent width. An
 * item with a null path is drawn as a camera icon; any other item shows its picture and its
 * selection check box. The list changes only through clear, addItem and addAll, each of which
 * notifies the RecyclerView, and updateItem rebinds one cell after its selection changes
 * elsewhere. Clicks are passed on by current adapter position to the optional listener.
 */
package com.prinevel.order.media.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.media.Bean.Image;
import com.prinevel.order.media.ImageLoaderListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图网格（每行 4 个正方形格子）：每张图片右上角显示是否已选中；路径为空的条目是“拍照”格子。
 * 点击条目回调 BaseRecyclerAdapter.OnItemClickListener。
 */
public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int SPAN_COUNT = 4;

    private final Context mContext;
    private final ImageLoaderListener mLoader;
    private final List<Image> mItems = new ArrayList<>();
    private BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener;

    public ImageAdapter(Context context, ImageLoaderListener loader) {
        mContext = context;
        mLoader = loader;
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public void addItem(Image image) {
        mItems.add(image);
        notifyItemInserted(mItems.size() - 1);
    }

    public void addAll(List<Image> images) {
        // New items are appended after the old ones; adding 4 images to 8, for example, notifies
        // inserts at positions 8 to 11.
        int start = mItems.size();
        mItems.addAll(images);
        notifyItemRangeInserted(start, images.size());
    }

    public Image getItem(int position) {
        return mItems.get(position);
    }

    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.orderwidget_item_select_image, parent, false);
        // Cell height is the parent width divided by the four columns, for example 1080 px / 4 =
        // 270 px. If the parent is not measured yet, its width is 0 and the layout's own height is
        // kept.
        int size = parent.getMeasuredWidth() / SPAN_COUNT;
        if (size > 0) {
            view.getLayoutParams().height = size;
        }
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ImageHolder h = (ImageHolder) holder;
        Image image = mItems.get(position);
        if (image.getPath() == null) {
            h.check.setVisibility(View.GONE);
            // The scale type is set in both branches because holders are recycled between the
            // camera cell and picture cells.
            h.image.setScaleType(ImageView.ScaleType.CENTER);
            h.image.setImageResource(android.R.drawable.ic_menu_camera);
        } else {
            h.check.setVisibility(View.VISIBLE);
            // The box shows the item's select flag as of this bind; after changing the flag,
            // callers use updateItem to redraw the cell.
            h.check.setChecked(image.isSelect());
            h.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mLoader.displayImage(h.image, image.getPath());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    // getItemId is not overridden here, so the listener receives RecyclerView's
                    // default id.
                    mOnItemClickListener.onItemClick(pos, getItemId(pos));
                }
            }
        });
    }

    private static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final CheckBox check;

        ImageHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.orderwidget_select_image);
            check = (CheckBox) itemView.findViewById(R.id.orderwidget_select_image_check);
        }
    }
}
