/*
 * Single-method listener that receives the int id of a selected style.
 */
package com.prinevel.order.myInterface;

public interface MyOnClickListerId  {
    /*
    获取选中样式的ID
     */
    void OnClickId(int catId);
}
