/*
 * Renders group-buy goods cards and opens the join screen for a card when its go-group button is
 * tapped. onCreateItemViewHolder inflates item_group_home_page_new into a GoodsViewHolder.
 * onBindViewHolder builds the title and formats the group price with a smaller red fraction. It
 * also computes the remaining count, sets the brand or self-operated label, and loads the product
 * image through a Glide RequestManager created once in the constructor.
 */
package com.prinevel.lovespellgroup.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.model.base.NewGroupHomeGoodsBase;
import com.prinevel.lovespellgroup.view.activity.home.SpellGroupJoinInfoActivity;
import com.prinevel.order.R;
import com.prinevel.order.utils.AppUtils;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.lid.lib.LabelImageView;

public class NewGroupHomeGoodsAdpter extends BaseRecyclerAdapter<NewGroupHomeGoodsBase.ResultdataBean.ListBean> {

    /**
     * Created once from the adapter's context, so every row shares one Glide request manager tied
     * to that context.
     */
    private final RequestManager mRequestManager;

    public NewGroupHomeGoodsAdpter(Context context, int mode) {
        super(context, mode);
        mRequestManager = Glide.with(this.context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_group_home_page_new, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable final NewGroupHomeGoodsBase.ResultdataBean.ListBean item, int position) {
        GoodsViewHolder viewHolder = (GoodsViewHolder) holder;

        // The title is the group name in 【】 brackets followed by the product name, then passed
        // through AppUtils.ToDBC and StringFilter before it is shown.
        String str = "【" + item.getGroupName() + "】" + item.getName();
          str = AppUtils.ToDBC(str);
          str = AppUtils.StringFilter(str);

        viewHolder.tvName.setText(str);

        //拼团价显示拼团价
        String str2 = AppUtils.doubleToString(item.getPrice() * 0.01);// 7.50
        // Splits at the first dot: for 7.50 the whole part 7 stays plain and 50 is wrapped in red
        // small HTML, so the price reads ￥7.50 with a smaller fraction. The string must contain a
        // dot for indexOf to find.
        String spellGroup = "￥" + str2.substring(0, str2.indexOf(".")) + ".<font color='#E4393C'><small>" + str2.substring(str2.indexOf(".") + 1, str2.length()) + "</small></font>";
        viewHolder.tvGroupMoney.setText(Html.fromHtml(spellGroup));
        viewHolder.tvSpelledNumber.setText("已团" + item.getOrderNum() + "份");

        // Remaining is groupNum minus orderNum, clamped at zero: with groupNum 10 and orderNum 12
        // the row shows 0 rather than -2.
        if ((item.getGroupNum() - item.getOrderNum()) > 0) {
            viewHolder.tvOtherNumber.setText("剩余" + (item.getGroupNum() - item.getOrderNum()) + "份");
        } else {
            viewHolder.tvOtherNumber.setText("剩余0份");
        }

        viewHolder.tvAreaNumber.setText(item.getItemSpecifics());

        // Isstandard 5 gets the brand label on yellow #EFCF21, and every other value gets the
        // self-operated label on red #EF1C29.
        if (item.getIsstandard() == 5) {
            viewHolder.ivImgUrl.setLabelText("品牌");
            viewHolder.ivImgUrl.setLabelBackgroundColor(Color.parseColor("#EFCF21"));
        } else  {
            viewHolder.ivImgUrl.setLabelText("自营");
            viewHolder.ivImgUrl.setLabelBackgroundColor(Color.parseColor("#EF1C29"));
        }

        // Passes 0 as the last argument, where SpellGroupGoodsAdpter passes icon_notphoto.
        ImageLoader.loadImage(mRequestManager, viewHolder.ivImgUrl, item.getProductImg(), 0);
        // The retail price is formatted as it is, without the 0.01 scaling applied to getPrice.
        viewHolder.tvOriginalPrice.setText("¥" + AppUtils.doubleToString(item.getRetailPrice()));
        // setFlags replaces the paint's whole flag set with just the strike-through flag.
        viewHolder.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 给文本加上中划线

        viewHolder.tvGoGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The join screen receives the item's code and group id under the keys code and
                // groupid.
                Intent intent = new Intent(context, SpellGroupJoinInfoActivity.class);
                intent.putExtra("code", item.getCode());
                intent.putExtra("groupid", item.getGroupId());
                context.startActivity(intent);
            }
        });
    }


    class GoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivImgUrl)
        LabelImageView ivImgUrl;
        @BindView(R.id.tv_Name)
        TextView tvName;
        @BindView(R.id.tv_area_number)
        TextView tvAreaNumber;
        @BindView(R.id.ll_group_number)
        LinearLayout llGroupNumber;
        @BindView(R.id.tv_group_money)
        TextView tvGroupMoney;
        @BindView(R.id.tvOriginalPrice)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_go_group)
        TextView tvGoGroup;
        @BindView(R.id.tv_spelled_number)
        TextView tvSpelledNumber;
        @BindView(R.id.tv_other_number)
        TextView tvOtherNumber;


        public GoodsViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);

        }
    }
}
