/*
 * Shows product images in a list. Each row inflates an image layout, and binding loads the item's
 * image URL into it through ImageLoader, using one Glide request manager created from the
 * adapter's context.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.prinevel.store.mvp.model.ProductDetailsInfoMode;

public class GoodsImageAdapter extends BaseRecyclerAdapter<ProductDetailsInfoMode.ResultdataBean.ListProductImgBean> {

    private final RequestManager mRequestManager;

    public GoodsImageAdapter(Context context ,int selectItem) {
        super(context,selectItem);
        // Created once here, so every bind reuses the same manager tied to mContext.
        mRequestManager=Glide.with(mContext);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout root's own layout_* attributes are not applied
        // to the row.
        View view=  LayoutInflater.from(mContext).inflate(R.layout.item_image_manage, null);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable ProductDetailsInfoMode.ResultdataBean.ListProductImgBean item, int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        // icon_notphoto is handed to ImageLoader together with the item's URL and the shared
        // request manager.
        ImageLoader.loadImage(mRequestManager, viewHolder.ivImgUrl,item.getProductImgUrl(),R.drawable.icon_notphoto);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImgUrl)
        ImageView ivImgUrl;
        public ViewHolder(View view) {
            super(view);
            // Fills ivImgUrl from the row view through the matching ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
