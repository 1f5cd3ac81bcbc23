/*
 * Click listener that receives an item's string id and its position.
 */
package com.prinevel.order.myInterface;

public interface OnHomeItemClickListener {
    void onClick(String id, int position);
}
