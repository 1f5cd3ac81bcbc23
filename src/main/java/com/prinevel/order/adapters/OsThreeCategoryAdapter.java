/*
 * Supplies a grid of at most six category cells, each filled from the product list passed in with
 * a remote image loaded through Glide and the category name.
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
import com.prinevel.order.entity.OrderClassifyBack.OsCategoryModel;
import com.prinevel.order.utils.gilde.GlideOptions;

import java.util.List;

public class OsThreeCategoryAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<OsCategoryModel.ResultBean.ProductFirstThreeListBean> productList;

    public OsThreeCategoryAdapter(Context ctx, List<OsCategoryModel.ResultBean.ProductFirstThreeListBean> productList) {
        this.mContext = ctx;
        this.productList = productList;
    }

    @Override
    public int getCount() {
        // Caps the grid at six cells: a list of 10 shows only its first six, while a list of 4
        // shows all four.
        if(productList.size()>6){
            return 6;
        }
        return productList.size();
    }

    @Override
    public OsCategoryModel.ResultBean.ProductFirstThreeListBean getItem(int position) {
        return productList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHodler hodler = null;
        // A recycled cell keeps its ViewHodler in the view tag, so the findViewById lookups run
        // only when a cell is first inflated.
        if (convertView == null){
            hodler = new ViewHodler();
            convertView = View.inflate(mContext, R.layout.classify_gridview_item_bu,null);
            hodler.imageView = (ImageView) convertView.findViewById(R.id.iv_pic);
            hodler.nameText = (TextView) convertView.findViewById(R.id.tvCategoryName);
            convertView.setTag(hodler);
        }else {
            hodler = (ViewHodler)convertView.getTag();
        }
        // Any failure while filling a cell is only logged, and the view is still returned, so a
        // recycled cell keeps whatever it showed before.
        try {

            OsCategoryModel.ResultBean.ProductFirstThreeListBean bean = productList.get(position);
            String url = bean.getImgUrl();
            Glide.with(mContext).load(url).apply(new GlideOptions().commonLoad()).into(hodler.imageView);
            hodler.nameText.setText(bean.getName());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    private class ViewHodler{
        ImageView imageView;
        TextView nameText;
        TextView extraText;
    }
}
