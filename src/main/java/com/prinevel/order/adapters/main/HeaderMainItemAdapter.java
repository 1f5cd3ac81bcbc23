/*
 * Shows the home screen's market entries in a vlayout section. addDataShop stores the store list
 * and sets count, and getItemCount reports that count. Each bound cell shows the store name and
 * loads the store image from the imageUrl string resource joined with the store's URL. A tap looks
 * up the same entry again and opens one of two activities, passing the store id as groupId. The
 * Glide RequestManager comes from the hosting MainActivity, so the context given to the
 * constructor must be one.
 */
package com.prinevel.order.adapters.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.RequestManager;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.entity.frist.BusinessStoresListBean;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.ui.activity.main.AllMainActivity;
import com.prinevel.order.ui.activity.main.BoomSingleActivity;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.gilde.ImageLoader;

import java.util.List;

/**
 * 类描述：首页市场的适配器
 */

public class HeaderMainItemAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {
    private Context mContext;
    private LayoutHelper layoutHelper;
    private List<BusinessStoresListBean> businessStoresList;
    private MyOnClickListerId mItemLister;
    private LayoutInflater mInflater;
    private RequestManager imageLoader;
    private int count;

    public HeaderMainItemAdapter(Context mContext, LayoutHelper layouthelper) {
        this.mContext = mContext;
        this.layoutHelper = layouthelper;
        mInflater = LayoutInflater.from(mContext);
        // The cast means a context that is not MainActivity throws ClassCastException here, before
        // the adapter exists.
        this.imageLoader = ((MainActivity) mContext).getImageLoader();
    }

    //判断数据是否为空
    public void addDataShop(List<BusinessStoresListBean> businessStoresList) {
        try {
            this.businessStoresList = businessStoresList;
            if (businessStoresList != null && businessStoresList.size() != 0) {
                this.count = businessStoresList.size();
            } else {
                this.count = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The size is read from the count set by addDataShop, which is 0 for a null or empty list.
     */
    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * 点击事件
     *
     * @param itemLister
     */
    public void setOnItemHeaderClickLister(MyOnClickListerId itemLister) {
        this.mItemLister = itemLister;
    }

    /**
     * 给RecyclerView设置数据
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        try {
            BusinessStoresListBean businessStoresListBean = businessStoresList.get(position);
            String name = businessStoresListBean.getStoresName();
            String iamgUrl = businessStoresListBean.getStoresUrl();
            ImageView iv = holder.getImageView(R.id.iv_header_market);
            TextView tv = holder.getTextView(R.id.tv_header_text);
            //图片加载imageUrl
            String s = mContext.getResources().getString(R.string.imageUrl) + iamgUrl;
            ImageLoader.loadImage(imageLoader, iv, s);
            // Only the position is captured; the store data is read again from the list at click
            // time.
            holder.itemView.setOnClickListener(new HeaderItemClickListener(position));
            tv.setText(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_header_main, parent, false);
        //传入item布局的根view和系数n
        UIUtils.setImageHeignt(itemView, 6);
        return new RecyclerViewHolder(itemView);
    }

    /**
     * 跳转响应点击事件
     */
    private class HeaderItemClickListener implements View.OnClickListener {
        private int mPosition;

        public HeaderItemClickListener(int mPosition) {
            this.mPosition = mPosition;
        }

        @Override
        public void onClick(View v) {
            // Reads the current list when tapped, so if the list was replaced after binding, the
            // tap resolves against the new list at the same position.
            BusinessStoresListBean businessStoresListBean = businessStoresList.get(mPosition);
            String name = businessStoresListBean.getStoresName();
            int id = businessStoresListBean.getId();
            // Names containing 爆品 open BoomSingleActivity with groupId only; other names open
            // AllMainActivity with groupId and the name as titleName.
            if (name.contains("爆品")) {
                Intent intent = new Intent(mContext, BoomSingleActivity.class);
                intent.putExtra("groupId", id);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, AllMainActivity.class);
                intent.putExtra("groupId", id);
                intent.putExtra("titleName", name);
                mContext.startActivity(intent);
            }
        }
    }
}
