/*
 * Contract for showing a product's price line and specification text on a display.
 */
package com.prinevel.provincialagent.impl;

public interface SpecificationsText {
    public void setPrice(String platformPrice, String costPrice, String productPackage, String
            packges);

    public void setSpecifications(String specifications);
}
