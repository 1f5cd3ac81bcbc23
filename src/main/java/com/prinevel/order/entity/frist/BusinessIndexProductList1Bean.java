/*
 * Holds one product entry: id, code, name, factory price, unit, image name and URL, sort value,
 * dealer id and three further int values. They are Serializable plain fields with a getter and
 * setter each. Nothing is derived, defaulted or checked, so an unset int reads 0, the price reads
 * 0.0 and a string reads null.
 */
package com.prinevel.order.entity.frist;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM derives one from the fields; changing them changes the
 * id, and bytes written before the change then fail to deserialize.
 */
public class BusinessIndexProductList1Bean implements Serializable{

    private int Id;
    private String Code;
    private int Hotlists;
    private int DealerId;
    private int Sort;
    private String Name;
    /**
     * The price is kept as a double, so a value such as 0.1 is held as its nearest binary fraction
     * rather than exactly.
     */
    private double FactoryPrice;
    private String Unit;
    private String ImgUrl;
    private String ImgName;
    /**
     * Hotlists, IsUpper and Moq are ints with no range check, so zero or a negative value is
     * stored unchanged.
     */
    private int IsUpper;
    private int Moq;



    public String getCode() {
        return Code;
    }

    public int getDealerId() {
        return DealerId;
    }

    public double getFactoryPrice() {
        return FactoryPrice;
    }

    public int getHotlists() {
        return Hotlists;
    }

    public int getId() {
        return Id;
    }

    public String getImgName() {
        return ImgName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public int getIsUpper() {
        return IsUpper;
    }

    public int getMoq() {
        return Moq;
    }

    public String getName() {
        return Name;
    }

    public int getSort() {
        return Sort;
    }

    public String getUnit() {
        return Unit;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setDealerId(int dealerId) {
        DealerId = dealerId;
    }

    public void setFactoryPrice(double factoryPrice) {
        FactoryPrice = factoryPrice;
    }

    public void setHotlists(int hotlists) {
        Hotlists = hotlists;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImgName(String imgName) {
        ImgName = imgName;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setIsUpper(int isUpper) {
        IsUpper = isUpper;
    }

    public void setMoq(int moq) {
        Moq = moq;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    @Override
    public String toString() {
        // Joins all twelve fields in declaration order. Strings are quoted and a null one prints
        // as 'null', and the price goes through Double.toString, so a price of 12 prints as 12.0.
        return "BusinessIndexProductList1Bean{" +
                "Id=" + Id +
                ", Code='" + Code + '\'' +
                ", Hotlists=" + Hotlists +
                ", DealerId=" + DealerId +
                ", Sort=" + Sort +
                ", Name='" + Name + '\'' +
                ", FactoryPrice=" + FactoryPrice +
                ", Unit='" + Unit + '\'' +
                ", ImgUrl='" + ImgUrl + '\'' +
                ", ImgName='" + ImgName + '\'' +
                ", IsUpper=" + IsUpper +
                ", Moq=" + Moq +
                '}';
    }
}
