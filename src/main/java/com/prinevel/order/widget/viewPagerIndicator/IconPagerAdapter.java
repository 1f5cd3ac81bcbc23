package com.prinevel.order.widget.viewPagerIndicator;

/**
 * 包含图标的适配器
 *
 */
public interface IconPagerAdapter {
    /**
     * 根据图标的位置得到图标资源
     * @param index 图标的位置
     * @return 图标资源
     */
    int getIconResId(int index);

    /**
     * 得到图标的总数
     * @return 图标的总数
     */
    int getCount();
}
