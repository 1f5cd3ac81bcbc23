/*
 * Lists service hubs in the region dialog and lets the user toggle each one on or off. The
 * selection is stored on each RegionCoreBase item through isSelect and setSelect, and every bind
 * draws the row from that flag, so the data holds the state rather than the view. A tap first
 * reports the item, its position and its selection before the change to OnClickServiceCore. It
 * then flips the flag and redraws all rows.
 */
package com.prinevel.lovespellgroup.adapter.home.spellinfo;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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

/**
 * Description: 二级服务中枢列表
 */
public class SpellInfoServiceCoreAdapter extends BaseRecyclerAdapter<RegionCoreBase> {
    /**
     * Listener told of each tap; it is set once in the constructor.
     */
    private OnClickServiceCore mServiceCore;

    public SpellInfoServiceCoreAdapter(Context context, int type, OnClickServiceCore mserviceCentre) {
        super(context, type);
        this.mServiceCore = mserviceCentre;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_region_view, parent, false);
        return new HolderView(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable final RegionCoreBase item, final int position) {
        final HolderView view = (HolderView) holder;
        view.tvSelectedRegion.setText(item.getName());

        // Both branches set the tick visibility and both text colours, so a recycled row never
        // keeps the look of the item it showed before.
        if (item.isSelect()) {
            view.tvTick.setVisibility(View.VISIBLE);
            view.tvTick.setTextColor(ContextCompat.getColor(mContext, R.color.text_red));
            view.tvSelectedRegion.setTextColor(ContextCompat.getColor(mContext, R.color.text_red));
        } else {
            view.tvTick.setVisibility(View.GONE);
            view.tvTick.setTextColor(ContextCompat.getColor(mContext, R.color.text));
            view.tvSelectedRegion.setTextColor(ContextCompat.getColor(mContext, R.color.text));
        }

        view.tvSelectedRegion.setText(item.getName());
        view.llProvinceCityAreaList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击描红
                mServiceCore.OnClickServiceCore(item, position, item.isSelect());
                // The listener has already seen the old value. For example, an unselected item
                // reports false, then becomes selected and is redrawn with the tick and red text.
                if (item.isSelect()) {
                    item.setSelect(false);
                } else {
                    item.setSelect(true);
                }
                // Rebinds the visible rows so the flipped flag shows. This method itself changes
                // only the tapped item's flag.
                notifyDataSetChanged();
            }
        });
    }

    class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_province_city_areaList)
        LinearLayout llProvinceCityAreaList;
        @BindView(R.id.tv_selected_region)
        TextView tvSelectedRegion;
        @BindView(R.id.tv_tick)
        TextView tvTick;

        public HolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickServiceCore {
        /**
         * isSelect is the item's state before the tap, not after it.
         */
        void OnClickServiceCore(RegionCoreBase item, int positon, boolean isSelect);
    }
}
