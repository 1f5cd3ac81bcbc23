/*
 * Lists a product's specs, one row per spec, using the base recycler adapter with the mode given
 * to the constructor. Each row shows a 1-based label, the spec name in orange, and a red "not set"
 * or grey "set" status. Tapping the edit area passes that row's bean to the callback given at
 * construction.
 */
package com.prinevel.largemerchant.adapter;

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

import com.prinevel.largemerchant.model.ProductManagedetailBean;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;

/**
 * 描述：商品规格
 */

public class NewGoodsSpecAdapter extends BaseRecyclerAdapter<ProductManagedetailBean.DataBean.StandardBean> {
    private GoodsSpecOnClick mGoodsSpecOnClick;

    /**
     * The callback is called without a null check, so it must be non-null for taps to work.
     */
    public NewGoodsSpecAdapter(Context context, int mode, GoodsSpecOnClick goodsSpecOnClick) {
        super(context, mode);
        mGoodsSpecOnClick = goodsSpecOnClick;
    }
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_spe, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final ProductManagedetailBean.DataBean.StandardBean bean, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The label counts from one: position 0 shows "规格1:" followed by four spaces.
        viewHolder.tvSpec.setText("规格" + (position + 1) + ":" + "    ");

        viewHolder.tvGoodsSpec.setText(bean.getName());
        // The colour is parsed from the hex string on every bind.
        viewHolder.tvGoodsSpec.setTextColor(Color.parseColor("#FF6023"));

        bean.getIsSetting();
        // Only the value 0 counts as not set; any other value, including negatives, shows as set.
        if (bean.getIsSetting()==0) {
            viewHolder.tvIsset.setText("未设置");
            viewHolder.tvIsset.setTextColor(context.getResources().getColor(R.color.text_fc0000));
        } else {
            viewHolder.tvIsset.setTextColor(context.getResources().getColor(R.color.gray_999999));
            viewHolder.tvIsset.setText("已设置");
        }
            // A new listener is attached on every bind, so a recycled row always reports the bean
            // it currently shows.
            viewHolder.rlGoodsEditSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodsSpecOnClick.SpecOnClick(bean);
            }
        });

    }

    /**
     * The fields are filled by the generated ViewBinding class through ButterKnife.bind, so each
     * annotated id must exist in item_goods_spe.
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
     * Receives the spec bean of the tapped row.
     */
    public interface GoodsSpecOnClick {
        void SpecOnClick(ProductManagedetailBean.DataBean.StandardBean bean);
    }
}
