/*
 * Holds one product record's codes, names, image name and URL, category ids, price and sale price,
 * each in a get/set pair with no checks. Because it is Serializable, Java object serialization can
 * write an instance out.
 */
package com.prinevel.order.entity;

import java.io.Serializable;

/**
 * 单品详细
 */
public class V_StandardProductVM implements Serializable{

    /**
     * The int ids and IsUpper start at 0 when unset, which cannot be told apart from a real value
     * of 0.
     */
    private int CategoryId;
    private String Code;
    private int GenreId;
    private String ImgName;
    private String ImgUrl;
    private int IsUpper;
    private String Name;
    /**
     * Price and salePrice are separate doubles and neither is computed from the other; any value,
     * negative or NaN included, is stored as given.
     */
    private double Price;
    private String SEQ;
    private int ThreeId;
    private double salePrice;

    public int getCategoryId() {
        return CategoryId;
    }

    public String getCode() {
        return Code;
    }

    public int getGenreId() {
        return GenreId;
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

    public String getName() {
        return Name;
    }

    public double getPrice() {
        return Price;
    }

    public String getSEQ() {
        return SEQ;
    }

    /**
     * The field salePrice starts with a lowercase letter, unlike its neighbours, but the bean
     * property is salePrice either way.
     */
    public double getSalePrice() {
        return salePrice;
    }

    public int getThreeId() {
        return ThreeId;
    }

    public void setCategoryId(int CategoryId) {
        this.CategoryId = CategoryId;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setGenreId(int GenreId) {
        this.GenreId = GenreId;
    }

    public void setImgName(String ImgName) {
        this.ImgName = ImgName;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public void setIsUpper(int IsUpper) {
        this.IsUpper = IsUpper;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public void setSEQ(String SEQ) {
        this.SEQ = SEQ;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setThreeId(int ThreeId) {
        this.ThreeId = ThreeId;
    }

}
