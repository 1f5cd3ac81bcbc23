/*
 * Shows supply-chain products in a list, one card per product, using a single registered item type
 * and layout. convert fills each card with the image, tax-inclusive and tax-exclusive prices,
 * name, minimum order, package text, suggested retail price and, for some merchants, order-pooling
 * progress. Taps on the card and on the cart icon go back through ItemOnClickListener with the
 * bound product. The cart flag set by setShopCartBtnState is read each time a card is bound.
 */
package com.prinevel.largemerchant.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.prinevel.largemerchant.model.GetProductList;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.DataDisposeUtil;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;
import com.prinevel.supplychain.util.NewLoginUtil;

public class SupplyChainHomeGoodsAdapter extends BaseQuickAdapter<GetProductList.DataBean.ListBean, BaseViewHolder> {
    private int mOperation;

    /**
     * Callbacks given at construction: ItemItemOnClicData fires for the cart icon and onItemClick
     * for the whole card, each with that card's product.
     */
    public interface ItemOnClickListener {
        void ItemItemOnClicData(GetProductList.DataBean.ListBean allGoodsCategoryBean);
        void onItemClick(GetProductList.DataBean.ListBean allGoodsCategoryBean);
    }
    private ItemOnClickListener mItemOnClickListener;

    /**
     * Only stores the flag, so cards already on screen keep what they show until they are bound
     * again.
     */
    public void setShopCartBtnState(boolean displayShopCartBtn) {
        this.displayShopCartBtn = displayShopCartBtn;
    }

    private boolean displayShopCartBtn = true;

    public SupplyChainHomeGoodsAdapter(ItemOnClickListener itemOnClickListener) {
        // Starts with no data; products are supplied later through the base adapter.
        super(null);
        this.mItemOnClickListener = itemOnClickListener;

        // Every product maps to type 1, which is the only type registered below and the only case
        // convert handles, so all cards share one layout.
        setMultiTypeDelegate(new MultiTypeDelegate<GetProductList.DataBean.ListBean>() {
            @Override
            protected int getItemType(GetProductList.DataBean.ListBean entity) {
                return 1;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_wholesalestore_home_goods_hs);

    }

    @Override
    protected void convert(BaseViewHolder helper, final GetProductList.DataBean.ListBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                String imgUrl = item.getImg();
                // With an empty URL nothing is loaded: any pending load is cancelled and the image
                // view shows the no-picture image it starts with.
                if (!TextUtils.isEmpty(imgUrl)) {
                    Glide.with(mContext).load(imgUrl)
                            .apply(new GlideOptions().commonLoad())
                            .into((RoundImageView) helper.getView(R.id.ivImgUrl));
                } else {
                    Glide.with(mContext).clear((View) helper.getView(R.id.ivImgUrl));
                    ((ImageView) helper.getView(R.id.ivImgUrl)).setImageResource(R.drawable.no_have_picture);
                }
                // The tax-inclusive price is appended as is, without the two-decimal formatting
                // used for the other prices.
                helper.setText(R.id.discountPrice_hs, "¥ " + item.getIncludTaxPrice() + "含税");
                helper.setText(R.id.tvGoodsName, item.getName());
                helper.setText(R.id.tvStartUp, item.getMinimumQuantity() + item.getUnit() + "起订");
                // A price of zero or below leaves this empty, so the label reads "¥ 不含税" with no
                // figure.
                String itemPrice = "";
                if (item.getPrice() > 0) {
                    itemPrice = DataDisposeUtil.getFloat((float) item.getPrice(), 2);
                }

                // The suggested retail price follows the same rule: zero or below gives "建议零售价¥ /"
                // followed by getUnit2.
                String linePrice = "";
                if (item.getLinePrice() > 0) {
                    linePrice = DataDisposeUtil.getFloat((float) item.getLinePrice(), 2);
                }

                helper.setText(R.id.discountPrice, "¥ " + itemPrice + "不含税");
                TextView originalPriceTextView = helper.getView(R.id.tvOriginalPrice);
                TextView discountPriceUnitView = helper.getView(R.id.discountPriceUnit);
                TextView tv_addProductQuantity = helper.getView(R.id.tv_addProductQuantity);
                TextView tv_totalProductQuantity = helper.getView(R.id.tv_totalProductQuantity);
                LinearLayout ll_makeuped = helper.getView(R.id.ll_makeuped);
                // A recycled view can keep a visible pooling row from another product, so the GONE
                // branch must run whenever the merchant check is not 1 or the product is not
                // pooled.
                if (NewLoginUtil.getMerchant(mContext) == 1 && item.isMakeuped()) {
                    ll_makeuped.setVisibility(View.VISIBLE);
                    tv_addProductQuantity.setText("已凑单"+item.getAddProductQuantity()+"件");
                    tv_totalProductQuantity.setText("最低需凑单"+item.getTotalProductQuantity()+"件");
                } else {
                    ll_makeuped.setVisibility(View.GONE);
                }
                // The empty-string prefix turns the value into text, so the CharSequence overload
                // of setText is called.
                discountPriceUnitView.setText(""+item.getProductPackage());
                originalPriceTextView.setVisibility(View.VISIBLE);
                originalPriceTextView.setText("建议零售价¥ " + linePrice+ "/" + item.getUnit2());

                // 添加购物车
                final ImageView addShoppingCatView = helper.getView(R.id.ivAddShoppingCat);
                helper.setVisible(R.id.ivAddShoppingCat, true);
                if (displayShopCartBtn) {
                    addShoppingCatView.setVisibility(View.GONE);
                } else {
                    addShoppingCatView.setVisibility(View.GONE);
                }

                // A new listener is set on each bind so it holds this card's product, not the one
                // a recycled view showed before.
                addShoppingCatView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemOnClickListener.ItemItemOnClicData(item);
                    }
                });

                // Tapping anywhere on the card layout reports the product through onItemClick.
                LinearLayout linearLayout=helper.getView(R.id.llHomeGoods);
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemOnClickListener.onItemClick(item);
                    }
                });
                break;
        }

    }

}
