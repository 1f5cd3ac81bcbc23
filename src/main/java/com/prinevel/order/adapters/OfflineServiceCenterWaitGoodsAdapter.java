/*
 * Lists wait-for-goods order lines for an offline service center, one row per
 * OfflineServiceCenterWaitGoodsBean, built on BaseRecyclerAdapter. Binding loads the product
 * image, fills name, specifications, prices and count, and shows exactly one of three action
 * buttons, chosen from the item's deliver state and receipt status. The details button opens
 * SelfOrderDetailedActivity and a tap on the row opens GoodsDetailsActivity. The confirm button
 * calls the callback given to setInterface, which must be set before that button is tapped.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.offlineServiceCenterWaitGoods.OfflineServiceCenterWaitGoodsBean;
import com.prinevel.order.myInterface.OffLineConfirmGoodsInterface;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;
import com.prinevel.order.ui.activity.SelfOrderDetailedActivity;
import com.prinevel.order.utils.StringUtils;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.gilde.GlideOptions;

public class OfflineServiceCenterWaitGoodsAdapter extends BaseRecyclerAdapter<OfflineServiceCenterWaitGoodsBean> {
    /**
     * Receives confirm-goods taps. It is not checked for null when the button is clicked.
     */
    private OffLineConfirmGoodsInterface offLineConfirmGoodsInterface;

    public OfflineServiceCenterWaitGoodsAdapter(Context context) {
        super(context, ONLY_FOOTER);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        // The view is inflated with the parent but not attached, so the parent's layout params
        // apply and the RecyclerView adds the view itself.
        View v = mInflater.inflate(R.layout.item_offlineservicecenter_waitgoods, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Every step runs inside one try block. Any exception, such as a null item, is printed, and
     * the row is cleared so no values or click targets from a recycled row remain.
     */
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final OfflineServiceCenterWaitGoodsBean item, int position) {
        try {
            final ViewHolder viewHolder = (ViewHolder) holder;

            // A URL containing "http" anywhere is used as is. Any other non-null value is treated as
            // a relative path and prefixed with the imageUrl string resource, e.g. "a/b.jpg" becomes
            // imageUrl + "a/b.jpg". A null URL loads nothing.
            String url = "";
            if (item.getImageUrl() == null || item.getImageUrl().contains("http")) {
                url = item.getImageUrl();
            } else {
                url = mContext.getString(R.string.imageUrl) + item.getImageUrl();
            }

            // Glide ties the request to mContext, and into() replaces any earlier request on the
            // same ImageView, so a recycled row stops loading its previous item's image.
            Glide.with(mContext)
                    .load(url)
                    .apply(new GlideOptions().commonLoad())
                    .into(viewHolder.imageView);

            viewHolder.tvName.setText(item.getName());
            viewHolder.tvSpecifications.setText(item.getSpecifications());
            // Concatenating with "" turns the value into a String. A number is then shown as its
            // digits instead of being read as a string resource id by setText(int).
            viewHolder.tvUnitPrice.setText("" + item.getUnitPrice());
            viewHolder.tvCount.setText("" + item.getCount());
            // Unlike the unit price and count, the total is first made a String and then passed
            // through StringUtils.toPlainString before display.
            viewHolder.tvAllPrice.setText(StringUtils.toPlainString("" + item.getAllPrice()));
            viewHolder.btnDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener reads the item captured at this bind and sends its order id
                    // under the key "Id".
                    Intent intent = new Intent(mContext, SelfOrderDetailedActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("Id", item.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });

            // All three actions start hidden because a recycled row may still show its earlier
            // item's button. The branches below make exactly one visible.
            viewHolder.btnNotToDeliverGoods.setVisibility(View.GONE);
            viewHolder.btnConfirmGoods.setVisibility(View.GONE);
            viewHolder.btnDeal.setVisibility(View.GONE);
            // Deliver state "1" with receipt status 1 shows the deal button, and deliver state "1"
            // with any other status shows the confirm button. Any other deliver state, including
            // null, shows the not-delivered button. For example, state "1" with status 0 gives the
            // confirm button.
            if (item.getDeliverState() != null && "1".equals(item.getDeliverState())) {
                if (1 == item.getReceiptStatus()) {
                    viewHolder.btnDeal.setVisibility(View.VISIBLE);
                    viewHolder.btnDeal.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                } else {
                    viewHolder.btnConfirmGoods.setVisibility(View.VISIBLE);
                    // Read once at bind time, so a tap reports the id the item had when the row
                    // was bound.
                    final int confirmGoodsId = item.getConfirmGoodsId();
                    viewHolder.btnConfirmGoods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This runs outside the bind's try block, so a missing callback throws
                            // on tap instead of being printed.
                            offLineConfirmGoodsInterface.onOffLineConfirmGoodsCallback(confirmGoodsId);
                        }
                    });
                }
            } else {
                viewHolder.btnNotToDeliverGoods.setVisibility(View.VISIBLE);
                viewHolder.btnNotToDeliverGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }

            viewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens goods details by product code, with type "0" and isClassify "7", the
                    // same extras the wait-pay adapter sends.
                    Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("code", item.getCode());
                    bundle.putString("type", "0");
                    bundle.putString("isClassify", "7");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            clearRow(holder);
        }
    }

    private void clearRow(RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Cancels any pending image load, so a late result cannot fill the image after the row is
        // blanked.
        Glide.with(mContext).clear(viewHolder.imageView);
        viewHolder.tvName.setText("");
        viewHolder.tvSpecifications.setText("");
        viewHolder.tvUnitPrice.setText("");
        viewHolder.tvCount.setText("");
        viewHolder.tvAllPrice.setText("");
        viewHolder.btnDetails.setOnClickListener(null);
        viewHolder.btnNotToDeliverGoods.setOnClickListener(null);
        viewHolder.btnConfirmGoods.setOnClickListener(null);
        viewHolder.btnDeal.setOnClickListener(null);
        viewHolder.rlItem.setOnClickListener(null);
        viewHolder.btnNotToDeliverGoods.setVisibility(View.GONE);
        viewHolder.btnConfirmGoods.setVisibility(View.GONE);
        viewHolder.btnDeal.setVisibility(View.GONE);
    }

    public void setInterface(OffLineConfirmGoodsInterface offLineConfirmGoodsInterface) {
        // The callback stored here is the one the confirm-goods button calls.
        this.offLineConfirmGoodsInterface = offLineConfirmGoodsInterface;
    }

    /**
     * Row holder whose fields are filled by the generated ViewHolder_ViewBinding when
     * ButterKnife.bind runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_offlineservicecenter_waitgoods_item)
        RelativeLayout rlItem;
        @BindView(R.id.iv_offlineservicecenter_waitgoods_img)
        ImageView imageView;
        @BindView(R.id.tv_offlineservicecenter_waitgoods_name)
        TextView tvName;
        @BindView(R.id.tv_offlineservicecenter_waitgoods_specifications)
        TextView tvSpecifications;
        @BindView(R.id.tv_offlineservicecenter_waitgoods_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.tv_offlineservicecenter_waitgoods_count)
        TextView tvCount;
        @BindView(R.id.tv_offlineservicecenter_waitgoods_all_price)
        TextView tvAllPrice;
        @BindView(R.id.btn_offlineservicecenter_waitgoods_details)
        TextView btnDetails;
        @BindView(R.id.btn_offlineservicecenter_waitgoods_not_to_deliver_goods)
        TextView btnNotToDeliverGoods;
        @BindView(R.id.btn_offlineservicecenter_waitgoods_confirm_goods)
        TextView btnConfirmGoods;
        @BindView(R.id.btn_offlineservicecenter_waitgoods_deal)
        TextView btnDeal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must follow ButterKnife.bind, which is what assigns imageView.
            UIUtils.setImageSize(imageView, 4, 4);
        }

    }
}
