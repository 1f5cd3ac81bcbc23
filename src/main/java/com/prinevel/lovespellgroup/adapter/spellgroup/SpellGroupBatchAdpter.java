/*
 * Lists group-buy batches, one row per SpellGroupBatchBase.BatchInfoListBean, on top of
 * BaseRecyclerAdapter. onCreateDefaultViewHolder inflates a row into mHolderView.
 * onBindDefaultViewHolder fills it with the product label and image, an optional reject reason,
 * names, order number, quantity, price, time span, deposit, a status badge and the caption of a
 * link button. Tapping that button passes the item to the OnClickGoServiceCore callback supplied
 * in the constructor. The caption depends on the item's group type, but both cases go to the same
 * callback.
 */
package com.prinevel.lovespellgroup.adapter.spellgroup;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.model.base.spellgroup.SpellGroupBatchBase;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.lid.lib.LabelImageView;

import java.text.DecimalFormat;

/**
 * 拼团批次列表对象
 */

public class SpellGroupBatchAdpter extends BaseRecyclerAdapter<SpellGroupBatchBase.BatchInfoListBean> {
    /**
     * Created in a field initializer, which Java runs after super(context, mode), so the base
     * class already holds the context.
     */
    private final RequestManager mRequestManager = Glide.with(context);
    /**
     * Holds the deposit markup of the most recent bind only.
     */
    private String strbond;

    public interface OnClickGoServiceCore {
        void OnClickGoServiceCore(SpellGroupBatchBase.BatchInfoListBean item);
    }

    /**
     * Receives the item whose link button was tapped.
     */
    private OnClickGoServiceCore monClickServiceCore;

    public SpellGroupBatchAdpter(Context context, int mode, OnClickGoServiceCore onClickGoServiceCore) {
        super(context, mode);
        this.monClickServiceCore = onClickGoServiceCore;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        // With attachToRoot false the parent supplies the layout params, and RecyclerView attaches
        // the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_sendorcancel_spell_fragment, parent, false);
        return new mHolderView(inflate);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final SpellGroupBatchBase.BatchInfoListBean item, int position) {
        final mHolderView holderView = (mHolderView) holder;
        // 5 selects the brand label and any other value the self-operated one; both branches set
        // text and color for recycled rows.
        if (item.getIsstandard() == 5) {
            holderView.ivGoodsImgUrl.setLabelText("品牌");
            holderView.ivGoodsImgUrl.setLabelBackgroundColor(Color.parseColor("#EFCF21"));
        } else {
            holderView.ivGoodsImgUrl.setLabelText("自营");
            holderView.ivGoodsImgUrl.setLabelBackgroundColor(Color.parseColor("#EF1C29"));
        }

        // Unlike the other two adapters, this call also passes a drawable resource to ImageLoader.
        ImageLoader.loadImage(mRequestManager, holderView.ivGoodsImgUrl, context.getResources().getString(R.string.imageUrl) + item.getProductImg(), R.drawable.icon_notphoto);
        // The reject reason appears only when it is non-empty, and TextUtils.isEmpty treats null
        // and "" alike. The GONE branch is needed because a recycled row may still show the
        // previous item's reason.
        if (!TextUtils.isEmpty(item.getUpdateReasons())) {
            holderView.tvSpellReject.setVisibility(View.VISIBLE);
            holderView.tvSpellReject.setText("驳回原因:" + item.getUpdateReasons());
        } else {
            holderView.tvSpellReject.setVisibility(View.GONE);
        }
        holderView.tvGoodsName.setText(item.getProductName());
        holderView.tvGroudName.setText("拼团名称:" + item.getGroupName());
        holderView.tvGroudOrder.setText("拼团单号:" + item.getBatchGroupId());
        holderView.tvSpellNumber.setText("数量: " + item.getGroupNum());
        // Price is kept in hundredths: 25000 * 0.01 prints "金额: ￥250.00".
        holderView.tvPrice.setText("金额: ￥" + new DecimalFormat("0.00").format(item.getProductPrice() * 0.01));
        // Start and end dates are shown as returned, joined by " ~ ".
        holderView.tvSpellTime.setText("拼团时间:" + item.getStartDate() + " ~ " + item.getEndDate());
        strbond = "保证金: <font color='#E4393C'>" + new DecimalFormat("0.00").format((item.getMarginMoney()) * 0.01) + "</font>";
        // Status 5 shows as exiting (退出中), 4 as exited (已退出) and 2 as in progress (拼团中). Any other
        // status hides the badge, which also removes a badge left over from a recycled row.
        if (item.getStatus() == 5) {
            holderView.tvSpellStatus.setText("退出中");
            holderView.tvSpellStatus.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 4) {
            holderView.tvSpellStatus.setText("已退出");
            holderView.tvSpellStatus.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 2) {
            holderView.tvSpellStatus.setText("拼团中");
            holderView.tvSpellStatus.setVisibility(View.VISIBLE);
        } else {
            holderView.tvSpellStatus.setVisibility(View.GONE);
        }

        // Html.fromHtml renders only the amount in the tag's color.
        holderView.tvBond.setText(Html.fromHtml(strbond));
        // Group type 1 reads "view regional group buy" (查看区域拼团); any other value reads "view
        // offline service center" (查看线下服务中心).
        if (item.getGroupType() == 1) {
            holderView.tvGoServiceCore.setText("查看区域拼团");
        } else {
            holderView.tvGoServiceCore.setText("查看线下服务中心");
        }
        // The listener is replaced on each bind and captures the final item, so the callback gets
        // the item of the latest bind.
        holderView.tvGoServiceCore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monClickServiceCore.OnClickGoServiceCore(item);
            }
        });

    }

    class mHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_go_service_core)
        TextView tvGoServiceCore;
        @BindView(R.id.tv_groud_order)
        TextView tvGroudOrder;
        @BindView(R.id.tv_spell_time)
        TextView tvSpellTime;
        @BindView(R.id.iv_goods_imgUrl)
        LabelImageView ivGoodsImgUrl;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_spell_tiem_slot)
        TextView tvSpellTiemSlot;
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.tv_spell_number)
        TextView tvSpellNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_bond)
        TextView tvBond;
        @BindView(R.id.tv_spell_status)
        TextView tvSpellStatus;
        @BindView(R.id.tv_spell_reject)
        TextView tvSpellReject;
        @BindView(R.id.tv_groud_name)
        TextView tvGroudName;

        public mHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
