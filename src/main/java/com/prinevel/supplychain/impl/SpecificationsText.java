/*
 * Contract for writing a product's price and specification text onto a screen; SpecificationsImpl
 * implements it.
 */
package com.prinevel.supplychain.impl;

public interface SpecificationsText {
    void setPrice(String price, String orginPrice, String productPackage, String unit);

    void setSpecifications(String productPackage);
}
