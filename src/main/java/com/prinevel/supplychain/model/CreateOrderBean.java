/*
 * Holds a code, a message and a DataBean with an order number, an audit id and a pay amount.
 */
package com.prinevel.supplychain.model;

/**
 * 创建(入驻费)订单的应答
 */
public class CreateOrderBean {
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
        private String orderNo;
        private String registerAuditId;
        /**
         * The amount is text, so it must be parsed before any arithmetic.
         */
        private String payAmount;

        public String getOrderNo() {
            return orderNo;
        }

        public String getRegisterAuditId() {
            return registerAuditId;
        }

        public String getPayAmount() {
            return payAmount;
        }
    }
}
