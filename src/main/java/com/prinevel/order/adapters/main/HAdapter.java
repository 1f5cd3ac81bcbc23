/*
 * Feeds a horizontal RecyclerView with fourth-level category tabs. addAll replaces the whole list
 * and redraws. Each tab's highlight comes from the bean's isSelector flag, so the screen moves the
 * highlight by changing flags and refreshing. Taps are only reported by position; what to load is
 * left to the listener.
 */
package com.prinevel.order.adapters.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.order.entity.main.ListProductFourClassVMBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表页顶部横向的四级分类条：选中的一项高亮，点击交给页面处理。
 */
public class HAdapter extends RecyclerView.Adapter<HAdapter.ViewHolder> {
    private Context mContext;
    private List<ListProductFourClassVMBean> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public HAdapter(Context context) {
        this.mContext = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Clears first, so repeated calls never duplicate tabs; passing null throws
     * NullPointerException after the clear has already emptied the list.
     */
    public void addAll(List<ListProductFourClassVMBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ordermod_item_class_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ListProductFourClassVMBean bean = items.get(position);
        holder.tvName.setText(bean.getName());
        // setSelected lets a selector or colour state list on the tab's text show the highlight.
        holder.tvName.setSelected(bean.isSelector());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition is read at click time, so it stays correct after items
                    // move. It returns NO_POSITION (-1) while the list is being laid out again.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
