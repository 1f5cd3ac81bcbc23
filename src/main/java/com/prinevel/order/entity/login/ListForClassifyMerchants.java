/*
 * Wraps a list of ClassifyMerchants behind one getter and setter. The list is stored and returned
 * as the same reference, so callers share it, and it stays null until set.
 */
package com.prinevel.order.entity.login;

import java.util.List;

public class ListForClassifyMerchants {
    private List<ClassifyMerchants> list;

    public List<ClassifyMerchants> getList() {
        return this.list;
    }

    public void setList(List<ClassifyMerchants> list) {
        this.list = list;
    }

    public String toString() {
        return "ListForClassifyMerchants{list=" + this.list + '}';
    }
}
