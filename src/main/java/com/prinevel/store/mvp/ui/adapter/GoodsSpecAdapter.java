/*
 * Lists a product's spec entries, one row each, showing a number and up to eight of the entry's
 * standard names joined with "/". Tapping a row's edit area hands that entry to the
 * GoodsSpecOnClick given in the constructor.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.store.mvp.model.ProductDetailsInfoMode;

public class GoodsSpecAdapter extends BaseRecyclerAdapter<ProductDetailsInfoMode.ResultdataBean.ListProStandAttachedBean> {
    private GoodsSpecOnClick mGoodsSpecOnClick;


    /**
     * Implemented by the screen that edits a spec; it is called with the tapped entry.
     */
    public interface GoodsSpecOnClick {
        void SpecOnClick(ProductDetailsInfoMode.ResultdataBean.ListProStandAttachedBean mListProStandAttachedBean);
    }

    public GoodsSpecAdapter(Context context, int selectItem, GoodsSpecOnClick goodsSpecActivity) {
        super(context, selectItem);
        mGoodsSpecOnClick = goodsSpecActivity;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout root's own layout_* attributes are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_spe, null);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable final ProductDetailsInfoMode.ResultdataBean.ListProStandAttachedBean item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null item leaves the row as it was last bound.
        if (item != null) {
            String appendAllSpec = appendAllSpec(item.getStandardName1(), item.getStandardName2(), item.getStandardName3(),
                    item.getStandardName4(), item.getStandardName5(), item.getStandardName6(), item.getStandardName7(), item.getStandardName8());
            // Numbering starts at one, so position 0 shows "规格1:" followed by spaces and the
            // joined names.
            viewHolder.tvGoodsSpec.setText("规格" + (position + 1) + ":      " + appendAllSpec);
            // Set on every bind because holders are recycled; the final item captured here is the
            // one this row now shows.
            viewHolder.rlGoodsEditSpec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mGoodsSpecOnClick.SpecOnClick(item);
                }
            });
        }
    }

    /**
     * Appends each non-empty name in order, the first bare and the rest each with a leading "/";
     * e.g. ("红", null, "L", ...) gives "红/L". If the first name is empty, the next one keeps its
     * slash, so (null, "M") gives "/M"; all empty gives "".
     */
    private String appendAllSpec(String standardName1, String standardName2, String standardName3, String standardName4, String standardName5, String standardName6, String standardName7, String standardName8) {
        StringBuilder mStringBuilder=new StringBuilder();
        if(!TextUtils.isEmpty(standardName1)){
            mStringBuilder.append(standardName1);
        }
        if(!TextUtils.isEmpty(standardName2)){
            mStringBuilder.append("/"+standardName2);
        }
        if(!TextUtils.isEmpty(standardName3)){
            mStringBuilder.append("/"+standardName3);
        }
        if(!TextUtils.isEmpty(standardName4)){
            mStringBuilder.append("/"+standardName4);
        }
        if(!TextUtils.isEmpty(standardName5)){
            mStringBuilder.append("/"+standardName5);
        }
        if(!TextUtils.isEmpty(standardName6)){
            mStringBuilder.append("/"+standardName6);
        }
        if(!TextUtils.isEmpty(standardName7)){
            mStringBuilder.append("/"+standardName7);
        }
        if(!TextUtils.isEmpty(standardName8)){
            mStringBuilder.append("/"+standardName8);
        }
        return mStringBuilder.toString();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.rlGoodsEditSpec)
        RelativeLayout rlGoodsEditSpec;

        public ViewHolder(View view) {
            super(view);
            // Fills both fields from the row view through the matching ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
