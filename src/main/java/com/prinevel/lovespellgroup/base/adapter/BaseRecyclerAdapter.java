/*
 * Maps adapter positions onto mItems, shifting them by one when a header row is present. Create
 * and bind calls go either to the header callback or down the subclass hooks. The list helpers
 * change mItems and call notifyDataSetChanged so the RecyclerView redraws; code that edits mItems
 * or getItems() directly has to notify on its own.
 */
package com.prinevel.lovespellgroup.base.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T. In mode ONLY_HEADER, with an OnLoadingHeaderCallBack
 * set, the first row is a header that the callback creates and binds; the items follow it.
 * Subclasses create an item holder in onCreateItemViewHolder, onCreateDefaultViewHolder or
 * createItemViewHolder, and bind an item in onBindViewHolder(holder, item, position),
 * onBindItemViewHolder, onBindDefaultViewHolder, convert, bindViewHolder, bindItem or
 * bindItemView: whichever one they override, since each falls through to the next.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {
    /**
     * NEITHER and ONLY_HEADER are values for mode, while VIEW_TYPE_NORMAL and VIEW_TYPE_HEADER are
     * view types, so the 0 shared by NEITHER and VIEW_TYPE_NORMAL links nothing.
     */
    public static final int NEITHER = 0;
    public static final int ONLY_HEADER = 1;
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_HEADER = -1;

    /**
     * Fixed at construction. Only ONLY_HEADER turns the header on; any other number behaves like
     * NEITHER.
     */
    public final int BEHAVIOR_MODE;
    protected Context context;
    protected Context mContext;
    protected LayoutInflater mInflater;
    public List<T> mItems;
    private OnLoadingHeaderCallBack onLoadingHeaderCallBack;

    public BaseRecyclerAdapter(Context context, int mode) {
        this.context = context;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.BEHAVIOR_MODE = mode;
        this.mItems = new ArrayList<>();
    }

    public interface OnLoadingHeaderCallBack {
        RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent);

        void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position);
    }

    public void setOnLoadingHeaderCallBack(OnLoadingHeaderCallBack listener) {
        this.onLoadingHeaderCallBack = listener;
    }

    /**
     * Both conditions are needed. Setting the callback after items are shown changes the count and
     * every position, so the adapter has to be notified then.
     */
    private boolean hasHeader() {
        return BEHAVIOR_MODE == ONLY_HEADER && onLoadingHeaderCallBack != null;
    }

    @Override
    public int getItemCount() {
        // With a header and 3 items the count is 4: the header at 0 and the items at 1 to 3.
        return mItems.size() + (hasHeader() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return hasHeader() && position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            // The header type is returned only when hasHeader() is true, so the callback is not
            // null here.
            return onLoadingHeaderCallBack.onCreateHeaderHolder(parent);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_HEADER) {
            onLoadingHeaderCallBack.onBindHeaderHolder(holder, position);
            return;
        }
        // getItem removes the header offset, so subclasses receive the item and the raw adapter
        // position.
        onBindViewHolder(holder, getItem(position), position);
    }

    /**
     * In a grid the header spans the whole row.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a grid gets a span lookup; other layout managers are left as they are.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == VIEW_TYPE_HEADER ? manager.getSpanCount() : 1;
                }
            });
        }
    }

    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return onCreateDefaultViewHolder(parent, viewType);
    }

    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        return createItemViewHolder(parent, type);
    }

    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable T item, int position) {
        onBindItemViewHolder(holder, item, position);
    }

    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, @Nullable T item, int position) {
        onBindDefaultViewHolder(holder, item, position);
    }

    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable T item, int position) {
        convert(holder, item, position);
    }

    protected void convert(RecyclerView.ViewHolder holder, @Nullable T item, int position) {
        bindViewHolder(holder, item, position);
    }

    protected void bindViewHolder(RecyclerView.ViewHolder holder, @Nullable T item, int position) {
        bindItem(holder, item, position);
    }

    protected void bindItem(RecyclerView.ViewHolder holder, @Nullable T item, int position) {
        bindItemView(holder, item, position);
    }

    protected void bindItemView(RecyclerView.ViewHolder holder, @Nullable T item, int position) {
    }

    /**
     * The item shown at adapter position position (the header, if any, comes first).
     */
    public T getItem(int position) {
        // With a header, position 1 gives index 0 and position 0 gives -1. Any index outside
        // mItems returns null instead of throwing.
        int index = hasHeader() ? position - 1 : position;
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    public List<T> getItems() {
        return mItems;
    }

    public void addAll(List<T> items) {
        // A null list is ignored, and then nothing is notified.
        if (items != null) {
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the items with items.
     */
    public void resetItem(List<T> items) {
        // The copy is taken before clearing because callers may pass mItems itself. Without it,
        // clear() would empty the list being copied from and the adapter would show nothing.
        List<T> copy = items == null ? null : new ArrayList<>(items);
        mItems.clear();
        addAll(copy);
        // Notifies again because addAll does nothing for null, and the cleared list still has to
        // be drawn.
        notifyDataSetChanged();
    }

    public void addAll(List<T> items, boolean isClear) {
        // With isClear false, the items are appended to the current ones.
        if (isClear) {
            mItems.clear();
        }
        addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Shows items in place of the current ones (callers hand back their whole list to redraw).
     */
    public void addAlls(List<T> items) {
        // Goes through resetItem, whose copy keeps a caller's own list, even mItems, intact.
        resetItem(items);
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }
}
