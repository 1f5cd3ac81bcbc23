/*
 * Lists third-level categories, each with a name and an image, and opens the product list screen
 * for a category when its row is tapped. Every tap sends the second-level id given to the
 * constructor, together with the tapped category's id. Rows are reused through a holder kept in
 * the view's tag.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.order.R;
import com.prinevel.order.entity.OrderClassifyBack.OsCategoryModel;
import com.prinevel.order.entity.OrderClassifyBack.OsCategoryModel.ResultBean.ProductThreeClassBean;
import com.prinevel.order.ui.activity.ProductListActivity;
import com.prinevel.order.utils.gilde.GlideOptions;

import java.util.List;

public class ClassifyOrderBuAdapter extends BaseAdapter {

	private List<ProductThreeClassBean> list;
	private LayoutInflater mInflater;
	private String twoId;
	private Context mContext;
	
	public ClassifyOrderBuAdapter(Context c,List<OsCategoryModel.ResultBean.ProductThreeClassBean> data,String id){
		mInflater = LayoutInflater.from(c);
		this.list=data;
		this.twoId=id;
		this.mContext=c;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are requested.
		return list != null ? list.size() : 0;
	}

	@Override
	public OsCategoryModel.ResultBean.ProductThreeClassBean getItem(int paramInt) {
		return list.get(paramInt);
	}

	@Override
	public long getItemId(int paramInt) {
		return paramInt;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.list_item_dingdan_bu, null);
			holder.tv_name = (TextView) convertView.findViewById(R.id.typename);
			holder.ivPic = (ImageView) convertView.findViewById(R.id.ivPic);
			holder.llItemCategory = (LinearLayout) convertView.findViewById(R.id.llItemCategory);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		try {
			final ProductThreeClassBean bean = list.get(position);
			holder.tv_name.setText(bean.getName());

            // The image address is used exactly as the bean gives it, with no resource prefix
            // added.
            Glide.with(mContext)
                    .load(bean.getImgUrl())
                    .apply(new GlideOptions()
                    .commonLoad())
                    .into(holder.ivPic);

			// The listener is replaced on every bind and closes over this row's bean, so a
			// recycled row opens the category it now shows.
			holder.llItemCategory.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, ProductListActivity.class);
					// The extras carry the level as the string "3", the stored second-level id,
					// the category id turned into a string, and an empty keyword.
					intent.putExtra("type", "3");
					intent.putExtra("twoId", twoId);
					intent.putExtra("threeId", bean.getId()+"");
					intent.putExtra("keyWord", "");
					mContext.startActivity(intent);

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

		return convertView;
	}
	
	private class ViewHolder {
	    private TextView tv_name;
	    private ImageView ivPic;
	    private LinearLayout llItemCategory;
	}
}
