/*
 * Pairs an item type with a url and reports the type through MultiItemEntity. A multi-type list
 * adapter calls getItemType to choose each row's layout.
 */
package com.prinevel.largemerchant.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 轮播的一页: 1 视频, 2 图片
 */
public class VideoMultyItem implements MultiItemEntity {
    private int itemType;
    private String url;

    /**
     * Takes the type as given; values other than 1 and 2 are not rejected here.
     */
    public VideoMultyItem(int itemType, String url) {
        this.itemType = itemType;
        this.url = url;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getUrl() {
        return url;
    }
}
