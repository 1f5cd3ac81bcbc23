/*
 * Holds the same product parts as DtoBean, with the image holder named img instead of url, plus
 * wholesaler, id and operation Integers and a supplier id; it has no user id. The two classes are
 * unrelated types, so neither can be passed where the other is expected, and values have to be
 * moved between them field by field.
 */
package com.prinevel.supplychain.model.newproducts;

import java.util.List;

public class DtoBean2 {
    List<ParameterInfoList> parameterInfoList;
    Product product;
    List<SkuInfoList> skuInfoList;
    UrlBean img;
    Integer wholesaler;
    Integer id;
    /**
     * Boxed Integer, so an unset operation is null; nothing here limits its value.
     */
    Integer operation;
    Integer supplierId;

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

    @Override
    public String toString() {
        // Prints every field in declaration order and renders img through UrlBean.toString. For an
        // empty UrlBean the output contains img=UrlBean{authorizationImgList=null,
        // productImgList=null, testImgList=null, videoUrl='null'}.
        return "DtoBean2{" +
                "parameterInfoList=" + parameterInfoList +
                ", product=" + product +
                ", skuInfoList=" + skuInfoList +
                ", img=" + img +
                ", wholesaler=" + wholesaler +
                ", id=" + id +
                ", operation=" + operation +
                ", supplierId=" + supplierId +
                '}';
    }
}
