/*
 * Carries payment-page amounts in the same Bool/Msg/Data envelope as PayRequestBean, with a nested
 * DataBean holding three doubles: orderAmount, balance and cashCutDownBalance. Nothing here
 * derives one amount from another, so any relation between them is up to whoever sets them.
 */
package com.prinevel.order.entity;

/**
 * =================================
 * <p>支付页面数据的pack</p>
 * =================================
 */
public class PaymentBean {

    private DataBean Data;
    private String Msg;
    private boolean Bool;

    public DataBean getData() {
        return Data;
    }

    public String getMsg() {
        return Msg;
    }

    public boolean isBool() {
        return Bool;
    }

    public void setBool(boolean Bool) {
        this.Bool = Bool;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    @Override
    public String toString() {
        return "PaymentBean{" +
                "Bool=" + Bool +
                ", Msg='" + Msg + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * This DataBean is a different class from PayRequestBean.DataBean despite the shared simple
     * name, so code using both must qualify one of them, for example as PaymentBean.DataBean.
     */
    public static class DataBean {

        /**
         * Unset amounts read as 0.0, which looks the same as a real zero, and the doubles carry
         * binary rounding, so 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double orderAmount;
        private double balance;
        private double cashCutDownBalance;

        public double getBalance() {
            return balance;
        }

        public double getCashCutDownBalance() {
            return cashCutDownBalance;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setCashCutDownBalance(double cashCutDownBalance) {
            this.cashCutDownBalance = cashCutDownBalance;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "orderAmount=" + orderAmount +
                    ", balance=" + balance +
                    ", cashCutDownBalance=" + cashCutDownBalance +
                    '}';
        }
    }
}
