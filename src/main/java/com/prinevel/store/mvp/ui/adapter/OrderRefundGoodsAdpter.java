/*
 * Inflates the order-detail goods row for each refund line and fills it from the line's bean:
 * product image, name, spec, quantity with unit, and line total. One Glide RequestManager, made
 * from the constructor's context, is shared by every image load.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.AppUtils;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.prinevel.store.mvp.model.RefundDetailsModel;

/**
 * Lists the goods lines of a refund detail, in the same rows as the order detail's goods.
 */
public class OrderRefundGoodsAdpter extends BaseRecyclerAdapter<RefundDetailsModel.DataBean.OrdersBean.OrdersdtlBean> {
    /**
     * Created once in the constructor and reused by every bind, instead of asking Glide for a
     * manager per row.
     */
    private final RequestManager mRequestManager;

    public OrderRefundGoodsAdpter(Context context, int mode) {
        super(context, mode);
        mRequestManager = Glide.with(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_detailspf_goods, parent, false);
        return new GoodsItemViewHolder(view);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, @Nullable RefundDetailsModel.DataBean.OrdersBean.OrdersdtlBean item, int position) {
        GoodsItemViewHolder viewHolder = (GoodsItemViewHolder) holder;
        ImageLoader.loadImage(mRequestManager, viewHolder.ivImgUrl, item.getProductImg(), R.drawable.icon_notphoto);
        // Appending an empty string turns a null name into the text null rather than an empty
        // view.
        viewHolder.tvGoodsName.setText(item.getName() + "");
        // A null spec name shows as 规格:null, by the same string concatenation rule.
        viewHolder.tvGoodsSpc.setText("规格:" + item.getOther1Name());
        // Count and unit are joined with no separator; for example, 3 and 箱 display as 数量:3箱.
        viewHolder.tvGoodsNumber.setText("数量:" + item.getBuycount() + item.getUnitName());
        // The total goes through AppUtils.doubleToString before the currency prefix is added, so
        // its display format is decided there.
        viewHolder.tvGoodsPrice.setText("金额 : ¥" + AppUtils.doubleToString(item.getTatolPrice()));
    }

    static class GoodsItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImgUrl;
        TextView tvGoodsName;
        TextView tvGoodsSpc;
        TextView tvGoodsNumber;
        TextView tvGoodsPrice;

        GoodsItemViewHolder(View itemView) {
            super(itemView);
            ivImgUrl = itemView.findViewById(R.id.ivImgUrl);
            tvGoodsName = itemView.findViewById(R.id.tvGoodsName);
            tvGoodsSpc = itemView.findViewById(R.id.tv_goods_spc);
            tvGoodsNumber = itemView.findViewById(R.id.tv_goods_number);
            tvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);
        }
    }
}
