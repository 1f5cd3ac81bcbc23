/*
 * Wraps the list of HistoryContentBean items in a single field; the getter returns the stored
 * list, which is null until set.
 */
package com.prinevel.order.entity.main;

import java.util.List;

public class HistoryResultBean {

    private List<HistoryContentBean> ProductBrowsingHistory;

    public List<HistoryContentBean> getProductBrowsingHistory() {
        return ProductBrowsingHistory;
    }

    public void setProductBrowsingHistory(List<HistoryContentBean> ProductBrowsingHistory) {
        this.ProductBrowsingHistory = ProductBrowsingHistory;
    }
}
