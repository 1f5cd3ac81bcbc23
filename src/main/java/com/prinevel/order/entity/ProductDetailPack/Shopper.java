/*
 * A Serializable location made of provice, city and area strings, each with a plain getter and
 * setter. No field is required, so any of them may be null when read.
 */
package com.prinevel.order.entity.ProductDetailPack;

import java.io.Serializable;

/**
 * 商品销售区域中的账号所在地区。
 */
public class Shopper implements Serializable {
    private String provice;
    private String city;
    private String area;

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
