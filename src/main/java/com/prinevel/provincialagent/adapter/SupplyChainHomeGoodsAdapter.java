/*
 * Binds recommended products into a one-layout card list, one card per ListBean. The constructor
 * registers a single view type and layout. convert fills in the image, name, minimum order,
 * prices, package text and a make-up-order row, then sends the two card clicks to the
 * ItemOnClickListener given at construction. The make-up row depends on the merchant flag read
 * through NewLoginUtil on each bind.
 */
package com.prinevel.provincialagent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.provincialagent.model.GetProductList;
import com.prinevel.store.app.util.DataDisposeUtil;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;
import com.prinevel.supplychain.util.NewLoginUtil;

/**
 * 首页推荐商品
 */
public class SupplyChainHomeGoodsAdapter extends BaseQuickAdapter<GetProductList.DataBean.ListBean, BaseViewHolder> {

    /**
     * Receives both card clicks. It is called without a null check, so it must be non-null.
     */
    private ItemOnClickListener mItemOnClickListener;

    private boolean displayShopCartBtn = true;
    private int mOperation;


    public SupplyChainHomeGoodsAdapter(ItemOnClickListener mItemOnClickListener) {
        // No list is passed in, so products are supplied to the adapter later.
        super(null);
        this.mItemOnClickListener = mItemOnClickListener;

        // Every entity maps to type 1, so all cards use the layout registered below and convert
        // only reaches case 1.
        setMultiTypeDelegate(new MultiTypeDelegate<GetProductList.DataBean.ListBean>() {
            @Override
            protected int getItemType(GetProductList.DataBean.ListBean entity) {
                return 1;
            }
        });

        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_wholesalestore_home_goods);

    }

    @Override
    protected void convert(BaseViewHolder helper, final GetProductList.DataBean.ListBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                //商品图片
                String img = item.getImg();
                // The URL is trimmed before loading, so leading or trailing spaces in the image
                // field do not reach the request.
                Glide.with(mContext).load(img.trim()).apply(new GlideOptions().commonLoad()).
                        into((RoundImageView) helper.getView(R.id.ivImgUrl));

                //商品名称
                helper.setText(R.id.tvGoodsName, item.getName());

                //商品起订量
                helper.setText(R.id.tvStartUp, item.getMinimumQuantity() + item.getUnit() + "起订");

                //现价

                String discntPrice = "";
                // A price of zero or below leaves the text empty, so the card shows just "¥ ". The
                // suggested retail price below follows the same rule.
                if (item.getPrice() > 0) {
                    discntPrice = DataDisposeUtil.getFloat((float) item.getPrice(), 2);
                }
                String originalPrice = "";
                if (item.getLinePrice() > 0) {
                    originalPrice = DataDisposeUtil.getFloat((float) item.getLinePrice(), 2);
                }
                helper.setText(R.id.discountPrice, "¥ " + discntPrice);
                TextView discountPrice = helper.getView(R.id.tvOriginalPrice);
                TextView discountPriceUnit = helper.getView(R.id.discountPriceUnit);

                TextView tvAddProductQuantity = helper.getView(R.id.tv_addProductQuantity);
                TextView tvTotalProductQuantity = helper.getView(R.id.tv_totalProductQuantity);
                LinearLayout ll_makeuped = helper.getView(R.id.ll_makeuped);

                // The row shows only when the merchant flag is 1 and the item is made up. Every
                // branch sets visibility because holders are recycled and would otherwise keep the
                // previous product's state. For example, with 3 added and 10 required, the row
                // reads 已凑单3件 and 最低需凑单10件.
                if(NewLoginUtil.getMerchant(mContext)==1){
                    if(item.isMakeuped()){
                        ll_makeuped.setVisibility(View.VISIBLE);
                        tvAddProductQuantity.setText("已凑单" + item.getAddProductQuantity() + "件");
                        tvTotalProductQuantity.setText("最低需凑单" + item.getTotalProductQuantity() + "件");
                    }else{
                        ll_makeuped.setVisibility(View.GONE);
                    }
                }else {
                    ll_makeuped.setVisibility(View.GONE);
                }

                discountPriceUnit.setText("(" + item.getProductPackage() + ")");
                discountPrice.setVisibility(View.VISIBLE);
                discountPrice.setText("建议零售价¥ " + originalPrice + "/" + item.getUnit2());

                //加入购物车
                ImageView ivAddShoppingCat = helper.getView(R.id.ivAddShoppingCat);
                // The icon is first made visible and then set to GONE, so it ends up hidden. The
                // cart text copies that state on the next line.
                helper.setVisible(R.id.ivAddShoppingCat, true);
                ivAddShoppingCat.setVisibility(View.GONE);
                helper.getView(R.id.tvAddShoppingCat).setVisibility(ivAddShoppingCat.getVisibility());
                // The listener stays attached, so showing the icon again is enough to send taps to
                // ItemItemOnClicData with this row's item.
                ivAddShoppingCat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemOnClickListener.ItemItemOnClicData(item);
                    }
                });
                //点击商品处理事件
                LinearLayout llHomeGoods = helper.getView(R.id.llHomeGoods);
                // Taps on the whole card go to onItemClick with the item captured for this bind.
                llHomeGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemOnClickListener.onItemClick(item);
                    }
                });

                break;
            default:
                break;
        }
    }

    public void setShopCartBtnState(boolean displayShopCartBtn) {
        this.displayShopCartBtn = displayShopCartBtn;
    }

    /**
     * Callbacks for the two tappable areas of a card: the cart icon and the card body.
     */
    public interface ItemOnClickListener {
        //点击加入购物车
        void ItemItemOnClicData(GetProductList.DataBean.ListBean data);

        //点击进入详情
        void onItemClick(GetProductList.DataBean.ListBean data);

    }


}
