/*
 * Binds BusinessIndexProductList4Bean entries, which BaseRecyclerAdapter hands over per position,
 * into item_shop_good_must cards. Each card shows the product image, name and price. Tapping a
 * card opens the goods detail screen for that product's code. Images are loaded through
 * MainActivity's RequestManager, so the adapter's context must be a MainActivity.
 */
package com.prinevel.order.adapters.frist;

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
import com.prinevel.order.entity.frist.BusinessIndexProductList4Bean;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.gilde.ImageLoader;

public class MustShopgmAdapter extends BaseRecyclerAdapter {
   

    public MustShopgmAdapter(Context mContext) {
        super(mContext, NEITHER);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        return new RecyclerViewHolder(mInflater.inflate(R.layout.item_shop_good_must, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable Object item, int position) {

        try {
            // A failed cast or a null item is caught by the surrounding try block, and the card is
            // left unbound.
            RecyclerViewHolder shopHolder = (RecyclerViewHolder) holder;
            MainActivity mainAc = (MainActivity) mContext;
            RequestManager imageLoader = mainAc.getImageLoader();
            BusinessIndexProductList4Bean bean = (BusinessIndexProductList4Bean) item;
            String imgUrl = bean.getImgUrl();
            String imgName =   bean.getImgName();
            String strProductPrice  = bean.getStrProductPrice();
            // The full URL is the R.string.imageUrl prefix followed by imgUrl and imgName, joined
            // with no separator. For example, prefix "P/", imgUrl "a/" and imgName "b.jpg" give
            // "P/a/b.jpg". A null part becomes the text "null".
            String imageUrl =  mContext.getString(R.string.imageUrl)+imgUrl+imgName;

            ImageView ivshopmustimage = shopHolder.getImageView(R.id.iv_shop_must_image);

            UIUtils.setNetImage(ivshopmustimage, 3, 4);
            ImageLoader.loadImage(imageLoader,ivshopmustimage,imageUrl , R.drawable.no_have_picture);

            shopHolder.setTextView(R.id.tv_shop_must_name, bean.getName());
            // The price string is shown as-is after "¥ ", with no formatting. A null price shows
            // "¥ null".
            shopHolder.setTextView(R.id.tv_shop_must_price,"¥ "+strProductPrice);
            // A fresh listener is created on every bind and captures this row's code, so a
            // recycled view opens the product it currently shows.
            holder.itemView.setOnClickListener(new GoodsClickListener(bean.getCode()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private class GoodsClickListener implements View.OnClickListener {
        private String mCode;

        public GoodsClickListener(String code) {
            this.mCode = code;
        }

        @Override
        public void onClick(View v) {
            // The ""+mCode concatenation turns a null code into the string "null". "buy" is passed
            // as the third argument.
            UIUtils.showGoodsDetailsActivity(mContext,""+mCode,"buy");
        }
    }
}
