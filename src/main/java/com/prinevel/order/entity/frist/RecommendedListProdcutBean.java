/*
 * Carries the values of one record (the class comment calls it a recommended product) as plain
 * mutable state. Each private field has one getter that returns it and one setter that overwrites
 * it, with no checks, conversions or derived values. Because the class implements Serializable,
 * every field takes part in Java serialization, and each field is a primitive or a String.
 */
package com.prinevel.order.entity.frist;

import java.io.Serializable;

/**
 * 今日推荐 商品对象
 */
public class RecommendedListProdcutBean implements Serializable {
    /**
     * Field names start with a capital letter, but the JavaBeans property names taken from the
     * accessors start in lower case (getBrowsingSEQ gives browsingSEQ). A mapper that reads fields
     * directly and one that reads accessors will therefore see different keys.
     */
    private int BrowsingSEQ;
    private int CategoryId;
    private String Code;
    /**
     * CreateDate and UpdateDate are kept as unparsed strings, so this class neither checks nor
     * enforces any format, and null stays null.
     */
    private String CreateDate;
    private int FourId;
    private int GenreId;
    private int ID;
    private String ImgUrl;
    private String Name;
    private int Number;
    /**
     * Price is a binary double and strProductPrice is a separate string. Nothing here keeps the
     * two in step, so setting one leaves the other as it was.
     */
    private double Price;
    private String ProductIntroduction;
    private int SinceCount;
    private int Status;
    private String strProductPrice;
    private int ThreeId;
    private String Unit;
    private String UpdateDate;

    public int getBrowsingSEQ() {
        return this.BrowsingSEQ;
    }

    public int getCategoryId() {
        return this.CategoryId;
    }

    public String getCode() {
        return this.Code;
    }

    public String getCreateDate() {
        return this.CreateDate;
    }

    public int getFourId() {
        return this.FourId;
    }

    public int getGenreId() {
        return this.GenreId;
    }

    public int getID() {
        return this.ID;
    }

    public String getImgUrl() {
        return this.ImgUrl;
    }

    public String getName() {
        return this.Name;
    }

    public int getNumber() {
        return this.Number;
    }

    /**
     * Returns 0.0 until setPrice runs, because a primitive field defaults to zero. The int getters
     * likewise start at 0 and the String getters at null.
     */
    public double getPrice() {
        return this.Price;
    }

    public String getProductIntroduction() {
        return this.ProductIntroduction;
    }

    public int getSinceCount() {
        return this.SinceCount;
    }

    public int getStatus() {
        return this.Status;
    }

    public String getStrProductPrice() {
        return this.strProductPrice;
    }

    public int getThreeId() {
        return this.ThreeId;
    }

    public String getUnit() {
        return this.Unit;
    }

    public String getUpdateDate() {
        return this.UpdateDate;
    }

    public void setBrowsingSEQ(int browsingSEQ) {
        this.BrowsingSEQ = browsingSEQ;
    }

    public void setCategoryId(int categoryId) {
        this.CategoryId = categoryId;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public void setCreateDate(String createDate) {
        this.CreateDate = createDate;
    }

    public void setFourId(int fourId) {
        this.FourId = fourId;
    }

    public void setGenreId(int genreId) {
        this.GenreId = genreId;
    }

    public void setID(int id) {
        this.ID = id;
    }

    public void setImgUrl(String imgUrl) {
        this.ImgUrl = imgUrl;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setNumber(int number) {
        this.Number = number;
    }

    public void setPrice(double price) {
        this.Price = price;
    }

    public void setProductIntroduction(String productIntroduction) {
        this.ProductIntroduction = productIntroduction;
    }

    public void setSinceCount(int sinceCount) {
        this.SinceCount = sinceCount;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public void setStrProductPrice(String strProductPrice) {
        this.strProductPrice = strProductPrice;
    }

    public void setThreeId(int threeId) {
        this.ThreeId = threeId;
    }

    public void setUnit(String unit) {
        this.Unit = unit;
    }

    public void setUpdateDate(String updateDate) {
        this.UpdateDate = updateDate;
    }
}
