/*
 * Aggregates a product view from a name and an image URL string, a nested MainProductBean, a
 * SaleareaStatrBean, and two lists of types imported from the ProductDetailPack package. It only
 * stores references, so the getters return the very objects passed to the setters, and changes to
 * them show here. Any field never set reads null.
 */
package com.prinevel.order.entity.main;

import com.prinevel.order.entity.ProductDetailPack.ProStandardJointsBeanX;
import com.prinevel.order.entity.ProductDetailPack.ProStandardsBean;
import com.prinevel.order.entity.ProductDetailPack.SaleareaStatrBean;

import java.util.List;

public class MainProductResult {

    private String name;
    private MainProductBean product;
    private String productImgUrl;
    private SaleareaStatrBean salearea;
    private List<ProStandardJointsBeanX> proStandardJoints;
    private List<ProStandardsBean> proStandards;

    public String getName() {
        return name;
    }

    public List<ProStandardJointsBeanX> getProStandardJoints() {
        return proStandardJoints;
    }

    public List<ProStandardsBean> getProStandards() {
        return proStandards;
    }

    /**
     * Returns null until setProduct is called, so a chain such as getProduct().getName() must
     * check for null first.
     */
    public MainProductBean getProduct() {
        return product;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public SaleareaStatrBean getSalearea() {
        return salearea;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProStandardJoints(List<ProStandardJointsBeanX> proStandardJoints) {
        this.proStandardJoints = proStandardJoints;
    }

    public void setProStandards(List<ProStandardsBean> proStandards) {
        this.proStandards = proStandards;
    }

    public void setProduct(MainProductBean product) {
        this.product = product;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public void setSalearea(SaleareaStatrBean salearea) {
        this.salearea = salearea;
    }

}
