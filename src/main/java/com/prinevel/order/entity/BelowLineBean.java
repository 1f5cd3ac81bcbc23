/*
 * Carries one page of listing data: a menu, an image link, products in two list types,
 * presentation images and a dealer. It also holds paging counters and the fields KeyWord, way, fid
 * and tid. Every member is a plain getter or setter over its own field, and toString joins them
 * all into one line without checking anything.
 */
package com.prinevel.order.entity;

import com.prinevel.order.entity.ClassifyPack.Dealer;
import com.prinevel.order.entity.ClassifyPack.ProductList;
import com.prinevel.order.entity.main.BusinessPowerPointVM;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization of an instance also writes Menus, Dealer and
 * every list element. If any of those is not serializable at run time, writing fails with
 * NotSerializableException. No serialVersionUID is declared, so adding or removing a field changes
 * the computed one, and earlier serialized data no longer reads back.
 */
public class BelowLineBean implements Serializable {

    private Menus menus;
    private String ImgUrl;
    /**
     * The field has the same name as the imported ProductList type, and Java tells them apart by
     * context. List<ProductList> here still means the type, while ProductList alone inside
     * setProductList means this field.
     */
    private List<ProductList> ProductList;
    private List<V_StandardProductVM> StandardProductList;
    private List<BusinessPowerPointVM> BusinessPowerPointImg;
    private Dealer dealer;
    private String NavigaMenuName;
    /**
     * Paging values are independent ints that start at 0. Nothing ties PageIndex to PageCount, so
     * an index past the last page is stored without complaint.
     */
    private int Pagesize;
    private int PageIndex;
    private int PageCount;
    private int way;
    private String KeyWord;
    private int fid;
    private int tid;

    public List<BusinessPowerPointVM> getBusinessPowerPointImg() {
        return BusinessPowerPointImg;
    }

    public Dealer getDealer() {
        return dealer;
    }

    public int getFid() {
        return fid;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public Menus getMenus() {
        return menus;
    }

    public String getNavigaMenuName() {
        return NavigaMenuName;
    }

    public int getPageCount() {
        return PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPagesize() {
        return Pagesize;
    }

    public List<ProductList> getProductList() {
        return ProductList;
    }

    public List<V_StandardProductVM> getStandardProductList() {
        return StandardProductList;
    }

    public int getTid() {
        return tid;
    }

    public int getWay() {
        return way;
    }

    public void setBusinessPowerPointImg(List<BusinessPowerPointVM> businessPowerPointImg) {
        BusinessPowerPointImg = businessPowerPointImg;
    }

    public void setDealer(Dealer dealer) {
        this.dealer = dealer;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    /**
     * The parameter name differs from the field only in case, so ImgUrl on the left is the field
     * and no this. is needed. Renaming the parameter to ImgUrl would turn this line into a
     * self-assignment that leaves the field null.
     */
    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public void setMenus(Menus menus) {
        this.menus = menus;
    }

    public void setNavigaMenuName(String navigaMenuName) {
        NavigaMenuName = navigaMenuName;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPagesize(int pagesize) {
        Pagesize = pagesize;
    }

    public void setProductList(List<ProductList> productList) {
        ProductList = productList;
    }

    public void setStandardProductList(List<V_StandardProductVM> standardProductList) {
        StandardProductList = standardProductList;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setWay(int way) {
        this.way = way;
    }

    @Override
    public String toString() {
        return "BelowLineBean{" +
                "menus=" + menus +
                ", ImgUrl='" + ImgUrl + '\'' +
                ", ProductList=" + ProductList +
                ", StandardProductList=" + StandardProductList +
                ", BusinessPowerPointImg=" + BusinessPowerPointImg +
                ", dealer=" + dealer +
                ", NavigaMenuName='" + NavigaMenuName + '\'' +
                ", Pagesize=" + Pagesize +
                ", PageIndex=" + PageIndex +
                ", PageCount=" + PageCount +
                ", way=" + way +
                ", KeyWord='" + KeyWord + '\'' +
                ", fid=" + fid +
                ", tid=" + tid +
                '}';
    }
}
