/*
 * Supplies one vlayout row holding a "more brands" text link. The row collapses to zero height
 * when the brand-square list is null or empty, and is MATCH_PARENT tall otherwise. Taps on the
 * link report flag 1 to the MyOnClickListerId set through setOnItemLimeClickLister.
 * onCreateLayoutHelper calls notifyDataSetChanged before returning the helper it was given, so the
 * height check reruns when the section is attached.
 */
package com.prinevel.order.adapters.frist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.entity.ListBrandSquareClassBean;
import com.prinevel.order.myInterface.MyOnClickListerId;

import java.util.List;

public class BrandSquareShopViewAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {


    private Context mContext;
    private LinearLayoutHelper layoutHelper;
    private MyOnClickListerId mItemLister;
    private List<ListBrandSquareClassBean>  mListbrandSquareclass;

    public BrandSquareShopViewAdapter(LinearLayoutHelper layoutHelper, Context mContext, List<ListBrandSquareClassBean> listbrandsquareclass) {
        this.layoutHelper = layoutHelper;
        this.mContext = mContext;
        this.mListbrandSquareclass = listbrandsquareclass;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        notifyDataSetChanged();
        return layoutHelper;
    }

    public void setOnItemLimeClickLister(MyOnClickListerId itemLister) {
        mItemLister = itemLister;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {


        // The row height depends only on whether the list exists and has elements. Its contents
        // are never read here.
        if (  null == mListbrandSquareclass) {
            ViewGroup.LayoutParams lp = holder.getConvertView().getLayoutParams();
            lp.height = 0;
            holder.getConvertView().setLayoutParams(lp);
        }else{
            if (mListbrandSquareclass.size()>0) {
                ViewGroup.LayoutParams lp = holder.getConvertView().getLayoutParams();
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT. Unlike the hot-sale adapter, no
                // inflated height is remembered, so a visible row always uses MATCH_PARENT.
                lp.height = -1;
                holder.getConvertView().setLayoutParams(lp);
            }else{
                ViewGroup.LayoutParams lp = holder.getConvertView().getLayoutParams();
                lp.height = 0;
                holder.getConvertView().setLayoutParams(lp);
            }
        }


        TextView tv_MoreShop = (TextView) holder.get(R.id.tvMoreBrand);
        // A new listener is attached on every bind and replaces any earlier one on a recycled
        // view.
        tv_MoreShop.setOnClickListener(new viewOnClick(1));


    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_square_shop, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // There is always one row. An empty list hides it by height rather than by reporting zero
        // items.
        return   1;
    }

    /**
     * Wraps a constant flag. In this adapter only flag 1 is ever created.
     */
    private class viewOnClick implements View.OnClickListener {
        private int flag;

        public viewOnClick(int flag) {
            this.flag = flag;
        }

        @Override
        public void onClick(View v) {

            mItemLister.OnClickId(flag);
        }
    }

}
