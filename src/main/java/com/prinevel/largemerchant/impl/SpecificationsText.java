/*
 * Contract for showing price and specification text, implemented by SpecificationsImpl.
 */
package com.prinevel.largemerchant.impl;

public interface SpecificationsText {

    void setPrice(String tvprice, String tvOldPrice, String tvContent, String tvUnit, double taxPrice);

    void setSpecifications(String str);

}
