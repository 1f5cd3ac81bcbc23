/*
 * Shows ProductListBean products in one of two modes fixed at construction. Type 1 gives up to
 * three image-only cells from one layout; type 2 gives every product with its image, its name and
 * a "￥"-prefixed price from another layout. Glide loads each image from the imageUrl string
 * resource plus the product's path and file name. Rows are reused through a holder kept in the
 * view's tag.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.order.R;
import com.prinevel.order.entity.OrderClassifyBack.ProductListBean;
import com.prinevel.order.utils.ShowPriceConfigUtil;
import com.prinevel.order.utils.gilde.GlideOptions;

import java.util.List;

public class ClassifyThreeProductAdapter extends BaseAdapter {

    private final List<ProductListBean> productList;
    private final Context mContext;
    private final int type;

    public ClassifyThreeProductAdapter(Context mContext, List<ProductListBean> productList, int type) {
        this.mContext = mContext;
        this.productList = productList;
        this.type = type;
    }

    @Override
    public int getCount() {
        // Type 1 caps the count at three, so 7 products give 3 rows. Other types show the whole
        // list, which must not be null.
        if (type == 1) {
            if (productList.size() > 3) {
                return 3;
            } else {
                return productList.size();
            }
        } else {
            return productList.size();
        }
    }

    @Override
    public ProductListBean getItem(int position) {
        return productList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHodler {
        ImageView ivPic;
        TextView tvName;
        TextView tvPrice;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHodler hodler;
        if (convertView == null) {
            hodler = new ViewHodler();
            // The type is final, so all rows of one adapter share a layout, and a recycled view's
            // holder always has the fields this branch filled.
            if (type == 1) {
                view = View.inflate(mContext, R.layout.classify_gridview_item, null);
            } else {
                view = View.inflate(mContext, R.layout.gridview_item, null);
                hodler.tvName = (TextView) view.findViewById(R.id.tv_name);
                hodler.tvPrice = (TextView) view.findViewById(R.id.tv_price);
            }
            hodler.ivPic = (ImageView) view.findViewById(R.id.iv_pic);
            view.setTag(hodler);
        } else {
            view = convertView;
            hodler = (ViewHodler) view.getTag();
        }

        // A failed lookup or load is caught and printed, and the row is still returned, so the
        // adapter view gets a view for every position.
        try {
            ProductListBean product = productList.get(position);
            String name = product.getName();

            // The sale price and the image address are computed for both types, but only type 2
            // shows the price.
            String price = product.getSaleprice() + "";
            String ShowPrice = ShowPriceConfigUtil.ShowPrice(mContext, price);
            String url = mContext.getString(R.string.imageUrl) + product.getImgUrl() + product.getImgName();

            if (type == 2) {
                hodler.tvPrice.setText("￥" + ShowPrice);
                hodler.tvName.setText(name);
            }

            Glide.with(mContext)
                    .load(url)
                    .apply(new GlideOptions()
                            .commonLoad())
                    .into(hodler.ivPic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}
