/*
 * Shows products in a recycler view, each row with an image, a name and a red price, and reports
 * taps on the row or its buy button to a listener as the product's code. The base adapter calls
 * onCreateDefaultViewHolder to inflate a row and onBindDefaultViewHolder to fill it, and
 * ButterKnife fills the row's view fields in the holder constructor. When the adapter is attached
 * to a grid, it sets span sizes per view type. setOnClickLister must be called before any tap,
 * because the click handlers call the stored listener directly.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.order.R;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.V_StandardProductVM;
import com.prinevel.order.utils.UIUtils;

public class BelowLineAdapter extends BaseRecyclerAdapter<V_StandardProductVM> {


    private OnClickLister onClickLister;

    public BelowLineAdapter(Context mContext) {
        super(mContext, BOTH_HEADER_FOOTER);
    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_below_the_line, parent, false);
        return new BelowViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable V_StandardProductVM item, int position) {
        try {
            // Any failure below is caught and printed, and the row keeps whatever it last showed.
            // This includes a null item, a holder of another class, or a context that is not a
            // BaseActivity.
            BelowViewHolder viewHolder = (BelowViewHolder) holder;
            String name = item.getName();
            String price = item.getPrice() + "";
            String code = item.getCode();
            String prices = "¥ " + price;
            SpannableStringBuilder builder = new SpannableStringBuilder(prices);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            // The span runs from 0 to price.length() + 2, which covers the whole text: for price
            // "12.5" the text "¥ 12.5" has length 6, so the symbol, the space and the digits all
            // turn red.
            builder.setSpan(redSpan, 0, price.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvBelowGoodsName.setText(name);
            viewHolder.tvBelowGoodsPrice.setText(builder);

            String commonUrl = mContext.getString(R.string.imageUrl);
            // The image address is the imageUrl string resource followed directly by the item's
            // path and file name, with no separator added here.
            String url = commonUrl + item.getImgUrl() + item.getImgName();

            ((BaseActivity) mContext)
                    .getImageLoader()
                    .load(url)
                    .into(viewHolder.ivBelowGoodsImg);
            // Each bind sets a new listener carrying this item's code, so a recycled row reports
            // the code of the item it now shows.
            viewHolder.btnNowBuy.setOnClickListener(new BelowOnClickLister(code));
            viewHolder.itemView.setOnClickListener(new BelowOnClickLister(code));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public class BelowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_below_goods_img)
        ImageView ivBelowGoodsImg;
        @BindView(R.id.tv_below_goods_name)
        TextView tvBelowGoodsName;
        @BindView(R.id.tv_below_goods_price)
        TextView tvBelowGoodsPrice;
        @BindView(R.id.btn_now_buy)
        TextView btnNowBuy;

        public BelowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This call must come after bind, because ivBelowGoodsImg is null until ButterKnife
            // fills it.
            UIUtils.setImageHeignt(ivBelowGoodsImg, 3);
        }


    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Span sizes change only when the manager is a grid. With a span count of 2, a row of any
        // other view type takes 1 of the 2 columns.
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) lm;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // view types -1 and -2 span the whole row
                    return getItemViewType(position) == -1 || getItemViewType(position) == -2 ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    public void setOnClickLister(OnClickLister onClickLister) {
        this.onClickLister = onClickLister;
    }

    public interface OnClickLister {
        void OnClickCode(String code);
    }

    public class BelowOnClickLister implements View.OnClickListener {

        private String code;

        public BelowOnClickLister(String code) {
            this.code = code;
        }

        @Override
        public void onClick(View v) {
            onClickLister.OnClickCode(code);
        }
    }
}
