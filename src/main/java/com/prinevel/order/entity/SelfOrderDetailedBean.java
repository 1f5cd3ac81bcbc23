/*
 * Holds one order's detail: invoice data and its detail part, a logistic id, a logistic list
 * string, one OrderNewListInfoBean and a list of OrderNewListInfosBean entries. Setters store
 * values as given and getters return them unchanged. It implements Serializable, so Java
 * serialization writes every field and throws NotSerializableException at run time if a non-null
 * referenced object's class is not serializable.
 */
package com.prinevel.order.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing fields can make earlier serialized data unreadable.
 */
public class SelfOrderDetailedBean implements Serializable {

    private InvoiceInfoBean InvoiceInfo;
    private InvoiceInfoDTLBean InvoiceInfoDTL;
    private int LogisticId;
    /**
     * Logisticlist is one String, not a collection; any list structure inside it is left to
     * callers.
     */
    private String Logisticlist;
    private OrderNewListInfoBean orderNewListInfo;
    private List<OrderNewListInfosBean> orderNewListInfos;

    public InvoiceInfoBean getInvoiceInfo() {
        return InvoiceInfo;
    }

    public InvoiceInfoDTLBean getInvoiceInfoDTL() {
        return InvoiceInfoDTL;
    }

    public int getLogisticId() {
        return LogisticId;
    }

    public String getLogisticlist() {
        return Logisticlist;
    }

    public OrderNewListInfoBean getOrderNewListInfo() {
        return orderNewListInfo;
    }

    public List<OrderNewListInfosBean> getOrderNewListInfos() {
        return orderNewListInfos;
    }

    public void setInvoiceInfo(InvoiceInfoBean InvoiceInfo) {
        this.InvoiceInfo = InvoiceInfo;
    }

    /**
     * Assigns without this. because the parameter name differs from the field only in the case of
     * its first letter.
     */
    public void setInvoiceInfoDTL(InvoiceInfoDTLBean invoiceInfoDTL) {
        InvoiceInfoDTL = invoiceInfoDTL;
    }

    public void setLogisticId(int LogisticId) {
        this.LogisticId = LogisticId;
    }

    public void setLogisticlist(String Logisticlist) {
        this.Logisticlist = Logisticlist;
    }

    public void setOrderNewListInfo(OrderNewListInfoBean orderNewListInfo) {
        this.orderNewListInfo = orderNewListInfo;
    }

    public void setOrderNewListInfos(List<OrderNewListInfosBean> orderNewListInfos) {
        this.orderNewListInfos = orderNewListInfos;
    }

    @Override
    public String toString() {
        return "SelfOrderDetailedBean{" +
                "InvoiceInfo=" + InvoiceInfo +
                ", LogisticId=" + LogisticId +
                ", Logisticlist='" + Logisticlist + '\'' +
                ", orderNewListInfo=" + orderNewListInfo +
                ", orderNewListInfos=" + orderNewListInfos +
                '}';
    }
}
