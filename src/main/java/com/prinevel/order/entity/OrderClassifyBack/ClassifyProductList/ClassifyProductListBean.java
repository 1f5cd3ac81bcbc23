/*
 * Carries one product row of a classified listing, the kind held in ClassifyContentBean's
 * ProductList, with a getter and setter for each field and no logic linking the fields.
 * getComeFrom is the only accessor that changes what it returns: it turns a null into an empty
 * string. Isstandard, comeFrom and strProductPrice sit beside the listed product fields but are
 * left out of toString.
 */
package com.prinevel.order.entity.OrderClassifyBack.ClassifyProductList;

import java.io.Serializable;

public class ClassifyProductListBean implements Serializable {
    //    商品展示时需要得属性
//    Saleprice 商品零售价
//    Sku -
//    ImgUrl-大图URL
//    CategoryId
//     -一级分类
//    Status
//    -启用禁用
//    IsUpper: 1(如果1为启用，0为禁用)
    private int SEQ;
    private String Name;
    private String Code;
    /**
     * Kept as a double; strProductPrice is a separate String, and this class never computes either
     * one from the other.
     */
    private double Saleprice;
    /**
     * QidingCount is a String here, while ProductListBean types the field of the same name as
     * Object.
     */
    private String QidingCount;
    private String Unit;
    private int Isstandard;// 是否是手机赊供货 0是内部供货  1是商用供货
    private String Sku;
    private String ImgName;
    private String ImgUrl;
    /**
     * CategoryId, GenreId and ThreeId are plain ints, so a missing id reads 0 and can't be told
     * apart from a real 0.
     */
    private int CategoryId;
    private int GenreId;
    private int ThreeId;
    /**
     * Starts as the string "0" rather than null, so getSort returns "0" for a row whose sort was
     * never set; setSort(null) still makes it null.
     */
    private String Sort = "0";
    private String comeFrom;//当前商品所从哪个界面而来    A-handleOrder,B-OrderClassify

    public int getIsstandard() {
        return Isstandard;
    }

    public void setIsstandard(int isstandard) {
        Isstandard = isstandard;
    }

    /**
     * Returns the raw strProductPrice field, which is null until setStrProductPrice is called.
     */
    public String getStrProductPrice() {
        return strProductPrice;
    }

    public void setStrProductPrice(String strProductPrice) {
        this.strProductPrice = strProductPrice;
    }

    /**
     * Status, IsUpper and IActivity are declared mid-class but are ordinary fields; the two ints
     * read 0 until set.
     */
    private String Status;
    private int IsUpper;
    private int IActivity;

    public void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }

    public String getComeFrom() {
        // Maps a null comeFrom to an empty string so callers can compare or print it without a
        // null check. Any value that was set comes back unchanged, even one outside the noted
        // codes.
        return comeFrom == null ? "" : comeFrom;
    }

    private String strProductPrice;

    public int getCategoryId() {
        return CategoryId;
    }

    public String getCode() {
        return Code;
    }

    public int getGenreId() {
        return GenreId;
    }

    public int getIActivity() {
        return IActivity;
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

    public String getQidingCount() {
        return QidingCount;
    }

    public int getSEQ() {
        return SEQ;
    }

    public double getSaleprice() {
        return Saleprice;
    }

    public String getSku() {
        return Sku;
    }

    public String getSort() {
        return Sort;
    }

    public String getStatus() {
        return Status;
    }

    public int getThreeId() {
        return ThreeId;
    }

    public String getUnit() {
        return Unit;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setGenreId(int genreId) {
        GenreId = genreId;
    }

    public void setIActivity(int IActivity) {
        this.IActivity = IActivity;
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

    public void setName(String name) {
        Name = name;
    }

    public void setQidingCount(String qidingCount) {
        QidingCount = qidingCount;
    }

    public void setSEQ(int SEQ) {
        this.SEQ = SEQ;
    }

    public void setSaleprice(double saleprice) {
        Saleprice = saleprice;
    }

    public void setSku(String sku) {
        Sku = sku;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setThreeId(int threeId) {
        ThreeId = threeId;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    @Override
    public String toString() {
        // Prints SEQ through IActivity in declaration order and skips Isstandard, comeFrom and
        // strProductPrice, so log lines built from this won't show those three.
        return "ClassifyProductListBean{" +
                "SEQ=" + SEQ +
                ", Name='" + Name + '\'' +
                ", Code='" + Code + '\'' +
                ", Saleprice=" + Saleprice +
                ", QidingCount='" + QidingCount + '\'' +
                ", Unit='" + Unit + '\'' +
                ", Sku='" + Sku + '\'' +
                ", ImgName='" + ImgName + '\'' +
                ", ImgUrl='" + ImgUrl + '\'' +
                ", CategoryId=" + CategoryId +
                ", GenreId=" + GenreId +
                ", ThreeId=" + ThreeId +
                ", Sort='" + Sort + '\'' +
                ", Status='" + Status + '\'' +
                ", IsUpper=" + IsUpper +
                ", IActivity=" + IActivity +
                '}';
    }
}
