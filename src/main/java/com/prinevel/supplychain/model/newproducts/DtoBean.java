/*
 * Bundles the parts that describe one product: parameter name and value pairs, a Product, a list
 * of SkuInfoList entries, a UrlBean of image lists and a video URL, and user and supplier ids. The
 * class only stores and prints these parts. toString builds its text from the toString of each
 * part, so its output is only as detailed as theirs.
 */
package com.prinevel.supplychain.model.newproducts;

import java.util.List;

public class DtoBean {
    /**
     * The fields have no access modifier, so classes in this package can read and write them
     * directly without going through the setters.
     */
    List<ParameterInfoList> parameterInfoList;
    Product product;
    List<SkuInfoList> skuInfoList;
    UrlBean url;
    Integer userId;
    Integer supplierId;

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

    public UrlBean getUrl() {
        return url;
    }

    public Integer getUserId() {
        return userId;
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

    public void setUrl(UrlBean url) {
        this.url = url;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "DtoBean{" +
                "parameterInfoList=" + parameterInfoList +
                ", product=" + product +
                ", skuInfoList=" + skuInfoList +
                ", userId=" + userId +
                ", url=" + url +
                ", supplierId=" + supplierId +
                '}';
    }
}
