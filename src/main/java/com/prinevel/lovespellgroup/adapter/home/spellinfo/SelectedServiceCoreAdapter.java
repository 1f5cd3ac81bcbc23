/*
 * Shows a list of RegionCoreBase entries in rows inflated from item_dialog_region_view, writing
 * only each entry's name into the region text. The tick and the row container are bound but left
 * as the layout defines them. Context and mode go to BaseRecyclerAdapter, and the inherited
 * mContext is used for inflation.
 */
package com.prinevel.lovespellgroup.adapter.home.spellinfo;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.model.base.home.RegionCoreBase;
import com.prinevel.order.R;

public class SelectedServiceCoreAdapter extends BaseRecyclerAdapter<RegionCoreBase> {

    public SelectedServiceCoreAdapter(Context _context, int mode) {
        super(_context, mode);
    }

    /**
     * Inflates against the parent so the row gets proper layout params, but does not attach it,
     * because RecyclerView attaches rows itself.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout
                .item_dialog_region_view, parent, false);
        return new HolderView(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final RegionCoreBase item, final int position) {
        final SelectedServiceCoreAdapter.HolderView holderView = (SelectedServiceCoreAdapter.HolderView) holder;
        holderView.tvSelectedRegion.setText(item.getName());
    }

    /**
     * Its three fields are filled by ButterKnife.bind through the matching view binding class.
     */
    class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_selected_region)
        TextView tvSelectedRegion;
        @BindView(R.id.tv_tick)
        TextView tvTick;
        @BindView(R.id.ll_province_city_areaList)
        LinearLayout llProvinceCityAreaList;

        public HolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
