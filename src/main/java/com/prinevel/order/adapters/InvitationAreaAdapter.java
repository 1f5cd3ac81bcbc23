/*
 * Shows AreaBean.DataBean entries as rows in a RecyclerView, grouped under category labels. A row
 * prints its category only when it is the first row or when its catetory differs from the row
 * above. A catetory of 65535 prints "unknown". The adapter keeps its own list, which setListDate
 * refills, and passes a tapped row's bean to the SelectListener given at construction.
 */
package com.prinevel.order.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.order.R;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.store.mvp.model.AreaBean;

import java.util.ArrayList;
import java.util.List;

public class InvitationAreaAdapter extends RecyclerView.Adapter<RecyclerViewHolder>{

    /**
     * The adapter's own list; setListDate copies entries into it, so later changes to the caller's
     * list do not reach the adapter until it is set again.
     */
    private List<AreaBean.DataBean> listDate = new ArrayList<>();

    public InvitationAreaAdapter(SelectListener selectListener){
        this.selectListener = selectListener;
    }

    public void clearDate(){
        listDate.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds the most recently inflated row view, replaced on each onCreateViewHolder call.
     */
    private View contentview;

    @Override
    public int getItemCount() {
        return listDate.size();
    }

    /**
     * Clears the list and adds every entry of the given list, then redraws all rows. A null
     * argument would throw from addAll.
     */
    public void setListDate(List<AreaBean.DataBean> listDate) {
        this.listDate.clear();
        this.listDate.addAll(listDate);
        notifyDataSetChanged();
    }
    private SelectListener selectListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder viewHolder, int i) {
        final AreaBean.DataBean bean = listDate.get(i);
        viewHolder.setTextView(R.id.area_name,bean.name);
        // The label appears only where the category changes. Categories 3, 3, 5 give the labels
        // "3", "", "5". Entries therefore need to be sorted by catetory for each group to show one
        // label.
        if (i == 0){
            if (bean.catetory == 65535) {
                viewHolder.setTextView(R.id.area_category,"unknown");
            } else {
                viewHolder.setTextView(R.id.area_category,bean.catetory+"");
            }
        } else {
            if (bean.catetory == (listDate.get(i-1).catetory)) {
                viewHolder.setTextView(R.id.area_category,"");
            } else {
                if (bean.catetory == 65535) {
                    viewHolder.setTextView(R.id.area_category,"unknown");
                } else {
                    viewHolder.setTextView(R.id.area_category,bean.catetory+"");
                }
            }
        }

        // The listener captures this row's bean, and the null check lets the adapter be built
        // without a listener.
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null)
                    selectListener.select(bean);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        contentview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_invitation_area_item, viewGroup, false);
        return new RecyclerViewHolder(contentview);
    }

    public interface SelectListener {
        void select(AreaBean.DataBean bean);
    }
}
