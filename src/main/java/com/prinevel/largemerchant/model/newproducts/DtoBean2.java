/*
 * Holds the same product parts as DtoBean (a Product, parameter and SKU lists, and a UrlBean)
 * under different names: the media field is img and the owner field is wholesaler. It also adds an
 * operation code and an id. Copying between the two classes needs explicit mapping of url to img
 * and of userId to wholesaler. There is no toString override, so printing shows only the default
 * class-and-hash form.
 */
package com.prinevel.largemerchant.model.newproducts;

import java.util.List;

public class DtoBean2 {

    Product product;
    UrlBean img;
    /**
     * operation and id are boxed Integers that stay null until set.
     */
    Integer operation;
    List<ParameterInfoList> parameterInfoList;
    List<SkuInfoList> skuInfoList;
    Integer wholesaler;
    Integer id;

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

    public void setWholesaler(Integer wholesaler) {
        this.wholesaler = wholesaler;
    }
}
