/*
 * Binds the home screen's recommended products into a vlayout grid section. addData replaces the
 * product list and triggers a full rebind. Each cell shows an image built from the imageUrl prefix
 * plus the product's image path, the product name, and a price prefixed with "¥ ". Tapping a cell
 * opens the goods detail screen for the product's code in buy mode. The item count is read
 * straight from the list, so addData has to be called before the section is laid out.
 */
package com.prinevel.order.adapters.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.RequestManager;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.entity.frist.RecommendedListProdcutBean;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.utils.TDevice;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.gilde.ImageLoader;

import java.util.List;

/**
 * 类描述：首页推荐商品
 */

public class HotShopMainAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private LayoutHelper gridLayoutHelper;
    private List<RecommendedListProdcutBean> businessIndexProductList5;
    private int height;
    private RelativeLayout.LayoutParams layoutParams;

    public HotShopMainAdapter(Context mContext, LayoutHelper gridLayoutHelper) {
        this.mContext = mContext;
        this.gridLayoutHelper = gridLayoutHelper;
        // A quarter of the screen height, truncated to int; on a 1920 px tall screen this is 480.
        height = (int) (TDevice.getScreenHeight() / 4.0f);
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);

        mInflater = LayoutInflater.from(mContext);
    }

    public void addData(List<RecommendedListProdcutBean> businessIndexProductList5) {
        this.businessIndexProductList5 = businessIndexProductList5;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return businessIndexProductList5.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return gridLayoutHelper;
    }


    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        try {
            // The RequestManager is fetched from the hosting MainActivity on each bind. Any other
            // context fails the cast, and the catch leaves the cell unbound.
            RequestManager imageLoader = ((MainActivity) mContext).getImageLoader();
            //图片加载imageUrl
            String s = mContext.getString(R.string.imageUrl) + businessIndexProductList5.get(position).getImgUrl();
            String name = businessIndexProductList5.get(position).getName();
            String price = "¥ " + businessIndexProductList5.get(position).getStrProductPrice();
            ImageView iv = holder.getImageView(R.id.iv_shop_good_hot_gtid_img);
            //给图片设置高度
            UIUtils.setImageHeignt(iv, 4);
            // no_have_picture is passed as the placeholder image for this load.
            ImageLoader.loadImage(imageLoader, iv, s, R.drawable.no_have_picture);

            holder.setTextView(R.id.tv_shop_good_hot_gtid_name, name);
            holder.setTextView(R.id.tv_price, price);
            // The product code is captured when the cell is bound; a later addData changes the
            // destination only after the cell is rebound.
            holder.itemView.setOnClickListener(new ShopgmHotListener(businessIndexProductList5.get(position).getCode()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_main_two_grid, parent, false);
        return new RecyclerViewHolder(itemView);
    }

    private class ShopgmHotListener implements View.OnClickListener {
        private String mCode;

        private ShopgmHotListener(String code) {
            this.mCode = code;
        }

        @Override
        public void onClick(View v) {
            //跳转到商品详情
            UIUtils.showGoodsDetailsActivity(mContext, "" + mCode, "buy");
        }
    }
}
