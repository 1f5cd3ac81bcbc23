/*
 * Shows offline service center group-buy entries, one row per OffileServiceCenterBase.ListBean, on
 * top of BaseRecyclerAdapter. The base adapter's onCreateDefaultViewHolder hook inflates a row and
 * wraps it in mViewHolder, whose fields ButterKnife fills. onBindDefaultViewHolder then writes one
 * item's label, image, texts and click handler into those views. A tap on a row's detail area goes
 * to the OnClickGroupdetails callback given at construction, together with the bound item.
 */
package com.prinevel.lovespellgroup.adapter.spellgroup;

import android.content.Context;
import android.graphics.Color;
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
import com.prinevel.lovespellgroup.model.base.spellgroup.OffileServiceCenterBase;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.lid.lib.LabelImageView;

import java.text.DecimalFormat;

public class OffineServiceCenterAdpter extends BaseRecyclerAdapter<OffileServiceCenterBase.ListBean> {

    /**
     * Field initializers run after super(context, mode) returns, so this reads the context the
     * base constructor received; one Glide manager serves every row.
     */
    private final RequestManager mRequestManager = Glide.with(context);
    /**
     * Scratch markup for the deposit line; it is rebuilt on every bind, so it only holds the text
     * of the last bound row.
     */
    private String strbond;

    public interface OnClickGroupdetails {
        void OnClickGroupdetails(OffileServiceCenterBase.ListBean item);
    }

    /**
     * Receives the item of a tapped row; set once in the constructor.
     */
    private OnClickGroupdetails monclick;

    public OffineServiceCenterAdpter(Context context, int mode, OnClickGroupdetails onclick) {
        super(context, mode);
        this.monclick = onclick;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_offine_service_center, parent, false);
        return new mViewHolder(inflate);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final OffileServiceCenterBase.ListBean item, int position) {
        mViewHolder mviewholder = (mViewHolder) holder;
        // Isstandard 5 gets the brand label (品牌) and every other value gets the self-operated
        // label (自营), each with its own label color. Both branches set text and color, so a
        // recycled row never keeps the previous item's label.
        if (item.getIsstandard() == 5) {
            mviewholder.ivGoodsImgUrl.setLabelText("品牌");
            mviewholder.ivGoodsImgUrl.setLabelBackgroundColor(Color.parseColor("#EFCF21"));
        } else {
            mviewholder.ivGoodsImgUrl.setLabelText("自营");
            mviewholder.ivGoodsImgUrl.setLabelBackgroundColor(Color.parseColor("#EF1C29"));
        }
        // The image address is the imageUrl string resource followed by the item's relative path.
        ImageLoader.loadImage(mRequestManager, mviewholder.ivGoodsImgUrl, context.getResources().getString(R.string.imageUrl) + item.getProductImg());
        mviewholder.tvGoodsName.setText(item.getName());
        mviewholder.tvOffineServiceCenter.setText(item.getAreaName());
        // Amounts are kept in hundredths. With the "0.00" pattern, 1999 * 0.01 formats as "19.99"
        // and 5 * 0.01 as "0.05".
        mviewholder.tvPrice.setText("金额: ￥" + new DecimalFormat("0.00").format(item.getPrice() * 0.01));
        mviewholder.tvGoodsSpec.setText("规格: " + item.getOtherName());
        // Example: group number 3, minimum 10 and unit "kg" give "数量: 3 起拼量≥10 kg".
        mviewholder.tvSpellNumber.setText("数量: " + item.getGroupNum() + " 起拼量≥" + item.getMinNum() + " "+item.getUnit());
        strbond = "保证金: <font color='#E4393C'>" + new DecimalFormat("0.00").format(item.getMarginMoney() * 0.01) + "</font>";
        // Html.fromHtml turns the font tag into a span, so only the deposit amount is colored.
        mviewholder.tvBond.setText(Html.fromHtml(strbond));
        // A new listener replaces the old one on each bind, so a recycled row reports the item it
        // currently shows.
        mviewholder.llItemDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monclick.OnClickGroupdetails(item);
            }
        });

    }

    /**
     * Row holder; ButterKnife.bind in its constructor fills the annotated fields through the
     * matching ViewBinding class.
     */
    class mViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_details)
        LinearLayout llItemDetails;
        @BindView(R.id.tv_offine_service_center)
        TextView tvOffineServiceCenter;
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
        @BindView(R.id.tv_cancel_spell)
        TextView tvCancelSpell;

        public mViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
