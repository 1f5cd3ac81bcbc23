/*
 * Shows region entries in a selection dialog, one row per ResultdataBean with the region name, and
 * passes a tapped row to the OnClickProvince listener. Rows are inflated from the shared region
 * item layout, and their views reach the holder through ButterKnife binding. Binding only sets the
 * name and a click listener. The tick and the red colouring are applied directly to the tapped
 * row's views when it is clicked, just before the listener receives the item and its position.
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
import com.prinevel.lovespellgroup.model.base.home.RegionBase.ResultdataBean;
import com.prinevel.order.R;

/**
 * Description: 选择区域
 */
public class SpellInfoProvinceAdapter extends BaseRecyclerAdapter<ResultdataBean> {
    /**
     * Receives each row tap; it is supplied once in the constructor and never replaced here.
     */
    private OnClickProvince mOnclickProvince;

    public SpellInfoProvinceAdapter(Context context, int type, OnClickProvince onclickProvince) {
        super(context, type);
        this.mOnclickProvince = onclickProvince;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_region_view, parent, false);
        return new HolderView(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable final ResultdataBean item, final int position) {
        final HolderView view = (HolderView) holder;

        view.tvSelectedRegion.setText(item.getName());
        view.llProvinceCityAreaList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped row's own views change here: no item data is updated and no
                // redraw is requested.
                view.tvTick.setVisibility(View.VISIBLE);
                view.tvTick.setSelected(true);
                view.tvTick.setTextColor(ContextCompat.getColor(mContext, R.color.text_red));
                view.tvSelectedRegion.setSelected(true);
                view.tvSelectedRegion.setTextColor(ContextCompat.getColor(mContext, R.color.text_red));
                mOnclickProvince.onClickProvince(item, position);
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

        /**
         * The holder fields are filled here, so they are set before onBindViewHolder reads them.
         */
        public HolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickProvince {
        /**
         * Called after the tapped row has been marked, with the row's item and its adapter
         * position.
         */
        void onClickProvince(ResultdataBean item, int positon);
    }
}
