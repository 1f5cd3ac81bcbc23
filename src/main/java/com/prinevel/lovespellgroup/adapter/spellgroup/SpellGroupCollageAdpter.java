/*
 * Shows group-buy goods as recommended-item rows, one per CollageGoodsBase.CollageGoodsBean, on
 * top of BaseRecyclerAdapter. onCreateDefaultViewHolder inflates the row and wraps it in
 * mHolderView. onBindDefaultViewHolder writes the label, image, name, current price and
 * struck-through retail price, then hooks the row's jump area to the OnClickCollageGoods callback
 * from the constructor. The current price is scaled to yuan through AppUtils, while the retail
 * price is shown as returned.
 */
package com.prinevel.lovespellgroup.adapter.spellgroup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.model.base.spellgroup.CollageGoodsBase;
import com.prinevel.order.R;
import com.prinevel.order.utils.AppUtils;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.lid.lib.LabelImageView;

/**
 * 拼团
 */
public class SpellGroupCollageAdpter extends BaseRecyclerAdapter<CollageGoodsBase.CollageGoodsBean> {
    /**
     * Initialized after super(context, mode) has run, so context is already set; one manager is
     * shared by all rows.
     */
    private final RequestManager mRequestManager = Glide.with(context);
    /**
     * Gets the item of the tapped row.
     */
    private OnClickCollageGoods monClickCollageGoods;

    public interface OnClickCollageGoods {
        void OnClickCollageGoods(CollageGoodsBase.CollageGoodsBean item);
    }

    public SpellGroupCollageAdpter(Context context, int mode, OnClickCollageGoods clickcollagegoods) {
        super(context, mode);
        this.monClickCollageGoods = clickcollagegoods;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        // The row is inflated with the parent's layout params but not attached; RecyclerView adds
        // it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_recommend_goods, parent, false);
        return new mHolderView(inflate);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final CollageGoodsBase.CollageGoodsBean item, int position) {
        //推荐
        mHolderView holdview = (mHolderView) holder;
        // 5 shows the brand label and any other value the self-operated one; both branches reset
        // text and color for recycled rows.
        if (item.getIsstandard() == 5) {
            holdview.ivImgUrl.setLabelText("品牌");
            holdview.ivImgUrl.setLabelBackgroundColor(Color.parseColor("#EFCF21"));
        } else {
            holdview.ivImgUrl.setLabelText("自营");
            holdview.ivImgUrl.setLabelBackgroundColor(Color.parseColor("#EF1C29"));
        }
        // The full image address is the imageUrl resource string followed by the item's path.
        ImageLoader.loadImage(mRequestManager, holdview.ivImgUrl, context.getResources().getString(R.string.imageUrl) + item.getImageUrl());
        // The empty-string concatenation turns the name into text, so a null name shows as "null".
        holdview.tvGoodsName.setText("" + item.getName());
        // Cents are converted to yuan and shown with two fixed decimals: 200 shows as 2.00.
        holdview.tvGoodsPrice.setText("￥:" + AppUtils.doubleToString((item.getPrice()) / 100.0));
        // The retail price is concatenated as returned, with no scaling or fixed decimals.
        holdview.tvGoodsOriginnalPrice.setText("￥:" + item.getRetailPrice());
        // Set on every bind, because the strike-through style lives on this TextView's paint.
        holdview.tvGoodsOriginnalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Set again on each bind so a recycled row hands the callback the item it now shows.
        holdview.llJumpInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monClickCollageGoods.OnClickCollageGoods(item);
            }
        });

    }

    class mHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImgUrl)
        LabelImageView ivImgUrl;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_originnal_price)
        TextView tvGoodsOriginnalPrice;
        @BindView(R.id.ll_jump_info)
        LinearLayout llJumpInfo;

        public mHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
