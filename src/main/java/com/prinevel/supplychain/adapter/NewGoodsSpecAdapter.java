/*
 * Lists a product's specifications, one row each with its 1-based number, its name and whether it
 * has been set. A tap on a row's edit area hands that row's spec to the GoodsSpecOnClick given at
 * construction. Rows are created and bound through BaseRecyclerAdapter's default view holder
 * hooks, and the mode is passed to that base class unchanged.
 */
package com.prinevel.supplychain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.supplychain.model.ProductManagedetailBean;

public class NewGoodsSpecAdapter extends BaseRecyclerAdapter<ProductManagedetailBean.DataBean.StandardBean> {

    /**
     * Called without a null check when an edit area is tapped, so it must be given.
     */
    private GoodsSpecOnClick mGoodsSpecOnClick;

    public NewGoodsSpecAdapter(Context context, int mode, GoodsSpecOnClick goodsSpecOnClick) {
        super(context, mode);
        this.mGoodsSpecOnClick = goodsSpecOnClick;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated with its parent, so the layout params on the layout's root are applied.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_goods_spe, parent, false);
        return new ViewHolder(contentView);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final ProductManagedetailBean.DataBean.StandardBean item, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // Pre-increment turns the 0-based position into the label number, e.g. position 0 shows
        // 规格1; only the local copy changes.
        viewHolder.tvSpec.setText("规格" + (++position) + ":    ");
        viewHolder.tvGoodsSpec.setText(item.getName());

        viewHolder.tvGoodsSpec.setTextColor(Color.parseColor("#FF6023"));

        int isSetting = item.getIsSetting();
        isSetting = item.getIsSetting();

        // Only 0 counts as not set and shows in red; any other value shows 已设置 in gray.
        if (isSetting == 0) {
            viewHolder.tvIsset.setText("未设置");
            viewHolder.tvIsset.setTextColor(context.getResources().getColor(R.color.text_fc0000));
        } else {
            viewHolder.tvIsset.setTextColor(context.getResources().getColor(R.color.gray_999999));
            viewHolder.tvIsset.setText("已设置");
        }

        // Captures this bind's item, so a tap reports the spec most recently bound to the row.
        viewHolder.rlGoodsEditSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                mGoodsSpecOnClick.SpecOnClick(item);
            }
        });

    }


    /**
     * Its fields are filled by ButterKnife.bind through the matching generated binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;

        @BindView(R.id.tv_spec)
        TextView tvSpec;

        @BindView(R.id.tv_isset)
        TextView tvIsset;

        @BindView(R.id.rlGoodsEditSpec)
        RelativeLayout rlGoodsEditSpec;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives the spec whose edit area was tapped.
     */
    public interface GoodsSpecOnClick {
        void SpecOnClick(ProductManagedetailBean.DataBean.StandardBean item);
    }

}
