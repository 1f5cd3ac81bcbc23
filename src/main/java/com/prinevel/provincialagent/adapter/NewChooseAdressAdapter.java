/*
 * Shows region entries in a RecyclerView, one row per entry showing only its name, and reports row
 * taps to a listener the screen registers. The screen fills the rows through setListDate or
 * empties them through clearDate; both change the adapter's own list and then redraw every row.
 */
package com.prinevel.provincialagent.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.order.R;
import com.prinevel.provincialagent.model.GetRegion;
import com.prinevel.store.mvp.ui.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NewChooseAdressAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * Owned by the adapter: setListDate copies entries into this list rather than keeping the
     * caller's list, so later changes to that list are not seen until it is passed again.
     */
    private List<GetRegion.DataBean> listDate = new ArrayList<>();

    private Context context;

    public NewChooseAdressAdapter(Context context) {
        this.context = context;
    }

    private View contentview;


    @Override
    public int getItemCount() {
        if (listDate != null) {
            return listDate.size();
        }
        return 0;
    }

    public void clearDate() {
        if (listDate != null) {
            listDate.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows: given three entries while five are shown, exactly those three remain. The
     * argument must not be null, because addAll reads it.
     */
    public void setListDate(List<GetRegion.DataBean> money) {
        listDate.clear();
        listDate.addAll(money);
        notifyDataSetChanged();
    }

    private MyItemClickListener listener;


    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    public interface MyItemClickListener {
        void onClick(View view, int i);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        holder.setTextView(R.id.tv_adress,listDate.get(position).getName());
        // The listener is read at click time, so one set after binding still receives taps; the
        // position passed is the one captured when this row was last bound.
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
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        contentview = LayoutInflater.from(context).inflate(R.layout.item_adress, viewGroup, false);
        return new RecyclerViewHolder(contentview);
    }
}
