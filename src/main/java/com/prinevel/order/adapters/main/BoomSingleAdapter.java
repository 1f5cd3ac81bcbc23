/*
 * Shows a list of LisAplBean products in a RecyclerView, one item_boom_single row each, through
 * the BaseRecyclerAdapter base class. createItemViewHolder inflates the row and ViewHodlers binds
 * its widgets. bindViewHolder then fills in the name, price, shortfall count, shipping threshold,
 * spec and image, and attaches the click handlers. Collect, order and cart taps go to the listener
 * set through setMyOnClickListerId, together with the row position and an action code. Taps on the
 * image or the product area open GoodsDetailsActivity with the item's code.
 */
package com.prinevel.order.adapters.main;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.main.LisAplBean;
import com.prinevel.order.myInterface.main.AdapterOnClickListerId;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;
import com.prinevel.order.utils.StringUtils;
import com.prinevel.order.utils.gilde.GlideOptions;

/**
 * 爆款单品
 */
public class BoomSingleAdapter extends BaseRecyclerAdapter<LisAplBean> {
	/**
	 * Receives the row taps. It is called with no null check, so it must be set before the user
	 * can tap a row.
	 */
	private AdapterOnClickListerId myOnClickListerId;
	public BoomSingleAdapter(Context context) {
		super(context, ONLY_FOOTER);
	}

	@Override
	protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int type) {
		return new ViewHodlers(mInflater.inflate(R.layout.item_boom_single, parent, false));
	}

	@Override
	protected void bindViewHolder(RecyclerView.ViewHolder holder, @Nullable final LisAplBean item, final int position) {
		// Any exception while binding is printed and swallowed, so the row is left partly filled
		// and the list keeps running.
		try {
			ViewHodlers viewHodlers = (ViewHodlers) holder;
			if (item != null) {
				String name = item.getName();                                    //商品名称
				String price = item.getStrProductPrice();                    //商品单价
				String imgUrl = StringUtils.toString(item.getImgName());    //商品图片地址
				// The image address joins the imageUrl string resource, the item's image path and
				// its image name. For a base "B", path "p/" and name "a.jpg", it is "Bp/a.jpg".
				final String url = mContext.getString(R.string.imageUrl) + item.getImgUrl() + imgUrl;                //商品图片地址
				viewHodlers.tvName.setText(name);
				viewHodlers.tvPrice.setText( "￥"+price+"元/件");

				// A difference of zero shows the completed text. Otherwise the count is placed in
				// the message, so 3 gives 还差3件完成凑单.
				if(item.getDifferCount() == 0){
					viewHodlers.tv_lack_num.setText("已完成凑单");

				}else{
					viewHodlers.tv_lack_num.setText("还差"+item.getDifferCount()+"件完成凑单");

				}
				viewHodlers.tv_pro_order.setText(item.getFcQiding() + "起运");
				String standardName = StringUtils.toString(item.getStandardName());    //商品规格
				viewHodlers.tv_StandardName.setText("规格:"+standardName);
				// A state of 1 picks the selected collection icon; any other value shows the
				// unselected one.
				if(item.getState() == 1){
					viewHodlers.iv_collection.setImageResource(R.drawable.icon_collection_selector);
				}else{
					viewHodlers.iv_collection.setImageResource(R.drawable.icon_collection_unselector);

				}
				//收藏商品点击事件
				viewHodlers.ll_collection.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The position passed is the one captured at bind time through the final
						// parameter. Code 1 reports the collect action.
						myOnClickListerId.OnClickId(position,1);
					}
				});
				//立即下单点击事件
				viewHodlers.btn_order.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Code 2 is sent here and also by the cart area below.
						myOnClickListerId.OnClickId(position,2);
					}
				});
				//加入购物车点击事件
				viewHodlers.ll_cart.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						myOnClickListerId.OnClickId(position,2);

					}
				});

				// Glide loads the image asynchronously into ivPic using the commonLoad options.
				Glide.with(mContext).load(url).apply(new GlideOptions().commonLoad()).into(viewHodlers.ivPic);
				viewHodlers.ll_pro.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
						intent.putExtra("code", item.getCode());
						mContext.startActivity(intent);
					}
				});
				viewHodlers.ivPic.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
						Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
						intent.putExtra("code", item.getCode());
						mContext.startActivity(intent);
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setMyOnClickListerId(AdapterOnClickListerId myOnClickListerId){
		this.myOnClickListerId = myOnClickListerId;
	}

	class ViewHodlers extends RecyclerView.ViewHolder {

		@BindView(R.id.iv_pic)
		ImageView ivPic;
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.tv_price)
		TextView tvPrice;
		@BindView(R.id.ll_pro)
		LinearLayout ll_pro;
		@BindView(R.id.tv_lack_num)
		TextView tv_lack_num;
		@BindView(R.id.tv_pro_order)
		TextView tv_pro_order;
		@BindView(R.id.iv_collection)
		ImageView iv_collection;
		@BindView(R.id.ll_collection)
		LinearLayout ll_collection;
		@BindView(R.id.btn_order)
		TextView btn_order;
		@BindView(R.id.ll_cart)
		LinearLayout ll_cart;
		@BindView(R.id.tv_StandardName)
		TextView tv_StandardName;

		ViewHodlers(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
