/*
 * Flat record for one entry of the list that CollectRoot holds. It carries a code, name, image,
 * two pairs of value-and-name strings, sequence and SKU strings and a unit name, plus a double
 * price, an int Moq and an int State. Each getter returns its field and each setter overwrites it
 * without checks, so nulls and negative numbers are stored as given.
 */
package com.prinevel.order.entity.main;

public class FavoritesList {

    private String Code;
    /**
     * A binary double, so decimal amounts such as 0.1 are kept approximately; round or format
     * before showing or comparing.
     */
    private double Dlprice;
    private int Moq;
    private String Name;
    /**
     * Other1 and Other1Name, like Other2 and Other2Name, are separate fields; setting one of a
     * pair leaves the other unchanged.
     */
    private String Other1;
    private String Other1Name;
    private String Other2;
    private String Other2Name;
    private String ProductImg;
    private String Seq;
    private String Sku;
    /**
     * Primitive int, so an unset value reads 0 and cannot be told apart from an explicit 0.
     */
    private int State;
    private String UnitName;

    public String getCode() {
        return Code;
    }

    public double getDlprice() {
        return Dlprice;
    }

    public int getMoq() {
        return Moq;
    }

    public String getName() {
        return Name;
    }

    public String getOther1() {
        return Other1;
    }

    public String getOther1Name() {
        return Other1Name;
    }

    public String getOther2() {
        return Other2;
    }

    public String getOther2Name() {
        return Other2Name;
    }

    public String getProductImg() {
        return ProductImg;
    }

    public String getSeq() {
        return Seq;
    }

    public String getSku() {
        return Sku;
    }

    public int getState() {
        return State;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setDlprice(double Dlprice) {
        this.Dlprice = Dlprice;
    }

    public void setMoq(int Moq) {
        this.Moq = Moq;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setOther1(String Other1) {
        this.Other1 = Other1;
    }

    public void setOther1Name(String Other1Name) {
        this.Other1Name = Other1Name;
    }

    public void setOther2(String Other2) {
        this.Other2 = Other2;
    }

    public void setOther2Name(String Other2Name) {
        this.Other2Name = Other2Name;
    }

    public void setProductImg(String ProductImg) {
        this.ProductImg = ProductImg;
    }

    public void setSeq(String Seq) {
        this.Seq = Seq;
    }

    public void setSku(String Sku) {
        this.Sku = Sku;
    }

    public void setState(int State) {
        this.State = State;
    }

    public void setUnitName(String UnitName) {
        this.UnitName = UnitName;
    }
}
