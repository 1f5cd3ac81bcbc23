/*
 * A Serializable holder for a list of BalanceLogListBean entries. Each entry is a balance record
 * with an int type, a date string and two Double amounts.
 */
package com.prinevel.order.entity.balance;

import java.io.Serializable;
import java.util.List;

/**
 * 余额明细（R.string.GetBalanceList）的返回：按月的收支记录。
 */
public class SubsidiaryBalanceBase implements Serializable {
    private List<BalanceLogListBean> balanceLogList;

    public List<BalanceLogListBean> getBalanceLogList() {
        return balanceLogList;
    }

    public void setBalanceLogList(List<BalanceLogListBean> balanceLogList) {
        this.balanceLogList = balanceLogList;
    }

    /**
     * One record. balancetype is an int code, date is text that is never parsed, and price and
     * totalprice are boxed Doubles.
     */
    public static class BalanceLogListBean implements Serializable {
        private int balancetype;
        private String date;
        /**
         * These are boxed rather than primitive double, so a missing amount stays null. Unboxing a
         * null amount in arithmetic throws NullPointerException.
         */
        private Double price;
        private Double totalprice;

        public int getBalancetype() {
            return balancetype;
        }

        public void setBalancetype(int balancetype) {
            this.balancetype = balancetype;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public Double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(Double totalprice) {
            this.totalprice = totalprice;
        }
    }
}
