package com.prinevel.order.myInterface;

/**
 * Group positions address goods; child positions address specs within a group.
 */
public interface CheckGroupInterface {
    /**
     * 组列表-》 商品
     */
    void checkGroup(int groupPosition, boolean isChecked);  //商品选中

    /**
     * 子列表-》 规格
     */
    void checkChild(int groupPosition, int childPosition, boolean isChecked);

    /**
     * 统计总价格
     */
    void allPrice(int groupPosition, int childPosition, int ID);

    /**
     *
     * @param groupPosition 组下标
     * @param childPosition 子下标
     * @param id 规格id
     */
    void delete(int groupPosition, int childPosition, String id);
}
