/*
 * Shows a multi-type list of banner items, choosing a video or an image layout by item type. Every
 * row gets a position label in the form "n/total", and image items also have their URL loaded with
 * Glide.
 */
package com.prinevel.provincialagent.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.order.R;
import com.prinevel.provincialagent.model.VideoMultyItem;

import java.util.List;

public class JiFenGoodsDetailTypesAdapter extends BaseMultiItemQuickAdapter<VideoMultyItem, BaseViewHolder> {


    public JiFenGoodsDetailTypesAdapter(List<VideoMultyItem> data) {
        super(data);
        // 1: video item, 2: image item
        addItemType(1, R.layout.banner_video);
        addItemType(2, R.layout.banner_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoMultyItem item) {
        // The layout position is zero-based, so the third of five items reads "3/5"; the two ints
        // are added before the string is joined.
        helper.setText(R.id.item_number_tv, helper.getLayoutPosition() + 1 + "/" + getItemCount());
        // Only type 2 items load a picture here; type 1 rows get just the counter.
        if (item.getItemType() == 2) {
            ImageView imageView = helper.getView(com.xyz.step.R.id.image);
            Glide.with(mContext).load(item.getUrl()).into(imageView);
        }
    }
}
