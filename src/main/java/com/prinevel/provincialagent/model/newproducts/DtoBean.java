/*
 * Bundles a new product for submission: its text fields in Product, its attribute pairs, its SKU
 * list, its image and video URLs in UrlBean, and the submitting user id.
 */
package com.prinevel.provincialagent.model.newproducts;

import java.util.List;

/**
 * The fields carry no access modifier, so code in the same package can read and write them
 * directly, bypassing the accessors.
 */
public class DtoBean {
    //    属性
    List<ParameterInfoList> parameterInfoList;
    //    商品文字内容
    Product product;
    //  规格列表
    List<SkuInfoList> skuInfoList;
    //    用户id
    Integer userId;
    //    商品图片
    UrlBean url;

    public List<ParameterInfoList> getParameterInfoList() {
        return parameterInfoList;
    }

    public Product getProduct() {
        return product;
    }

    public List<SkuInfoList> getSkuInfoList() {
        return skuInfoList;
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

    public void setUrl(UrlBean url) {
        this.url = url;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Relies on each nested object's own toString, so the SKU and attribute lists print every
     * element in turn and any unset part prints as null.
     */
    @Override
    public String toString() {
        return "DtoBean{" +
            "parameterInfoList=" + parameterInfoList +
            ", product=" + product +
            ", skuInfoList=" + skuInfoList +
            ", userId=" + userId +
            ", url=" + url +
            '}';
    }
}
