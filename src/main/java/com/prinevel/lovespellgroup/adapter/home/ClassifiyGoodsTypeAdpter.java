/*
 * Fills a RecyclerView with category products. BaseRecyclerAdapter keeps the list and calls
 * onCreateItemViewHolder and onBindViewHolder here. These inflate item_spell_group_goods and set
 * the label, image, name and price. A tap on a row goes to the onClickSpellGroupDetails callback
 * given to the constructor.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lid.lib.LabelImageView;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.model.base.home.ClassifyGoodsTypeBase;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.ImageLoader;

//分类 商品列表适配器
public class ClassifiyGoodsTypeAdpter extends BaseRecyclerAdapter<ClassifyGoodsTypeBase.ResultdataBean.ProductListBean> {

    /**
     * One Glide RequestManager shared by every row, tied to the adapter's context.
     */
    private final RequestManager mRequestManager;
    private onClickSpellGroupDetails mSpellGroupDetails;

    public ClassifiyGoodsTypeAdpter(Context context, int mode, onClickSpellGroupDetails spellGroupDetails) {
        super(context, mode);
        // this.context is set by the super constructor, so this line has to come after it.
        mRequestManager = Glide.with(this.context);
        this.mSpellGroupDetails = spellGroupDetails;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_spell_group_goods, parent, false);
        return new mViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable final ClassifyGoodsTypeBase.ResultdataBean.ProductListBean item, int position) {
        mViewHolder mViewHolder = (mViewHolder) holder;
        // An isstandard of 5 gets the 品牌 label on a yellow background. Every other value,
        // including 0, gets 自营 on red.
        if (item.getIsstandard() == 5) {
            mViewHolder.ivImgUrl.setLabelText("品牌");
            mViewHolder.ivImgUrl.setLabelBackgroundColor(Color.parseColor("#EFCF21"));
        } else {
            mViewHolder.ivImgUrl.setLabelText("自营");
            mViewHolder.ivImgUrl.setLabelBackgroundColor(Color.parseColor("#EF1C29"));
        }
        // The full image address is the imageUrl string resource followed by the item's imgUrl.
        // icon_notphoto is the placeholder passed to the loader.
        ImageLoader.loadImage(mRequestManager, mViewHolder.ivImgUrl, context.getString(R.string.imageUrl) + item.getImgUrl(), R.drawable.icon_notphoto);
        mViewHolder.tvGoodsName.setText(item.getName() + "");
        mViewHolder.tvGoodsPrice.setText("￥" + item.getSaleprice());
        // This list never shows the spell count, so the view is hidden on every bind, including
        // recycled rows.
        mViewHolder.tvSpellNumber.setVisibility(View.GONE);
        // The listener is set again on each bind so that a recycled row reports the item it now
        // shows, not the one it was made for.
        mViewHolder.llJumpInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSpellGroupDetails.onClickSpellGroupDetails(item);
            }
        });
    }

    public interface onClickSpellGroupDetails {
        void onClickSpellGroupDetails(ClassifyGoodsTypeBase.ResultdataBean.ProductListBean item);
    }

    /**
     * Looks each child view up once when a row is inflated, so later binds reuse the references.
     */
    class mViewHolder extends RecyclerView.ViewHolder {
        LabelImageView ivImgUrl;
        TextView tvGoodsName;
        TextView tvGoodsPrice;
        TextView tvSpellNumber;
        LinearLayout llJumpInfo;

        public mViewHolder(View view) {
            super(view);
            ivImgUrl = view.findViewById(R.id.ivImgUrl);
            tvGoodsName = view.findViewById(R.id.tvGoodsName);
            tvGoodsPrice = view.findViewById(R.id.tv_goods_price);
            tvSpellNumber = view.findViewById(R.id.tv_spell_number);
            llJumpInfo = view.findViewById(R.id.ll_jump_info);
        }
    }
}
