/*
 * Spinner adapter that shows each UserRolesBean's name in a single-TextView row. The data starts
 * as an empty list and is replaced as a whole through setDatas, which refreshes the spinner.
 */
package com.prinevel.order.adapters.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.supplychain.model.UserRolesBean;

import java.util.ArrayList;
import java.util.List;

public class SpinnerAdapter extends BaseAdapter {
	Context context;
	public SpinnerAdapter(Context context )
	{
		this.context=context;
	}
	/**
	 * Starts empty rather than null; setDatas may still set it to null, which getCount reports as
	 * zero rows.
	 */
	List<UserRolesBean> datas = new ArrayList<UserRolesBean>();
	
	@Override
	public int getCount() {
		
		return datas == null ? 0 : datas.size();
	}

	/**
	 * Returns the held list itself rather than a copy.
	 */
	public List<UserRolesBean> getDatas() {
		return datas;
	}

	@Override
	public Object getItem(int position) {
		return datas == null ? null : datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHodler hodler;
		if (convertView == null) {
			hodler = new ViewHodler();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_spinner_layout, null);
			// The inflated layout's root is cast directly, so item_spinner_layout must have a
			// TextView as its root.
			hodler.label = (TextView) convertView;
			convertView.setTag(hodler);
		} else {
			hodler = (ViewHodler) convertView.getTag();
		}
		hodler.label.setText(datas.get(position).getName());
		return convertView;
	}

	/**
	 * Replaces the list reference and notifies, so the spinner redraws with the new roles.
	 */
	public void setDatas(List<UserRolesBean> datas) {
		this.datas = datas;
		notifyDataSetChanged();
	}

	private static class ViewHodler {
		TextView label;
	}

}
