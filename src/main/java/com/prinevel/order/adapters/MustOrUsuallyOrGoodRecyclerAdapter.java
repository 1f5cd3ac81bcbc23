/*
 * Shows one of several product lists as RecyclerView rows, each with an image, a name and a price,
 * and opens the goods details screen when a row is tapped. The flag of the bean given to setBean
 * decides which product class each row's data is cast to, so setBean must be called before any row
 * is bound. Each bind first copies the product's values into shared adapter fields and then writes
 * them to the views. Between binds, those fields hold only the last row's values.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.OrderFristBean;
import com.prinevel.order.entity.frist.BusinessIndexProductList1Bean;
import com.prinevel.order.entity.frist.BusinessIndexProductList2Bean;
import com.prinevel.order.entity.frist.BusinessIndexProductList3Bean;
import com.prinevel.order.entity.frist.BusinessIndexProductList4Bean;
import com.prinevel.order.entity.frist.BusinessIndexProductList5Bean;
import com.prinevel.order.entity.frist.BusinessIndexProductList6Bean;
import com.prinevel.order.utils.ShowPriceConfigUtil;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.gilde.GlideOptions;

public class MustOrUsuallyOrGoodRecyclerAdapter extends BaseRecyclerAdapter {
    /**
     * These fields are scratch state for the row being bound and are overwritten on every bind.
     * The click listener takes its own copy of code, so later binds do not change it.
     */
    private double factoryPrice;
    private String imageUrl;
    private String unit;
    private String mGoodName;
    private String code;
    /**
     * The flag is read on every bind, so a later setBean changes how rows bound after it are cast.
     */
    private OrderFristBean orderfristbean;


    public MustOrUsuallyOrGoodRecyclerAdapter(Context context) {
        super(context, NEITHER);
        mContext = context;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_must_usually_good_, parent, false);

        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object bean, final int position) {
        try {
            ViewHolder viewHolder = (ViewHolder) holder;

            // Flags 0 to 5 map to BusinessIndexProductList1Bean through
            // BusinessIndexProductList6Bean, and 8 maps to the nested
            // BusinessIndexProductList8Bean. Any other flag matches no branch, so the row shows
            // the values left from the previous bind, or nulls and 0.0 on the first bind. If a
            // bean is not of the class the flag names, the cast throws ClassCastException, which
            // the catch prints, and the row is left unchanged.
            int flag = orderfristbean.getFlag();
            if (flag==0){
                BusinessIndexProductList1Bean product = (BusinessIndexProductList1Bean) bean;
                code = product.getCode();
                String imgName = product.getImgName();
                String imgUrl = product.getImgUrl();
                // UIUtils.imageUrl builds the image address from the bean's path and name, the
                // same way in every branch.
                imageUrl = UIUtils.imageUrl(mContext, imgUrl, imgName);
                mGoodName = product.getName();
                factoryPrice = product.getFactoryPrice();
                unit = product.getUnit();
            } else if (1==flag){
                BusinessIndexProductList2Bean product = (BusinessIndexProductList2Bean) bean;
                code = product.getCode();
                String imgName = product.getImgName();
                String imgUrl = product.getImgUrl();
                imageUrl = UIUtils.imageUrl(mContext, imgUrl, imgName);
                factoryPrice = product.getFactoryPrice();
                mGoodName = product.getName();
                unit = product.getUnit();
            } else if (2==flag){
                BusinessIndexProductList3Bean productList3Bean = (BusinessIndexProductList3Bean) bean;

                code = productList3Bean.getCode();
                String imgName = productList3Bean.getImgName();
                String imgUrl = productList3Bean.getImgUrl();
                imageUrl = UIUtils.imageUrl(mContext, imgUrl, imgName);
                factoryPrice = productList3Bean.getFactoryPrice();
                mGoodName = productList3Bean.getName();
                unit = productList3Bean.getUnit();
            } else if (3==flag){
                BusinessIndexProductList4Bean productList4Bean = (BusinessIndexProductList4Bean) bean;
                code = productList4Bean.getCode();
                String imgName = productList4Bean.getImgName();
                String imgUrl = productList4Bean.getImgUrl();
                imageUrl = UIUtils.imageUrl(mContext, imgUrl, imgName);
                factoryPrice = productList4Bean.getFactoryPrice();
                mGoodName = productList4Bean.getName();
                unit = productList4Bean.getUnit();
            } else if (4==flag){
                BusinessIndexProductList5Bean productList5Bean=(BusinessIndexProductList5Bean)bean;
                code = productList5Bean.getCode();
                String imgName = productList5Bean.getImgName();
                String imgUrl = productList5Bean.getImgUrl();
                imageUrl = UIUtils.imageUrl(mContext, imgUrl, imgName);
                factoryPrice =productList5Bean.getFactoryPrice();
                mGoodName = productList5Bean.getName();
                unit =productList5Bean.getUnit();
            } else if (5==flag){
                BusinessIndexProductList6Bean productList6Bean=(BusinessIndexProductList6Bean)bean;
                code = productList6Bean.getCode();
                String imgName = productList6Bean.getImgName();
                String imgUrl = productList6Bean.getImgUrl();
                imageUrl = UIUtils.imageUrl(mContext, imgUrl, imgName);
                factoryPrice =productList6Bean.getFactoryPrice();
                mGoodName = productList6Bean.getName();
                unit =productList6Bean.getUnit();
            } else if(8==flag){
                OrderFristBean.BusinessIndexProductList8Bean productList8Bean =(OrderFristBean.BusinessIndexProductList8Bean)bean;
                code = productList8Bean.getCode();
                String imgName = productList8Bean.getImgName();
                String imgUrl = productList8Bean.getImgUrl();
                imageUrl = UIUtils.imageUrl(mContext, imgUrl, imgName);
                factoryPrice =productList8Bean.getFactoryPrice();
                mGoodName = productList8Bean.getName();
                unit =productList8Bean.getUnit();
            }

            // The double is turned into text before formatting, so 12.0 reaches ShowPrice as
            // "12.0".
            String price = this.factoryPrice + "";
            String newPrice = ShowPriceConfigUtil.ShowPrice(mContext, price);
            viewHolder.tvShopName.setText(mGoodName);
            // The line reads the fullwidth yen sign and a colon, then the formatted price, then
            // "元/" and the unit.
            viewHolder.tvSpecialsPrice.setText("\uffe5:" + newPrice + "元/" + unit);
            // Glide.with(mContext) ties the image request to that context.
            Glide.with(mContext).load(imageUrl).apply(new GlideOptions().commonLoad()).into(viewHolder.ivShopPhoto);
            // Each bind creates a new listener holding this row's code. The code field is
            // overwritten by the next bind, so reading it at tap time would give the product bound
            // last.
            viewHolder.itemView.setOnClickListener(new MyOnClickLister(code));
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Opens the goods details screen for the product code given when the listener was created.
     */
    class MyOnClickLister implements View.OnClickListener{
        private String mCode;

        public MyOnClickLister(String code) {
            this.mCode=code;
        }

        @Override
        public void onClick(View v) {
            UIUtils.showGoodsDetailsActivity(mContext,mCode,null);
        }
    }

    /**
     * The row's views are looked up once, when the holder is created, so each bind only sets their
     * contents.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llHotItem;
        ImageView ivShopPhoto;
        TextView tvShopName;
        TextView tvSpecialsPrice;
        TextView btnOrder;



        public ViewHolder(View itemView) {
            super(itemView);
            llHotItem = (LinearLayout) itemView.findViewById(R.id.ll_hot_item);
            ivShopPhoto = (ImageView) itemView.findViewById(R.id.iv_shop_photo);
            tvShopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
            tvSpecialsPrice = (TextView) itemView.findViewById(R.id.tv_specials_price);
            btnOrder = (TextView) itemView.findViewById(R.id.btn_order);
        }
    }


    /**
     * This method only stores the bean. Rows already bound keep their content until they are bound
     * again.
     */
    public void setBean(OrderFristBean orderfristbean) {
        this.orderfristbean = orderfristbean;
    }
}
