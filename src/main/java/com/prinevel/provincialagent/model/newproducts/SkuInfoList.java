/*
 * Describes one SKU of a product: its prices, stock figures, minimum order quantity, count, unit,
 * image, type, identical flag and property list. Every number is held as a String, so nothing here
 * parses, compares or totals them, and nothing here compares stock with safeStock or
 * minimumQuantity. DtoBean and DtoBean2 each carry a list of these.
 */
package com.prinevel.provincialagent.model.newproducts;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, and its PropertyInfoList elements are too, so a SKU and its properties can be
 * serialized together when the list it holds is itself serializable.
 */
public class SkuInfoList implements Serializable {
    //    成本价
    String costPrice;
    //    是否相同   true为相同     false为不同
    boolean identical;
    //    数量
    String count;
    //   最小起订数量
    String minimumQuantity;
    //    市场价
    String retailPrice;
    //    安全库存
    String safeStock;
    //    售价
    String salePrice;
    //  库存
    String stock;
    //    货品单位
    String unit;

    //规格图片
    String skuImg;

    //    属性
    List<PropertyInfoList> propertyInfoList;

    /**
     * Free text, and no set of allowed values is checked here.
     */
    String type;

    public String getCostPrice() {
        return costPrice;
    }

    public String getCount() {
        return count;
    }

    public String getMinimumQuantity() {
        return minimumQuantity;
    }

    public List<PropertyInfoList> getPropertyInfoList() {
        return propertyInfoList;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getSafeStock() {
        return safeStock;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public String getStock() {
        return stock;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Primitive boolean, so it reads false when never set.
     */
    public boolean isIdentical() {
        return identical;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIdentical(boolean identical) {
        this.identical = identical;
    }

    public void setMinimumQuantity(String minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public void setPropertyInfoList(List<PropertyInfoList> propertyInfoList) {
        this.propertyInfoList = propertyInfoList;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSafeStock(String safeStock) {
        this.safeStock = safeStock;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * This unit belongs to the SKU and is kept apart from Product's unit.
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Omits identical and skuImg. The property list prints through PropertyInfoList's own
     * toString, so with an ArrayList holding one property named color with value red, it shows
     * propertyInfoList=[PropertyInfoList{propertyName='color', propertyValueName='red'}].
     */
    @Override
    public String toString() {
        return "SkuInfoList{" +
            "costPrice='" + costPrice + '\'' +
            ", count='" + count + '\'' +
            ", minimumQuantity='" + minimumQuantity + '\'' +
            ", retailPrice='" + retailPrice + '\'' +
            ", safeStock='" + safeStock + '\'' +
            ", salePrice='" + salePrice + '\'' +
            ", stock='" + stock + '\'' +
            ", unit='" + unit + '\'' +
            ", propertyInfoList=" + propertyInfoList +
            ", type='" + type + '\'' +
            '}';
    }
}
