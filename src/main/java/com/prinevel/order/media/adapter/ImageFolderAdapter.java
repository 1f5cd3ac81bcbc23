/*
 * Displays ImageFolder rows with a cover, a name and an image count, from a list that resetItem
 * replaces as a whole. The cover needs an ImageLoaderListener set through setLoader; without one,
 * or without an album path, the cover is left blank. Row clicks are passed on by current adapter
 * position, so the caller can fetch the folder with getItem.
 */
package com.prinevel.order.media.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.media.Bean.ImageFolder;
import com.prinevel.order.media.ImageLoaderListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册文件夹列表：封面、名称、图片张数。点击条目回调 BaseRecyclerAdapter.OnItemClickListener。
 */
public class ImageFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<ImageFolder> mItems = new ArrayList<>();
    private ImageLoaderListener mLoader;
    private BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener;

    public ImageFolderAdapter(Context context) {
        mContext = context;
    }

    public void setLoader(ImageLoaderListener loader) {
        mLoader = loader;
    }

    public void resetItem(List<ImageFolder> folders) {
        // The given folders are copied into this adapter's own list, so later changes to the
        // caller's list do not reach the adapter until the next reset.
        mItems.clear();
        mItems.addAll(folders);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    public ImageFolder getItem(int position) {
        return mItems.get(position);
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
        return new FolderHolder(LayoutInflater.from(mContext).inflate(R.layout.orderwidget_item_image_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        FolderHolder h = (FolderHolder) holder;
        ImageFolder folder = mItems.get(position);
        h.name.setText(folder.getName());
        // The count is the size of the folder's image list followed by 张; 12 images, for example,
        // show as 12张.
        h.count.setText(folder.getImages().size() + "张");
        if (mLoader != null && folder.getAlbumPath() != null) {
            mLoader.displayImage(h.cover, folder.getAlbumPath());
        } else {
            // Clearing the drawable keeps a recycled row from showing a previous folder's cover.
            h.cover.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because bound positions go stale after data
                // changes; clicks that land during a reset, with NO_POSITION, are dropped.
                int pos = holder.getAdapterPosition();
                if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(pos, getItemId(pos));
                }
            }
        });
    }

    private static class FolderHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;
        final TextView count;

        FolderHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.orderwidget_folder_cover);
            name = (TextView) itemView.findViewById(R.id.orderwidget_folder_name);
            count = (TextView) itemView.findViewById(R.id.orderwidget_folder_count);
        }
    }
}
