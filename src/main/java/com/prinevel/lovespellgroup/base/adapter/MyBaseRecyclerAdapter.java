/*
 * A generic base adapter that keeps its items in a list and, when BEHAVIOR_MODE is not 0, adds one
 * footer row after them. getItemCount and getItemViewType report that extra row as
 * VIEW_TYPE_HEADER, and onAttachedToRecyclerView stretches it across a grid. Subclasses build the
 * footer with getViewHolder and bind it with setOnbinViewHolder, which passes footerState and
 * footerText to FooterViewHolder. setState changes those two fields and can refresh the last row
 * so the footer redraws.
 */
package com.prinevel.lovespellgroup.base.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.lovespellgroup.base.adapter.viewholder.FooterViewHolder;
import com.prinevel.order.R;

import java.util.ArrayList;
import java.util.List;

/*
 * 封装通用的RecyclerView.Adapter
 * <p/>
 * 优化抽象的适配器,加入泛型处理，去掉viewHolder 改为由子类自己处理。
 * 多了个通用转view方法。方便外面调用。
 */
public abstract class MyBaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    private static final String TAG = "MyBaseRecyclerAdapter";
    protected Context context;
    protected LayoutInflater inflater;
    public List<T> mItems;
    /**
     * A value of 0 gives a plain list; any other value adds a footer row after the items.
     */
    public int BEHAVIOR_MODE = 0;
    String footerText = "没有更多数据...";
    /**
     * Passed to FooterViewHolder.setTv_footer, where 0 hides the footer and any other value shows
     * footerText; an int field starts at 0, so the footer is hidden until setState is called.
     */
    protected int footerState;
    private Boolean mOpenMenuB = false;
    /**
     * Marks the trailing footer row, not a header; -1 cannot clash with the 0 that
     * super.getItemViewType returns for normal rows.
     */
    public static final int VIEW_TYPE_HEADER = -1;
    protected SetItemListener setItemListener;

    public abstract void setItemListener(SetItemListener setItemListener);

    public MyBaseRecyclerAdapter(Context mContext) {
        this.context = mContext;
        mItems = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    public MyBaseRecyclerAdapter(Context mContext, int modle) {
        this.context = mContext;
        BEHAVIOR_MODE = modle;
        mItems = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    public void add(T data) {
        if (data != null) {
            if (mItems == null) {
                mItems = new ArrayList<>();
            }
            mItems.add(data);
            // The new item's index is size - 1; with 3 items already present it is inserted at 3,
            // and in footer mode the footer moves from 3 to 4.
            notifyItemInserted(mItems.size() - 1);
        }
    }

    /**
     * isClear matters only when the list already exists; unlike add, this makes no notify call, so
     * the RecyclerView shows the new rows only after the caller notifies it.
     */
    public void addAll(List<T> datas, boolean isClear) {
        if (datas != null) {
            if (mItems == null) {
                mItems = new ArrayList<>();
            } else if (isClear) {
                mItems.clear();
            }
            mItems.addAll(datas);
        }
    }

    @Override
    public int getItemCount() {
        if (BEHAVIOR_MODE == 0) {
            return mItems.size();
        } else {
            // The extra slot is the footer; with 5 items the count is 6 and the footer sits at
            // position 5.
            return mItems.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (BEHAVIOR_MODE == 0) {
            return super.getItemViewType(position);
        } else {

            // With 5 items the count is 6, so only position 5 gets VIEW_TYPE_HEADER and positions
            // 0 to 4 keep the default type.
            if (position == getItemCount() - 1) {
                return VIEW_TYPE_HEADER;
            }
            return super.getItemViewType(position);
        }
    }

    /**
     * 外面调用方便。
     * 不用重复写LayoutInflater.from(context).inflate(R.layout.item_popupwindow_right, parent, false);
     *
     * @param res
     * @param root
     * @return
     */
    public View getView(int res, ViewGroup root) {
        return LayoutInflater.from(context).inflate(res, root, false);
    }

    /**
     * 创建底部的ViewHolder
     *
     * @param parent
     * @return
     */
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is passed
        // only so the layout params resolve.
        View view = inflater.inflate(R.layout.view_recycler_footer, parent, false);

        return new FooterViewHolder(view);

    }

    // 底部项在网格布局中占满整行
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager gets the lookup, and it replaces any lookup set earlier; with a
        // span count of 3 the footer takes 3 spans and every other row takes 1.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == VIEW_TYPE_HEADER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    public void setOnbinViewHolder(RecyclerView.ViewHolder holder) {

        // The cast requires the holder built by getViewHolder, so callers should use this only for
        // the VIEW_TYPE_HEADER position.
        FooterViewHolder hd = (FooterViewHolder) holder;
        hd.setTv_footer(footerState, footerText);

    }


    /**
     * 刷新footer的状态为更新数据，并传入更新文字。
     */
    public void setState(int mState, String mFooterText, boolean mNotifyDataset) {

        this.footerText = mFooterText;
        this.footerState = mState;

        if (mNotifyDataset) {
            // In footer mode the last index is the footer, so only that row is rebound; updateItem
            // drops indexes at or beyond the count.
            int end = getItemCount() - 1;
            updateItem(end);
        }

    }

    public void setState(int mState) {
        // Clears the text, so FooterViewHolder hides the footer even for a non-zero state; no
        // refresh is made, so the change shows at the next bind.
        this.footerText = "";
        this.footerState = mState;

    }

    public void setmOpenMenuB(Boolean mOpenMenuB) {
        this.mOpenMenuB = mOpenMenuB;
    }

    public boolean getmOpenMenuB() {
        return this.mOpenMenuB;
    }

    /**
     * Callbacks that setItemListener gives subclasses, with overloads for an adapter and position,
     * a plain object, or an object with a type code.
     */
    public interface SetItemListener {
        void setItemOnListener(RecyclerView.Adapter adapter, int pos);

        void setItemOnListener(Object o);

        void setItemOnListener(Object o, int type);
    }

    /**
     * 更新指定索引的内容
     *
     * @param position
     */
    public void updateItem(int position) {
        // Indexes at or beyond the count are ignored instead of being passed to notifyItemChanged.
        if (getItemCount() > position) {
            notifyItemChanged(position);
        }
    }
}
