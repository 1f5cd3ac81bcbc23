/*
 * Lists the goods lines of an order in order management. Each OrdersdtlBean becomes a row with
 * image, name, a count and option line, and a total. Taps on the row container are forwarded to an
 * OnClickListener supplied by the caller. Rows are created by onCreateDefaultViewHolder and filled
 * by convert, both called by BaseRecyclerAdapter.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.prinevel.store.mvp.model.OrderManagementModel;

public class OrderManagmentGoodsAdpter extends BaseRecyclerAdapter<OrderManagementModel.DataBean.OrdersdtlBean> {
    private final RequestManager mRequestManager;
    /**
     * May be null, in which case row taps are ignored.
     */
    private OnClickListener mOnClickListener;

    public OrderManagmentGoodsAdpter(Context context, int mode, OnClickListener mOnClickListener) {
        super(context, mode);
        // mContext here is the inherited field, read after super(context, mode) has run, rather
        // than the context parameter.
        this.mRequestManager = Glide.with(mContext);
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_management_goods, parent, false);
        return new OrderGoodsItemViewHolder(view);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, @Nullable OrderManagementModel.DataBean.OrdersdtlBean item, int position) {
        OrderGoodsItemViewHolder viewHolder = (OrderGoodsItemViewHolder) holder;
        ImageLoader.loadImage(mRequestManager, viewHolder.ivImgUrl, item.getProductImg(), R.drawable.icon_notphoto);
        viewHolder.tvGoodsName.setText(item.getName());
        // Joins buy count, unit name and option name, so a count of 2, unit "kg" and option "red"
        // gives "2kg,red".
        viewHolder.tvSpeNumber.setText(item.getBuycount() + item.getUnitName() + "," + item.getOther1Name());
        // The total price is concatenated as returned, with no number formatting.
        viewHolder.tvOrderTotalPrice.setText("总金额￥" + item.getTatolPrice());

        // A new listener is set on every bind, replacing the one from the holder's previous item.
        // Only the tapped view is passed on, not the position or item.
        viewHolder.ll_goods_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClickListensr(view);
                }

            }
        });
    }

    class OrderGoodsItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImgUrl)
        ImageView ivImgUrl;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_spe_number)
        TextView tvSpeNumber;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.tv_goods_number)
        TextView tvGoodsNumber;
        @BindView(R.id.tv_order_total_price)
        TextView tvOrderTotalPrice;
        @BindView(R.id.ll_goods_item)
        LinearLayout ll_goods_item;

        public OrderGoodsItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for taps on a goods row; it receives the tapped container view.
     */
    public interface OnClickListener {
        void onClickListensr(View view);
    }
}
