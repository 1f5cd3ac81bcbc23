/*
 * Holds the response to placing a deposit order: the total order number and the total price, both
 * strings inside data.
 */
package com.prinevel.provincialagent.model.advancedeposit;

/**
 * 预存款下单的应答
 */
public class RechargeOrderSubmitOrderBean {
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
         * Read with getData() first; if data is null, reading this field throws
         * NullPointerException.
         */
        private String totalOrderSn;
        private String totalOrderPrice;

        public String getTotalOrderSn() {
            return totalOrderSn;
        }

        public String getTotalOrderPrice() {
            return totalOrderPrice;
        }
    }
}
