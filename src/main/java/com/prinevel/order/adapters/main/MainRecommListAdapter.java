/*
 * Binds product rows in a plain RecyclerView through BaseRecyclerAdapter, built with NEITHER, and
 * relies on the base class for each item and for the inherited mContext and mInflater. Each row
 * shows the product image at a set ratio, the product name, and a price formatted by
 * ShowPriceConfigUtil with a "¥ " prefix. A tap opens the goods detail screen for the product code
 * in buy mode.
 */
package com.prinevel.order.adapters.main;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.entity.frist.RecommendedListProdcutBean;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.utils.ShowPriceConfigUtil;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.gilde.ImageLoader;

/**
 * 类描述：基础商品列表适配器
 */
public class MainRecommListAdapter extends BaseRecyclerAdapter {

    public MainRecommListAdapter(Context mContext, int typeState) {
        super(mContext, NEITHER);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, @Nullable Object item, int position) {
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        RequestManager imageLoader = ((MainActivity)mContext).getImageLoader();
        RecommendedListProdcutBean businessrecommlistprodcutbean1 = (RecommendedListProdcutBean) item;
        //图片加载imageUrl
        String iamgeUrl = businessrecommlistprodcutbean1.getImgUrl();
        //价格处理
        String unit = ShowPriceConfigUtil.ShowPrice(mContext, "" + businessrecommlistprodcutbean1.getPrice());
        String s = mContext.getString(R.string.imageUrl) + iamgeUrl;

        ImageView iv = recyclerViewHolder.getImageView(R.id.iv_shop_must_image);
        // Image dimensions are set with 3 and 4 on every bind, before the load begins.
        UIUtils.setNetImage(iv, 3, 4);
        ImageLoader.loadImage(imageLoader, iv, s, R.drawable.no_have_picture);
        recyclerViewHolder.setTextView(R.id.tv_shop_must_name, businessrecommlistprodcutbean1.getName());
        recyclerViewHolder.setTextView(R.id.tv_shop_must_price, "¥ " + unit);
        holder.itemView.setOnClickListener(new ShopCodeClickListener(businessrecommlistprodcutbean1.getCode()));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int type) {
        View itemView = mInflater.inflate(R.layout.item_shop_good_must, parent, false);
        return new RecyclerViewHolder(itemView);
    }

    private class ShopCodeClickListener implements View.OnClickListener {
        private String mCode;

        public ShopCodeClickListener(String mCode) {
            this.mCode = mCode;
        }

        @Override
        public void onClick(View v) {
            //跳转到商品详情
            UIUtils.showGoodsDetailsActivity(mContext, "" + mCode, "buy");
        }
    }
}
