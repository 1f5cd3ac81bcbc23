/*
 * Wraps a single list of SCBrandBean items behind a getter and setter, with no checks.
 */
package com.prinevel.order.entity;

import java.util.List;

public class BrandListBean {

    private List<SCBrandBean> list;

    public List<SCBrandBean> getList() {
        return list;
    }

    public void setList(List<SCBrandBean> list) {
        this.list = list;
    }
}
