/*
 * Wraps a single list of ProductDetailPack.ProductAttributeListBean entries behind a getter and a
 * setter.
 */
package com.prinevel.order.entity;

import com.prinevel.order.entity.ProductDetailPack.ProductAttributeListBean;

import java.util.List;

public class ProductAttribute {
    private List<ProductAttributeListBean> ProductAttributeList;

    public List<ProductAttributeListBean> getProductAttributeList() {
        return ProductAttributeList;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list are visible through
     * the getter.
     */
    public void setProductAttributeList(List<ProductAttributeListBean> ProductAttributeList) {
        this.ProductAttributeList = ProductAttributeList;
    }

}
