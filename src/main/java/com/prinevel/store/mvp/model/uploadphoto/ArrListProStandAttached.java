/*
 * Describes one attribute combination row with eight paired slots, each a parent id and a property
 * value, plus stock, minimum order and price figures and a product id. Every slot and figure has
 * its own getter and setter that store and return the value unchanged; nothing links the slots,
 * counts how many are filled or converts the strings. The class is Serializable, and toString
 * lists every field in declaration order.
 */
package com.prinevel.store.mvp.model.uploadphoto;

import java.io.Serializable;

/**商品属性
 * 这里是一个标准型号 下的 选择型号
 */

public class ArrListProStandAttached implements Serializable {

    /**
     * Each parentIdN starts as "0" while its propN starts null, so an unfilled slot reads as
     * parent "0" with no property; setting propN leaves parentIdN as it was, so both must be set
     * to fill a slot.
     */
    String parentId1="0";
    String prop1;
    String parentId2="0";
    String prop2;
    String parentId3="0";
    String prop3;
    String parentId4="0";
    String prop4;
    String parentId5="0";
    String prop5;
    String parentId6="0";
    String prop6;
    String parentId7="0";
    String prop7;
    String parentId8="0";
    String prop8;

    /**
     * Stock, minimum order and price values are held as strings with no parsing or range check, so
     * a caller that needs numbers must convert them itself and handle null or non-numeric text.
     */
    String StockCount;
    String SafeStockCount;
    String Moq;
    String ShopPrice;
    String WholesalePrice;
    /**
     * proId is the only int field and stays 0 until setProId is called.
     */
    int proId=0;
    String FactoryPrice;

    public String getFactoryPrice() {
        return FactoryPrice;
    }

    public String getMoq() {
        return Moq;
    }

    /**
     * Slot getters return the default "0" for any slot whose setter was never called, even when
     * later slots were set.
     */
    public String getParentId1() {
        return parentId1;
    }

    public String getParentId2() {
        return parentId2;
    }

    public String getParentId3() {
        return parentId3;
    }

    public String getParentId4() {
        return parentId4;
    }

    public String getParentId5() {
        return parentId5;
    }

    public String getParentId6() {
        return parentId6;
    }

    public String getParentId7() {
        return parentId7;
    }

    public String getParentId8() {
        return parentId8;
    }

    public int getProId() {
        return proId;
    }

    public String getProp1() {
        return prop1;
    }

    public String getProp2() {
        return prop2;
    }

    public String getProp3() {
        return prop3;
    }

    public String getProp4() {
        return prop4;
    }

    public String getProp5() {
        return prop5;
    }

    public String getProp6() {
        return prop6;
    }

    public String getProp7() {
        return prop7;
    }

    public String getProp8() {
        return prop8;
    }

    public String getSafeStockCount() {
        return SafeStockCount;
    }

    public String getShopPrice() {
        return ShopPrice;
    }

    public String getStockCount() {
        return StockCount;
    }

    public String getWholesalePrice() {
        return WholesalePrice;
    }

    public void setFactoryPrice(String factoryPrice) {
        FactoryPrice = factoryPrice;
    }

    public void setMoq(String moq) {
        Moq = moq;
    }

    /**
     * Setters accept any string, null included; a null replaces the "0" default and toString then
     * prints 'null' for that slot.
     */
    public void setParentId1(String parentId1) {
        this.parentId1 = parentId1;
    }

    public void setParentId2(String parentId2) {
        this.parentId2 = parentId2;
    }

    public void setParentId3(String parentId3) {
        this.parentId3 = parentId3;
    }

    public void setParentId4(String parentId4) {
        this.parentId4 = parentId4;
    }

    public void setParentId5(String parentId5) {
        this.parentId5 = parentId5;
    }

    public void setParentId6(String parentId6) {
        this.parentId6 = parentId6;
    }

    public void setParentId7(String parentId7) {
        this.parentId7 = parentId7;
    }

    public void setParentId8(String parentId8) {
        this.parentId8 = parentId8;
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    public void setProp1(String prop1) {
        this.prop1 = prop1;
    }

    public void setProp2(String prop2) {
        this.prop2 = prop2;
    }

    public void setProp3(String prop3) {
        this.prop3 = prop3;
    }

    public void setProp4(String prop4) {
        this.prop4 = prop4;
    }

    public void setProp5(String prop5) {
        this.prop5 = prop5;
    }

    public void setProp6(String prop6) {
        this.prop6 = prop6;
    }

    public void setProp7(String prop7) {
        this.prop7 = prop7;
    }

    public void setProp8(String prop8) {
        this.prop8 = prop8;
    }

    public void setSafeStockCount(String safeStockCount) {
        SafeStockCount = safeStockCount;
    }

    public void setShopPrice(String shopPrice) {
        ShopPrice = shopPrice;
    }

    public void setStockCount(String stockCount) {
        StockCount = stockCount;
    }

    public void setWholesalePrice(String wholesalePrice) {
        WholesalePrice = wholesalePrice;
    }

    /**
     * Every value is quoted, proId included, so a row with only prop1 set to "red" prints
     * parentId1='0', prop1='red', then parentId2='0', prop2='null' and so on, ending with
     * proId='0'. A null value becomes the word null through string concatenation.
     */
    @Override
    public String toString() {
        return "ArrListProStandAttached{" +
                "parentId1='" + parentId1 + '\'' +
                ", prop1='" + prop1 + '\'' +
                ", parentId2='" + parentId2 + '\'' +
                ", prop2='" + prop2 + '\'' +
                ", parentId3='" + parentId3 + '\'' +
                ", prop3='" + prop3 + '\'' +
                ", parentId4='" + parentId4 + '\'' +
                ", prop4='" + prop4 + '\'' +
                ", parentId5='" + parentId5 + '\'' +
                ", prop5='" + prop5 + '\'' +
                ", parentId6='" + parentId6 + '\'' +
                ", prop6='" + prop6 + '\'' +
                ", parentId7='" + parentId7 + '\'' +
                ", prop7='" + prop7 + '\'' +
                ", parentId8='" + parentId8 + '\'' +
                ", prop8='" + prop8 + '\'' +
                ", StockCount='" + StockCount + '\'' +
                ", SafeStockCount='" + SafeStockCount + '\'' +
                ", Moq='" + Moq + '\'' +
                ", ShopPrice='" + ShopPrice + '\'' +
                ", WholesalePrice='" + WholesalePrice + '\'' +
                ", proId='" + proId + '\'' +
                ", FactoryPrice='" + FactoryPrice + '\'' +
                '}';
    }
}
