/*
 * Stand-in for the BaseRecyclerViewAdapterHelper library's MultiItemEntity: an item of a
 * BaseMultiItemQuickAdapter, which picks the item's layout by this type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
