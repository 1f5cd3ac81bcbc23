/*
 * Lists area entries in rows that show a name, plus a tick and red text when the entry is
 * selected. A tap first reports the entry, its position and its selection state before the tap to
 * OnClickArea, then flips the entry's select flag and redraws every row. After setSingleAear(true,
 * name), only rows whose name equals that name keep a height of 85 pixels and the rest collapse to
 * zero. In normal mode each row goes back to the height its layout declared.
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

public class SpellInfoAreaAdapter extends BaseRecyclerAdapter<RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX> {
    private OnClickArea mOnClickArea;
    /**
     * Set together with mAearname only through setSingleAear, which does not redraw, so a change
     * shows on the next bind.
     */
    private boolean isSingleAea;
    private String mAearname;

    public SpellInfoAreaAdapter(Context _context, int tag, OnClickArea onclickarea) {
        super(_context, tag);
        mOnClickArea = onclickarea;

    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout
                .item_dialog_region_view, parent, false);
        return new HolderView(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX item, final int position) {
        HolderView holderView = (HolderView) holder;
        // The height is set on every bind because holders are recycled; a row collapsed in single
        // mode would otherwise keep zero height when reused for another entry.
        if (isSingleAea) {
            if (item.getName().equals(mAearname)) {
                ViewGroup.LayoutParams layoutParams = holderView.llProvinceCityAreaList.getLayoutParams();
                layoutParams.height = 85;
                holderView.llProvinceCityAreaList.setLayoutParams(layoutParams);
                holderView.tvSelectedRegion.setText(item.getName());
            } else {
                ViewGroup.LayoutParams layoutParams = holderView.llProvinceCityAreaList.getLayoutParams();
                layoutParams.height = 0;
                holderView.llProvinceCityAreaList.setLayoutParams(layoutParams);
            }
        } else {
            ViewGroup.LayoutParams layoutParams = holderView.llProvinceCityAreaList.getLayoutParams();
            layoutParams.height = holderView.mDefaultHeight;
            holderView.llProvinceCityAreaList.setLayoutParams(layoutParams);
            holderView.tvSelectedRegion.setText(item.getName());
        }

        // The tick and both colours are set in both branches for the same recycling reason.
        if (item.isSelect()) {
            holderView.tvTick.setVisibility(View.VISIBLE);
            holderView.tvTick.setTextColor(ContextCompat.getColor(mContext, R.color.text_red));
            holderView.tvSelectedRegion.setTextColor(ContextCompat.getColor(mContext, R.color.text_red));
        } else {
            holderView.tvTick.setVisibility(View.GONE);
            holderView.tvTick.setTextColor(ContextCompat.getColor(mContext, R.color.text));
            holderView.tvSelectedRegion.setTextColor(ContextCompat.getColor(mContext, R.color.text));
        }
        holderView.llProvinceCityAreaList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback sees the old state: for an unselected entry, isSelect arrives as
                // false and the entry becomes selected right after.
                mOnClickArea.onClickArea(item, position, item.isSelect());
                if (item.isSelect()) {
                    item.setSelect(false);
                } else {
                    item.setSelect(true);
                }
                // Redraws all rows, so the changed tick and colours appear.
                notifyDataSetChanged();
            }
        });
    }

    public void setSingleAear(boolean isSingleAea, String mAearname) {
        this.isSingleAea = isSingleAea;
        this.mAearname = mAearname;
    }

    class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_selected_region)
        TextView tvSelectedRegion;
        @BindView(R.id.tv_tick)
        TextView tvTick;
        @BindView(R.id.ll_province_city_areaList)
        LinearLayout llProvinceCityAreaList;
        /**
         * The height from the inflated layout, captured once per holder so that normal mode can
         * restore it after single mode has changed it.
         */
        final int mDefaultHeight;

        public HolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDefaultHeight = llProvinceCityAreaList.getLayoutParams().height;
        }
    }


    public interface OnClickArea {
        void onClickArea(RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX areaBean, int mPostion, boolean isSelect);
    }
}
