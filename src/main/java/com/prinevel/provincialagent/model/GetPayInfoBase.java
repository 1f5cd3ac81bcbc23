/*
 * Payment details for an order: a flag saying whether the balance covers the whole amount, plus
 * two strings that this class stores without parsing. data is null when absent, so check it before
 * reading.
 */
package com.prinevel.provincialagent.model;

/**
 * 订单支付信息
 */
public class GetPayInfoBase {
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
        /**
         * Reads false both when the server sends false and when the field is missing.
         */
        private boolean allUseBalance;
        private String payBunch;
        private String appPayRequest;

        public boolean isAllUseBalance() {
            return allUseBalance;
        }

        public String getPayBunch() {
            return payBunch;
        }

        public String getAppPayRequest() {
            return appPayRequest;
        }
    }
}
