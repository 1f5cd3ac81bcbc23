/*
 * Shows a list of region names as a RecyclerView and reports row taps to a listener. setListDate
 * or clearDate replace the rows and redraw the whole list. Each bind sets the row's name and a
 * click handler that passes the bound position to whatever listener is set at that moment.
 */
package com.prinevel.largemerchant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.largemerchant.model.GetRegion;
import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NewChooseAdressAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * Created here and only cleared or refilled afterwards, so the caller's list is never kept.
     */
    private List<GetRegion.DataBean> listDate = new ArrayList<>();

    private Context context;
    private View contentview;
    private NewChooseAdressAdapter.MyItemClickListener listener;

    public NewChooseAdressAdapter(Context context) {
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
     * Copies the given items into the adapter's own list, so later edits to the caller's list show
     * only after another call. A null argument throws in addAll.
     */
    public void setListDate(List<GetRegion.DataBean> listDate) {
        this.listDate.clear();
        this.listDate.addAll(listDate);
        notifyDataSetChanged();
    }

    public void setListener(NewChooseAdressAdapter.MyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        holder.setTextView(R.id.tv_adress, listDate.get(position).getName());

        // The handler keeps the position from this bind; the full refresh in setListDate and
        // clearDate rebinds every row, so positions stay current.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setListener, or with a null listener, are ignored.
                if (null != listener) {
                    listener.onClick(v, position);
                }

            }
        });
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only the most recently inflated row is kept here.
        contentview = LayoutInflater.from(context).inflate(R.layout.item_adress, viewGroup, false);
        return new RecyclerViewHolder(contentview);
    }

    public interface MyItemClickListener {
        void onClick(View v, int postion);

    }

}
