package com.prinevel.order.myInterface;

/**
 * Tab双击刷新的接口
 */
public interface OnTabReselectListener {
    /**
     * 刷新
     */
    void onTabReselect();
}
