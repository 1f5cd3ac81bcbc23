/*
 * Lays a data list between an optional header at adapter position 0 and an optional footer as the
 * last row, chosen by the constructor mode. Adapter positions map to data indices by subtracting
 * the header count, and each data method notifies RecyclerView after it changes items. The header
 * holder comes from an OnLoadingHeaderCallBack, which must be set before the header is created.
 * The footer renders mState through FooterViewHolder. Under a GridLayoutManager, header and footer
 * span the whole row.
 */
package com.prinevel.order.base.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinevel.order.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 列表适配器基类：数据列表、可选的头部（由 OnLoadingHeaderCallBack 提供）和显示加载状态的底部。
 * <p>
 * 子类创建和绑定条目 View 时覆写下面几组同义方法中的一组：创建 e / createItemViewHolder /
 * onCreateItemViewHolder / onCreateDefaultViewHolder，绑定 d / onBindViewHolder(holder, item, position) /
 * bindViewHolder / bindItemViewHolder / onBindItemViewHolder / onBindDefaultViewHolder。每个方法默认转给下一个，
 * 所以覆写哪一个都会被调用。绑定方法收到的 position 是数据下标（不含头部）。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 模式：没有头部和底部
     */
    public static final int NEITHER = 0;
    /**
     * 模式：只有头部
     */
    public static final int ONLY_HEADER = 1;
    /**
     * 模式：只有底部
     */
    public static final int ONLY_FOOTER = 2;
    /**
     * 模式：头部和底部都有
     */
    public static final int BOTH_HEADER_FOOTER = 3;

    /**
     * Header and footer types are negative, so a subclass type of -1 or -2 would be created as a
     * header or footer.
     */
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_HEADER = -1;
    public static final int VIEW_TYPE_FOOTER = -2;

    /**
     * 底部状态：没有更多数据
     */
    public static final int STATE_NO_MORE = 1;
    /**
     * 底部状态：上拉加载更多
     */
    public static final int STATE_LOAD_MORE = 2;
    /**
     * 底部状态：正在刷新（底部隐藏，由下拉刷新显示进度）
     */
    public static final int STATE_REFRESHING = 5;
    /**
     * 底部状态：没有数据
     */
    public static final int STATE_NO_DATA = 7;
    /**
     * 底部状态：正在加载（还有更多数据）
     */
    public static final int STATE_LOADING = 8;

    /**
     * Starts as an empty list. getItems hands out this same list, so changes made through it need
     * a notify call.
     */
    protected List<T> items;
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * 与 mContext 相同
     */
    protected Context b;
    /**
     * 与 mContext 相同
     */
    protected Context adapterContext;
    /**
     * 与 mInflater 相同
     */
    protected LayoutInflater c;
    /**
     * Also the same object as mInflater.
     */
    protected LayoutInflater inflater;

    private final int mode;
    /**
     * Starts as STATE_REFRESHING, so the footer stays hidden until setState gives it a state with
     * text.
     */
    private int mState = STATE_REFRESHING;
    private OnItemClickListener onItemClickListener;
    private OnLoadingHeaderCallBack onLoadingHeaderCallBack;

    /**
     * @param mode NEITHER、ONLY_HEADER、ONLY_FOOTER 或 BOTH_HEADER_FOOTER
     */
    public BaseRecyclerAdapter(Context context, int mode) {
        // Every context and inflater alias gets the same object, so subclasses may use any of
        // them.
        this.mContext = context;
        this.b = context;
        this.adapterContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.c = mInflater;
        this.inflater = mInflater;
        this.mode = mode;
        this.items = new ArrayList<>();
    }

    private boolean hasHeader() {
        return mode == ONLY_HEADER || mode == BOTH_HEADER_FOOTER;
    }

    private boolean hasFooter() {
        return mode == ONLY_FOOTER || mode == BOTH_HEADER_FOOTER;
    }

    private int headerCount() {
        return hasHeader() ? 1 : 0;
    }

    /************************* 条目 View 的创建与绑定 *************************/

    protected RecyclerView.ViewHolder e(ViewGroup parent, int viewType) {
        // First link of the create chain, called from onCreateViewHolder for every non-header,
        // non-footer type.
        return createItemViewHolder(parent, viewType);
    }

    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return onCreateDefaultViewHolder(parent, viewType);
    }

    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Reached only when no create method in the chain is overridden, so it fails on the first
        // data row.
        throw new IllegalStateException(getClass().getName() + " creates no item view");
    }

    protected void d(RecyclerView.ViewHolder holder, @Nullable T item, int position) {
        // First link of the bind chain, called from onBindViewHolder(holder, position) with the
        // data index.
        onBindViewHolder(holder, item, position);
    }

    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable T item, int position) {
        bindViewHolder(holder, item, position);
    }

    protected void bindViewHolder(RecyclerView.ViewHolder holder, @Nullable T item, int position) {
        bindItemViewHolder(holder, item, position);
    }

    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, @Nullable T item, int position) {
        onBindItemViewHolder(holder, item, position);
    }

    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, @Nullable T item, int position) {
        onBindDefaultViewHolder(holder, item, position);
    }

    /**
     * If no bind method is overridden, rows stay as inflated.
     */
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable T item, int position) {
    }

    /************************* RecyclerView.Adapter *************************/

    @Override
    public int getItemCount() {
        // Example: BOTH_HEADER_FOOTER with 5 items gives 7 rows, and ONLY_FOOTER with no items
        // still gives 1.
        return items.size() + headerCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: BOTH_HEADER_FOOTER with 5 items makes position 0 the header, 6 the footer and 1
        // to 5 normal. With ONLY_FOOTER and no items, position 0 is the footer.
        if (hasHeader() && position == 0) {
            return VIEW_TYPE_HEADER;
        }
        if (hasFooter() && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            // Without a callback there is no way to build the header, so creation stops here.
            if (onLoadingHeaderCallBack == null) {
                throw new IllegalStateException("the header needs an OnLoadingHeaderCallBack");
            }
            return onLoadingHeaderCallBack.onCreateHeaderHolder(parent);
        }
        if (viewType == VIEW_TYPE_FOOTER) {
            // The footer inflates the base class's own layout, independent of subclass layouts.
            return new FooterViewHolder(mInflater.inflate(R.layout.ordercore_recycler_footer, parent, false));
        }
        final RecyclerView.ViewHolder holder = e(parent, viewType);
        // The click listener is attached only at creation, so a listener set later reaches only
        // holders created after that.
        if (holder != null && onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read at click time, so it stays right after inserts and
                    // removals. NO_POSITION means the holder has no current place in the adapter.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                        // Example: with a header, adapter position 3 reports data index 2.
                        onItemClickListener.onItemClick(position - headerCount(), holder.getItemId());
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        // A header-typed holder is bound as header only at position 0 in a header mode, so the
        // type alone is not enough.
        if (type == VIEW_TYPE_HEADER && hasHeader() && position == 0) {
            if (onLoadingHeaderCallBack != null) {
                onLoadingHeaderCallBack.onBindHeaderHolder(holder, position);
            }
        } else if (type == VIEW_TYPE_FOOTER && holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).show(mState);
        } else {
            // Example: with a header, adapter position 3 binds items index 2. getItem gives null
            // for an index outside the list.
            int index = position - headerCount();
            d(holder, getItem(index), index);
        }
    }

    /**
     * 网格布局中头部和底部占满整行
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager already set when the adapter is attached gets the full-width
        // spans.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // The previous lookup is kept and still decides the span of data rows.
            final GridLayoutManager.SpanSizeLookup lookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == VIEW_TYPE_HEADER || type == VIEW_TYPE_FOOTER) {
                        return gridManager.getSpanCount();
                    }
                    return lookup.getSpanSize(position);
                }
            });
        }
    }

    /************************* 数据 *************************/

    public List<T> getItems() {
        return items;
    }

    /**
     * 数据条数（不含头部和底部）
     */
    public int getCount() {
        return items.size();
    }

    /**
     * 下标处的数据，越界时为 null。
     */
    public T getItem(int position) {
        // Negative or too-large indices return null instead of throwing.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public void addAll(List<T> list) {
        // A null or empty list changes nothing and sends no notification.
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addItem(T item) {
        // A null item is ignored.
        if (item != null) {
            items.add(item);
            notifyDataSetChanged();
        }
    }

    /**
     * 用新数据替换全部数据
     */
    public void resetItem(List<T> list) {
        items.clear();
        // A null list just empties the adapter.
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void replaceItem(int position, T item) {
        if (item != null && position >= 0 && position < items.size()) {
            items.set(position, item);
            // The data index is shifted by the header so the right adapter row refreshes.
            notifyItemChanged(position + headerCount());
        }
    }

    /**
     * 刷新下标处的条目
     */
    public void updateItem(int position) {
        // This bound admits the footer. Example: with 3 items, a footer and no header, position 3
        // refreshes the footer row.
        if (position >= 0 && position + headerCount() < getItemCount()) {
            notifyItemChanged(position + headerCount());
        }
    }

    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            // A full refresh is sent rather than a removal notice, so rows do not animate out.
            notifyDataSetChanged();
        }
    }

    public void removeItem(T item) {
        // Matches by equals, and only the first equal item is removed.
        if (items.remove(item)) {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /************************* 底部状态 *************************/

    /**
     * 设置底部状态（STATE_*），update 为 true 时刷新底部。
     */
    public void setState(int state, boolean update) {
        // The state is kept even when update is false or there is no footer, and appears the next
        // time the footer binds.
        this.mState = state;
        if (update && hasFooter()) {
            // The footer is always the last row, so its adapter position is the count minus one.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void setState(int state) {
        setState(state, true);
    }

    public int getState() {
        return mState;
    }

    /************************* 监听 *************************/

    /**
     * 条目点击监听，须在条目创建之前设置。
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLoadingHeaderCallBack(OnLoadingHeaderCallBack callBack) {
        this.onLoadingHeaderCallBack = callBack;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }

    /**
     * 头部 View 的创建与绑定
     */
    public interface OnLoadingHeaderCallBack {
        RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent);

        void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position);
    }

    /**
     * 设在条目 View 上的点击监听，回调条目的数据下标和 itemId。
     */
    public static abstract class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ViewParent parent = v.getParent();
            // Walks up from the clicked view to the nearest RecyclerView; a view outside one is
            // ignored.
            while (parent != null && !(parent instanceof RecyclerView)) {
                parent = parent.getParent();
            }
            if (parent == null) {
                return;
            }
            RecyclerView recyclerView = (RecyclerView) parent;
            RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(v);
            if (holder == null || holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            int position = holder.getAdapterPosition();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // The header offset applies only when the adapter is a BaseRecyclerAdapter in a header
            // mode. Nesting lets this class call the private hasHeader.
            if (adapter instanceof BaseRecyclerAdapter && ((BaseRecyclerAdapter) adapter).hasHeader()) {
                position--;
            }
            onClick(position, holder.getItemId());
        }

        public abstract void onClick(int position, long itemId);
    }

    /**
     * 底部：加载中转圈或状态文字
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView textView;
        /**
         * The inflated layout height, restored whenever the footer is shown again.
         */
        private final int height;

        FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.ordercore_footer_progress);
            textView = (TextView) itemView.findViewById(R.id.ordercore_footer_text);
            // Inflating with a parent gives the root layout params, so this reads the height
            // declared in the footer layout.
            height = itemView.getLayoutParams().height;
        }

        void show(int state) {
            // Each state starts from a shown footer with the spinner hidden, so nothing carries
            // over from the previous state.
            setShown(true);
            progressBar.setVisibility(View.GONE);
            switch (state) {
                case STATE_LOADING:
                    // Only STATE_LOADING shows the spinner.
                    progressBar.setVisibility(View.VISIBLE);
                    textView.setText("正在加载…");
                    break;
                case STATE_LOAD_MORE:
                    textView.setText("上拉加载更多");
                    break;
                case STATE_NO_MORE:
                    textView.setText("没有更多数据了");
                    break;
                case STATE_NO_DATA:
                    textView.setText("暂无数据");
                    break;
                default:
                    // refreshing, and any state without a text: nothing to show
                    setShown(false);
                    break;
            }
        }

        // A list lays out even a GONE child at its size, so a hidden footer also gets no height.
        private void setShown(boolean shown) {
            itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.height = shown ? height : 0;
            itemView.setLayoutParams(lp);
        }
    }
}
