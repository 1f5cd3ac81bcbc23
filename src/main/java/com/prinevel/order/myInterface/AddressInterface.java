/*
 * Callback interface with one method that receives an address id string.
 */
package com.prinevel.order.myInterface;

public interface AddressInterface {
    void addressInterface(String addressId);
}
