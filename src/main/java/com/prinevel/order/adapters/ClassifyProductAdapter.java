/*
 * Shows product images in an adapter view in one of two modes fixed at construction. Type 1 shows
 * at most three image-only cells; type 2 shows every product with its image, name and price. Each
 * image address is the imageUrl string resource plus the product's path and file name, loaded with
 * Glide, and ShowPriceConfigUtil formats the price text. Rows are reused through a holder kept in
 * the view's tag.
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
import com.prinevel.order.entity.ClassifyPack.ProductList;
import com.prinevel.order.utils.ShowPriceConfigUtil;
import com.prinevel.order.utils.gilde.GlideOptions;

import java.util.List;

public class ClassifyProductAdapter extends BaseAdapter {

    private final List<ProductList> productList;
    private final Context mContext;
    private final int type;

    public ClassifyProductAdapter(Context mContext, List<ProductList> productList, int type) {
        this.mContext = mContext;
        this.productList = productList;
        this.type = type;
    }

    @Override
    public int getCount() {
        // For type 1, a list of 5 gives 3 rows and a list of 2 gives 2. Every other type shows the
        // whole list, which must not be null.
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
    public ProductList getItem(int position) {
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
            // Because type is final, every row of one adapter uses the same layout, so a recycled
            // view always matches the holder fields this branch sets.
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

        try {
            ProductList product = productList.get(position);
            String name = product.getName();

            String price = product.getSaleprice() + "";
            String ShowPrice = ShowPriceConfigUtil.ShowPrice(mContext, price);
            String url = mContext.getString(R.string.imageUrl) + product.getImgUrl() + product.getImgName();

            // Text is written only for type 2, because type 1 holders have no text views.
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
