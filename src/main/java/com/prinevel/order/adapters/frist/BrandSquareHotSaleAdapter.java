/*
 * Supplies a single vlayout row that shows three rounded-corner hot-sale images and reports taps
 * through a MyOnClickListerId callback. The brand-square list decides only whether the row is
 * visible. A null or empty list collapses the row to zero height. Otherwise the row takes the
 * height recorded from the inflated layout in onCreateViewHolder. The images come from one fixed
 * web address and two bundled drawables. A listener must be registered through
 * setOnItemLimeClickLister before any image is tapped, because each click forwards to it directly.
 */
package com.prinevel.order.adapters.frist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.entity.ListBrandSquareClassBean;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.utils.gilde.GlideOptions;

import java.util.List;

public class BrandSquareHotSaleAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {


    private Context mContext;
    private LinearLayoutHelper layoutHelper;
    private MyOnClickListerId mItemLister;
    private List<ListBrandSquareClassBean>  mListbrandSquareclass;
    /**
     * Starts as WRAP_CONTENT. onCreateViewHolder overwrites it with the inflated root's height, so
     * a bind can restore that height after an earlier collapse to 0.
     */
    private int mItemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public BrandSquareHotSaleAdapter(LinearLayoutHelper layoutHelper, Context mContext, List<ListBrandSquareClassBean> listbrandsquareclass) {
        this.layoutHelper = layoutHelper;
        this.mContext = mContext;
        this.mListbrandSquareclass = listbrandsquareclass;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Calling notifyDataSetChanged here forces a rebind whenever vlayout asks for the helper,
        // which reruns the visibility check in onBindViewHolder.
        notifyDataSetChanged();
        return layoutHelper;
    }

    public void setOnItemLimeClickLister(MyOnClickListerId itemLister) {
        mItemLister = itemLister;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {

        // A null list and an empty list both collapse the row to 0 px. The list's elements are
        // never read, only its size.
        if (  null == mListbrandSquareclass) {
            ViewGroup.LayoutParams lp = holder.getConvertView().getLayoutParams();
            lp.height = 0;
            holder.getConvertView().setLayoutParams(lp);
        }else if (mListbrandSquareclass.size() <= 0) {
            ViewGroup.LayoutParams lp = holder.getConvertView().getLayoutParams();
            lp.height = 0;
            holder.getConvertView().setLayoutParams(lp);
        } else {
            // For a non-empty list the height is reset to mItemHeight, so a row collapsed on an
            // earlier bind reappears. For example, a layout declaring 180 px gives lp.height =
            // 180.
            ViewGroup.LayoutParams lp = holder.getConvertView().getLayoutParams();
            lp.height = mItemHeight;
            holder.getConvertView().setLayoutParams(lp);
        }

        ImageView ivTopOne = (ImageView) holder.get(R.id.ItemHotSaleIvTopOne);
        ImageView ivTopTwo = (ImageView) holder.get(R.id.ItemHotSaleIvTopTwo);
        ImageView ivTopThree = (ImageView) holder.get(R.id.ItemHotSaleIvTopThree);
        // Each of the three loads uses the common options plus a 10-pixel rounded-corner
        // transform.
        GlideOptions options = new GlideOptions().commonLoad();
        String url1 = "http://img1.imgtn.bdimg.com/it/u=1393987749,3422146058&fm=26&gp=0.jpg";
        Glide.with(mContext).load(url1).apply(options).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(ivTopOne);
        Glide.with(mContext).load(R.drawable.bbg2).apply(options).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(ivTopTwo);
        Glide.with(mContext).load(R.drawable.bbg3).apply(options).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(ivTopThree);

        // Flags 2, 3 and 4 identify the first, second and third image to the listener. They are
        // distinct from flag 1, which BrandSquareShopViewAdapter uses for its text link.
        ivTopOne.setOnClickListener(new viewOnClick(2));
        ivTopTwo.setOnClickListener(new viewOnClick(3));
        ivTopThree.setOnClickListener(new viewOnClick(4));

    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_square_hot_sale, parent, false);
        if (view.getLayoutParams() != null) {
            // Inflating with the parent and attachToRoot false gives the root layout params
            // generated from the parent. The height declared in the layout XML is therefore what
            // gets recorded here.
            mItemHeight = view.getLayoutParams().height;
        }
        return new RecyclerViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // There is always exactly one row. An empty list hides it by height instead of removing
        // the item.
        return 1;
    }


    /**
     * Holds a fixed flag, so one listener class serves all three images.
     */
    private class viewOnClick implements View.OnClickListener {
        private int flag;

        public viewOnClick(int flag) {
            this.flag = flag;
        }

        @Override
        public void onClick(View v) {

            // Only the flag is passed on; the clicked view is not.
            mItemLister.OnClickId(flag);
        }
    }

}
