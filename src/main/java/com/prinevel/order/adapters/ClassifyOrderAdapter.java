/*
 * Feeds a list or grid with third-level category cells. The second-level id given to the
 * constructor is sent with every tap, so all items are taken to belong to that one category.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.order.entity.OrderClassifyBack.ProductThreeClassBean;
import com.prinevel.order.ui.activity.ProductListActivity;

import java.util.List;

/**
 * 分类页的三级分类宫格：点击一项打开该分类的商品列表（type "3"，带二级和三级分类 id）。
 */
public class ClassifyOrderAdapter extends BaseAdapter {

	/**
	 * Held by reference; changes to the caller's list show after notifyDataSetChanged.
	 */
	private List<ProductThreeClassBean> list;
	private LayoutInflater mInflater;
	private String twoId;
	private Context mContext;

	public ClassifyOrderAdapter(Context c, List<ProductThreeClassBean> data, String id) {
		mInflater = LayoutInflater.from(c);
		this.list = data;
		this.twoId = id;
		this.mContext = c;
	}

	@Override
	public int getCount() {
		return list != null ? list.size() : 0;
	}

	@Override
	public ProductThreeClassBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflated with a null parent, so the inflater does not apply the layout params of the
			// item's root.
			convertView = mInflater.inflate(R.layout.list_item_dingdan_bu, null);
			holder.tv_name = (TextView) convertView.findViewById(R.id.typename);
			holder.llItemCategory = (LinearLayout) convertView.findViewById(R.id.llItemCategory);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final ProductThreeClassBean bean = list.get(position);
		holder.tv_name.setText(bean.getName());
		// The listener is set on every bind, replacing the one from the item this view showed
		// before, so a recycled cell always opens its current category.
		holder.llItemCategory.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, ProductListActivity.class);
				intent.putExtra("type", "3");
				intent.putExtra("twoId", twoId);
				// Concatenating "" sends the id as a string extra, the same type as twoId.
				intent.putExtra("threeId", bean.getId() + "");
				intent.putExtra("keyWord", "");
				mContext.startActivity(intent);
			}
		});
		return convertView;
	}

	private class ViewHolder {
		private TextView tv_name;
		private LinearLayout llItemCategory;
	}
}
