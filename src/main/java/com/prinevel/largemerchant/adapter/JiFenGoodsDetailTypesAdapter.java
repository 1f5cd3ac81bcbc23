/*
 * Shows a gallery of video and image entries and picks the row layout by item type: type 1 uses
 * banner_video and type 2 uses banner_image.
 */
package com.prinevel.largemerchant.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.largemerchant.model.VideoMultyItem;
import com.prinevel.order.R;

import java.util.List;

public class JiFenGoodsDetailTypesAdapter extends BaseMultiItemQuickAdapter<VideoMultyItem, BaseViewHolder> {


    public JiFenGoodsDetailTypesAdapter(List<VideoMultyItem> data) {
        super(data);
        addItemType(1, R.layout.banner_video);
        addItemType(2,  R.layout.banner_image);
    }

    /**
     * Each row gets a counter of its layout position plus one over the item count, so the third of
     * five items reads "3/5". Only type 2 rows also load their url into the image view with Glide.
     */
    @Override
    protected void convert(BaseViewHolder helper, VideoMultyItem item) {

        //显示xxx/Total样式

            helper.setText(R.id.item_number_tv, (helper.getLayoutPosition() + 1) +"/"+ getItemCount());

        if(item.getItemType() == 2) {
            ImageView imageView = helper.getView(com.xyz.step.R.id.image);
            Glide.with(mContext).load(item.getUrl()).into(imageView);
        }

    }
}
