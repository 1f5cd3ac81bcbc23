/*
 * RecyclerView adapter for a grouped list of area names. Each row shows a name, and the first row
 * of each group also shows its catetory character as a header. The adapter owns its list:
 * setListDate replaces the contents and clearDate empties them, and both refresh the view. Row
 * clicks go to an optional MyItemClickListener together with the bound position.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.order.R;
import com.prinevel.store.mvp.model.AreaBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseAdressAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * Created in the constructor and never reassigned here, so the null checks in clearDate and
     * getItemCount always find a list.
     */
    private List<AreaBean.DataBean> listDate;
    private Context context;
    private View contentview;

    public ChooseAdressAdapter(Context context) {
        listDate = new ArrayList<>();
        this.context = context;
    }

    public void clearDate() {
        if (listDate != null) {
            listDate.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listDate != null ? listDate.size() : 0;
    }


    /**
     * Copies the items into the owned list rather than keeping the caller's list, so later changes
     * to the caller's list show only after another call.
     */
    public void setListDate(List<AreaBean.DataBean> listDate) {
        this.listDate.clear();
        this.listDate.addAll(listDate);
        notifyDataSetChanged();
    }

    private MyItemClickListener listener;

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        final AreaBean.DataBean bean = listDate.get(position);
        holder.setTextView(R.id.tv_adress, bean.name);
        // The first row always shows a header; later rows show one only when their catetory
        // differs from the previous row's, so the list must be sorted by catetory.
        // Character.MAX_VALUE shows "unknown". Example: catetories A, A, B give headers "A", "",
        // "B".
        if (position == 0) {
            if (bean.catetory==Character.MAX_VALUE){
                holder.setTextView(R.id.tv_first, "unknown");
            }else {
                holder.setTextView(R.id.tv_first, "" + bean.catetory);
            }
        } else { //判断与前一个item是否同字母开头
            if (bean.catetory==(listDate.get(position - 1).catetory)) {
                holder.setTextView(R.id.tv_first, "");
            } else {
                if (bean.catetory==Character.MAX_VALUE){
                    holder.setTextView(R.id.tv_first, "unknown");
                }else {
                    holder.setTextView(R.id.tv_first, "" + bean.catetory);
                }
            }
        }
        // A new listener is set on every bind and captures that bind's position; listener is
        // checked at click time, so it may be set after binding.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onClick(v,position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        contentview = LayoutInflater.from(context).inflate(R.layout.item_adress, viewGroup, false);
        return new RecyclerViewHolder(contentview);
    }

    public interface MyItemClickListener {
        void onClick(View view, int position);
    }
}
