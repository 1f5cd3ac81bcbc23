/*
 * Carries the same Product, attribute and SKU parts as DtoBean, with images under img instead of
 * url and no user id. It adds an id, an operation, a supplierId and a wholesaler value.
 */
package com.prinevel.provincialagent.model.newproducts;

import java.util.List;

/**
 * All fields are package-private and boxed, so same-package code may bypass the accessors, and any
 * unset number stays null.
 */
public class DtoBean2 {
    List<ParameterInfoList> parameterInfoList;
    //    商品文字内容
    Product product;
    //  规格
    List<SkuInfoList> skuInfoList;
    //    商品图片
    UrlBean img;

    Integer id;

    Integer operation;
    Integer supplierId;
    Integer wholesaler;

    /**
     * The class declares no toString, so logging an instance yields Object's class-name-and-hash
     * form rather than the field dump DtoBean gives.
     */
    public Integer getId() {
        return id;
    }

    public UrlBean getImg() {
        return img;
    }

    public Integer getOperation() {
        return operation;
    }

    public List<ParameterInfoList> getParameterInfoList() {
        return parameterInfoList;
    }

    public Product getProduct() {
        return product;
    }

    public List<SkuInfoList> getSkuInfoList() {
        return skuInfoList;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public Integer getWholesaler() {
        return wholesaler;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImg(UrlBean img) {
        this.img = img;
    }

    public void setOperation(Integer operation) {
        this.operation = operation;
    }

    public void setParameterInfoList(List<ParameterInfoList> parameterInfoList) {
        this.parameterInfoList = parameterInfoList;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setSkuInfoList(List<SkuInfoList> skuInfoList) {
        this.skuInfoList = skuInfoList;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public void setWholesaler(Integer wholesaler) {
        this.wholesaler = wholesaler;
    }
}
