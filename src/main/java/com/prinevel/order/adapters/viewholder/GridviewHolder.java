/*
 * Row holder for a RecyclerView item holding one MyGridView, bound by ButterKnife from the row
 * view at construction.
 */
package com.prinevel.order.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.order.R;
import com.prinevel.order.widget.MyGridView;

public  class GridviewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.mgv_fristmark)
    public MyGridView mgv_fristmark;
    public GridviewHolder(View inflate) {
        super(inflate);
        ButterKnife.bind(this,inflate);
    }
}
