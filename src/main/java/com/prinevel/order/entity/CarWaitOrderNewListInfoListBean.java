/*
 * Describes one branch company's pending order header together with its line entries. The header
 * holds the customer code, total price, a status number, order time, deposit amount and payment
 * choice, distance, estimated arrival, note, payment fields, and order and sales numbers; the
 * entries sit in OrderNewListInfoLists. It implements Serializable so it can be written with Java
 * serialization, and everything it references is then serialized with it. Accessors only store and
 * return values, and toString prints every field including the nested list.
 */
package com.prinevel.order.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 每一个分公司代提交购物车的信息
 */

public class CarWaitOrderNewListInfoListBean implements Serializable {
        private int ordernumber; //序号
        private String company; //所属分公司
        private String companyName; //所属公司名
        private String SEQ; //客户编码
        /**
         * Stored as given: the bean does not sum it from the entries in OrderNewListInfoLists, so
         * the two can disagree if either is changed alone.
         */
        private double TatolPrice; //订单总价格
        /**
         * An int here, whereas the product beans in this package keep YN as a String.
         */
        private int YN;
        private String ordertime; //下单时间
        private double djPrice; //齐定金额
        private String djCheck; //齐定支付方式
        /**
         * Kept as text, so any distance comparison needs parsing first.
         */
        private String distance; //距离
        private String LastDate;// 计算后的预计抵达送货时间
        private String MARK;// 备注
        private String PlayType; //支付选项
        private String fromprodh; // 该笔订单号
        private String playnumber; // 支付类型
        private String salenumber; //销售单号
        /**
         * Serialized together with this object, so the list and each OrderNewListInfoListsBean
         * element must be Serializable or writeObject throws NotSerializableException. A null list
         * serializes as null.
         */
        private List<OrderNewListInfoListsBean> OrderNewListInfoLists;

        public String getCompany() {
            return company;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getDistance() {
            return distance;
        }

        public String getDjCheck() {
            return djCheck;
        }

        public double getDjPrice() {
            return djPrice;
        }

        public String getFromprodh() {
            return fromprodh;
        }

        public String getLastDate() {
            return LastDate;
        }

        public String getMARK() {
            return MARK;
        }

        /**
         * Returns the stored list itself, or null until a setter assigns one.
         */
        public List<OrderNewListInfoListsBean> getOrderNewListInfoLists() {
            return OrderNewListInfoLists;
        }

        public int getOrdernumber() {
            return ordernumber;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public String getPlayType() {
            return PlayType;
        }

        public String getPlaynumber() {
            return playnumber;
        }

        public String getSEQ() {
            return SEQ;
        }

        public String getSalenumber() {
            return salenumber;
        }

        public double getTatolPrice() {
            return TatolPrice;
        }

        public int getYN() {
            return YN;
        }
        public void setCompany(String company) {
            this.company = company;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDjCheck(String djCheck) {
            this.djCheck = djCheck;
        }

        public void setDjPrice(double djPrice) {
            this.djPrice = djPrice;
        }

        public void setFromprodh(String fromprodh) {
            this.fromprodh = fromprodh;
        }

        public void setLastDate(String LastDate) {
            this.LastDate = LastDate;
        }

        public void setMARK(String MARK) {
            this.MARK = MARK;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list show
         * through this bean.
         */
        public void setOrderNewListInfoLists(List<OrderNewListInfoListsBean> OrderNewListInfoLists) {
            this.OrderNewListInfoLists = OrderNewListInfoLists;
        }

        public void setOrdernumber(int ordernumber) {
            this.ordernumber = ordernumber;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public void setPlayType(String PlayType) {
            this.PlayType = PlayType;
        }

        public void setPlaynumber(String playnumber) {
            this.playnumber = playnumber;
        }

        public void setSEQ(String SEQ) {
            this.SEQ = SEQ;
        }

        public void setSalenumber(String salenumber) {
            this.salenumber = salenumber;
        }

        public void setTatolPrice(double TatolPrice) {
            this.TatolPrice = TatolPrice;
        }

        public void setYN(int YN) {
            this.YN = YN;
        }

        @Override
        public String toString() {
            // Prints all 17 fields. The entry list appears through the list's toString, so its
            // output depends on OrderNewListInfoListsBean's own toString.
            return "CarWaitOrderNewListInfoListBean{" +
                    "ordernumber=" + ordernumber +
                    ", company='" + company + '\'' +
                    ", companyName='" + companyName + '\'' +
                    ", SEQ='" + SEQ + '\'' +
                    ", TatolPrice=" + TatolPrice +
                    ", YN=" + YN +
                    ", ordertime='" + ordertime + '\'' +
                    ", djPrice=" + djPrice +
                    ", djCheck='" + djCheck + '\'' +
                    ", distance='" + distance + '\'' +
                    ", LastDate='" + LastDate + '\'' +
                    ", MARK='" + MARK + '\'' +
                    ", PlayType='" + PlayType + '\'' +
                    ", fromprodh='" + fromprodh + '\'' +
                    ", playnumber='" + playnumber + '\'' +
                    ", salenumber='" + salenumber + '\'' +
                    ", OrderNewListInfoLists=" + OrderNewListInfoLists +
                    '}';
        }

}
