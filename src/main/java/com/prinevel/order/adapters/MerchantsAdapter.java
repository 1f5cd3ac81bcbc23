/*
 * Fills a drop-down list of merchants, one text row each, and colors the checked ones. Rows are
 * recycled through a ViewHolder kept as the view's tag, so each row's views are looked up only
 * once.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.order.entity.login.ClassifyMerchants;

import java.util.List;

public class MerchantsAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private List<ClassifyMerchants> merchants;

	public MerchantsAdapter(Context context, List<ClassifyMerchants> merchants) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.merchants = merchants;
	}

	@Override
	public int getCount() {
		return this.merchants.size();
	}

	@Override
	public Object getItem(int i) {
		// getItem and getItemId return no data, so callers must read the merchant from their own
		// list by position.
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;

		if (convertView == null)
		{
			viewHolder = new ViewHolder();
			// With a null parent, the layout params set on the row's root in XML are not applied.
			convertView = inflater.inflate(
					R.layout.popupwindow_for_login_item, null);
			viewHolder.tvLine = (TextView) convertView.findViewById(R.id.tv_line);
			viewHolder.tvClassify = (TextView) convertView.findViewById(R.id.tv_classify);

			convertView.setTag(viewHolder);
		} else
			viewHolder = (ViewHolder) convertView.getTag();
		try {


			// Both branches are needed because a recycled view may come from either the first row
			// or a later one. Only the first row hides the separator.
			if (position == 0) {
				viewHolder.tvLine.setVisibility(View.GONE);
			} else {
				viewHolder.tvLine.setVisibility(View.VISIBLE);
			}
			ClassifyMerchants merchants = this.merchants.get(position);
			// Each merchant is colored by its own checked state and nothing limits how many are
			// checked, so several rows can show the highlight at once.
			if(merchants.isChecked()) {
				viewHolder.tvClassify.setTextColor(context.getResources().getColor(R.color.login_login));
			} else
				viewHolder.tvClassify.setTextColor(context.getResources().getColor(R.color.shopping_car_textcolor));
			viewHolder.tvClassify.setText(merchants.getDealerName());


		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
		return convertView;
	}

	class ViewHolder {
		TextView tvLine;
		TextView tvClassify;
	}
}
