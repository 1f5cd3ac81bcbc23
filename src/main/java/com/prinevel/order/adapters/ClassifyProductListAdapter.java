/*
 * Shows every product in an adapter view as a cell with an image, a name and a price, reusing rows
 * through a holder kept in the view's tag. The price text is the sale price turned into a string,
 * passed through ShowPriceConfigUtil and prefixed with "￥". The image address is the imageUrl
 * string resource followed by the product's path and file name, and Glide loads it.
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
import com.prinevel.order.entity.ClassifyProductList;
import com.prinevel.order.utils.ShowPriceConfigUtil;
import com.prinevel.order.utils.gilde.GlideOptions;

import java.util.List;

public class ClassifyProductListAdapter extends BaseAdapter {

    private final List<ClassifyProductList> productList;
    private final Context mContext;

    public ClassifyProductListAdapter(Context mContext, List<ClassifyProductList> productList) {
        this.mContext = mContext;
        this.productList = productList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return productList == null ? 0 : productList.size();
    }

    @Override
    public ClassifyProductList getItem(int position) {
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
            // Every row uses the same layout, so each reused view has all three holder fields
            // filled.
            view = View.inflate(mContext, R.layout.gridview_item, null);
            hodler.tvName = (TextView) view.findViewById(R.id.tv_name);
            hodler.tvPrice = (TextView) view.findViewById(R.id.tv_price);
            hodler.ivPic = (ImageView) view.findViewById(R.id.iv_pic);
            view.setTag(hodler);
        } else {
            view = convertView;
            hodler = (ViewHodler) view.getTag();
        }

        // Any failure while filling the row, such as a null product, is caught and printed, and
        // the row is returned showing whatever it showed before.
        try {
            ClassifyProductList product = productList.get(position);
            String name = product.getName();

            String price = product.getSaleprice() + "";
            String ShowPrice = ShowPriceConfigUtil.ShowPrice(mContext, price);
            String url = mContext.getString(R.string.imageUrl) + product.getImgUrl() + product.getImgName();

            hodler.tvPrice.setText("￥" + ShowPrice);
            hodler.tvName.setText(name);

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
