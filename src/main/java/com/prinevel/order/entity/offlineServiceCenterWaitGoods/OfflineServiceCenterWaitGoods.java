/*
 * Holds one page of orders awaiting pick-up as plain mutable state: three paging numbers, two
 * typed lists, one untyped slot, and a nested record type for each paid order entry. Nothing is
 * computed or checked. Each setter stores the given value or reference unchanged, and each getter
 * hands it back, so ints read 0 and references read null until set. The outer toString flattens
 * the page into one line. It reaches each nested entry through the list's own toString, which
 * calls the entry's toString in turn.
 */
package com.prinevel.order.entity.offlineServiceCenterWaitGoods;

import com.prinevel.order.entity.CarWaitOrderNewListInfoListBean;

import java.util.List;

/**
 * 待提货订单实体类
 */

public class OfflineServiceCenterWaitGoods {

    /**
     * Pagesize, PageIndex and PageCount are separate ints with no checks, so nothing here keeps
     * PageIndex within PageCount or rejects zero or negative values.
     */
    private int Pagesize;
    private int PageIndex;
    private int PageCount;
    /**
     * Declared as Object, so it accepts any value, a list or null included; a reader must test its
     * runtime type before casting.
     */
    private Object OrderNewListInfoDTLList;
    /**
     * The getter and setter pass this list reference straight through, so changing the returned
     * list changes the one held by this page.
     */
    private List<CarWaitOrderNewListInfoListBean> CarWaitOrderNewListInfoList;
    private List<OrderPayHistorysListBean> OrderPayHistorysList;

    public int getPagesize() {
        return Pagesize;
    }

    public void setPagesize(int Pagesize) {
        this.Pagesize = Pagesize;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public Object getOrderNewListInfoDTLList() {
        return OrderNewListInfoDTLList;
    }

    public void setOrderNewListInfoDTLList(Object OrderNewListInfoDTLList) {
        this.OrderNewListInfoDTLList = OrderNewListInfoDTLList;
    }

    public List<CarWaitOrderNewListInfoListBean> getCarWaitOrderNewListInfoList() {
        return CarWaitOrderNewListInfoList;
    }

    public void setCarWaitOrderNewListInfoList(List<CarWaitOrderNewListInfoListBean> CarWaitOrderNewListInfoList) {
        this.CarWaitOrderNewListInfoList = CarWaitOrderNewListInfoList;
    }

    public List<OrderPayHistorysListBean> getOrderPayHistorysList() {
        return OrderPayHistorysList;
    }

    public void setOrderPayHistorysList(List<OrderPayHistorysListBean> OrderPayHistorysList) {
        this.OrderPayHistorysList = OrderPayHistorysList;
    }

    /**
     * Null references print as the word null. For example, a fresh page with only PageIndex set to
     * 2 prints Pagesize=0, PageIndex=2, PageCount=0, then null for the untyped slot and both
     * lists.
     */
    @Override
    public String toString() {
        return "OfflineServiceCenterWaitGoods{" +
                "Pagesize=" + Pagesize +
                ", PageIndex=" + PageIndex +
                ", PageCount=" + PageCount +
                ", OrderNewListInfoDTLList=" + OrderNewListInfoDTLList +
                ", CarWaitOrderNewListInfoList=" + CarWaitOrderNewListInfoList +
                ", OrderPayHistorysList=" + OrderPayHistorysList +
                '}';
    }

    /**
     * One paid order entry. It is a static nested class, so it can be built without an outer
     * instance, as new OfflineServiceCenterWaitGoods.OrderPayHistorysListBean().
     */
    public static class OrderPayHistorysListBean {

        private int Id;
        private String Name;
        private String Code;
        private String Sku;
        private String Salenumber;
        /**
         * BDC, Balance and BuyCount are untyped Objects that stay null until set, while PayPrice
         * and ReceiptStatus are ints that start at 0, so an unset int cannot be told apart from a
         * real 0.
         */
        private Object BDC;
        private Object Balance;
        private String SEQ;
        private String CompanyName;
        private Object BuyCount;
        /**
         * PayPrice is an int and holds whole numbers only; a value with a fractional part cannot
         * be stored here without conversion.
         */
        private int PayPrice;
        private String PayDate;
        private int ReceiptStatus;
        private String ImgUrl;
        private String deliverState;//提货状态
        /**
         * 提货时间
         */
        private Object SendDate;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getSku() {
            return Sku;
        }

        public void setSku(String Sku) {
            this.Sku = Sku;
        }

        public String getSalenumber() {
            return Salenumber;
        }

        public void setSalenumber(String Salenumber) {
            this.Salenumber = Salenumber;
        }

        public Object getBDC() {
            return BDC;
        }

        public void setBDC(Object BDC) {
            this.BDC = BDC;
        }

        public Object getBalance() {
            return Balance;
        }

        public void setBalance(Object Balance) {
            this.Balance = Balance;
        }

        public String getSEQ() {
            return SEQ;
        }

        public void setSEQ(String SEQ) {
            this.SEQ = SEQ;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public Object getBuyCount() {
            return BuyCount;
        }

        public void setBuyCount(Object BuyCount) {
            this.BuyCount = BuyCount;
        }
        public int getPayPrice() {
            return PayPrice;
        }

        public void setPayPrice(int PayPrice) {
            this.PayPrice = PayPrice;
        }

        /**
         * This setter sits apart from its getter further down; both work on the same lower-case
         * deliverState field.
         */
        public void setDeliverState(String deliverState) {
            this.deliverState = deliverState;
        }

        public String getPayDate() {
            return PayDate;
        }

        public void setPayDate(String PayDate) {
            this.PayDate = PayDate;
        }

        public Object getSendDate() {
            return SendDate;
        }

        public void setSendDate(Object SendDate) {
            this.SendDate = SendDate;
        }

        public Object getReceiptDate() {
            return ReceiptDate;
        }

        public void setReceiptDate(Object ReceiptDate) {
            this.ReceiptDate = ReceiptDate;
        }

        public int getReceiptStatus() {
            return ReceiptStatus;
        }

        public void setReceiptStatus(int ReceiptStatus) {
            this.ReceiptStatus = ReceiptStatus;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getDeliverState() {
            return deliverState;
        }

        /**
         * Prints fields in its own order, not the order they are declared. It includes
         * ReceiptDate, ServiceCenterID and DLSEQ, which are declared below this method; Java
         * instance fields are visible anywhere in their class, so that placement does not matter.
         * Name, Code, Sku, Salenumber, SEQ, PayDate and CompanyName are wrapped in quotes, so an
         * unset Name prints as Name='null', while ImgUrl is unquoted and prints as ImgUrl=null.
         */
        @Override
        public String toString() {
            return "OrderPayHistorysListBean{" +
                    "Id=" + Id +
                    ", Name='" + Name + '\'' +
                    ", Code='" + Code + '\'' +
                    ", Sku='" + Sku + '\'' +
                    ", Salenumber='" + Salenumber + '\'' +
                    ", Balance=" + Balance +
                    ", SEQ='" + SEQ + '\'' +
                    ", ServiceCenterID=" + ServiceCenterID +
                    ", DLSEQ=" + DLSEQ +
                    ", BDC=" + BDC +
                    ", PayPrice=" + PayPrice +
                    ", PayDate='" + PayDate + '\'' +
                    ", BuyCount=" + BuyCount +
                    ", CompanyName='" + CompanyName + '\'' +
                    ", deliverState=" + deliverState +
                    ", SendDate=" + SendDate +
                    ", ReceiptStatus=" + ReceiptStatus +
                    ", ReceiptDate=" + ReceiptDate +
                    ", ImgUrl=" + ImgUrl +
                    '}';
        }

        /**
         * 提货日期
         */
        private Object ReceiptDate;
        /**
         * ServiceCenterID and DLSEQ are untyped and null until set; like the other Object fields,
         * their setters accept any runtime type.
         */
        private Object ServiceCenterID;
        private Object DLSEQ;

        public Object getServiceCenterID() {
            return ServiceCenterID;
        }

        public void setServiceCenterID(Object ServiceCenterID) {
            this.ServiceCenterID = ServiceCenterID;
        }

        public Object getDLSEQ() {
            return DLSEQ;
        }

        public void setDLSEQ(Object DLSEQ) {
            this.DLSEQ = DLSEQ;
        }
    }
}
