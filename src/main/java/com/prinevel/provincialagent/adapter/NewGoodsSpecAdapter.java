/*
 * Lists a product's specs in a RecyclerView built on a shared base adapter, showing for each row a
 * numbered label, the spec's name and whether it has been set. Tapping a row's edit area hands
 * that row's spec to the callback given at construction, so the screen decides what editing does.
 * Row views are bound by id when each ViewHolder is made.
 */
package com.prinevel.provincialagent.adapter;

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
import com.prinevel.provincialagent.model.ProductManagedetailBean;

public class NewGoodsSpecAdapter extends BaseRecyclerAdapter<ProductManagedetailBean.DataBean.StandardBean> {

    private GoodsSpecOnClick mGoodsSpecOnClick;

    /**
     * The callback is invoked without a null check when an edit area is tapped, so a non-null one
     * must be passed here.
     */
    public NewGoodsSpecAdapter(Context context, int model, GoodsSpecOnClick goodsSpecOnClick) {
        super(context, model);
        mGoodsSpecOnClick = goodsSpecOnClick;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent, so the layout_* attributes on the item's root view are kept.
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_spe, parent, false);
        return new NewGoodsSpecAdapter.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable final ProductManagedetailBean.DataBean.StandardBean item, final int position) {

        final NewGoodsSpecAdapter.ViewHolder viewHolder = (NewGoodsSpecAdapter.ViewHolder) holder;
        // Labels count from one: the row at position 0 gets number 1, and position 2 gets number
        // 3.
        viewHolder.tvSpec.setText("规格" + (position + 1) + ":    ");
        viewHolder.tvGoodsSpec.setText(item.getName());

        viewHolder.tvGoodsSpec.setTextColor(Color.parseColor("#FF6023"));

        item.getIsSetting();
        // Only an isSetting value of 0 counts as not set and uses the first colour resource; any
        // other value, such as 1 or 2, shows the other text in the second colour.
        if (item.getIsSetting() == 0) {
            viewHolder.tvIsset.setText("未设置");
            viewHolder.tvIsset.setTextColor(context.getResources().getColor(R.color.text_fc0000));
        } else {
            viewHolder.tvIsset.setTextColor(context.getResources().getColor(R.color.gray_999999));
            viewHolder.tvIsset.setText("已设置");
        }

        viewHolder.rlGoodsEditSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind, so the item captured here is the spec
                // this row currently shows.
                mGoodsSpecOnClick.SpecOnClick(item);
            }
        });
    }

    public interface GoodsSpecOnClick {
        void SpecOnClick(ProductManagedetailBean.DataBean.StandardBean item);
    }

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
}
