/*
 * Displays a mixed store home feed in which each entry's getType value selects one of five
 * layouts: plain goods (1), hot goods (2), a plain title (3), a title with a refresh control (4)
 * and an image-only goods card (5). convert fills goods cards with an image, name, minimum-order
 * text and price, and masks the price with asterisks when LoginUtil.isVisiblit is false. It wires
 * add-to-cart and whole-card taps to the ItemOnClickListener. The add-to-cart button is hidden for
 * goods whose SEQ matches the seq given at construction, and for plain goods it can also be hidden
 * on every row through setShopCartBtnState.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.DataDisposeUtil;
import com.prinevel.store.mvp.model.WholeSaleHomeGoodsModel;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;

public class StoreHomeGoodsAdapter extends BaseQuickAdapter<WholeSaleHomeGoodsModel.MerchantPageVMBean, BaseViewHolder> {

    private ItemOnClickListener mItemOnClickListener;
    /**
     * Compared as a string with each goods item's SEQ; it must be non-null, since equals is called
     * on it.
     */
    private String seq;
    /**
     * Starts true and affects only type 1 rows; hot goods rows ignore it.
     */
    private boolean displayShopCartBtn;

    public interface ItemOnClickListener {
        /**
         * Called when the add-to-cart icon of a goods row is tapped.
         */
        void ItemItemOnClicData(WholeSaleHomeGoodsModel.MerchantPageVMBean entity);
        void onItemClick(WholeSaleHomeGoodsModel.MerchantPageVMBean entity);//点击条目
    }

    public StoreHomeGoodsAdapter(String seq, ItemOnClickListener itemOnClickListener) {
        // Starts with no data; items arrive later through the base adapter's data methods.
        super(null);
        this.displayShopCartBtn = true;
        this.seq = seq;
        this.mItemOnClickListener = itemOnClickListener;
        setMultiTypeDelegate(new MultiTypeDelegate<WholeSaleHomeGoodsModel.MerchantPageVMBean>() {
            @Override
            protected int getItemType(WholeSaleHomeGoodsModel.MerchantPageVMBean entity) {
                // Only types 1 to 5 have a registered layout here.
                return entity.getType();
            }
        });
        getMultiTypeDelegate().registerItemType(1, R.layout.item_wholesalestore_home_goods)
                .registerItemType(3, R.layout.item_wholesalestore_home_title_normal)
                .registerItemType(4, R.layout.item_wholesalestore_home_title_refresh)
                .registerItemType(2, R.layout.item_wholesalestore_home_hot_goods)
                .registerItemType(5, R.layout.item_wholesalestore_home_image_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WholeSaleHomeGoodsModel.MerchantPageVMBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                String photoUrl = item.getProductImg();
                // Type 1 trims the image URL before loading, so getProductImg must not be null for
                // these rows; types 2 and 5 pass it untrimmed.
                String url = photoUrl.trim();
                Glide.with(mContext).load(url).apply(new GlideOptions().commonLoad()).into((RoundImageView) helper.getView(R.id.ivImgUrl));
                helper.setText(R.id.tvGoodsName, item.getName());
                // Example: moq 10 and unit "kg" produce "10kg起订".
                helper.setText(R.id.tvStartUp, item.getMoq() + "" + item.getUnit() + "起订");
                String price;
                // A positive discount price replaces the list price; zero or a negative value
                // falls back to getPrice, and either one is formatted by DataDisposeUtil.getFloat
                // with 2 as its second argument.
                if (item.getDisCountPrice() > 0.00) {
                    price = DataDisposeUtil.getFloat((float) item.getDisCountPrice(), 2);
                } else {
                    price = DataDisposeUtil.getFloat((float) item.getPrice(), 2);
                }
                helper.setText(R.id.discountPrice, "\u00a5 " + (LoginUtil.isVisiblit(mContext) ? price : "*****"));
                ImageView ivAddShoppingCat = helper.getView(R.id.ivAddShoppingCat);
                if (displayShopCartBtn) {
                    // Appending "" turns the SEQ into a string before the comparison; for example,
                    // seq "42" hides the button only on the item whose SEQ is 42.
                    if (seq.equals(item.getSEQ() + "")) {
                        //商品SEQ与当前seq相同时不显示加入购物车按钮
                        ivAddShoppingCat.setOnClickListener(null);
                        ivAddShoppingCat.setVisibility(View.GONE);
                    } else {
                        // A recycled view may have been hidden for an earlier item, so the icon is
                        // made visible again here.
                        helper.setVisible(R.id.ivAddShoppingCat, true);
                        ivAddShoppingCat.setVisibility(View.VISIBLE);
                        ivAddShoppingCat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mItemOnClickListener.ItemItemOnClicData(item);
                            }
                        });
                    }
                } else {
                    ivAddShoppingCat.setVisibility(View.GONE);
                }
                // The text label copies the icon's final visibility, so the two always appear or
                // disappear together.
                helper.getView(R.id.tvAddShoppingCat).setVisibility(ivAddShoppingCat.getVisibility());
                LinearLayout llHomeGoods = helper.getView(R.id.llHomeGoods);
                // Reattached on every bind so that the captured item matches the row currently
                // shown.
                llHomeGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemOnClickListener.onItemClick(item);
                    }
                });
                break;
            // Plain title rows get no data binding here.
            case 3:

                break;
            case 4:
                // Registers the refresh view with the base adapter's child-click handling, so its
                // taps go to any child-click listener set on this adapter, not to
                // ItemOnClickListener.
                helper.addOnClickListener(R.id.itemTvStoreHomeRefresh);
                break;
            case 2:
                Glide.with(mContext).load(item.getProductImg()).apply(new GlideOptions().commonLoad()).into((ImageView) helper.getView(R.id.ivImgUrl));
                helper.setText(R.id.tvGoodsName, item.getName());
                // Example: moq 10 and unit "kg" produce "起订量：10kg".
                helper.setText(R.id.tvStartUp, "起订量：" + item.getMoq() + item.getUnit());
                String originalPrice;
                //折扣价格
                if (item.getDisCountPrice() > 0.00) {
                    // Hot goods show the raw double through string concatenation instead of
                    // DataDisposeUtil, so 9.9 appears as "9.9".
                    originalPrice = item.getDisCountPrice() + "";
                    TextView countCostPrice = helper.getView(R.id.tvOriginalPrice);
                    //未折扣的价格
                    if (item.getPrice() > item.getDisCountPrice()) {
                        // The original price is struck through and shown only when it is above the
                        // discount price; an equal or lower price hides it.
                        countCostPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        if (!LoginUtil.isVisiblit(mContext)) {
                            countCostPrice.setText("*****");
                        } else {
                            countCostPrice.setText(item.getPrice() + "");
                        }
                        countCostPrice.setVisibility(View.VISIBLE);
                    } else {
                        countCostPrice.setVisibility(View.GONE);
                    }
                } else {
                    originalPrice = item.getPrice() + "";
                    // With no positive discount there is no second price, so the original-price
                    // label is hidden.
                    helper.getView(R.id.tvOriginalPrice).setVisibility(View.GONE);
                }

                // The same login check masks both the main price and the struck-through price with
                // asterisks.
                helper.setText(R.id.discountPrice, "\u00a5 " + (LoginUtil.isVisiblit(mContext) ? originalPrice : "*****"));

                ImageView ivAddShoppingCatHot = helper.getView(R.id.ivAddShoppingCat);
                //商品SEQ与当前seq相同时不显示加入购物车按钮
                if (seq.equals(item.getSEQ() + "")) {
                    ivAddShoppingCatHot.setOnClickListener(null);
                    ivAddShoppingCatHot.setVisibility(View.GONE);
                } else {
                    helper.setVisible(R.id.ivAddShoppingCat, true);
                    ivAddShoppingCatHot.setVisibility(View.VISIBLE);
                    ivAddShoppingCatHot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mItemOnClickListener.ItemItemOnClicData(item);
                        }
                    });
                }
                helper.getView(R.id.tvAddShoppingCat).setVisibility(ivAddShoppingCatHot.getVisibility());

                LinearLayout linerItemHotGoods = helper.getView(R.id.llHomeGoods);
                linerItemHotGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemOnClickListener.onItemClick(item);
                    }
                });
                break;
            case 5:
                // Image-only cards bind nothing but the picture and set no click listeners here.
                Glide.with(mContext).load(item.getProductImg()).apply(new GlideOptions().commonLoad()).into((ImageView) helper.getView(R.id.ivImgUrl));
                break;
        }

    }

    /**
     * Affects type 1 rows on their next bind; calling it does not refresh the list itself.
     */
    public void setShopCartBtnState(boolean enabled) {
        displayShopCartBtn = enabled;
    }
}
