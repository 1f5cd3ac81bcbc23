/*
 * Holds one detail row that links an invoice record to an order line. It stores its own ID, the
 * InvoiceInfoID and OrderDTLID it points to, a sale number, an FPQQLSH string, CreateTime,
 * LastTime and a download URL. It only stores and returns these values; nothing checks that the
 * referenced records exist.
 */
package com.prinevel.order.entity;

/**
 * 发票情况明细
 */
public class InvoiceInfoDTLBean {

    /**
     * ID : 1
     * InvoiceInfoID : 3
     * OrderDTLID : 2911696
     * SaleNumber : OD2018102510000001
     * FPQQLSH : db1a6fe0485741499add0be61772385a
     * CreateTime : 2018-10-26 18:08:03
     * LastTime : 2018-10-26 18:08:04
     */

    private int ID;
    /**
     * InvoiceInfoID and OrderDTLID are primitive ints that default to 0, so an unset reference
     * cannot be told apart from a real id of 0.
     */
    private int InvoiceInfoID;
    private int OrderDTLID;
    private String SaleNumber;
    private String FPQQLSH;
    /**
     * CreateTime and LastTime are stored as text; no parsing happens here.
     */
    private String CreateTime;
    private String LastTime;
    /**
     * DownLoadInvoiceUrl is a String here, unlike the Object field of the same name in
     * InvoiceInfoBean, so it can be used as text without a cast.
     */
    private String DownLoadInvoiceUrl;

    public String getCreateTime() {
        return CreateTime;
    }

    public String getDownLoadInvoiceUrl() {
        return DownLoadInvoiceUrl;
    }

    public String getFPQQLSH() {
        return FPQQLSH;
    }

    public int getID() {
        return ID;
    }

    public int getInvoiceInfoID() {
        return InvoiceInfoID;
    }

    public String getLastTime() {
        return LastTime;
    }

    public int getOrderDTLID() {
        return OrderDTLID;
    }

    public String getSaleNumber() {
        return SaleNumber;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setDownLoadInvoiceUrl(String DownLoadInvoiceUrl) {
        this.DownLoadInvoiceUrl = DownLoadInvoiceUrl;
    }

    public void setFPQQLSH(String FPQQLSH) {
        this.FPQQLSH = FPQQLSH;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setInvoiceInfoID(int InvoiceInfoID) {
        this.InvoiceInfoID = InvoiceInfoID;
    }

    public void setLastTime(String LastTime) {
        this.LastTime = LastTime;
    }

    public void setOrderDTLID(int OrderDTLID) {
        this.OrderDTLID = OrderDTLID;
    }

    public void setSaleNumber(String SaleNumber) {
        this.SaleNumber = SaleNumber;
    }
}
