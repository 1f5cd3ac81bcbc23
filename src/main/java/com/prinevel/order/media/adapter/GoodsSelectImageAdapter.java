/*
 * Keeps the chosen image paths in one list and shows them followed by one extra add cell.
 * Positions 0 to size-1 are images and position size is always the add cell. Clicks on the add
 * cell, long presses on images and image loading all go through the required Callback. Deleting
 * and dragging change the list, notify the RecyclerView and then report the new count to the
 * optional ImageChangeListener.
 */
package com.prinevel.order.media.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.prinevel.order.R;
import com.prinevel.order.myInterface.ImageChangeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 商品图片列表：已选图片（可删除，长按拖动排序），最后是一个“添加”格子，点击后选图（Callback.onLoadMoreClick）。
 * 图片增删、换序后把当前图片数量报给 ImageChangeListener。
 */
public class GoodsSelectImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;

    private final Callback mCallback;
    private final List<String> mPaths = new ArrayList<>();
    private ImageChangeListener mChangeListener;

    public GoodsSelectImageAdapter(Callback callback) {
        mCallback = callback;
    }

    /**
     * clear and add change only the list and notify neither the RecyclerView nor the change
     * listener, so callers refresh the view themselves.
     */
    public void clear() {
        mPaths.clear();
    }

    public void add(String path) {
        mPaths.add(path);
    }

    public String[] getPaths() {
        // Returns a new array in display order, so later edits to the adapter do not change it.
        return mPaths.toArray(new String[0]);
    }

    public void changeListener(ImageChangeListener listener) {
        mChangeListener = listener;
    }

    /** 拖动排序：把 from 位置的图片移到 to 位置（“添加”格子不参与） */
    public boolean onItemMove(int from, int to) {
        // The add cell sits at index size, so any move from it or onto it is refused; with 3
        // images, for example, moving to position 3 returns false and nothing changes.
        if (from >= mPaths.size() || to >= mPaths.size()) {
            return false;
        }
        // The two entries are swapped rather than shifted: moving 0 to 2 in [a, b, c] gives [c, b,
        // a].
        Collections.swap(mPaths, from, to);
        notifyItemMoved(from, to);
        notifyChanged();
        return true;
    }

    /** 位置上是否是图片（而不是“添加”格子） */
    public boolean isImage(int position) {
        return position < mPaths.size();
    }

    private void notifyChanged() {
        if (mChangeListener != null) {
            mChangeListener.imageChange(mPaths.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isImage(position) ? TYPE_IMAGE : TYPE_ADD;
    }

    @Override
    public int getItemCount() {
        return mPaths.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use the same layout; onBindViewHolder switches what it shows.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orderwidget_item_goods_image, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ImageHolder h = (ImageHolder) holder;
        if (getItemViewType(position) == TYPE_ADD) {
            h.delete.setVisibility(View.GONE);
            h.image.setImageResource(android.R.drawable.ic_input_add);
            // Listeners are reset on every bind because holders are recycled between the add cell
            // and image cells.
            h.image.setOnLongClickListener(null);
            h.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onLoadMoreClick();
                }
            });
            return;
        }
        h.delete.setVisibility(View.VISIBLE);
        mCallback.getImgLoader().load(mPaths.get(position)).into(h.image);
        h.image.setOnClickListener(null);
        h.image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mCallback.onStartDrag(holder);
                return true;
            }
        });
        h.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because earlier removals or moves may have
                // shifted this holder since it was bound. The check also ignores clicks on a
                // holder being removed and on the add cell.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && isImage(pos)) {
                    mPaths.remove(pos);
                    notifyItemRemoved(pos);
                    notifyChanged();
                }
            }
        });
    }

    private static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        ImageHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.orderwidget_goods_image);
            delete = (ImageView) itemView.findViewById(R.id.orderwidget_goods_image_delete);
        }
    }

    public interface Callback {
        void onStartDrag(RecyclerView.ViewHolder holder);

        void onLoadMoreClick();

        RequestManager getImgLoader();
    }
}
