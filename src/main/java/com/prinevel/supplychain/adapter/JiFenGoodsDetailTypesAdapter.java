/*
 * Feeds a list of media items of two kinds: item type 1 uses a video layout and type 2 an image
 * layout, as registered in the constructor. convert labels each item with its one-based position
 * over the total count, and loads the URL with Glide only for image items.
 */
package com.prinevel.supplychain.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.order.R;
import com.prinevel.supplychain.model.VideoMultyItem;

import java.util.List;

public class JiFenGoodsDetailTypesAdapter extends BaseMultiItemQuickAdapter<VideoMultyItem, BaseViewHolder> {

    public JiFenGoodsDetailTypesAdapter(List<VideoMultyItem> data) {
        super(data);
        // 1: video, 2: image
        addItemType(1, R.layout.banner_video);
        addItemType(2, R.layout.banner_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoMultyItem item) {
        // For example, the third of five items shows "3/5".
        helper.setText(R.id.item_number_tv, (helper.getLayoutPosition() + 1) + "/" + getItemCount());
        if (item.getItemType() == 2) {
            ImageView imageView = helper.getView(com.xyz.step.R.id.image);
            Glide.with(mContext).load(item.getUrl()).into(imageView);
        }
    }
}
