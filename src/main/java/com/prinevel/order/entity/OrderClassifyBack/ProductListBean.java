/*
 * Carries one product row with a getter and setter per field and a toString that prints all of
 * them. Its fields match ClassifyProductListBean minus Isstandard, comeFrom and strProductPrice.
 * QidingCount, Sort and Status are typed Object, so they keep whatever value is assigned without
 * conversion, and callers must check the runtime type before using them.
 */
package com.prinevel.order.entity.OrderClassifyBack;

import java.io.Serializable;

//不同分类对应的大小分类
public class ProductListBean implements Serializable {
//    Saleprice
//            Unit
//    -商品单位
//    Sku
//    -商品规格
//    ImgUrl
//    -大图
//
//    CategoryId
//    -一级分类
//            GenreId
//    -二级分类
//
//    IActivity:0
//    -是否为活动商品
//            Status: null,
//    IsUpper: 1(如果1为启用，0为禁用)

    private int SEQ;
    private String Name;
    private String Code;
    private double Saleprice;
    /**
     * Typed Object, so a number, a string or null can be stored; getQidingCount hands it back
     * untyped, and callers must cast it or call toString.
     */
    private Object QidingCount;
    private String Unit;
    private String Sku;
    private String ImgName;
    private String ImgUrl;
    private int CategoryId;
    private int GenreId;
    private int ThreeId;
    /**
     * Given a non-null value at construction; a later setSort(null) still makes it null.
     */
    private Object Sort="";
    /**
     * Status is Object here, unlike the String Status in ClassifyProductListBean and the int
     * Status in ProductThreeClassBean.
     */
    private Object Status;
    private int IsUpper;
    private int IActivity;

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

    public Object getQidingCount() {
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

    /**
     * Returns the stored Object as is; without a setSort call it is the initial value from the
     * field declaration.
     */
    public Object getSort() {
        return Sort;
    }

    public Object getStatus() {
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

    public void setQidingCount(Object qidingCount) {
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

    public void setSort(Object sort) {
        Sort = sort;
    }

    public void setStatus(Object status) {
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
        // Prints every field. The Object fields go through string concatenation, so a null shows
        // as the text null and any other value shows as its class's toString renders it.
        return "ProductListBean{" +
                "SEQ=" + SEQ +
                ", Name='" + Name + '\'' +
                ", Code='" + Code + '\'' +
                ", Saleprice=" + Saleprice +
                ", QidingCount=" + QidingCount +
                ", Unit='" + Unit + '\'' +
                ", Sku='" + Sku + '\'' +
                ", ImgName='" + ImgName + '\'' +
                ", ImgUrl='" + ImgUrl + '\'' +
                ", CategoryId=" + CategoryId +
                ", GenreId=" + GenreId +
                ", ThreeId=" + ThreeId +
                ", Sort=" + Sort +
                ", Status=" + Status +
                ", IsUpper=" + IsUpper +
                ", IActivity=" + IActivity +
                '}';
    }
}
