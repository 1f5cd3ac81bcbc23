/*
 * A Serializable pair of an int type code and a free-text explain string. The class gives no
 * meaning to type values, and an unset type reads as 0.
 */
package com.prinevel.order.entity.ProductDetailPack;

import java.io.Serializable;

/**
 * 商品销售区域设置：类型和说明。
 */
public class SaleareaStatrBean implements Serializable {
    private int type;
    private String explain;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
