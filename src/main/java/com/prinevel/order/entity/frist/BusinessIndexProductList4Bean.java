/*
 * Holds one product record as Serializable plain fields, with a getter and setter each, plus a
 * price kept as text. getCode is the only getter that alters what it returns, giving an empty
 * string in place of null. The other getters return fields exactly as stored, and nothing is
 * validated.
 */
package com.prinevel.order.entity.frist;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the fields, including
 * strProductPrice; changing any field invalidates earlier serialized objects.
 */
public class BusinessIndexProductList4Bean implements Serializable{
    private int Id;
    private String Code;
    private int Hotlists;
    private int DealerId;
    private int Sort;
    private String Name;
    private double FactoryPrice;
    private String Unit;
    private String ImgUrl;
    private String ImgName;
    private int IsUpper;
    private int Moq;
    /**
     * The text price is kept beside the double FactoryPrice, and no method here derives either one
     * from the other; each is set on its own.
     */
    private String strProductPrice;


    /**
     * Maps null to an empty string, so after setCode(null) this returns "" and callers can use the
     * result without a null check. The other string getters return null as is.
     */
    public String getCode() {
        return Code == null ? "" : Code;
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

    public String getStrProductPrice() {
        return strProductPrice;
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

    public void setStrProductPrice(String strProductPrice) {
        this.strProductPrice = strProductPrice;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so a null Code prints as 'null' here even though getCode
        // would return "". strProductPrice is not part of this text, and the price prints through
        // Double.toString, so 5 shows as 5.0.
        return "BusinessIndexProductList4Bean{" +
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
