/*
 * Models a pay-info reply: code, message and a DataBean holding totalOrderNo and amount, both
 * Strings filled reflectively and read through getters.
 */
package com.prinevel.supplychain.model;

/**
 * 升级(入驻)订单支付信息
 */
public class GetUserPayInfo {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String totalOrderNo;
        /**
         * amount stays text, so arithmetic needs a parse, which fails on null or non-numeric
         * input.
         */
        private String amount;

        public String getTotalOrderNo() {
            return totalOrderNo;
        }

        public String getAmount() {
            return amount;
        }
    }
}
