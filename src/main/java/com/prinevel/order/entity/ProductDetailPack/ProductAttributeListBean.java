/*
 * Holds one attribute row with the same code, SKU, name-slot, unit, price and count fields as
 * ProStandardsBean. It drops the member price, the string price copies and ProduceMoq, and adds a
 * long number. Every setter stores its argument unchanged and every getter returns the stored
 * value, with no validation or conversion. Nothing copies values across from a ProStandardsBean,
 * so a caller that fills one from the other must set each field itself.
 */
package com.prinevel.order.entity.ProductDetailPack;

import java.io.Serializable;

public class ProductAttributeListBean implements Serializable {

    private Object unit;
    private String Code;
    private String Sku;
    private String StandardName1;
    private String StandardName2;
    /**
     * From here to StandardName8 the slots are Object, so whatever type the setter receives is
     * kept, and toString prints it without quotes.
     */
    private Object StandardName3;
    private Object StandardName4;
    private Object StandardName5;
    private Object StandardName6;
    private Object StandardName7;
    private Object StandardName8;
    /**
     * Starts at 0.0 when never set, like RetailPrice and PlatformPrice, so zero does not mark a
     * missing price.
     */
    private double FactoryPrice;
    private double RetailPrice;

    private int Moq;
    private int ProduceCount;
    /**
     * Kept as a long while Moq and ProduceCount are int. It starts at 0, and nothing here compares
     * it with Moq or ProduceCount or rejects a negative value.
     */
    private long number;//购买数量
    /**
     * Stored and returned like the other prices, but left out of toString.
     */
    private double PlatformPrice;

    public String getCode() {
        return Code;
    }

    public double getFactoryPrice() {
        return FactoryPrice;
    }

    public int getMoq() {
        return Moq;
    }

    public long getNumber() {
        return number;
    }

    public double getPlatformPrice() {
        return PlatformPrice;
    }

    public int getProduceCount() {
        return ProduceCount;
    }

    public double getRetailPrice() {
        return RetailPrice;
    }

    public String getSku() {
        return Sku;
    }

    public String getStandardName1() {
        return StandardName1;
    }

    public String getStandardName2() {
        return StandardName2;
    }

    public Object getStandardName3() {
        return StandardName3;
    }

    public Object getStandardName4() {
        return StandardName4;
    }

    public Object getStandardName5() {
        return StandardName5;
    }

    public Object getStandardName6() {
        return StandardName6;
    }

    public Object getStandardName7() {
        return StandardName7;
    }

    public Object getStandardName8() {
        return StandardName8;
    }

    public Object getUnit() {
        return unit;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setFactoryPrice(double FactoryPrice) {
        this.FactoryPrice = FactoryPrice;
    }

    public void setMoq(int Moq) {
        this.Moq = Moq;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setPlatformPrice(double PlatformPrice) {
        this.PlatformPrice = PlatformPrice;
    }

    public void setProduceCount(int ProduceCount) {
        this.ProduceCount = ProduceCount;
    }

    public void setRetailPrice(double RetailPrice) {
        this.RetailPrice = RetailPrice;
    }

    public void setSku(String Sku) {
        this.Sku = Sku;
    }

    public void setStandardName1(String StandardName1) {
        this.StandardName1 = StandardName1;
    }

    public void setStandardName2(String StandardName2) {
        this.StandardName2 = StandardName2;
    }

    public void setStandardName3(Object StandardName3) {
        this.StandardName3 = StandardName3;
    }

    public void setStandardName4(Object StandardName4) {
        this.StandardName4 = StandardName4;
    }

    public void setStandardName5(Object StandardName5) {
        this.StandardName5 = StandardName5;
    }

    public void setStandardName6(Object StandardName6) {
        this.StandardName6 = StandardName6;
    }

    public void setStandardName7(Object StandardName7) {
        this.StandardName7 = StandardName7;
    }

    public void setStandardName8(Object StandardName8) {
        this.StandardName8 = StandardName8;
    }

    public void setUnit(Object unit) {
        this.unit = unit;
    }

    /**
     * Ends with number after ProduceCount and omits PlatformPrice. Only the String-typed fields
     * are quoted.
     */
    @Override
    public String toString() {
        return "ProductAttributeListBean{" +
                "unit=" + unit +
                ", Code='" + Code + '\'' +
                ", Sku='" + Sku + '\'' +
                ", StandardName1='" + StandardName1 + '\'' +
                ", StandardName2='" + StandardName2 + '\'' +
                ", StandardName3=" + StandardName3 +
                ", StandardName4=" + StandardName4 +
                ", StandardName5=" + StandardName5 +
                ", StandardName6=" + StandardName6 +
                ", StandardName7=" + StandardName7 +
                ", StandardName8=" + StandardName8 +
                ", FactoryPrice=" + FactoryPrice +
                ", RetailPrice=" + RetailPrice +
                ", Moq=" + Moq +
                ", ProduceCount=" + ProduceCount +
                ", number=" + number +
                '}';
    }
}
