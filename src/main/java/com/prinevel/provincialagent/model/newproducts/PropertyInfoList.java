/*
 * Holds one SKU property as a name and value pair with an identical flag. Each SkuInfoList carries
 * a list of these.
 */
package com.prinevel.provincialagent.model.newproducts;

import java.io.Serializable;

/**
 * Serializable, and its fields are a boolean and Strings, which Java serialization handles as they
 * are.
 */
public class PropertyInfoList implements Serializable {
    //    是否相同   true为相同     false为不同
    boolean identical;
    //    属性名
    String propertyName;
    //    属性值
    String propertyValueName;

    public String getPropertyName() {
        return propertyName;
    }

    public String getPropertyValueName() {
        return propertyValueName;
    }

    /**
     * Primitive boolean, so it reads false when never set.
     */
    public boolean isIdentical() {
        return identical;
    }

    public void setIdentical(boolean identical) {
        this.identical = identical;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setPropertyValueName(String propertyValueName) {
        this.propertyValueName = propertyValueName;
    }

    /**
     * Leaves out the identical flag, so two instances that differ only there print the same.
     */
    @Override
    public String toString() {
        return "PropertyInfoList{" +
            "propertyName='" + propertyName + '\'' +
            ", propertyValueName='" + propertyValueName + '\'' +
            '}';
    }
}
