/*
 * Callback for deleting an address, given its position, id and selelcted value.
 */
package com.prinevel.order.myInterface;

public interface DeleteAddressInterface {
    void onDeleteAddress(int postion,String id,int selelcted);
}
