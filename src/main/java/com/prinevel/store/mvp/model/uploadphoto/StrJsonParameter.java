/*
 * Gathers the parts of one product upload into a single object: customize standards and
 * properties, attribute rows, parameters, the standard product, product images and authorization
 * images. Every list field starts as an empty ArrayList, so a fresh instance's list getters return
 * empty lists, while product starts null. Getters hand out the stored lists themselves, so adding
 * to a returned list changes this object, and setters replace a whole list with whatever reference
 * is passed, null included.
 */
package com.prinevel.store.mvp.model.uploadphoto;

import java.util.ArrayList;
import java.util.List;

/**
 * String strJson 数据解析，上传照片
 *
 * ArrListCustomizeStandards 定制化SKU的标准型号
 */

public class StrJsonParameter {
    private List<ArrListCustomizeStandards> arrListCustomizeStandards=new ArrayList<>();//定制化SKU的标准型号 [{"id":"字段id","KeyName":"标准型号名称"}	，]
    /**
     * Attribute rows, each with eight parent id and property slots plus stock and price strings.
     */
    private List<ArrListProStandAttached> arrListProStandAttached=new ArrayList<>();
    private List<ArrListCustomizeProperty> arrListCustomizeProperty=new ArrayList<>();//定制化SKU的选择型号[{"id":"字段id","KeyName":"标准型号名称"}]
    private List<ArrListProParameter> arrListProParameter=new ArrayList<>();//产品参数
    /**
     * The only field without a starting value, so getProduct returns null until setProduct is
     * called.
     */
    private Product product;//标品数据
    private List<ArrListProductImg> arrListProductImg=new ArrayList<>();//标品类 的 数据
    private List<ArrListAuthorizationImg> arrListAuthorizationImg=new ArrayList<>();//授权书数据

    public List<ArrListAuthorizationImg> getArrListAuthorizationImg() {
        return arrListAuthorizationImg;
    }

    public List<ArrListCustomizeProperty> getArrListCustomizeProperty() {
        return arrListCustomizeProperty;
    }

    public List<ArrListCustomizeStandards> getArrListCustomizeStandards() {
        return arrListCustomizeStandards;
    }

    public List<ArrListProParameter> getArrListProParameter() {
        return arrListProParameter;
    }

    public List<ArrListProStandAttached> getArrListProStandAttached() {
        return arrListProStandAttached;
    }

    public List<ArrListProductImg> getArrListProductImg() {
        return arrListProductImg;
    }

    public Product getProduct() {
        return product;
    }

    /**
     * Stores the given list itself, replacing the empty default; passing null makes the matching
     * getter return null.
     */
    public void setArrListAuthorizationImg(List<ArrListAuthorizationImg> arrListAuthorizationImg) {
        this.arrListAuthorizationImg = arrListAuthorizationImg;
    }

    public void setArrListCustomizeProperty(List<ArrListCustomizeProperty> arrListCustomizeProperty) {
        this.arrListCustomizeProperty = arrListCustomizeProperty;
    }

    public void setArrListCustomizeStandards(List<ArrListCustomizeStandards> arrListCustomizeStandards) {
        this.arrListCustomizeStandards = arrListCustomizeStandards;
    }

    public void setArrListProParameter(List<ArrListProParameter> arrListProParameter) {
        this.arrListProParameter = arrListProParameter;
    }

    public void setArrListProStandAttached(List<ArrListProStandAttached> arrListProStandAttached) {
        this.arrListProStandAttached = arrListProStandAttached;
    }

    public void setArrListProductImg(List<ArrListProductImg> arrListProductImg) {
        this.arrListProductImg = arrListProductImg;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    @Override
    public String toString() {
        // Lists print through their elements' toString methods; a fresh instance prints each list
        // as [] and product=null.
        return "StrJsonParameter{" +
                "arrListCustomizeStandards=" + arrListCustomizeStandards +
                ", arrListProStandAttached=" + arrListProStandAttached +
                ", arrListCustomizeProperty=" + arrListCustomizeProperty +
                ", arrListProParameter=" + arrListProParameter +
                ", product=" + product +
                ", arrListProductImg=" + arrListProductImg +
                ", arrListAuthorizationImg=" + arrListAuthorizationImg +
                '}';
    }
}
