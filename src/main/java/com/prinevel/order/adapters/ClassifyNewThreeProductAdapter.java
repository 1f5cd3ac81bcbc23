/*
 * Supplies up to three product images to an adapter view and loads each one with Glide. Each image
 * address is built from a string resource plus the product's path and file name. Rows are reused
 * through a holder stored in the view's tag.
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
import com.prinevel.order.entity.OrderClassifyBack.ProductFirstThreeList;
import com.prinevel.order.utils.gilde.GlideOptions;

import java.util.List;

public class ClassifyNewThreeProductAdapter extends BaseAdapter {

    private final List<ProductFirstThreeList> productList;
    private final Context mContext;

    public ClassifyNewThreeProductAdapter(Context mContext, List<ProductFirstThreeList> productList) {
        this.mContext = mContext;
        this.productList = productList;
    }

    @Override
    public int getCount() {
        // The count is capped at three: a list of 5 gives 3, a list of 2 gives 2 and an empty list
        // gives 0. The list must not be null.
        if (productList.size() > 3) {
            return 3;
        } else {
            return productList.size();
        }
    }

    @Override
    public ProductFirstThreeList getItem(int position) {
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
            view = View.inflate(mContext, R.layout.classify_gridview_item, null);
            // Only the image view is looked up, so the holder's name and price fields stay null.
            hodler.ivPic = (ImageView) view.findViewById(R.id.iv_pic);
            view.setTag(hodler);
        } else {
            view = convertView;
            hodler = (ViewHodler) view.getTag();
        }

        // A failed lookup or load is caught and printed, and the row is returned still showing its
        // previous image.
        try {
            ProductFirstThreeList product = productList.get(position);
            String url = mContext.getString(R.string.imageUrl) + product.getImgUrl() + product.getImgName();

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
