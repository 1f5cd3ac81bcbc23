/*
 * Callback that carries the list position of an offline goods confirmation.
 */
package com.prinevel.order.myInterface;

public interface OffLineConfirmGoodsInterface {
    void onOffLineConfirmGoodsCallback(int postion);
}
