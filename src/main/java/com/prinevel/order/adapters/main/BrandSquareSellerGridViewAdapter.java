/*
 * Fills a grid section of a vlayout DelegateAdapter page with store tiles, each inflated from
 * item_brandsquare_gridview. The constructor fixes the tile count from the list it receives.
 * addBrandShopData supplies the list that is actually drawn and refreshes the grid.
 * onBindViewHolder hides tiles beyond that list, shows a name and image for the rest, and turns
 * tile 9 into a "more" tile. Every visible tile opens ProductListActivity through
 * ProductListClickListener, which carries the values put into the intent.
 */
package com.prinevel.order.adapters.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.entity.ListBrandSquareClassBean;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.myInterface.OnClickItemFristInterface;
import com.prinevel.order.ui.activity.ProductListActivity;
import com.prinevel.order.ui.fragment.main.OrderMainFragment;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.gilde.ImageLoader;

import java.util.List;

public class BrandSquareSellerGridViewAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {

	//--用于布局的载入
	private LayoutInflater mInflater;
	//上下文引用
	private Context context;

	/**
	 * The number of grid cells is 0 for a null or empty list, 5 for one to five stores and 10 for
	 * more. For example, 3 stores give 5 cells and 12 stores give 10. The count is not recomputed
	 * when data is added later.
	 */
	private int count;

	private GridLayoutHelper layoutHelper;

	/**
	 * The list read in onBindViewHolder. It stays null until addBrandShopData is called.
	 */
	private List<ListBrandSquareClassBean> mListBrandSquareClassBean;
	/**
	 * The list given to the constructor, used only to size the grid.
	 */
	private List<ListBrandSquareClassBean> mListbrandSquareclass;
	//点击事件监听器
	private OnClickItemFristInterface mItemLister;
	//用户登录信息
	private Login login;
	private OrderMainFragment.OnClinkListener onclickListeners;

	private String[] mShopGM;

	/**
	 * 用于加载图片的请求管理器
	 */
	private final RequestManager mRequestManager;

	public BrandSquareSellerGridViewAdapter(Context mContext,
											GridLayoutHelper layoutHelper,
											OrderMainFragment.OnClinkListener onclickListener,
											List<ListBrandSquareClassBean> listbrandsquareclass) {
		this.context = mContext;
		this.layoutHelper = layoutHelper;
		mInflater = LayoutInflater.from(mContext);
		//读取本地用户信息
		login = SharedPreferencesHelper.load(context, Login.class);
		onclickListeners = onclickListener;
		// One Glide request manager for this context is reused by every tile's image load.
		mRequestManager = Glide.with(mContext);

		mListbrandSquareclass = listbrandsquareclass;
		if (listbrandsquareclass != null) {
			if (listbrandsquareclass.size() > 0) {
				if (listbrandsquareclass.size() <= 5) {
					count = 5;
				} else {
					count = 10;
				}
			} else {
				count = 0;
			}
		} else {
			count = 0;
		}

	}

	/**
	 * 填入数据，和刷新UI
	 */
	public void addBrandShopData(List<ListBrandSquareClassBean> listbrandsquareclassbean) {
		//--实例化数据
		mListBrandSquareClassBean = listbrandsquareclassbean;
		//刷新UI
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return count;
	}

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return layoutHelper;
	}

	@Override
	public void onBindViewHolder(RecyclerViewHolder holder, int position) {
		try {

			LinearLayout linearLayout = (LinearLayout) holder.get(R.id.ll_grid_view);
			// Cells past the drawn list stay in the layout but become invisible, so the grid keeps
			// its shape; with 3 stores and a count of 5, cells 3 and 4 are blank. If
			// addBrandShopData has not run, the list is null and the exception is caught below.
			if (position >= mListBrandSquareClassBean.size()) {

				linearLayout.setVisibility(View.INVISIBLE);
				return;
			} else {
				LinearLayout li_frist = (LinearLayout) holder.get(R.id.ll_frist_grid);

				ImageView mEditIv = holder.getImageView(R.id.iv_gridview_img);
				TextView mEditTv = holder.getTextView(R.id.tv_gridview_name);
				// Cell 9 is the last of ten and shows the more logo instead of a store. It is
				// reached only when the drawn list has at least ten entries, because shorter lists
				// hide it above. Its tap passes an empty name, seq "0", PType 1 and isstandard
				// "0,5".
				if (position == 9) {
					mEditTv.setVisibility(View.GONE);
					linearLayout.setVisibility(View.VISIBLE);
					mEditIv.setImageResource(R.drawable.logo_more);
					holder.itemView.setOnClickListener(new ProductListClickListener(position, "", "0", 1, "0,5"));
				} else {
					mEditTv.setVisibility(View.VISIBLE);
					linearLayout.setVisibility(View.VISIBLE);
					mEditTv.setText(mListBrandSquareClassBean.get(position).getStoresName());
					// The image address is the imageUrl string resource followed by the store's
					// path. It is handed to ImageLoader along with logo_seat.
					String url = context.getString(R.string.imageUrl) + mListBrandSquareClassBean.get(position).getStoresUrl();
					ImageLoader.loadImage(mRequestManager, mEditIv, url, R.drawable.logo_seat);
					// A store cell passes its name, its content URL as the seq, PType 2 and
					// isstandard "5".
					holder.itemView.setOnClickListener(new ProductListClickListener(position, mListBrandSquareClassBean.get(position).getStoresName(
					), mListBrandSquareClassBean.get(position).getContentUrl(), 2, "5"));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mInflater.inflate(R.layout.item_brandsquare_gridview, parent, false);

		UIUtils.setImageHeignt(view, 8);

		return new RecyclerViewHolder(view);
	}

	public void setOnItemHeaderClickLister(OnClickItemFristInterface itemLister) {
		this.mItemLister = itemLister;
	}

	/**
	 * 跳转商品列表的点击事件
	 */
	private class ProductListClickListener implements View.OnClickListener {
		private int position;
		private String mStoresName;
		private String mBrandSeq;
		private int mPType;

		private String mIsstandard;

		/**
		 * This constructor leaves the name, seq and isstandard null and PType at 0.
		 */
		public ProductListClickListener(int position) {
			this.position = position;
		}


		public ProductListClickListener(int position, String storesName, String seq, int PType, String isstandard) {
			this.position = position;
			mStoresName = storesName;
			mBrandSeq = seq;
			mPType = PType;
			mIsstandard = isstandard;
		}

		@Override
		public void onClick(View v) {
			// Each tap starts ProductListActivity with type "4" and puts the stored values into
			// the supplierSeq, isstandard, keyWord and PType extras.
			Intent intent = new Intent(context, ProductListActivity.class);
			intent.putExtra("type", "4");
			intent.putExtra("supplierSeq", mBrandSeq);
			intent.putExtra("isstandard", mIsstandard);
			intent.putExtra("keyWord", mStoresName);
			intent.putExtra("PType", mPType);
			context.startActivity(intent);
		}

	}


}
