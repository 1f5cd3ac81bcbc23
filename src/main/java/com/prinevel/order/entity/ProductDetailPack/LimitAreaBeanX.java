/*
 * Groups a SaleareaStatrBean, a list of LimitAreaBean rows and a Shopper into one serializable
 * object with plain setters. Only the list getter reshapes what it returns.
 */
package com.prinevel.order.entity.ProductDetailPack;

import java.io.Serializable;
import java.util.List;

/**
 * 用于限制购买的主类   供货商与地址
 */
public class LimitAreaBeanX implements Serializable {
    private SaleareaStatrBean saleareaStatr;
    private List<LimitAreaBean> limitArea;
    private Shopper shopper;

    public List<LimitAreaBean> getLimitArea() {
        // Returns null for both a null list and an empty one, so a caller needs only a null check
        // before iterating; a list with entries comes back as the same reference.
        if (limitArea == null || limitArea.size()==0) {
            return null;
        }

        return limitArea;
    }

    public SaleareaStatrBean getSaleareaStatr() {
        return saleareaStatr;
    }

    public Shopper getShopper() {
        return shopper;
    }

    public void setLimitArea(List<LimitAreaBean> limitArea) {
        this.limitArea = limitArea;
    }

    public void setSaleareaStatr(SaleareaStatrBean saleareaStatr) {
        this.saleareaStatr = saleareaStatr;
    }

    public void setShopper(Shopper shopper) {
        this.shopper = shopper;
    }

    @Override
    public String toString() {
        // Prints saleareaStatr and the raw limitArea field, so an empty list appears as [] even
        // though getLimitArea returns null for it; shopper is not printed.
        return "LimitAreaBeanX{" +
                "saleareaStatr=" + saleareaStatr +
                ", limitArea=" + limitArea +
                '}';
    }
}
