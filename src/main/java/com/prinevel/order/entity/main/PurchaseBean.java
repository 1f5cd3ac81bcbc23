/*
 * Pairs a list of PurchaseRecordsListBean rows with a pageCount int. The list is null and
 * pageCount is 0 until their setters run, and neither is checked against the other.
 */
package com.prinevel.order.entity.main;

import java.util.List;

public class PurchaseBean {

    private List<PurchaseRecordsListBean> PurchaseRecordsList;

    private int pageCount;

    public int getPageCount() {
        return pageCount;
    }

    public List<PurchaseRecordsListBean> getPurchaseRecordsList() {
        return PurchaseRecordsList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPurchaseRecordsList(List<PurchaseRecordsListBean> PurchaseRecordsList) {
        this.PurchaseRecordsList = PurchaseRecordsList;
    }
}
