/*
 * A RecyclerView adapter, built on BaseRecyclerAdapter in header-and-footer mode, that lists
 * activity-zone products. Each row shows a square image a quarter of the screen width on a side,
 * loaded with Glide from the image base URL plus the item's path. It also shows the name, minimum
 * order quantity, specification and a price. The price shown depends on the type given at
 * construction. Tapping the row or its buy button opens GoodsDetailsActivity with the product
 * code.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.ActivityZone;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;
import com.prinevel.order.utils.StringUtils;
import com.prinevel.order.utils.TDevice;
import com.prinevel.order.utils.gilde.GlideOptions;

public class ActivityZoneAllAdapter extends BaseRecyclerAdapter<ActivityZone.ProductEntityVMListBean>
{
    private final String TAG = "ActivityZoneAllAdapter";
    /**
     * Base URL read from a string resource and prefixed to each item's relative image path.
     */
    private String IMGHTTP;
    private int type;

    /**
     * One span instance, built from the ten_10sp dimension converted to pixels, is passed along
     * with every price text.
     */
    private AbsoluteSizeSpan span;
    /**
     * Captured once at construction and reused for every row's image size.
     */
    private float screenW;

    /**
     * @param type 0: 特价；其他值显示平台价。
     */
    public ActivityZoneAllAdapter(Context context, int type) {
        // The mode constant comes from BaseRecyclerAdapter; type and the derived values are set
        // after the super call.
        super(context, BOTH_HEADER_FOOTER);
        this.type = type;
        IMGHTTP = context.getString(R.string.imageUrl);
        int textSize = (int) context.getResources().getDimension(R.dimen.ten_10sp);
        span = new AbsoluteSizeSpan(textSize);
        screenW = TDevice.getScreenWidth();

    }

    /**
     * For example, a 1080 px wide screen gives 270 × 270 px. The image view is a child of the
     * inflated layout, so it already has layout params to change.
     */
    private void setParams(View inflate) {
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = (int) (screenW / 4.0f);
        layoutParams.height = (int) (screenW / 4.0f);
        inflate.setLayoutParams(layoutParams);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType)
    {
        // With a null root, the row root's XML layout_ attributes are ignored and the RecyclerView
        // assigns default params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_zone_activity, null);
        return new ViewHolder(inflate);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, @Nullable final ActivityZone.ProductEntityVMListBean item, final int position)
    {
        // Each bind creates new listeners that capture this position's item, so a recycled holder
        // always opens the product it currently shows.
        ViewHolder vh = (ViewHolder) holder;

        //页面布局点击事件
        vh.itemLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("code", item.getCode());
                mContext.startActivity(intent);
            }
        });

        setParams(vh.imageView);

        //加载商品图片
        Glide.with(mContext)
                .load(IMGHTTP + item.getImgUrl())
                .apply(new GlideOptions().commonLoad())
                .into(vh.imageView);

        //标题
        vh.nameView.setText(item.getName());

        //起订量
        vh.quantityView.setText("起订量: " + item.getMoq() + item.getUnit());

        //规格
        vh.activityView.setText(item.getStandardName());

        //特价商品
        if (type == 0)
        {
            // Type 0 shows the special price, plus the platform price as a struck-through original
            // price.
            SpannableString string = StringUtils.toSpannableString(item.getSpecialOffer() + "", span);
            vh.specialPriceView.setText(string);
            vh.priceView.setText("原价: ￥" + item.getPlatformPrice());
            // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing.
            vh.priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        else if (1 == type)
        {
            SpannableString string = StringUtils.toSpannableString(item.getPlatformPrice() + "", span);
            vh.specialPriceView.setText(string);
        }
        else if (2 == type)
        {
            SpannableString string = StringUtils.toSpannableString(item.getPlatformPrice() + "", span);
            vh.specialPriceView.setText(string);
        }

        // Goes to the same details screen as tapping the row.
        vh.buyButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("code", item.getCode());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Looks up every view once when the holder is created, so binding needs no findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView imageView;
        TextView nameView;
        TextView quantityView;
        TextView activityView;
        TextView specialPriceView;
        TextView priceView;
        TextView buyButton;

        RelativeLayout itemLayout;

        public ViewHolder(View itemView)
        {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_item_view);
            imageView = itemView.findViewById(R.id.iv_activity_zone_all_image);
            nameView = itemView.findViewById(R.id.tv_activity_zone_all_name);
            quantityView = itemView.findViewById(R.id.tv_activity_zone_all_quantity);
            activityView = itemView.findViewById(R.id.tv_activity_zone_all_activity);
            specialPriceView = itemView.findViewById(R.id.tv_activity_zone_all_special_price);
            priceView = itemView.findViewById(R.id.tv_activity_zone_all_price);
            buyButton = itemView.findViewById(R.id.btn_activity_zone_all_buy);
        }
    }
}
