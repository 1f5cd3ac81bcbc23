/*
 * Shows spell-group products with a label, an image, a name and a sale price. Taps on a row go to
 * a caller-supplied listener rather than opening a screen here. The constructor creates one Glide
 * RequestManager for all rows. onCreateItemViewHolder inflates item_spell_group_goods into
 * mViewHolder, and onBindViewHolder fills it and attaches the click handler.
 */
package com.prinevel.lovespellgroup.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import com.prinevel.lovespellgroup.model.base.home.SpellGroupGoodsBase;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.lid.lib.LabelImageView;

//拼团商品适配器
public class SpellGroupGoodsAdpter extends BaseRecyclerAdapter<SpellGroupGoodsBase.ResultdataBean.ProductListBean> {

    /**
     * Shared by all rows and created from the adapter's context in the constructor.
     */
    private final RequestManager mRequestManager;

    public SpellGroupGoodsAdpter(Context context, int mode, onClickItemJumpInfo jumpInfo) {
        super(context, mode);
        mRequestManager = Glide.with(this.context);
        this.mJumpInfo = jumpInfo;
    }

    /**
     * Receives row taps; it is stored in the constructor and called from each row's click
     * listener.
     */
    private onClickItemJumpInfo mJumpInfo;

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_spell_group_goods, parent, false);
        return new mViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable final SpellGroupGoodsBase.ResultdataBean.ProductListBean item, final int position) {
        mViewHolder mViewHolder = (mViewHolder) holder;

        // Same rule as the home goods card: Isstandard 5 is labelled brand on yellow, and any
        // other value is labelled self-operated on red.
        if (item.getIsstandard()== 5) {
            mViewHolder.ivImgUrl.setLabelText("品牌");
            mViewHolder.ivImgUrl.setLabelBackgroundColor(Color.parseColor("#EFCF21"));
        } else {
            mViewHolder.ivImgUrl.setLabelText("自营");
            mViewHolder.ivImgUrl.setLabelBackgroundColor(Color.parseColor("#EF1C29"));
        }

        // The full image URL is the imageUrl string resource followed by the item's relative path,
        // and icon_notphoto is passed to the loader as its drawable argument.
        ImageLoader.loadImage(mRequestManager, mViewHolder.ivImgUrl, context.getString(R.string.imageUrl)+item.getImgUrl(), R.drawable.icon_notphoto);
        mViewHolder.tvGoodsName.setText(item.getName()+"");
        // Logs the sale price under the tag tvGoodsPrice; the price is then shown unformatted
        // after ￥.
        LogUtils.i("tvGoodsPrice","tvGoodsPrice=="+item.getSaleprice());
        mViewHolder.tvGoodsPrice.setText("￥" + item.getSaleprice());
        // The spell-count text is hidden on every bind, whatever the item holds.
        mViewHolder.tvSpellNumber.setVisibility(View.GONE);

        mViewHolder.llJumpInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Forwards the item and the position captured at bind time.
               mJumpInfo.ItemJumpInfo(item,position);
            }
        });

    }

    public interface onClickItemJumpInfo{
        void ItemJumpInfo(SpellGroupGoodsBase.ResultdataBean.ProductListBean item,int position);
    }

    class mViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ivImgUrl)
        LabelImageView ivImgUrl;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_spell_number)
        TextView tvSpellNumber;
        @BindView(R.id.ll_jump_info)
        LinearLayout llJumpInfo;

        public mViewHolder(View view){
            super(view);
            // itemView here is the field that super(view) sets, so super must run first for bind
            // to receive the row view.
            ButterKnife.bind(this, itemView);
        }

    }

}
