/*
 * Lists products either as favorites or as browsing history, chosen by the type passed to the
 * constructor; a third type gives after-sale rows that are inflated but left empty. For favorite
 * and history rows, it finds the lowest platform price across the product's specs, formats it and
 * loads the first product image with Glide. It also wires an item click that opens
 * GoodsDetailsActivity with the product code and then finishes the host activity. Delete buttons
 * report the row's current position and product code to the DeleteAddressInterface set through
 * setDeleteItemInterface, with 0 for favorites and 1 for history.
 */
package com.prinevel.order.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.prinevel.order.R;
import com.prinevel.order.adapters.viewholder.AfterSaleViewHolder;
import com.prinevel.order.adapters.viewholder.CollectionViewHolder;
import com.prinevel.order.adapters.viewholder.FootMarkViewHolder;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.ProductDetail;
import com.prinevel.order.myInterface.DeleteAddressInterface;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;
import com.prinevel.order.utils.ShowPriceConfigUtil;
import com.prinevel.order.utils.StringUtils;
import com.prinevel.order.utils.gilde.GlideOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 收藏夹和足迹适配器
 */

public class SelfMyOperateAdapter extends BaseRecyclerAdapter<ProductDetail> {
    private static final int ITEM_TYPE_STAR = 0;
    private static final int ITEM_TYPE_FOOTMARK = 1;
    private static final int ITEM_TYPE_AFTERSALE = 2;
    /**
     * Fixed for the adapter's lifetime, so all rows share one layout.
     */
    private int mType;//标识，若是收藏夹为0，若是为足迹则为１，若是售后单列表是２

    private Activity context;


    /**
     * One span instance is shared by every row's price text.
     */
    private AbsoluteSizeSpan span;//文字的大小

    private DeleteAddressInterface deleteAddressInterface;

    public SelfMyOperateAdapter(Activity context, int type) {
        super(context, ONLY_FOOTER);
        // getDimension returns pixels as a float; the cast drops any fraction.
        int heightPix = (int) context.getResources().getDimension(R.dimen.ten_10sp);//定价部分文字的大小
        span = new AbsoluteSizeSpan(heightPix);

        this.context = context;
        mType = type;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The layout is chosen by mType rather than viewType, and any other type value returns
        // null.
        switch (mType) {//收藏夹和足迹的适配器
            case ITEM_TYPE_STAR://收藏夹
                View inflate = LayoutInflater.from(adapterContext).inflate(R.layout.item_self_collection, parent, false);
                return new CollectionViewHolder(inflate);
            case ITEM_TYPE_FOOTMARK://足迹
                View footmark = LayoutInflater.from(adapterContext).inflate(R.layout.item_self_footmark, parent, false);
                return new FootMarkViewHolder(footmark);
            case ITEM_TYPE_AFTERSALE://售后
                View aftersale = LayoutInflater.from(adapterContext).inflate(R.layout.item_self_aftersale, parent, false);
                return new AfterSaleViewHolder(aftersale);
            default:
                return null;
        }
    }


    @Override
    protected void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final ProductDetail item, final int position) {
        // The holder class created for mType decides which of the blocks below fills the row.
        if (holder instanceof CollectionViewHolder) {//收藏夹中数据的绑定
            try {
                /**商品名字*/
                String productName = item.getProduct().getName();
                /**最小商品的价格*/
                List<Double> minPrice = new ArrayList<>();//创建一个数组，存储商品价格
                // An empty spec list leaves the price text empty.
                for (int i = 0; item.getProStandards() != null && i < item.getProStandards().size(); i++) {//获取商品规格中价格的大小
                    minPrice.add(item.getProStandards().get(i).getPlatformPrice());//存入每个规格的价格
                }
                String money = "";
                // For example, spec prices 12.5, 9.0 and 20.0 give a minimum of 9.0. The text
                // "9.0" is wrapped with the size span, then turned back into a String, which drops
                // the span, before ShowPriceConfigUtil formats it.
                if (!minPrice.isEmpty()) {
                    /**商品的最低价格*/
                    double min = Collections.min(minPrice);/**返回集合中依自然顺序排列最小的元素*/
                    String minPriceString = min + "";
                    CharSequence test = StringUtils.toSpannableString(minPriceString, span);//最后得到的金额
                    String moneyString = test + "";
                    money = ShowPriceConfigUtil.ShowPrice(adapterContext, moneyString);
                }
                /**该商品图片的地址*/
                String imageUrl = null;
                // Only the first product image is used; if there is none, imageUrl stays null and
                // Glide is given null.
                if (item.getProduct().getProductImgs() != null && !item.getProduct().getProductImgs().isEmpty()) {
                    String picAddress = item.getProduct().getProductImgs().get(0).getImgUrl() + "";
                    // The image path is appended to the base string resource imageUrl.
                    imageUrl = adapterContext.getString(R.string.imageUrl) + picAddress;
                }

                ((CollectionViewHolder) holder).tvCollectionName.setText(productName);
                Glide.with(context).load(imageUrl)
                        .apply(new GlideOptions().commonLoad())
                        .into(((CollectionViewHolder) holder).ivCollectionImage);

                ((CollectionViewHolder) holder).tvCollectionMoney.setText(money);


                // The code is captured at bind time and used by both the cancel click and the item
                // click.
                final String code = item.getProduct().getCode();
                ((CollectionViewHolder) holder).llCollectionCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the holder's position at click time, so it matches the row's place
                        // after earlier removals.
                        int position = holder.getLayoutPosition();//获取当前viewholder的位置
                        // The last argument is 0 here and 1 in the history delete below.
                        deleteAddressInterface.onDeleteAddress(position, code, 0);
                    }
                });

                /**收藏夹item的点击事件*/
                ((CollectionViewHolder) holder).rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(adapterContext, GoodsDetailsActivity.class);
                            // Only products whose isLine is true get the type and isClassify
                            // extras.
                            if (item.isLine()) {
                                intent.putExtra("type", "0");//传值到商品详情
                                intent.putExtra("isClassify", "7");
                            }
                            intent.putExtra("code", code);
                            // NEW_TASK lets startActivity work from a context that is not an
                            // Activity, and EXCLUDE_FROM_RECENTS keeps the started task off the
                            // recents screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);//跳转到商品详情
                            adapterContext.startActivity(intent);

                            // The hosting activity finishes right after the detail screen is
                            // started.
                            context.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            } catch (Exception e) {
                // A failure, such as a null product, is printed, and the row keeps whatever views
                // were already set.
                e.printStackTrace();
            }
        }
        if (holder instanceof FootMarkViewHolder) {//足迹中的数据
            try {
                /**商品名*/
                String productName = item.getProduct().getName();
                /**unit*/
                String unit = item.getProduct().getUnit();
                // Both a null unit and the literal text "null" become empty.
                if ("null".equals(unit) || null == unit) {
                    unit = "";
                }
                List<Double> minPrice = new ArrayList<Double>();//创建一个数组，存储商品价格
                for (int i = 0; item.getProStandards() != null && i < item.getProStandards().size(); i++) {
                    minPrice.add(item.getProStandards().get(i).getPlatformPrice());//存入每个规格的价格
                }
                String money = "";
                String volume = "";
                if (!minPrice.isEmpty()) {
                    double min = Collections.min(minPrice);//返回集合中依自然顺序排列最小的元素
                    // indexOf finds the first spec with the lowest price. With prices 12.5, 9.0
                    // and 9.0, the minimum order quantity comes from index 1.
                    int minIndex = minPrice.indexOf(min);
                    String minPriceString = min + "";
                    CharSequence test = StringUtils.toSpannableString(minPriceString, span);//将设置的文字放置到Spannable对象中去；
                    String moneyString = test + "";
                    money = ShowPriceConfigUtil.ShowPrice(adapterContext, moneyString);
                    volume = item.getProStandards().get(minIndex).getMoq() + "";
                }
                String imageUrl = null;
                if (item.getProduct().getProductImgs() != null && !item.getProduct().getProductImgs().isEmpty()) {
                    String picAddress = item.getProduct().getProductImgs().get(0).getImgUrl() + "";
                    imageUrl = adapterContext.getString(R.string.imageUrl) + picAddress;
                }

                Glide.with(context).load(imageUrl)
                        .apply(new GlideOptions().commonLoad())
                        .into(((FootMarkViewHolder) holder).ivFootmarkImg);

                ((FootMarkViewHolder) holder).tvFtgoodName.setText(productName);
                ((FootMarkViewHolder) holder).tvFoGoodMoney.setText(money);
                ((FootMarkViewHolder) holder).tvFoGoodUnit.setText("元");
                ((FootMarkViewHolder) holder).tvFogoodVolume.setText(minPrice.isEmpty() ? "" : "起订量:" + volume + unit);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This runs outside the try above, so a null product here throws out of the bind; a
            // null code becomes the text "null".
            final String code = item.getProduct().getCode() + "";

            /**商品item的点击事件*/
            ((FootMarkViewHolder) holder).ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(adapterContext, GoodsDetailsActivity.class);
                        if (item.isLine()) {
                            intent.putExtra("type", "0");//传值到商品详情
                            intent.putExtra("isClassify", "7");
                        }
                        intent.putExtra("code", code);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);//跳转到商品详情
                        adapterContext.startActivity(intent);
                        context.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            /**足迹中的删除按钮*/
            ((FootMarkViewHolder) holder).btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int position = holder.getLayoutPosition();//获取当前viewholder的位置
                        // The code is read again at click time rather than captured, and history
                        // deletes pass 1 as the last argument.
                        String code = item.getProduct().getCode();
                        deleteAddressInterface.onDeleteAddress(position, code, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        if (holder instanceof AfterSaleViewHolder) {
            //售后单不绑定数据
        }
    }


    /**
     * Must be called before any delete or cancel button is clicked, since both listeners call it
     * without a null check.
     */
    public void setDeleteItemInterface(DeleteAddressInterface deleteAddressInterface) {
        this.deleteAddressInterface = deleteAddressInterface;
    }


}
