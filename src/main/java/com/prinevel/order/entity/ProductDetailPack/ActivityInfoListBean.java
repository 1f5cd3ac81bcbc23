/*
 * Holds one activity record for a product. It stores the identifiers Code, Sku and StandardName,
 * the numbers SpecialOffer, ReducePrice, GiveNum, FullNum and FullPrice, and three start/end pairs
 * of date strings. It only stores and returns these values. No method compares dates, applies a
 * price or picks which value is in force. With no toString override, printing it gives the default
 * Object text.
 */
package com.prinevel.order.entity.ProductDetailPack;

import java.io.Serializable;

public class ActivityInfoListBean implements Serializable {
    private String Code;
    private String Sku;
    private String StandardName;


    /**
     * Money amounts are doubles holding binary fractions. For example, adding 0.1 and 0.2 gives
     * 0.30000000000000004, so totals built from these fields carry rounding noise.
     */
    private double SpecialOffer;
    private double ReducePrice;
    /**
     * GiveNum and FullNum are ints that read 0 when not set, so a zero can't be told apart from a
     * missing value.
     */
    private int GiveNum;
    private int FullNum;
    private double FullPrice;

    /**
     * Dates are kept as raw strings with no parsing or format check; any comparison has to parse
     * them first, and a null stays null.
     */
    private String SpecialStartDate;
    private String SpecialEndDate;

    /**
     * NumStartDate/NumEndDate and PriceStartDate/PriceEndDate are two more independent pairs, and
     * nothing here requires a start to come before its end.
     */
    private String NumStartDate;
    private String NumEndDate;
    private String PriceStartDate;
    private String PriceEndDate;

    public String getCode() {
        return Code;
    }

    public int getFullNum() {
        return FullNum;
    }

    public double getFullPrice() {
        return FullPrice;
    }

    public int getGiveNum() {
        return GiveNum;
    }

    public String getNumEndDate() {
        return NumEndDate;
    }

    public String getNumStartDate() {
        return NumStartDate;
    }

    public String getPriceEndDate() {
        return PriceEndDate;
    }

    public String getPriceStartDate() {
        return PriceStartDate;
    }

    public double getReducePrice() {
        return ReducePrice;
    }

    public String getSku() {
        return Sku;
    }

    public String getSpecialEndDate() {
        return SpecialEndDate;
    }

    public double getSpecialOffer() {
        return SpecialOffer;
    }

    public String getSpecialStartDate() {
        return SpecialStartDate;
    }

    public String getStandardName() {
        return StandardName;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setFullNum(int fullNum) {
        FullNum = fullNum;
    }

    public void setFullPrice(double fullPrice) {
        FullPrice = fullPrice;
    }

    public void setGiveNum(int giveNum) {
        GiveNum = giveNum;
    }

    public void setNumEndDate(String numEndDate) {
        NumEndDate = numEndDate;
    }

    public void setNumStartDate(String numStartDate) {
        NumStartDate = numStartDate;
    }

    public void setPriceEndDate(String priceEndDate) {
        PriceEndDate = priceEndDate;
    }

    public void setPriceStartDate(String priceStartDate) {
        PriceStartDate = priceStartDate;
    }

    public void setReducePrice(double reducePrice) {
        ReducePrice = reducePrice;
    }

    public void setSku(String sku) {
        Sku = sku;
    }

    public void setSpecialEndDate(String specialEndDate) {
        SpecialEndDate = specialEndDate;
    }

    public void setSpecialOffer(double specialOffer) {
        SpecialOffer = specialOffer;
    }

    public void setSpecialStartDate(String specialStartDate) {
        SpecialStartDate = specialStartDate;
    }

    public void setStandardName(String standardName) {
        StandardName = standardName;
    }
}
