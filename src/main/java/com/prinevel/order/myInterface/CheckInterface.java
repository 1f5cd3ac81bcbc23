/*
 * Callbacks for a grouped checkable list: checking groups or children, recalculating totals, and
 * deleting by group position and id.
 */
package com.prinevel.order.myInterface;

public interface CheckInterface {

    void checkGroup(int position, boolean isChecked);  //商品选中

    void checkChild(int groupPosition, int childPosition, boolean isChecked);

    void allPrice(int groupPosition, int childPosition);

    /**
     * 删除购物车
     */
    void delete(int groupPosition, String id);
}
