/*
 * Flat record for one row of PurchaseBean's list. It holds code, name, image, sequence, SKU and
 * standard-name strings, three double prices, an int qidingCount and an int YN. Getters and
 * setters pass values straight through with no checks, so every field keeps exactly what was last
 * set.
 */
package com.prinevel.order.entity.main;

public class PurchaseRecordsListBean {

    /**
     * Field names mix capitalized and lower-case forms, but every accessor pair follows the same
     * getX and setX pattern.
     */
    private double DifferencePrice;
    private double PlatformPrice;
    private String ProductImg;
    private String Seq;
    private String StandardName;
    private int YN;
    private String code;
    private double dlprice;
    private String goodName;
    private int qidingCount;
    private String sku;

    public String getCode() {
        return code;
    }

    public double getDifferencePrice() {
        return DifferencePrice;
    }

    public double getDlprice() {
        return dlprice;
    }

    public String getGoodName() {
        return goodName;
    }

    public double getPlatformPrice() {
        return PlatformPrice;
    }

    public String getProductImg() {
        return ProductImg;
    }

    public int getQidingCount() {
        return qidingCount;
    }

    public String getSeq() {
        return Seq;
    }

    public String getSku() {
        return sku;
    }

    public String getStandardName() {
        return StandardName;
    }

    public int getYN() {
        return YN;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The parameter differs from its field only in case, as in setProductImg and setStandardName.
     * Renaming it to the field's exact name would make the line assign the parameter to itself.
     */
    public void setDifferencePrice(double differencePrice) {
        DifferencePrice = differencePrice;
    }

    public void setDlprice(double dlprice) {
        this.dlprice = dlprice;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setPlatformPrice(double PlatformPrice) {
        this.PlatformPrice = PlatformPrice;
    }

    public void setProductImg(String productImg) {
        ProductImg = productImg;
    }

    public void setQidingCount(int qidingCount) {
        this.qidingCount = qidingCount;
    }

    public void setSeq(String Seq) {
        this.Seq = Seq;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStandardName(String standardName) {
        StandardName = standardName;
    }

    public void setYN(int YN) {
        this.YN = YN;
    }

}
