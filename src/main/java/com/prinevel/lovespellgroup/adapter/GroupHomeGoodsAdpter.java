/*
 * Shows group-buy products as RecyclerView rows. Each row inflates item_group_home_page and sets
 * its image area's height to the screen width. It fills in name, group, order number, price and
 * sold count from the bean, and loads the product image through one Glide RequestManager created
 * in the constructor. The go-group button opens the join page for that product's code and group
 * id.
 */
package com.prinevel.lovespellgroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.model.base.GroupHomeGoodsBase;
import com.prinevel.lovespellgroup.view.activity.home.SpellGroupJoinInfoActivity;
import com.prinevel.order.R;
import com.prinevel.order.utils.AppUtils;
import com.prinevel.order.utils.gilde.ImageLoader;

/**
 * 首页拼团商品适配器
 *
 */

public class GroupHomeGoodsAdpter extends BaseRecyclerAdapter<GroupHomeGoodsBase.VSRIndexProductModelBean> {

    /**
     * Created once from mContext and reused for every row, so all image loads share one Glide
     * request manager.
     */
    private final RequestManager mRequestManager;
    public GroupHomeGoodsAdpter(Context context, int mode) {
        super(context, mode);
        mRequestManager = Glide.with(mContext);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view=   LayoutInflater.from(mContext).inflate(R.layout.item_group_home_page,parent,false);
        return new GoodsViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, @Nullable final GroupHomeGoodsBase.VSRIndexProductModelBean productBean, int position) {
        GoodsViewHolder goodsViewHolder= (GoodsViewHolder) holder;

        DisplayMetrics displaysMetrics = mContext.getResources().getDisplayMetrics();
        // On a screen 1080 pixels wide the image container is given a height of 1080 pixels,
        // whatever the device's height.
        int width = displaysMetrics.widthPixels;
        ViewGroup.LayoutParams para = goodsViewHolder.rlIvHeight.getLayoutParams();// 获取父布局属性
        para.height = width;// 图片区域高度等于屏幕宽度

        // The changed params must be set back so the view is laid out again with the new height.
        goodsViewHolder.rlIvHeight.setLayoutParams(para);// 向布局中设置属性
        goodsViewHolder.tvName.setText(productBean.getName());
        // Concatenating with "" makes setText receive a String, whatever type getGroupName
        // returns.
        goodsViewHolder.tvGroupName.setText(productBean.getGroupName()+"");
        goodsViewHolder.tvOrderMunber.setText("单号:"+productBean.getGroupId());
        // The price is in fen and is scaled by 0.01 for display. For example, 2500 shows as ￥25.00.
        goodsViewHolder.tvGroupMoney.setText("￥"+AppUtils.doubleToString(productBean.getPrice()*0.01));
        goodsViewHolder.tvShoppingCount.setText("已拼"+productBean.getYetShoppingRegimentCount()+"件");
        // The full image URL is the base from the imageUrl string resource followed by the bean's
        // image path.
        ImageLoader.loadImage(mRequestManager, goodsViewHolder.ivImgUrl,mContext.getString(R.string.imageUrl)+productBean.getImgUrl(),0);

        // The listener is replaced on every bind, so a recycled row opens the product it is
        // showing now rather than one it showed before.
        goodsViewHolder.tvGoGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(mContext, SpellGroupJoinInfoActivity.class);
                intent.putExtra("code",productBean.getCode());
                intent.putExtra("groupid",productBean.getGroupId());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the generated binding
     * class.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_iv_height)
        RelativeLayout rlIvHeight;
        @BindView(R.id.ivImgUrl)
        ImageView ivImgUrl;
        @BindView(R.id.tv_Name)
         TextView tvName;
        @BindView(R.id.tv_order_munber)
        TextView tvOrderMunber;
        @BindView(R.id.tv_group_money)
        TextView tvGroupMoney;
        @BindView(R.id.tv_shoppingCount)
        TextView tvShoppingCount;
        @BindView(R.id.tv_go_group)
        TextView tvGoGroup;
        @BindView(R.id.tv_GroupName)
        TextView tvGroupName;
        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
