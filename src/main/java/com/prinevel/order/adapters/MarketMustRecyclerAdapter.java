/*
 * Shows a list of product beans as RecyclerView rows with image, name, minimum order and price,
 * and opens the goods details screen when a row is tapped. The base adapter hands each bean to
 * onBindViewHolder, and the holder binds its views through ButterKnife when it is created.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.OrderFristBean;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.utils.ShowPriceConfigUtil;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.gilde.GlideOptions;

public class MarketMustRecyclerAdapter extends BaseRecyclerAdapter<OrderFristBean.BusinessIndexProductList8Bean> {

	public MarketMustRecyclerAdapter(Context context) {
		super(context, NEITHER);
		mContext = context;
	}

	@Override
	protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_must, viewGroup, false);
		return new MustRecyclerHolder(view);
	}

	@Override
	protected void onBindViewHolder(final RecyclerView.ViewHolder holder, final OrderFristBean.BusinessIndexProductList8Bean bean, int i) {
		try {
			// Any failure while binding is caught and printed, including the casts to the holder
			// and to MainActivity, and it leaves the row partly filled.
			final MustRecyclerHolder recyclerHolder = (MustRecyclerHolder) holder;
			recyclerHolder.tvMustGoodName.setText(bean.getName());
			// The second price view is hidden on every bind, so only one price shows.
			recyclerHolder.tvMustGoodPriced.setVisibility(View.GONE);
			recyclerHolder.tvMustGoodNumber.setText("起订量：" + bean.getMoq());
			// The factory price is turned into text before formatting, so 12.5 becomes "12.5".
			// ShowPrice's result is then placed between the yen sign and "元/" plus the unit.
			String price = bean.getFactoryPrice() + "";
			String newPrice = ShowPriceConfigUtil.ShowPrice(mContext, price);
			recyclerHolder.tvMustGoodPriceing.setText("\u00a5" + newPrice + "元/" + bean.getUnit());
			// The image loader is taken from the hosting activity, so the context passed to the
			// constructor must be a MainActivity.
			String string = UIUtils.imageUrl(mContext, bean.getImgUrl(), bean.getImgName());
			((MainActivity) mContext).getImageLoader().load(string).apply(new GlideOptions().commonLoad()).into(recyclerHolder.ivMustGoodImg);
			holder.itemView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(int position, long id) {
					// The tap opens the details for the bean captured when this row was bound.
					UIUtils.showGoodsDetailsActivity(mContext,bean.getCode(),null);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public class MustRecyclerHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_must_good_img)
		ImageView ivMustGoodImg;
		@BindView(R.id.tv_must_good_name)
		TextView tvMustGoodName;
		@BindView(R.id.tv_must_good_number)
		TextView tvMustGoodNumber;
		@BindView(R.id.tv_must_good_priceing)
		TextView tvMustGoodPriceing;
		@BindView(R.id.tv_must_good_priced)
		TextView tvMustGoodPriced;

		public MustRecyclerHolder(View itemView) {
			super(itemView);
			//然后使用ButterKnife对控件进行绑定
			ButterKnife.bind(this, itemView);
			UIUtils.setNetImage(ivMustGoodImg,3,6);
		}
	}
}
