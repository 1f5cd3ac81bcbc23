/*
 * Lists unpaid order lines for an offline service center, one row per VOrderModelBean, following
 * the same pattern as the wait-goods adapter. Binding fills the image, name, a payment time
 * notice, specification, price, count and total. The pay button opens NotPayDialog, and a tap on
 * the row opens GoodsDetailsActivity. Unlike the wait-goods adapter, a null item blanks the row
 * before any field is read.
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
import com.prinevel.order.entity.VOrderModelBean;
import com.prinevel.order.myInterface.OffLineConfirmGoodsInterface;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;
import com.prinevel.order.utils.StringUtils;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.mvp.ui.widget.dialog.NotPayDialog;

public class OfflineServiceCenterWaitPayAdapter extends BaseRecyclerAdapter<VOrderModelBean> {

    private OffLineConfirmGoodsInterface offLineConfirmGoodsInterface;

    public OfflineServiceCenterWaitPayAdapter(Context context) {
        super(context, ONLY_FOOTER);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View v = mInflater.inflate(R.layout.item_offlineservicecenter_waitpay, parent, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final VOrderModelBean item, int position) {
        // Every step runs inside one try block. A null item empties the row. Any other exception
        // is printed, and the row keeps whatever was bound before the failure.
        try {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // Checked first because every later step dereferences item. The early return also
            // skips the image load and the listeners.
            if (item == null) {
                Glide.with(mContext).clear(viewHolder.imageView);
                viewHolder.tvName.setText("");
                viewHolder.tvTip.setText("");
                viewHolder.tvSpecifications.setText("");
                viewHolder.tvUnitPrice.setText("");
                viewHolder.tvCount.setText("");
                viewHolder.tvAllPrice.setText("");
                viewHolder.btnToPay.setOnClickListener(null);
                viewHolder.rlItem.setOnClickListener(null);
                return;
            }

            // Same URL rule as the wait-goods adapter: a value containing "http" is used as is,
            // a null value loads nothing, and any other value is prefixed with the imageUrl string
            // resource.
            String url = "";
            if (item.getProductImg() == null || item.getProductImg().contains("http")) {
                url = item.getProductImg();
            } else {
                url = mContext.getString(R.string.imageUrl) + item.getProductImg();
            }

            Glide.with(mContext)
                    .load(url)
                    .apply(new GlideOptions().commonLoad())
                    .into(viewHolder.imageView);

            viewHolder.tvName.setText(item.getName());
            // Because of "1".equals, a null djCheck takes the else branch. The value "1" adds the
            // promotional-goods wording to the half-hour payment notice.
            if ("1".equals(item.getDjCheck())) {
                viewHolder.tvTip.setText("活动商品，请半个小时之内完成支付");
            } else {
                viewHolder.tvTip.setText("请半个小时之内完成支付");
            }

            // The specification shows getOther1Name, the price getDlprice, the count getBuycount
            // and the total getSingleTatolPrice from the bean.
            viewHolder.tvSpecifications.setText(item.getOther1Name());
            // Concatenating with "" makes the value a String, so setText shows it as text and does
            // not treat it as a resource id.
            viewHolder.tvUnitPrice.setText("" + item.getDlprice());
            viewHolder.tvCount.setText("" + item.getBuycount());
            viewHolder.tvAllPrice.setText(StringUtils.toPlainString("" + item.getSingleTatolPrice()));
            viewHolder.btnToPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new dialog is built on each tap with the ActionSheetDialogStyle theme; the
                    // row's item is not passed to it.
                    NotPayDialog notPayDialog = new NotPayDialog(mContext, R.style.ActionSheetDialogStyle);
                    notPayDialog.show();
                }
            });

            viewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the same extras as the wait-goods row tap: the product code, type "0"
                    // and isClassify "7".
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
        }
    }

    public void setInterface(OffLineConfirmGoodsInterface offLineConfirmGoodsInterface) {
        this.offLineConfirmGoodsInterface = offLineConfirmGoodsInterface;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_offlineservicecenter_waitpay_item)
        RelativeLayout rlItem;
        @BindView(R.id.iv_offlineservicecenter_waitpay_img)
        ImageView imageView;
        @BindView(R.id.tv_offlineservicecenter_waitpay_name)
        TextView tvName;
        @BindView(R.id.tv_offlineservicecenter_waitpay_tip)
        TextView tvTip;
        @BindView(R.id.tv_offlineservicecenter_waitpay_specifications)
        TextView tvSpecifications;
        @BindView(R.id.tv_offlineservicecenter_waitpay_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.tv_offlineservicecenter_waitpay_count)
        TextView tvCount;
        @BindView(R.id.tv_offlineservicecenter_waitpay_all_price)
        TextView tvAllPrice;
        @BindView(R.id.btn_offlineservicecenter_waitpay_topay)
        TextView btnToPay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must follow ButterKnife.bind, which is what assigns imageView.
            UIUtils.setImageSize(imageView, 4, 4);
        }

    }
}
