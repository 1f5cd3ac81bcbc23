/*
 * Shows product cards for the supply chain home list: image, name, minimum order, member and
 * suggested retail prices, and a make-up-order progress block. Every item maps to view type 1, so
 * convert only fills the single item_wholesalestore_home_goods layout. Prices are masked when the
 * item says they are not viewable. Taps on the card or the add-to-cart icon go to the
 * ItemOnClickListener passed to the constructor, which must not be null because the click handlers
 * call it without a check.
 */
package com.prinevel.supplychain.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.chinaums.pppay.util.LogUtil;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.DataDisposeUtil;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;
import com.prinevel.supplychain.model.GetProductList;
import com.prinevel.supplychain.util.NewLoginUtil;

public class SupplyChainHomeGoodsAdapter extends BaseQuickAdapter<GetProductList.DataBean.ListBean, BaseViewHolder> {
    private int mOperation;
    private boolean displayShopCartBtn = true;
    /**
     * 点击回调
     */
    private ItemOnClickListener mItemOnClickListener;

    public SupplyChainHomeGoodsAdapter(ItemOnClickListener mItemOnClickListener) {
        // Starts with a null data list.
        super(null);
        this.mItemOnClickListener = mItemOnClickListener;

        // The delegate returns 1 for every entity, and 1 is registered to the single goods layout,
        // so the switch in convert has one case.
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
            //普通的在售商品购买item
            case 1:
                String imgurl = item.getImg();
                // No image load is started for an empty URL: any pending load is cancelled and the
                // image view shows the no-picture image it starts with. Otherwise surrounding
                // whitespace is trimmed first.
                if (!TextUtils.isEmpty(imgurl)) {
                    Glide.with(mContext)
                            .load(imgurl.trim())
                            .apply(new GlideOptions().commonLoad())
                            .into((RoundImageView) helper.getView(R.id.ivImgUrl));
                } else {
                    Glide.with(mContext).clear((View) helper.getView(R.id.ivImgUrl));
                    ((ImageView) helper.getView(R.id.ivImgUrl)).setImageResource(R.drawable.no_have_picture);
                }

                helper.setText(R.id.tvGoodsName, item.getName());
                // Concatenates the quantity, the unit and the suffix with no separator; for
                // example, quantity 10 and unit 箱 give 10箱起订.
                helper.setText(R.id.tvStartUp, item.getMinimumQuantity() + item.getUnit() + "起订");

                // A price of zero or below leaves its string empty, so the label shows only the
                // currency sign. A positive price is formatted by DataDisposeUtil.getFloat with
                // the argument 2.
                String priceHy = "";
                String priceTj = "";
                if (item.getPrice() > 0) {
                    priceHy = DataDisposeUtil.getFloat((float) item.getPrice(), 2);
                }
                if (item.getLinePrice() > 0) {
                    priceTj = DataDisposeUtil.getFloat((float) item.getLinePrice(), 2);
                }

                LogUtil.e("item.isPriceViewable()" + item.isPriceViewable() + ",InviteRole=" + NewLoginUtil.getInviteRole(mContext));
                // Masking runs after formatting, so a hidden price replaces both strings whatever
                // their values were.
                if (!item.isPriceViewable()) {
                    priceHy = "**.**";
                    priceTj = "**.**";
                }


                helper.setText(R.id.discountPrice, "¥ " + priceHy);
                //市场价也就是零售价
                TextView tvOriginalPrice = helper.getView(R.id.tvOriginalPrice);


                TextView tvUnit = helper.getView(R.id.discountPriceUnit);

                TextView tv_addProductQuantity = helper.getView(R.id.tv_addProductQuantity);
                TextView tv_totalProductQuantity = helper.getView(R.id.tv_totalProductQuantity);
                LinearLayout ll_makeuped = helper.getView(R.id.ll_makeuped);

                // The make-up-order block appears only when the merchant flag from NewLoginUtil
                // equals 1 and the item is marked as made up. Otherwise it is hidden, so a
                // recycled card does not keep a previous item's counts.
                if (NewLoginUtil.getMerchant(mContext) == 1&& item.isMakeuped()) {
                    ll_makeuped.setVisibility(View.VISIBLE);
                    tv_addProductQuantity.setText("已凑单"+item.getAddProductQuantity()+"件");
                    tv_totalProductQuantity.setText("最低需凑单"+item.getTotalProductQuantity()+"件");
                }else{
                    ll_makeuped.setVisibility(View.GONE);
                }


                tvUnit.setText("(" + item.getProductPackage() + ")");
                // The retail price text is always set further down; only its visibility follows
                // isDisplayRetailPriceStatus.
                if (item.isDisplayRetailPriceStatus()) {
                    tvOriginalPrice.setVisibility(View.VISIBLE);
                } else {
                    tvOriginalPrice.setVisibility(View.GONE);
                }
                tvOriginalPrice.setText("建议零售价" + "¥ " + priceTj + "/" + item.getUnit2());

                //加号购物车按钮（当前隐藏）
                ImageView imageView = helper.getView(R.id.ivAddShoppingCat);
                // The icon is first made visible through the helper and then hidden directly, and
                // the cart label copies the icon's final visibility, so both end up GONE. The
                // click listener stays attached to the hidden icon.
                helper.setVisible(R.id.ivAddShoppingCat, true);
                imageView.setVisibility(View.GONE);
                helper.getView(R.id.tvAddShoppingCat).setVisibility(imageView.getVisibility());
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemOnClickListener.ItemItemOnClicData(item);
                    }
                });
                //点击跳转详情
                LinearLayout itemView = helper.getView(R.id.llHomeGoods);
                // Listeners are reattached on each bind, so a recycled card reports its current
                // item rather than the one it showed before.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemOnClickListener.onItemClick(item);
                    }
                });
                break;
        }
    }

    /**
     * 设置是否显示购物车按钮
     *
     * @param displayShopCartBtn
     */
    public void setShopCartBtnState(boolean displayShopCartBtn) {
        this.displayShopCartBtn = displayShopCartBtn;
    }

    /**
     * Both callbacks receive the bound item itself rather than a position.
     */
    public interface ItemOnClickListener {

        /**
         * 将item传递出去
         *
         * @param item
         */
        void ItemItemOnClicData(GetProductList.DataBean.ListBean item);

        /**
         * 点击跳转详情
         *
         * @param item
         */
        void onItemClick(GetProductList.DataBean.ListBean item);
    }
}
