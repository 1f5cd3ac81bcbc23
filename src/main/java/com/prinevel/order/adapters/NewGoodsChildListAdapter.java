/*
 * Shows new goods as RecyclerView rows, each with an image, a name, a struck-through price and a
 * plain price, and starts the goods details activity when a row is tapped. Rows use the shared
 * RecyclerViewHolder and reach their views by id, and each bean is cast to
 * BusinessIndexProductList4Bean.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.entity.frist.BusinessIndexProductList4Bean;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;
import com.prinevel.order.utils.gilde.ImageLoader;

public class NewGoodsChildListAdapter extends BaseRecyclerAdapter {


    public NewGoodsChildListAdapter(Context mContext) {
        super(mContext, NEITHER);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable Object bean, int position) {
        try {
            RecyclerViewHolder recyclerViewHolder= (RecyclerViewHolder) holder;
            // The image loader comes from the hosting activity, so the context must be a
            // MainActivity. Otherwise the cast throws, the catch prints it, and the row stays
            // unbound.
            RequestManager mImgLoader = ((MainActivity) mContext).getImageLoader();
            BusinessIndexProductList4Bean productList3Bean= (BusinessIndexProductList4Bean) bean;


            final String imgUrl = productList3Bean.getImgUrl();
            final String imageName = productList3Bean.getImgName();
            final String StrProductPrice = productList3Bean.getStrProductPrice();
            // The address is the imageUrl string resource followed directly by the bean's path and
            // file name, with no separator added.
            final String replace = mContext.getString(R.string.imageUrl)+imgUrl+imageName;

            ImageView ivIcon= recyclerViewHolder.getImageView(R.id.iv_child_essential_goods_bg);
            TextView tvDec= recyclerViewHolder.getTextView(R.id.tv_child_essential_goods_desc);
            // setFlags replaces the paint's flags with anti-aliasing plus strike-through, so the
            // description's price is drawn crossed out.
            tvDec.getPaint().setFlags( Paint.ANTI_ALIAS_FLAG|Paint.STRIKE_THRU_TEXT_FLAG );
            ImageLoader.loadImage(mImgLoader, ivIcon, replace, R.drawable.no_have_picture);

            TextView tV_hot_goods_descs= recyclerViewHolder.getTextView(R.id.tv_child_essential_goods_name);
            tV_hot_goods_descs.setMaxLines( 2);
            recyclerViewHolder.setTextView(R.id.tv_child_essential_goods_name,productList3Bean.getName());
            // The same price string fills both the struck-through description and the price view.
            recyclerViewHolder.setTextView(R.id.tv_child_essential_goods_desc,"\u00a5 "+StrProductPrice);
            recyclerViewHolder.setTextView(R.id.tv_child_essential_goods_price,"\u00a5 "+StrProductPrice);
            holder.itemView.setOnClickListener(new OnItemClickedListner(productList3Bean.getCode()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // mInflater comes from the base adapter. attachToRoot is false because the RecyclerView
        // attaches the row itself.
        return new RecyclerViewHolder(mInflater.inflate(R.layout.item_child_new_goods, parent, false));
    }

    private class OnItemClickedListner implements View.OnClickListener{
         private String mCode;

         public OnItemClickedListner(String code) {
               this.mCode=code;
        }

        @Override
        public void onClick(View v) {
            // The product code is passed under the extra key "code" for the details activity to
            // read.
            Intent intent=new Intent(mContext, GoodsDetailsActivity.class);
            intent.putExtra("code",mCode);
            mContext.startActivity(intent);

        }
    }
}
