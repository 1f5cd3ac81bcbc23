/*
 * Shows a list of region names in a RecyclerView, one tv_adress row per region, and reports a
 * tapped row's position to the registered MyItemClickListener. Callers replace all rows with
 * setListDate or empty them with clearDate, and both redraw the whole list. The adapter keeps its
 * own list and copies the caller's elements into it.
 */
package com.prinevel.supplychain.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.adapter.RecyclerViewHolder;
import com.prinevel.supplychain.model.GetRegion;

import java.util.ArrayList;
import java.util.List;

public class NewChooseAdressAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    private Context context;

    private View contentview;
    /**
     * Created once here and only cleared and refilled after that, so the caller's list object is
     * never held.
     */
    private List<GetRegion.DataBean> listDate = new ArrayList<>();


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
     * Copies the elements, so later changes to the caller's list show only after the next call;
     * the argument must not be null.
     */
    public void setListDate(List<GetRegion.DataBean> listDate) {
        this.listDate.clear();
        this.listDate.addAll(listDate);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        holder.setTextView(R.id.tv_adress, listDate.get(position).getName());

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Reports the position captured when this row was bound; with no listener set,
                    // taps do nothing.
                    listener.onClick(view, position);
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

    /**
     * May stay null; the row click checks it before calling.
     */
    private MyItemClickListener listener;

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    public interface MyItemClickListener {
        void onClick(View view, int position);
    }


}
