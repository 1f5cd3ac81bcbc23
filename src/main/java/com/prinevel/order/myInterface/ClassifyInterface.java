package com.prinevel.order.myInterface;

/**
 * Single callback passing a package label string.
 */
public interface ClassifyInterface {
    /**
     * 套餐
     * @param label 套餐标签
     */
    void classifyInterface(String label);
}
