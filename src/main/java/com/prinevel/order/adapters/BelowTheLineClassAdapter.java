/*
 * Lists product category names, one text view per row, holding either three-class or four-class
 * entries depending on the value passed to setType. Binding casts each item to the class that
 * matches the current type. It then attaches a click handler that passes the item and its position
 * to the listener set by setOnClickLister. setType must be called with data of the matching class
 * before rows are bound, and the listener must be set before a tap.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.entity.ClassifyPack.ProductFourClass;
import com.prinevel.order.entity.ClassifyPack.ProductThreeClass;

public class BelowTheLineClassAdapter extends BaseRecyclerAdapter {
    public static final int THREETYPE = 1;
    public static final int FOURTYPE  = 2;
    private OnClickListerItem listerItem;
    private int mType;
    private FlexboxLayoutManager mLayoutManager;

    public BelowTheLineClassAdapter(Context mContext) {
        super(mContext, ONLY_HEADER);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable Object obj, int position) {
        // The position is read once at bind time and stored in the click handler, so the handler
        // reports the position this row had when it was last bound.
        final int adapterPosition = holder.getAdapterPosition();
        RecyclerViewHolder h = (RecyclerViewHolder) holder;
        TextView tv = h.getTextView(R.id.tv);
        // Any type other than THREETYPE, including the default 0, takes the four-class branch. An
        // item of the wrong class throws ClassCastException here, and this method does not catch
        // it.
        if (mType == THREETYPE) {
            ProductThreeClass threeClass = (ProductThreeClass) obj;
            tv.setText(threeClass.getName());
        } else {
            ProductFourClass fourClass = (ProductFourClass) obj;
            tv.setText(fourClass.getName());
        }
        //监听item的点击
        h.itemView.setOnClickListener(new FlexItemClickListener(obj, adapterPosition));

    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.tv, parent, false);
        return new RecyclerViewHolder(view);
    }

    public void setLayoutManager(FlexboxLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    public int getmType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setOnClickLister(OnClickListerItem listerItem) {
        this.listerItem = listerItem;
    }

    public interface OnClickListerItem {
        void onItemClickList(Object obj, int position);
    }

    public class FlexItemClickListener implements View.OnClickListener {

        private static final String EDIT_DIALOG_TAG = "edit_dialog_tag";
        private       Object        mItem;
        private       int           mViewIndex;

        public FlexItemClickListener(Object obj, int position) {
            this.mItem = obj;
            this.mViewIndex = position;
        }

        @Override
        public void onClick(View v) {

            listerItem.onItemClickList(mItem, mViewIndex);
        }
    }
}
