/*
 * Lists city entries with a name, plus a tick and red text when the entry's select flag is set.
 * Unlike the area list, a tap changes nothing here. It only passes the entry, its position and its
 * current selection state to OnClickProvince.onClickCity. A row's look therefore changes only
 * after its select flag is changed elsewhere and the adapter redraws.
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
import com.prinevel.lovespellgroup.model.base.home.RegionBase;
import com.prinevel.order.R;

public class SpellInfoCityAdapter extends BaseRecyclerAdapter<RegionBase.ResultdataBean.ChildrenBeanXX> {
    private OnClickProvince mOnclickProvince;

    public SpellInfoCityAdapter(Context _context, int tag, OnClickProvince onclickProvince) {
        super(_context, tag);
        mOnclickProvince = onclickProvince;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout
                .item_dialog_region_view, parent, false);
        return new HolderView(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final RegionBase.ResultdataBean.ChildrenBeanXX item, final int position) {
        final HolderView holderView = (HolderView) holder;
        holderView.tvSelectedRegion.setText(item.getName());
        // Both branches set the tick visibility and both text colours, so a recycled holder never
        // keeps the look of the entry it showed before.
        if (item.isSelect()) {
            holderView.tvTick.setVisibility(View.VISIBLE);
            holderView.tvTick.setTextColor(ContextCompat.getColor(mContext, R.color.text_red));
            holderView.tvSelectedRegion.setTextColor(ContextCompat.getColor(mContext, R.color.text_red));
        } else {
            holderView.tvTick.setVisibility(View.GONE);
            holderView.tvTick.setTextColor(ContextCompat.getColor(mContext, R.color.text));
            holderView.tvSelectedRegion.setTextColor(ContextCompat.getColor(mContext, R.color.text));
        }
        // A new listener is set on each bind so it captures this item and the position it had at
        // bind time.
        holderView.llProvinceCityAreaList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnclickProvince.onClickCity(item, position, item.isSelect());
            }
        });
    }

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

    /**
     * Receives taps on rows; isSelect is the entry's flag at the moment of the tap.
     */
    public interface OnClickProvince {
        void onClickCity(RegionBase.ResultdataBean.ChildrenBeanXX city, int mPostion, boolean isSelect);
    }
}
