/*
 * Shows the user's favourite products, one item_self_collection row per FavoritesList entry,
 * through the BaseRecyclerAdapter base class. bindViewHolder fills in the name, price and image.
 * Taps on the cancel area go, with the row position, to the listener set through
 * setMyOnClickListerId. Tapping the row itself opens GoodsDetailsActivity with the item's code.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.main.FavoritesList;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;
import com.prinevel.order.utils.ShowPriceConfigUtil;
import com.prinevel.order.utils.gilde.GlideOptions;

public class CollectMainAdapter extends BaseRecyclerAdapter<FavoritesList> {
	/**
	 * Receives the cancel taps. It is called with no null check, so it must be set before rows can
	 * be tapped.
	 */
	private MyOnClickListerId myOnClickListerId;
	public CollectMainAdapter(Context context) {
		super(context, ONLY_FOOTER);
	}

	@Override
	protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int type) {
		return new ViewHodlers(mInflater.inflate(R.layout.item_self_collection, parent, false));
	}

	@Override
	protected void bindViewHolder(RecyclerView.ViewHolder holder, @Nullable final FavoritesList item, final int position) {
		// Exceptions during binding are printed and swallowed, so one bad entry does not stop the
		// list.
		try {
			ViewHodlers viewHodlers = (ViewHodlers) holder;
			if (item != null) {
				String name = item.getName();                    //商品名称
				// String concatenation turns whatever getDlprice returns into text.
				// ShowPriceConfigUtil then turns that text into the shown price.
				String dlprice = item.getDlprice() + "";                        //商品单价
				String price = ShowPriceConfigUtil.ShowPrice(mContext, dlprice);
				String imgUrl = item.getProductImg();        //商品图片地址
				// Here the address is only the imageUrl resource followed by the product image
				// path.
				String url = mContext.getString(R.string.imageUrl) + imgUrl;                //商品图片地址

				viewHodlers.tvName.setText(name);
				viewHodlers.tvPrice.setText(price);
				Glide.with(mContext).load(url).apply(new GlideOptions().commonLoad()).into(viewHodlers.ivPic);
                viewHodlers.ll_collection_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is the one captured at bind time; the listener decides what
                        // cancelling does.
                        myOnClickListerId.OnClickId(position);
                    }
                });
				viewHodlers.ll_pro.setOnClickListener(new View.OnClickListener() {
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

	public void setMyOnClickListerId(MyOnClickListerId myOnClickListerId){
		this.myOnClickListerId = myOnClickListerId;
	}

	class ViewHodlers extends RecyclerView.ViewHolder {

		@BindView(R.id.iv_collection_image)
		ImageView ivPic;
		@BindView(R.id.tv_collection_name)
		TextView tvName;
		@BindView(R.id.tv_collection_money)
		TextView tvPrice;
		@BindView(R.id.ll_collection_cancel)
		LinearLayout ll_collection_cancel;
        @BindView(R.id.rl_item)
        RelativeLayout ll_pro;

		/**
		 * Binding runs in the constructor, so the fields are ready before bindViewHolder uses
		 * them.
		 */
		ViewHodlers(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
