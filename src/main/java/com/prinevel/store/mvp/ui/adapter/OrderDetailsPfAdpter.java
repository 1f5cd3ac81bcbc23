/*
 * Fills the goods rows of an order-details screen. BaseRecyclerAdapter asks
 * onCreateDefaultViewHolder for a holder per row and calls convert to bind one OrdersdtlBean into
 * it. Holders get their views through ButterKnife, and images load through one Glide
 * RequestManager tied to the adapter's context.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.AppUtils;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.prinevel.store.mvp.model.OrderDetailsPfModel;

public class OrderDetailsPfAdpter extends BaseRecyclerAdapter<OrderDetailsPfModel.DataBean.OrdersdtlBean> {
    private final RequestManager mRequestManager;
    private Context mContext;

    public OrderDetailsPfAdpter(Context context, int mode) {
        super(context, mode);
        this.mContext = context;
        // One RequestManager is created here and reused for every row, instead of calling
        // Glide.with on each bind.
        mRequestManager = Glide.with(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_detailspf_goods, parent, false);
        return new GoodsItemViewHolder(view);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, @Nullable OrderDetailsPfModel.DataBean.OrdersdtlBean item, int position) {
        final GoodsItemViewHolder viewHolder = (GoodsItemViewHolder) holder;
        // Each text gets a fixed label prefix. The quantity joins the buy count and unit name with
        // no separator, so a count of 3 and unit "kg" gives 数量:3kg. The total price goes through
        // AppUtils.doubleToString.
        ImageLoader.loadImage(mRequestManager,viewHolder.ivImgUrl,item.getProductImg(),R.drawable.icon_notphoto);
        ((GoodsItemViewHolder) holder).tvGoodsName.setText(item.getName() + "");
        ((GoodsItemViewHolder) holder).tvGoodsSpc.setText("规格:" + item.getOther1Name());
        ((GoodsItemViewHolder) holder).tvGoodsNumber.setText("数量:" + item.getBuycount() + item.getUnitName());
        ((GoodsItemViewHolder) holder).tvGoodsPrice.setText("金额 : ¥" + AppUtils.doubleToString(item.getTatolPrice()));
    }

    class GoodsItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImgUrl)
        ImageView ivImgUrl;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_spc)
        TextView tvGoodsSpc;
        @BindView(R.id.tv_goods_number)
        TextView tvGoodsNumber;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;

        public GoodsItemViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets the fields before convert casts the holder and uses
            // them.
            ButterKnife.bind(this, itemView);
        }
    }

}
